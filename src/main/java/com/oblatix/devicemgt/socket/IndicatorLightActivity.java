/*
 * Lets the user pick one of four indicator-light settings for one device channel and save it to
 * the server. onCreate reads the device id and channel from the intent and looks up the cached
 * device. It then adds a save button to the title bar and marks the row that matches the cached
 * value. Tapping a row changes lightValue, and setupLight shows only that row's check image.
 * Saving sends lightValue under the key "signal_light" on an io thread and handles the result on
 * the main thread. On success it writes the value into the cached status and closes the screen; on
 * failure it shows a toast and stays open.
 */
package com.oblatix.devicemgt.socket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.pre.http.api.v3.DeviceApi;
import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.ui.BaseActivity;
import com.videogo.util.Utils;
import com.videogo.widget.TitleBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IndicatorLightActivity extends BaseActivity {

    /**
     * The values are strings because they are sent as-is and compared with the cached status
     * string. setupLight recognises only these four.
     */
    public static final String Light_Off = "0";
    public static final String Light_High = "70";
    public static final String Light_Middle = "35";
    public static final String Light_Low = "5";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.img_socket_light_high)
    ImageView imgHigh;
    @BindView(R.id.img_socket_light_middle)
    ImageView imgMiddle;
    @BindView(R.id.img_socket_light_low)
    ImageView imgLow;
    @BindView(R.id.img_socket_light_off)
    ImageView imgOff;

    private DeviceInfoEx mDevice;

    private String deviceId;
    private int channelNo;

    /**
     * If initView finds no cached value, this stays Light_Off but setupLight is not called, so no
     * row is marked until a tap. Saving before any tap still sends Light_Off.
     */
    private String lightValue = Light_Off;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicator_light);
        // Binding must follow setContentView and come before initTitleBar and initView, which use
        // the bound fields. initData runs first because initView needs deviceId.
        ButterKnife.bind(this);
        initData();
        initTitleBar();
        initView();
    }

    public static void launchFromSetting(Context from, String deviceId, int channelNo) {
        Intent intent = new Intent(from, IndicatorLightActivity.class);
        // These extra keys must match the ones read in initData, or the screen opens with a null
        // device id.
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO", channelNo);
        from.startActivity(intent);
    }

    private void initData() {
        deviceId = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        // A missing channel extra falls back to 0, and that is what the request sends.
        channelNo = getIntent().getIntExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO", 0);
        // Stays null when the device is not in the cache; onNext checks for this before updating
        // the status.
        mDevice = DeviceManager.getInstance().getDeviceInfoExById(deviceId);
    }

    private void initTitleBar() {
        mTitleBar.setTitle(R.string.socket_light);
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The save button is a plain TextView added at the right of the title bar. A click sends
        // whatever lightValue holds at that moment.
        final TextView itemTv = new TextView(this);
        itemTv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        itemTv.setTextColor(getResources().getColorStateList(R.color.next_step_selector));
        itemTv.setText(getString(R.string.save_txt));
        itemTv.setPadding(0, 0, Utils.dip2px(this, 15), 0);
        mTitleBar.addRightView(itemTv);
        itemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndicatorLight();
            }
        });
    }

    private void initView() {
        DeviceInfoEx deviceInfoEx = DeviceManager.getInstance().getDeviceInfoExById(deviceId);
        if (deviceInfoEx != null && deviceInfoEx.getDeviceExtStatus() != null) {
            final String signalLight = deviceInfoEx.getDeviceExtStatus().getSignalLight();
            // A null or empty cached value leaves the default untouched and shows no check.
            if (!TextUtils.isEmpty(signalLight)) {
                lightValue = signalLight;
                setupLight();
            }
        }
    }

    @OnClick({R.id.socket_light_high, R.id.socket_light_middle, R.id.socket_light_low, R.id.socket_light_off})
    public void onItemSelect(View v) {
        int id = v.getId();
        if (id == R.id.socket_light_high) {
            lightValue = Light_High;
        } else if (id == R.id.socket_light_middle) {
            lightValue = Light_Middle;
        } else if (id == R.id.socket_light_low) {
            lightValue = Light_Low;
        } else lightValue = Light_Off;
        setupLight();
    }

    private void setupLight() {
        // All four checks are hidden first so that at most one is visible. A value matching no
        // constant, for example a cached "50", leaves all four hidden, because the switch has no
        // default.
        imgHigh.setVisibility(View.GONE);
        imgMiddle.setVisibility(View.GONE);
        imgLow.setVisibility(View.GONE);
        imgOff.setVisibility(View.GONE);

        switch (lightValue) {
            case Light_High:
                imgHigh.setVisibility(View.VISIBLE);
                break;
            case Light_Middle:
                imgMiddle.setVisibility(View.VISIBLE);
                break;
            case Light_Low:
                imgLow.setVisibility(View.VISIBLE);
                break;
            case Light_Off:
                imgOff.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setIndicatorLight() {
        // onNext and onError both dismiss this dialog; onComplete does not touch it.
        showWaitDialog(R.string.socket_waiting_message);
        RetrofitFactory.createV3().create(DeviceApi.class)
                .setCommonKeyValue(deviceId, channelNo, "signal_light", lightValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespV3>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRespV3 response) {
                        dismissWaitDialog();
                        showToast(R.string.setup_succeed);
                        // Writes the new value into the cached device status, when there is one,
                        // so that initView shows it the next time the screen opens.
                        if (mDevice != null && mDevice.getDeviceExtStatus() != null) {
                            mDevice.getDeviceExtStatus().setSignalLight(lightValue);
                        }
                        // The screen closes only on success, so after a failure the selection
                        // stays and the user can save again.
                        IndicatorLightActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        showToast(R.string.settings_failure);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
