/*
 * Lets the user draw a motion-detection alarm area over a camera snapshot and save it through the
 * presenter. initData reads the device, the camera and the area from the intent, then initView
 * loads the snapshot from the capture cache or CaptureManager. When no snapshot is found, drawing
 * is disabled, and onResume tries again while coverFail is set. operationClick handles full-screen
 * landscape, clearing, the eraser toggle, reloading the area and opening live play. The presenter
 * reports back through the View callbacks at the end. Back press first leaves landscape, then asks
 * before discarding unsaved drawing.
 */
package com.oblatix.devicemgt.area;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.oblatix.realplay.MultiRealPlayActivity;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.cameralist.CameraCaptureCache;
import com.videogo.cameralist.CaptureManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;
import com.videogo.ui.BaseActivity;
import com.videogo.util.Utils;
import com.videogo.widget.CheckTextButton;
import com.videogo.widget.TitleBar;
import com.videogo.widget.loading.LoadingTextView;

/**
 * 告警检测区域设置界面
 */
public class AlarmDetectAreaSettingActivity extends
        BaseActivity<AlarmDetectAreaSettingContract.Presenter>
        implements AlarmAreaSelectView.onAreaDrawListener, AlarmDetectAreaSettingContract.View {

    /**
     * ButterKnife.bind in onCreate fills these fields through the _ViewBinding class, so they are
     * null before that call and again after unbind.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.alarm_area_select)
    AlarmAreaSelectView areaSelectView;
    @BindView(R.id.operate_layout)
    LinearLayout operateLayout;
    @BindView(R.id.horizontal_back_btn)
    CheckTextButton backButton;
    @BindView(R.id.horizontal_clean_btn)
    CheckTextButton horizontalCleanButton;

    /**
     * The horizontal* views appear only in full-screen landscape, while the portrait controls sit
     * inside operateLayout.
     */
    @BindView(R.id.horizontal_save_btn)
    Button horizontalSaveButton;
    @BindView(R.id.horizontal_rubber_btn)
    View horizontalRubberButton;
    @BindView(R.id.clean_btn)
    View cleanButton;
    @BindView(R.id.rubber_btn)
    View rubberButton;
    @BindView(R.id.load_cover_fail)
    View loadCoverFail;
    @BindView(R.id.alarm_area_loading)
    LoadingTextView loading;
    @BindView(R.id.alarm_area_retry)
    TextView retry;

    /**
     * saveButton is not bound from the layout; initView creates it in code and gives it the same
     * listener as horizontalSaveButton.
     */
    TextView saveButton;

    /**
     * cover stays null when neither the capture cache nor CaptureManager returns a snapshot.
     */
    private Bitmap cover = null;
    private DeviceInfoEx deviceInfo;
    private CameraInfoEx cameraInfo;
    private AlarmMotionDetectAreaInfo alarmMotionDetectAreaInfo;
    /**
     * coverFail is set by initView when no snapshot was found; onResume uses it to try again and
     * clears it once a snapshot arrives.
     */
    private boolean coverFail = false;
    /**
     * rubberMode starts false, so the first click on either eraser button turns the eraser on.
     */
    private boolean rubberMode = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPresenter(new AlarmDetectAreaSettingPresenter(this));
        setContentView(R.layout.alarm_detect_area_setting_layout);

        // The layout must be set before bind can find views, and initData must run before
        // initView, which reads deviceInfo, cameraInfo and the area info.
        ButterKnife.bind(this);

        initData();
        if (isFinishing()) {
            return;
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This repeats the lookup from initView, so a snapshot that reaches the cache while the
        // screen is away, for example during live play, is picked up on return.
        if (coverFail) {
            cover = CameraCaptureCache.getInstance().getCapture(CaptureManager.getCaptureKey(cameraInfo));
            if (cover == null) {
                CaptureManager.getInstance();
                cover = CaptureManager.loadCapture(cameraInfo);
            }
        }
        // These steps run only after an earlier failure: drawing is re-enabled, the failure view
        // is hidden and the area is applied, and the clean buttons are enabled only for a partial
        // selection.
        if (cover != null && coverFail) {
            areaSelectView.setCover(cover);
            areaSelectView.setDrawable(true);
            coverFail = false;
            loadCoverFail.setVisibility(View.GONE);

            areaSelectView.setAlarmAreaInfo(alarmMotionDetectAreaInfo);
            if (alarmMotionDetectAreaInfo != null && alarmMotionDetectAreaInfo.isPartAreaSelect()) {
                cleanButton.setEnabled(true);
                horizontalCleanButton.setEnabled(true);
            }
        }
    }

    private void initData() {
        // Both lookups use the same device ID extra; the camera is taken at channel 1, the channel
        // later passed to saveAlarmArea and getAlarmArea.
        deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID"));
        cameraInfo = CameraManager.getInstance().getCameraInfoEx(getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID"), 1);
        alarmMotionDetectAreaInfo = (AlarmMotionDetectAreaInfo) getIntent().getSerializableExtra("com.mcu.rcasecurity.EXTRA_ALARM_INFO");

        // finish() only asks for the activity to close; onCreate stops there and skips initView.
        if (deviceInfo == null || cameraInfo == null || alarmMotionDetectAreaInfo == null) {
            finish();
        }
    }


    private void initView() {
        titleBar.setTitle(R.string.alarm_detection_draw);
        titleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        saveButton = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        saveButton.setLayoutParams(params);
        saveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        ColorStateList csl = getResources().getColorStateList(R.color.title_button_text_selector);
        saveButton.setTextColor(csl);
        saveButton.setText(R.string.save_txt);
        // Right padding is 15dp, converted to pixels for the current screen density.
        saveButton.setPadding(0, 0, Utils.dip2px(this, 15.0f), 0);
        titleBar.addRightView(saveButton);

        // When the drawn area has no selection, the user must confirm before saving; otherwise the
        // save starts at once, and the result arrives in saveAlarmAreaSuccess or
        // saveAlarmAreaFail.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaSelectView.getAlarmAreaInfo().isNoAreaSelect()) {
                    new AlertDialog.Builder(AlarmDetectAreaSettingActivity.this)
                            .setMessage(R.string.alarm_detection_not_select_hint)
                            .setPositiveButton(R.string.save_txt, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getPresenter().saveAlarmArea(deviceInfo.getEnumModel(), deviceInfo.getDeviceID(), 1, areaSelectView.getAlarmAreaInfo());
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .create().show();
                } else {
                    getPresenter().saveAlarmArea(deviceInfo.getEnumModel(), deviceInfo.getDeviceID(), 1, areaSelectView.getAlarmAreaInfo());
                }
            }
        };
        saveButton.setOnClickListener(click);
        horizontalSaveButton.setOnClickListener(click);

        areaSelectView.setOnAreaDrawListener(this);


        // Clearing starts disabled; it is re-enabled below for a partial selection, or later by
        // onDrawContentChanged.
        cleanButton.setEnabled(false);
        horizontalCleanButton.setEnabled(false);

        // Looks up the cache by the camera's capture key first and falls back to
        // CaptureManager.loadCapture.
        cover = CameraCaptureCache.getInstance().getCapture(CaptureManager.getCaptureKey(cameraInfo));

        if (cover == null) {
            CaptureManager.getInstance();
            cover = CaptureManager.loadCapture(cameraInfo);
        }
        if (cover != null) {
            areaSelectView.setCover(cover);
            areaSelectView.setAlarmAreaInfo(alarmMotionDetectAreaInfo);
            if (alarmMotionDetectAreaInfo != null && alarmMotionDetectAreaInfo.isPartAreaSelect()) {
                cleanButton.setEnabled(true);
                horizontalCleanButton.setEnabled(true);
            }
        } else {
            // Without a snapshot, drawing is blocked and the failure view is shown until onResume
            // finds one.
            areaSelectView.setDrawable(false);
            coverFail = true;
            loadCoverFail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The binding class routes clicks from all eight listed ids into this single handler.
     */
    @OnClick({R.id.full_btn, R.id.start_play, R.id.horizontal_back_btn, R.id.horizontal_clean_btn, R.id.clean_btn, R.id.alarm_area_retry, R.id.horizontal_rubber_btn, R.id.rubber_btn})
    public void operationClick(View v) {
        switch (v.getId()) {
            case R.id.full_btn:
                // Forces landscape, hides the portrait title bar and operation layout, and shows
                // the horizontal controls; start_play and onBackPressed reverse this.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                titleBar.setVisibility(View.GONE);
                operateLayout.setVisibility(View.GONE);

                backButton.setVisibility(View.VISIBLE);
                horizontalCleanButton.setVisibility(View.VISIBLE);
                horizontalRubberButton.setVisibility(View.VISIBLE);

                horizontalSaveButton.setVisibility(View.VISIBLE);
                break;
            case R.id.horizontal_back_btn:
                onBackPressed();
                break;
            case R.id.start_play:
                // Before opening live play, the portrait layout is restored with the same steps
                // onBackPressed uses.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    titleBar.setVisibility(View.VISIBLE);
                    operateLayout.setVisibility(View.VISIBLE);

                    backButton.setVisibility(View.GONE);
                    horizontalCleanButton.setVisibility(View.GONE);
                    horizontalRubberButton.setVisibility(View.GONE);

                    horizontalSaveButton.setVisibility(View.GONE);
                }
                Intent i = new Intent(this, MultiRealPlayActivity.class);
                // MultiRealPlayActivity receives the camera's device serial and channel number.
                i.putExtra("deviceSerial", cameraInfo.getDeviceId());
                i.putExtra("channelNo", cameraInfo.getChannelNo());
                startActivity(i);
                break;
            case R.id.horizontal_clean_btn:
            case R.id.clean_btn:
                // The area is cleared only after the user confirms in the dialog; cancel leaves it
                // unchanged.
                new AlertDialog.Builder(AlarmDetectAreaSettingActivity.this)
                        .setMessage(R.string.alarm_area_clear_hint)
                        .setPositiveButton(R.string.clear, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                areaSelectView.clearSelectArea();
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .create().show();
                break;
            // Swaps the retry text for the loading indicator and reads the area again.
            // getAlarmAreaFail and getAlarmAreaSuccess hide the indicator again.
            case R.id.alarm_area_retry:
                retry.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                getPresenter().getAlarmArea(deviceInfo.getDeviceID(), 1);

                break;
            case R.id.horizontal_rubber_btn:
            case R.id.rubber_btn:
                // Both eraser buttons share one flag and get the same selected state, so the
                // portrait and landscape controls always agree.
                rubberMode = !rubberMode;
                if (rubberMode) {
                    horizontalRubberButton.setSelected(true);
                    rubberButton.setSelected(true);
                    showToast(R.string.rubber_on);
                } else {
                    horizontalRubberButton.setSelected(false);
                    rubberButton.setSelected(false);
                    showToast(R.string.rubber_off);
                }
                areaSelectView.setRubberMode(rubberMode);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only returns to portrait and does not close the screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            titleBar.setVisibility(View.VISIBLE);
            operateLayout.setVisibility(View.VISIBLE);

            backButton.setVisibility(View.GONE);
            horizontalCleanButton.setVisibility(View.GONE);
            horizontalRubberButton.setVisibility(View.GONE);

            horizontalSaveButton.setVisibility(View.GONE);
            return;
        }

        // If the drawing changed, finishing waits for confirmation in the dialog.
        if (areaSelectView.isContentChanged()) {
            new AlertDialog.Builder(AlarmDetectAreaSettingActivity.this)
                    .setMessage(R.string.are_you_sure_you_want_to_give_up_the_revision)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).create().show();
        } else {
            finish();
        }
    }

    @Override
    public void onDrawContentChanged(boolean noSelect) {
        if (noSelect) {
            cleanButton.setEnabled(false);
            horizontalCleanButton.setEnabled(false);
        } else {
            cleanButton.setEnabled(true);
            horizontalCleanButton.setEnabled(true);
        }
    }

    @Override
    public void getAlarmAreaFail() {
        loading.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAlarmAreaSuccess(AlarmMotionDetectAreaInfo alarmMotionDetectAreaInfo) {
        loading.setVisibility(View.GONE);
        this.alarmMotionDetectAreaInfo = alarmMotionDetectAreaInfo;
        areaSelectView.setAlarmAreaInfo(alarmMotionDetectAreaInfo);
    }


    @Override
    public void saveAlarmAreaSuccess() {
        // On success, a toast is shown and the screen closes.
        showToast(R.string.account_head_upload_success);
        finish();
    }

    @Override
    public void saveAlarmAreaFail() {
        // On failure, the screen stays open with the drawing intact, so saving can be tried again.
        showToast(R.string.save_fail);
    }
}
