/*
 * Shows a call-record list for one device. createIntent packs the device serial (plus a flag,
 * channel number and member id when removeTab is set) into an Intent. onCreate reads those extras
 * in initData, then initView passes the serial to a CallRecordFragment inside the content view.
 * initData must run first, because initView writes into the Bundle that initData creates.
 */
package com.oblatix.devicemgt.cateye;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

public class DetectionAndBellCallRecordActivity extends RootActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    private boolean mIsDetectionRecord;
    private Bundle mBundle;
    private String mDeviceSerial;
    private int mChannelNo;
    private String mMemberId;
    private CallRecordFragment mCallRecordFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_bellcall_record);
        ButterKnife.bind(this);

        initData();
        initView();
    }

    private void initView() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        mTitleBar.setTitle(R.string.bell_call_record);
        if (mCallRecordFragment == null) {
            mCallRecordFragment = new CallRecordFragment();
        }
        // The serial arrives under the detector-id key but is handed to the fragment under the
        // device-id key. It is null if the launching intent carried no serial.
        mBundle.putString("com.mcu.rcasecurity.EXTRA_DEVICE_ID", mDeviceSerial);
        mCallRecordFragment.setArguments(mBundle);
        // replace rather than add, so the content view holds only this one fragment.
        transaction.replace(R.id.content_view, mCallRecordFragment);
        transaction.commit();
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        mIsDetectionRecord = getIntent().getBooleanExtra("com.mcu.rcasecurity.EXTRA_FLAG", false);
        mDeviceSerial = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DETECTOR_ID");
        // Defaults to -1 when the intent was built with removeTab false.
        mChannelNo = getIntent().getIntExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO", -1);
        mMemberId=getIntent().getStringExtra("com.mcu.rcasecurityEXTRA_CAT_EYE_USER_ID");
        mBundle=new Bundle();
    }

    public static Intent createIntent(Activity activity,boolean removeTab, String deviceSerial, int channelNo, String  memberId) {
        Intent intent = new Intent(activity, DetectionAndBellCallRecordActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DETECTOR_ID", deviceSerial);
        // Without removeTab only the serial is sent, so initData reads false, -1 and null for the
        // other three extras.
        if(removeTab){
            intent.putExtra("com.mcu.rcasecurity.EXTRA_FLAG", true)
            .putExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO", channelNo)
            .putExtra("com.mcu.rcasecurityEXTRA_CAT_EYE_USER_ID", memberId);
        }

        return intent;
    }
}
