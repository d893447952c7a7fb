/*
 * Collects the Wi-Fi name and password a device should join and hands them, with the device verify
 * code, to the presenter. The device config arrives wrapped in the intent and fills the form; the
 * arrow opens a list of access points fetched through the presenter, and Next submits. When no
 * verify code is known, a dialog asks for it first and then resumes the pending action. Presenter
 * callbacks report results: success either opens the auto connecting screen or posts an event, and
 * a rejected code is cleared and asked for again.
 */
package com.videogo.add.device.apconfig;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hikvision.netsdk.NET_DVR_AP_INFO;
import com.videogo.add.R;
import com.videogo.add.device.WifiConfigUtil;
import com.videogo.add.device.center.AutoWifiConnectingActivity;
import com.videogo.eventbus.WifiConfiguredEvent;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.ui.BaseActivity;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import com.videogo.widget.dialog.EZDialog;

public class ApConfigWifiActivity extends BaseActivity<ApConfigWifiContract.Presenter> implements ApConfigWifiContract.View {

    private static final String logTag = ApConfigWifiActivity.class.getName();

    @BindView(R.id.topTip)
    TextView topTip;

    @BindView(R.id.wifi_name)
    EditText wifiName;

    @BindView(R.id.wifi_pwd)
    EditText wifiPwd;

    @BindView(R.id.pwd_status_btn)
    Button pwdStatusBtn;

    private AlertDialog wifiDialog;

    /**
     * Filled from the device config in onCreate; ssid keeps the name the config arrived with for
     * later comparison with the edited name, while verifyCode is replaced by dialog input and
     * cleared when rejected.
     */
    private String ssid;
    private String password;
    private String verifyCode;
    private String deviceId;

    /**
     * Access point last picked from the list, null until one is chosen; its raw SSID bytes, speed
     * and signal are reused only while the name field still shows its decoded name.
     */
    private NET_DVR_AP_INFO selectedApInfo;
    private DeviceConfigPrama deviceConfig;
    /**
     * Cached scan result; the list is requested again only while this is null or empty.
     */
    private List<NET_DVR_AP_INFO> apInfos;
    /**
     * Created together with wifiDialog on the first open of the list.
     */
    private WifiListAdapter wifiListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap_config_wifi);
        ButterKnife.bind(this);
        TitleBar mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(R.string.device_wifi_set_title);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The getters below are called on the unwrapped config without a null check, so the intent
        // must carry it.
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        ssid = deviceConfig.getWiwiSSid();
        password = deviceConfig.getWifiPassword();
        verifyCode = deviceConfig.getVerifycode();
        deviceId = deviceConfig.getDeviceId();
        wifiName.setText(ssid);
        // Puts the caret after the prefilled name.
        wifiName.setSelection(wifiName.getText().toString().length());
        wifiPwd.setText(password);
        // The password starts visible: a selected button means shown, paired with
        // HideReturnsTransformationMethod, which displays the text as typed.
        pwdStatusBtn.setSelected(true);
        wifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        setPresenter(new ApConfigWifiPresenter(this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.arrow_select_wifi, R.id.btnNext, R.id.pwd_status_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arrow_select_wifi:
                // Without a verify code the list waits for the dialog in type 1, which loads it
                // once a code is entered.
                if (TextUtils.isEmpty(verifyCode)) {
                    showVerifyCodeDialog(1);
                } else {
                    // A cached list is shown at once; otherwise the result returns through
                    // onApInfosLoaded, which opens the dialog.
                    if (apInfos == null || apInfos.isEmpty()) {
                        getPresenter().loadApInfos(verifyCode);
                    } else {
                        showWifiListDialog();
                    }
                }
                break;
            case R.id.btnNext:
                // An empty name stops here with a notice; a missing verify code is asked for in
                // type 2, which submits afterwards.
                if (TextUtils.isEmpty(wifiName.getText().toString())) {
                    new EZDialog.Builder(this)
                            .setMessage(R.string.ap_ssid_emperty_tip)
                            .setButton(DialogInterface.BUTTON_POSITIVE, R.string.confirm, null)
                            .create().show();
                } else {
                    if (TextUtils.isEmpty(verifyCode)) {
                        showVerifyCodeDialog(2);
                    } else {
                        submitWifiConfig();
                    }
                }
                break;
            case R.id.pwd_status_btn:
                // Flips between shown and masked password, keeping the selected state in step with
                // the transformation.
                if (pwdStatusBtn.isSelected()) {
                    pwdStatusBtn.setSelected(false);
                    wifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    pwdStatusBtn.setSelected(true);
                    wifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Moves the caret to the end of the trimmed text, so with trailing spaces it lands
                // before them.
                wifiPwd.setSelection(wifiPwd.getText().toString().trim().length());
                break;
            default:
                break;
        }
    }

    private void submitWifiConfig() {
        byte[] ssid;
        String macAddress;
        // Keep the raw SSID bytes of the picked access point if its name was not edited
        if (selectedApInfo != null && WifiConfigUtil.decodeSsid(selectedApInfo.sSsid).equals(wifiName.getText().toString())) {
            ssid = selectedApInfo.sSsid;
        } else {
            ssid = wifiName.getText().toString().getBytes();
        }

        // The MAC from the device config is sent only when the name equals the SSID the config
        // arrived with: config "Home" and field "Home" sends that MAC, field "Guest" sends null.
        if (!TextUtils.isEmpty(this.ssid) && this.ssid.equals(wifiName.getText().toString())) {
            macAddress = deviceConfig.getWifiMac();
        } else {
            macAddress = null;
        }

        // The password is saved under the entered name before the request is made, whatever its
        // outcome.
        WifiConfigUtil.saveWifiPassword(wifiName.getText().toString(), wifiPwd.getText().toString());
        getPresenter().configWifi(macAddress, ssid, wifiPwd.getText().toString(), verifyCode);
    }

    private void showWifiListDialog() {
        // The dialog, its adapter and the selection listener are built once and reused on later
        // opens.
        if (wifiDialog == null) {

            View contentView = LayoutInflater.from(this).inflate(R.layout.select_wifi_dialog, null);
            wifiListAdapter = new WifiListAdapter(this);
            wifiDialog = new AlertDialog.Builder(this)
                    .setView(contentView)
                    .create();
            ListView wifiListView = contentView.findViewById(R.id.list_view);
            contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wifiDialog.dismiss();
                }
            });
            wifiListView.setAdapter(wifiListAdapter);
            // Picking a row stores the access point, shows its decoded name in the field and
            // closes the dialog; the password field is left as it is.
            wifiListAdapter.listener = new WifiListAdapter.OnWifiSelectListener() {
                @Override
                public void onWifiSelected(NET_DVR_AP_INFO selectedApInfo) {
                    ApConfigWifiActivity.this.selectedApInfo = selectedApInfo;
                    wifiName.setText(WifiConfigUtil.decodeSsid(ApConfigWifiActivity.this.selectedApInfo.sSsid));
                    wifiName.setSelection(wifiName.getText().toString().length());
                    wifiDialog.dismiss();
                }
            };
        }

        // Each open hands the adapter the current list and the name now in the field as
        // selectedSsid, then refreshes it.
        String currentSsid = wifiName.getText().toString();
        wifiListAdapter.apInfos = apInfos;
        wifiListAdapter.selectedSsid = currentSsid;
        wifiListAdapter.refresh();
        wifiDialog.show();
    }

    @Override
    public void onWifiConfigSuccess() {
        // Speed and signal strength are recorded only when the submitted name is still that of the
        // picked access point; ApConfigInfo takes the name in every case.
        if (selectedApInfo != null && wifiName.getText().toString().equals(WifiConfigUtil.decodeSsid(selectedApInfo.sSsid))) {
            ApConfigInfo.getInstance().speed = String.valueOf(selectedApInfo.dwSpeed);
            ApConfigInfo.getInstance().signalStrength = String.valueOf(selectedApInfo.dwSignalStrength);
        }
        ApConfigInfo.getInstance().ssid = wifiName.getText().toString();
        LogUtil.debugLog("apconfigwifi", "设置wifi成功。。。。。");
        // An empty ssid from the config leads to the auto connecting screen with config type 3 and
        // the verify code stored in the config; otherwise a WifiConfiguredEvent carrying the code
        // is posted.
        if (TextUtils.isEmpty(ssid)) {
            deviceConfig.setVerifycode(verifyCode);
            Intent intent = new Intent(this, AutoWifiConnectingActivity.class);
            intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfig));
            intent.putExtra("com.mcu.rcasecurity.EXTRA_CONFIG_TYPE", 3);
            startActivity(intent);
        } else {
            EventBus.getDefault().post(new WifiConfiguredEvent(verifyCode));
        }
        // Both paths close this screen.
        finish();
    }

    @Override
    public void onWifiConfigFailed(int errorCode) {
        // 330001: the verify code was rejected, ask for it again
        if (errorCode == 330001) {
            // Clearing the code makes later arrow and Next clicks ask for it too, not only this
            // retry.
            verifyCode = "";
            showVerifyCodeDialog(2);
        } else {
            showToast(R.string.ap_config_wifi_failed);
        }
    }

    @Override
    public void onApInfosLoaded(List<NET_DVR_AP_INFO> apInfos) {
        LogUtil.debugLog(logTag, "apInfos:" + apInfos);
        this.apInfos = apInfos;
        showWifiListDialog();
    }

    @Override
    public void onApInfosFailed(int errorCode, String errMsg) {
        LogUtil.errorLog(logTag, "apInfos:" + errorCode + ",errMsg:" + errMsg);
        // A toast shows for every failure; only a rejected code is also cleared and asked for
        // again in list mode.
        showToast(R.string.ap_config_wifi_failed);
        if (errorCode == 330001) {
            verifyCode = "";
            showVerifyCodeDialog(1);
        }
    }

    /**
     * Asks for the device verify code; type 1 then loads the access point list, type 2 submits the wifi config.
     */
    private void showVerifyCodeDialog(final int type) {
        // Skips the dialog once the activity is finishing, so none is shown over a closing screen.
        if (!isFinishing()) {
            View pwdInputView = getLayoutInflater().inflate(R.layout.password_error_layout, null);
            final EditText newPasswordView = pwdInputView.findViewById(R.id.new_password);
            // The shared password layout is reused: input capped at 16 characters, the second
            // message hidden and the first set to the verify code tip.
            newPasswordView.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(16)
            });
            pwdInputView.findViewById(R.id.message2).setVisibility(View.GONE);
            ((TextView)pwdInputView.findViewById(R.id.message1)).setText(R.string.ap_veryfycode_tip);
            EZDialog.Builder builder = new EZDialog.Builder(this)
                    .setView(pwdInputView)
                    .setTitle(R.string.camera_detail_verifycode_error_title)
                    .setNegativeButton(R.string.cancel, null)
                    .setButton(DialogInterface.BUTTON_POSITIVE, R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The typed code replaces the stored one even when empty; then nothing
                            // is retried and the next action asks again.
                            String verifyCode = newPasswordView.getText().toString();
                            ApConfigWifiActivity.this.verifyCode = verifyCode;
                            if (!TextUtils.isEmpty(verifyCode)) {
                                if (type == 1) {
                                    getPresenter().loadApInfos(verifyCode);
                                } else if (type == 2) {
                                    submitWifiConfig();
                                }
                            }
                        }
                    });
            builder.create().show();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(newPasswordView, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
