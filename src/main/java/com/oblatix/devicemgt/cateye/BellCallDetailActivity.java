/*
 * Shows the call records passed in the intent one at a time. A gallery holds one picture per
 * record, and each selection, by swipe or by the start position, puts that record's ringing time
 * under it. onCreate unwraps the records and the device serial and leaves at once when there are
 * none. Otherwise it names the device, using the serial when the registry lacks it, attaches the
 * adapter and selects the clamped start position. onClick toggles the title and bottom bars for
 * the gallery, and for any other view opens live view of the device's first channel.
 */
package com.oblatix.devicemgt.cateye;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.realplay.MultiRealPlayActivity;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;
import com.videogo.restful.bean.resp.BellCallRecordInfo;
import com.videogo.util.ModelImageLoader;
import com.videogo.widget.ImageViewCircle;
import com.videogo.widget.TitleBar;
import com.videogo.widget.zoomgallery.ZoomGallery;

import org.parceler.Parcels;

import java.util.List;

/**
 * One call record of a list: its picture (swiping the pictures moves between the records), the
 * time it rang and the device that rang. A tap on the picture shows it alone (again: with the
 * bars); the video buttons and the device header open the device's live view.
 */
public class BellCallDetailActivity extends RootActivity {

    /**
     * Filled by ButterKnife.bind in onCreate. Each bound id must be in the
     * activity_bell_call_detail layout, because ButterKnife's required lookups throw when a view
     * is absent.
     */
    @BindView(R.id.gallery) ZoomGallery mGallery;
    @BindView(R.id.exra_view) View mExraView;
    @BindView(R.id.title_bar) TitleBar mTitleBar;
    @BindView(R.id.cat_eye_head) ImageViewCircle mCatEyeHead;
    @BindView(R.id.cat_eye_title) TextView mCatEyeTitle;
    @BindView(R.id.cat_eye_who_am_i) TextView mCatEyeWhoAmI;
    @BindView(R.id.cat_eye_tip) TextView mCatEyeTip;
    @BindView(R.id.cat_eye_layout) LinearLayout mCatEyeLayout;
    @BindView(R.id.message_time) TextView mMessageTime;
    @BindView(R.id.video_button) Button mVideoButton;
    @BindView(R.id.full_video_button) Button mFullVideoButton;
    @BindView(R.id.bottom_bar) RelativeLayout mBottomBar;
    @BindView(R.id.control_layout) LinearLayout mControlLayout;
    @BindView(R.id.network_who) TextView mNetworkWho;

    /**
     * The records in gallery order. The adapter and showRecord index into this list, so it is set
     * before the adapter is attached and, past the check in onCreate, holds at least one record.
     */
    private List<BellCallRecordInfo> mRecords;
    /**
     * Used both to look up the title name and as the serial handed to live view.
     */
    private String mDeviceSerial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bell_call_detail);
        ButterKnife.bind(this);
        // The list the caller wrapped with Parceler. The check below handles both a null and an
        // empty result.
        mRecords = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurityEXTRA_BELLCALL_INFOS"));
        mDeviceSerial = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        // With no records the gallery would have nothing to show and showRecord(0) would throw, so
        // the screen finishes and returns before any further setup.
        if (mRecords == null || mRecords.isEmpty()) {
            finish();
            return;
        }
        mTitleBar.setTitle(R.string.bell_call_record);
        mTitleBar.addBackButton();
        // The registry may not know this serial; the title then shows the serial itself.
        DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial);
        mCatEyeTitle.setText(device != null ? device.getName() : mDeviceSerial);
        mGallery.setAdapter(new PictureAdapter());
        // Each swipe to another picture reports its position here, so the time under the picture
        // always matches the record on screen.
        mGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showRecord(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Clamps the requested start into 0..size-1. With 5 records, a position of 7 gives min(4,
        // 7) = 4, a position of -2 gives max(0, -2) = 0, and a missing extra gives 0.
        int position = Math.max(0, Math.min(mRecords.size() - 1,
                getIntent().getIntExtra("com.mcu.rcasecurityEXTRA_BELLCALL_POS", 0)));
        mGallery.setSelection(position);
        // Shows the start record's time directly, so the text does not depend on whether or when
        // the gallery reports the selection.
        showRecord(position);
    }

    /**
     * position must be a valid index into mRecords. Callers pass either a gallery position or the
     * clamped start.
     */
    private void showRecord(int position) {
        mMessageTime.setText(mRecords.get(position).getCallingTime());
    }

    /**
     * For the gallery, both bars follow the title bar's current visibility. If it is visible, both
     * become GONE; otherwise both become VISIBLE, so the two always stay in step.
     */
    void onClick(View view) {
        if (view.getId() == R.id.gallery) {
            int bars = mTitleBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            mTitleBar.setVisibility(bars);
            mBottomBar.setVisibility(bars);
        } else {
            // Always opens channel 1 of this record's device, whichever record is shown.
            startActivity(new Intent(this, MultiRealPlayActivity.class).putExtra("deviceSerial", mDeviceSerial)
                    .putExtra("channelNo", 1));
        }
    }

    /**
     * One item per record, and an item's id is its position.
     */
    private class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRecords.size();
        }

        @Override
        public Object getItem(int position) {
            return mRecords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new ImageView is made for every call and convertView is never reused. The loader
            // then fills it from the record's picture URL, and the dark gray background shows
            // wherever the picture does not cover.
            ImageView picture = new ImageView(BellCallDetailActivity.this);
            picture.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
            picture.setBackgroundColor(Color.DKGRAY);
            ModelImageLoader.getInstance().loadInto(picture, mRecords.get(position).getPicUrl());
            return picture;
        }
    }
}
