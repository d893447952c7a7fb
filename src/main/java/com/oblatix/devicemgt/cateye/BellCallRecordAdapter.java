/*
 * Feeds a RecyclerView with one row per call record. setList replaces the list, setResolution
 * picks the picture size, and setOnItemClickListener sets who hears taps. onBindViewHolder fills
 * each recycled Holder with the device name (or its serial), the record's ringing time and its
 * picture, loaded by URL. The setters only store values and never notify the RecyclerView, so the
 * caller must refresh it after changing the list or the size.
 */
package com.oblatix.devicemgt.cateye;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.restful.bean.resp.BellCallRecordInfo;
import com.videogo.util.ModelImageLoader;
import com.videogo.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per call record: its picture, the device's name and the time it rang. A tap on a row
 * goes to the item click listener.
 */
public class BellCallRecordAdapter extends RecyclerView.Adapter<BellCallRecordAdapter.Holder> {

    /**
     * Receives the record of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(BellCallRecordInfo bellCallRecordInfo);
    }

    private final Context context;
    private final String deviceSerial;
    /**
     * Starts empty, so getItemCount is 0 before setList is called. setList keeps the caller's list
     * object itself, not a copy.
     */
    private List<BellCallRecordInfo> list = new ArrayList<>();
    /**
     * Read at bind time, so a change applies only to rows bound afterwards.
     */
    private boolean resolution;
    /**
     * May be null; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public BellCallRecordAdapter(Context context, String deviceSerial) {
        this.context = context;
        this.deviceSerial = deviceSerial;
    }

    /** True when the device takes upright (3:4) pictures, false for wide (16:9) ones. */
    public void setResolution(boolean resolution) {
        this.resolution = resolution;
    }

    public void setList(List<BellCallRecordInfo> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.bell_call_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final BellCallRecordInfo info = list.get(position);
        // Looked up on every bind; every row names the same device.
        DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById(deviceSerial);
        holder.name.setText(device != null ? device.getName() : deviceSerial);
        holder.time.setText(info.getCallingTime());
        // Sets the size in dp before converting to pixels. Upright pictures get 72 x 96 dp (3:4)
        // and wide ones 96 x 54 dp (16:9).
        holder.picture.getLayoutParams().width = Utils.dip2px(context, resolution ? 72 : 96);
        holder.picture.getLayoutParams().height = Utils.dip2px(context, resolution ? 96 : 54);
        // Clears the previous record's picture and paints gray, so a recycled row shows nothing
        // stale while the new picture loads.
        holder.picture.setImageDrawable(null);
        holder.picture.setBackgroundColor(Color.LTGRAY);
        ModelImageLoader.getInstance().loadInto(holder.picture, info.getPicUrl());
        // A fresh listener is set on each bind and captures this row's record, so a recycled view
        // reports the record it now shows. The null check runs at tap time, so a listener set
        // later still works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the three views once per inflated row; binds reuse them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView name;
        final TextView time;

        Holder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.record_picture);
            name = itemView.findViewById(R.id.record_device_name);
            time = itemView.findViewById(R.id.record_time);
        }
    }
}
