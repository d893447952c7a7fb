/*
 * Carries one alarm receiver's name, area code, phone number and two on/off flags through a
 * Parcel, so it can be passed between screens or processes. writeToParcel writes the three strings
 * and then the two ints. CREATOR.createFromParcel must read them back in exactly that order.
 */
package com.videogo.restful.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Someone a device's alarms are sent to: name, number, and whether by SMS and by call (1 = yes).
 */
public class AlarmReceiverInfo implements Parcelable {

    private String name;
    private String areaCode;
    private String phone;
    private int enableSms;
    private int enablePhone;

    public String getName() {
        return name;
    }

    /** With its "+", e.g. "+44". */
    public String getAreaCode() {
        return areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public int getEnableSms() {
        return enableSms;
    }

    public int getEnablePhone() {
        return enablePhone;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match createFromParcel. Swapping or adding a field on only one side
     * shifts every value read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(areaCode);
        dest.writeString(phone);
        dest.writeInt(enableSms);
        dest.writeInt(enablePhone);
    }

    public static final Creator<AlarmReceiverInfo> CREATOR = new Creator<AlarmReceiverInfo>() {
        @Override
        public AlarmReceiverInfo createFromParcel(Parcel in) {
            // Builds the object with the implicit no-arg constructor. It sets the private fields
            // directly, which it can do because it is nested in the same class.
            AlarmReceiverInfo info = new AlarmReceiverInfo();
            info.name = in.readString();
            info.areaCode = in.readString();
            info.phone = in.readString();
            info.enableSms = in.readInt();
            info.enablePhone = in.readInt();
            return info;
        }

        @Override
        public AlarmReceiverInfo[] newArray(int size) {
            return new AlarmReceiverInfo[size];
        }
    };
}
