/*
 * Screen for adding or editing one alarm receiver of a device: a name, a phone number with area
 * code, and SMS and call notification flags. `onCreate` builds the listener objects first, then
 * `initData` reads the device serial and an optional receiver from the intent and sets up edit
 * mode (receiver present) or add mode (absent). Saving validates the fields. If the area code and
 * number are new or changed, the user confirms and then passes VerifyCodeActivity, and
 * `onActivityResult` finishes the save. If they are unchanged, the receiver is updated directly.
 * Every network call shows a non-cancellable wait dialog and closes the screen on success.
 */
package com.oblatix.devicemgt.operatorsetting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.oblatix.accountmgt.AreaSelectActivity;
import com.oblatix.accountmgt.VerifyCodeActivity;
import com.oblatix.ezdatasource.AsyncListener;
import com.oblatix.ezdatasource.From;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.pre.data.device.A1SRepository;
import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.restful.bean.resp.AlarmReceiverInfo;
import com.videogo.restful.bean.resp.AreaItem;
import com.videogo.ui.BaseActivity;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;
import com.videogo.widget.WaitDialog;
import com.videogo.widget.dialog.EZDialog;

import java.io.Serializable;

/**
 * • describe：报警接收人编辑界面
 */
public class ReceiverEditActivity extends BaseActivity<OperatorSettingContract.Presenter> {
    @BindView(R.id.title_bar) TitleBar mTitleBar;
    @BindView(R.id.delete_receiver_bt) Button deleteReceiverBt;
    @BindView(R.id.area_code_tv) TextView areaCodeTv;
    @BindView(R.id.hint) TextView hint;
    @BindView(R.id.name_et) EditText nameEt;
    @BindView(R.id.phone_et) EditText phoneEt;
    @BindView(R.id.phone_empty_ib) ImageButton phoneEmptyIb;
    @BindView(R.id.name_empty_ib) ImageButton nameEmptyIb;
    @BindView(R.id.message_notify_cb) CheckBox messageNotifyCb;
    @BindView(R.id.calling_notify_cb) CheckBox callingNotifyCb;

    private static final String TAG = "ReceiverEditActivity";
    /**
     * The two request codes let `onActivityResult` tell the area picker's result apart from the
     * phone verification's result.
     */
    private static final int REQUEST_CODE_AREA = 1;
    private static final int REQUEST_VERIFY_PHONE = 2;

    /**
     * Read from the intent and passed as the device key to every repository call.
     */
    private String deviceSerial;

    /**
     * Non-null means edit mode. It chooses update over add, holds the original values for change
     * detection, and its name identifies the receiver on the server when modifying or deleting.
     */
    private AlarmReceiverInfo alarmReceiverInfo;
    private WaitDialog waitDialog;

    private TextWatcher nameEtTextwatcher;
    private TextWatcher phoneEtTextwatcher;

    private View.OnClickListener saveClickListerer;
    private View.OnClickListener areaCodeListener;
    private View.OnClickListener nameEmptyListener;
    private View.OnClickListener phoneEmptyListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_receiver_edit);
        ButterKnife.bind(this);

        // Must run before `initData`, because the show methods attach these listener objects; in
        // the other order they would attach nulls.
        initListeners();
        initData();
    }

    private void initListeners() {
        waitDialog = new WaitDialog(this);
        // Not cancellable, so the user cannot dismiss it while a request runs; only the result and
        // error callbacks dismiss it.
        waitDialog.setCancelable(false);

        nameEtTextwatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nameEmptyIb.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Counts bytes in the default charset, not characters. With UTF-8, 12 Chinese
                // characters (36 bytes) trigger the toast while 34 ASCII letters do not. It only
                // warns, on every change at or above the limit, and never truncates.
                if (s.toString().getBytes().length >= 35) {
                    showToast(String.format(getString(R.string.receiver_name_hint), 35));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        phoneEtTextwatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneEmptyIb.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        };

        areaCodeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReceiverEditActivity.this,
                        AreaSelectActivity.class);
                // The extra tells AreaSelectActivity what to pick; its result comes back under
                // `REQUEST_CODE_AREA`.
                intent.putExtra("requestCode", AreaSelectActivity.REGIONNUM_REQUEST);
                startActivityForResult(intent, REQUEST_CODE_AREA);
            }
        };

        nameEmptyListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameEt.setText("");
                // Puts the length hint back, since the field is now empty.
                nameEt.setHint(String.format(getString(R.string.receiver_name_hint), 35));
            }
        };

        phoneEmptyListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneEt.setText("");
            }
        };

        saveClickListerer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEt.getText().toString().trim();
                String phone = phoneEt.getText().toString().trim();
                // Not trimmed, because this text is only ever set by code, in the form "+" plus
                // the telephone code.
                String areaCode = areaCodeTv.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast(R.string.receiver_name_empty_toast);
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    showToast(R.string.receiver_phone_empty_toast);
                    return;
                }

                // Verification is skipped only when editing and the original area code plus phone
                // equals the entered area code plus phone, ignoring case. For example, original
                // "+86" and "13800000000" with the same entry goes straight to the update. A new
                // receiver or any changed digit opens the confirmation dialog instead.
                if (!(alarmReceiverInfo != null && (alarmReceiverInfo.getAreaCode() + alarmReceiverInfo.getPhone()).equalsIgnoreCase(areaCode + phone))) {
                    //编辑状态且号码没有改变，直接更新，否则新加，需要进行账号认证
                    final String finalAreaCode = areaCode;
                    final String finalPhone = phone;
                    EZDialog.Builder builder = new EZDialog.Builder(ReceiverEditActivity.this);
                    // The dialog shows the full number with its area code so the user can check it
                    // before a code is sent.
                    builder.message = getResources().getString(R.string.receiver_dialog_check_hint) + areaCode + phone;
                    builder.setButton(DialogInterface.BUTTON_POSITIVE, android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(ReceiverEditActivity.this, VerifyCodeActivity.class);
                                    // The "+" is removed before the number is passed on, so "+86"
                                    // and "13800000000" become "8613800000000".
                                    intent.putExtra("com.mcu.rcasecurityEXTRA_PHONE_OR_EMAIL_INFO", finalAreaCode.replace("+", "") + finalPhone);
                                    intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_BIZ_TYPE", "ADD_ALARM_CONTACT");
                                    // The save continues only if this activity returns RESULT_OK
                                    // to `onActivityResult`; cancelling the dialog or the
                                    // verification saves nothing.
                                    startActivityForResult(intent, REQUEST_VERIFY_PHONE);
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    if (alarmReceiverInfo != null) {
                        updateReceiverInfo();
                    } else {
                        addReceiverInfo();
                    }
                }
            }
        };
    }

    private void initData() {
        deviceSerial = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        // Whether this extra is present decides the screen mode; the receiver it carries is the
        // only source of original values for later comparisons.
        alarmReceiverInfo = getIntent().getParcelableExtra("com.mcu.rcasecurityEXTRA_RECEIVER_INFO");
        if (alarmReceiverInfo != null) showEditReceiver(alarmReceiverInfo);
        else showAddReceiver();
    }

    private void updateStatus() {
        // Puts the cursor at the end of the name. It is called from `onResume`, which runs after
        // `initData` has filled the field.
        nameEt.setSelection(nameEt.getText().length());
    }

    private void showDefaultReceiver(AlarmReceiverInfo info) {
        mTitleBar.setTitle(R.string.default_alarm_receiver);
        mTitleBar.addBackButton();
        mTitleBar.addRightButton(R.string.save_txt, saveClickListerer);
        hint.setVisibility(View.GONE);

        // For the default receiver the phone is shown read-only: it cannot take focus or be
        // cleared, and the area code and delete button are hidden.
        phoneEt.setClickable(false);
        phoneEt.setFocusable(false);
        phoneEt.setFocusableInTouchMode(false);
        phoneEt.setBackground(null);
        phoneEmptyIb.setVisibility(View.GONE);
        areaCodeTv.setVisibility(View.GONE);
        deleteReceiverBt.setVisibility(View.GONE);
        phoneEt.setPadding(0, 0, 0, 0);

        // The watcher is attached before `setText`, so it also runs for the prefilled name and
        // shows the clear button.
        nameEt.addTextChangedListener(nameEtTextwatcher);
        nameEt.setText(info.getName());
        areaCodeTv.setText(info.getAreaCode());
        phoneEt.setText(info.getPhone());

        // Both flags are stored as ints, and only 1 counts as enabled.
        callingNotifyCb.setChecked(info.getEnablePhone() == 1);
        messageNotifyCb.setChecked(info.getEnableSms() == 1);
        nameEmptyIb.setOnClickListener(nameEmptyListener);
    }

    /**
     * 展示编辑传入的receiver的联系人
     */
    private void showEditReceiver(AlarmReceiverInfo info) {
        mTitleBar.setTitle(R.string.edit_alarm_receiver);
        hint.setText(R.string.receiver_edit_hint);
        mTitleBar.addBackButton();
        mTitleBar.addRightButton(R.string.save_txt, saveClickListerer);

        // As in the default case, the watchers are attached before the text is set, so the clear
        // buttons match the prefilled values.
        nameEt.addTextChangedListener(nameEtTextwatcher);
        nameEt.setText(info.getName());
        phoneEt.addTextChangedListener(phoneEtTextwatcher);
        areaCodeTv.setText(info.getAreaCode());
        phoneEt.setText(info.getPhone());
        callingNotifyCb.setChecked(info.getEnablePhone() == 1);
        messageNotifyCb.setChecked(info.getEnableSms() == 1);

        areaCodeTv.setOnClickListener(areaCodeListener);
        nameEmptyIb.setOnClickListener(nameEmptyListener);
        phoneEmptyIb.setOnClickListener(phoneEmptyListener);
    }

    /**
     * 添加新的联系人
     */
    private void showAddReceiver() {
        mTitleBar.setTitle(R.string.add_alarm_receiver);
        hint.setText(R.string.receiver_add_hint);
        // The hint names the byte limit that the name watcher warns about.
        nameEt.setHint(String.format(getString(R.string.receiver_name_hint), 35));

        mTitleBar.addBackButton();
        mTitleBar.addRightButton(R.string.save_txt, saveClickListerer);
        deleteReceiverBt.setVisibility(View.GONE);

        nameEt.addTextChangedListener(nameEtTextwatcher);
        phoneEt.addTextChangedListener(phoneEtTextwatcher);

        // Both fields start empty, so the clear buttons start hidden; the watchers show them once
        // text is typed.
        nameEmptyIb.setVisibility(View.GONE);
        phoneEmptyIb.setVisibility(View.GONE);

        areaCodeTv.setOnClickListener(areaCodeListener);
        nameEmptyIb.setOnClickListener(nameEmptyListener);
        phoneEmptyIb.setOnClickListener(phoneEmptyListener);
    }

    /**
     * The delete button is hidden in add mode and default mode, so this runs only while editing an
     * existing receiver.
     */
    @OnClick(R.id.delete_receiver_bt)
    void deleteReceiver() {
        LogUtil.debugLog(TAG, "deleteReceiver: ");
        new EZDialog.Builder(this)
                .setMessage(R.string.comfirm_delete_receiver)
                .setButton(DialogInterface.BUTTON_POSITIVE, android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        waitDialog.show();
                        // The receiver is identified by its original name from
                        // `alarmReceiverInfo`, not by the text now in the name field.
                        A1SRepository.deleteReceiver(deviceSerial, alarmReceiverInfo.getName()).asyncGet(new AsyncListener<BaseRespV3, VideoGoNetSDKException>() {
                            @Override
                            public void onResult(BaseRespV3 baseRespV3, From from) {
                                // On success the screen closes. On error it stays open with a
                                // toast so the user can retry.
                                waitDialog.dismiss();
                                showToast(R.string.delete_success);
                                LogUtil.debugLog(TAG, "onResult: " + baseRespV3.toString());
                                finish();
                            }

                            @Override
                            public void onError(VideoGoNetSDKException e) {
                                super.onError(e);
                                waitDialog.dismiss();
                                showToast(R.string.delete_quickly_locate_fail);
                                LogUtil.errorLog(TAG, "onError: " + e.toString());
                            }
                        });
                    }

                }).setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * 更新报警接收人信息
     */
    private void updateReceiverInfo() {
        LogUtil.debugLog(TAG, "updateReceiverInfo: ");
        final String areaCode = areaCodeTv.getText().toString();
        String name = nameEt.getText().toString().trim();
        final String phone = phoneEt.getText().toString().trim();
        int enableSms = messageNotifyCb.isChecked() ? 1 : 0;
        int enablePhone = callingNotifyCb.isChecked() ? 1 : 0;
        // All five values are compared with the originals. If none changed, the screen closes
        // without a request. The area code uses `TextUtils.equals`, which also treats two nulls as
        // equal.
        if (alarmReceiverInfo.getName().equals(name) && alarmReceiverInfo.getPhone().equals(phone)
                && TextUtils.equals(alarmReceiverInfo.getAreaCode(), areaCode)
                && alarmReceiverInfo.getEnablePhone() == enablePhone && alarmReceiverInfo.getEnableSms() == enableSms) {
            //没有更改
            LogUtil.debugLog(TAG, "updateReceiverInfo: nothing changed");
            finish();
            return;
        }
        waitDialog.show();
        // The original name comes first as the key, followed by the new values, so renaming and
        // changing the number can happen in one request.
        A1SRepository.modifyReceiver(deviceSerial, alarmReceiverInfo.getName(), areaCode, phone, name, enableSms, enablePhone)
                .asyncGet(new AsyncListener<BaseRespV3, VideoGoNetSDKException>() {
                    @Override
                    public void onResult(BaseRespV3 baseRespV3, From from) {
                        waitDialog.dismiss();
                        showToast(R.string.set_bright_succ);
                        finish();
                    }


                    @Override
                    public void onError(VideoGoNetSDKException e) {
                        super.onError(e);
                        waitDialog.dismiss();
                        showToast(R.string.set_bright_fail);
                        LogUtil.errorLog(TAG, "onError: " + e.toString() + e.getErrorCode());
                    }
                });
    }

    private void addReceiverInfo() {
        LogUtil.debugLog(TAG, "addReceiverInfo: ");
        // There is no change check here, because the save listener already rejected an empty name
        // or phone before any path reaches this method.
        waitDialog.show();
        String areaCode = areaCodeTv.getText().toString();
        String phone = phoneEt.getText().toString().trim();
        String name = nameEt.getText().toString().trim();
        // The checkboxes are sent as 1 or 0, the same encoding that is read back from
        // `AlarmReceiverInfo`.
        A1SRepository.addReceiver(deviceSerial, name, areaCode, phone, messageNotifyCb.isChecked() ? 1 : 0, callingNotifyCb.isChecked() ? 1 : 0)
                .asyncGet(new AsyncListener<BaseRespV3, VideoGoNetSDKException>() {
                    @Override
                    public void onResult(BaseRespV3 baseRespV3, From from) {
                        waitDialog.dismiss();
                        showToast(R.string.set_bright_succ);
                        LogUtil.debugLog(TAG, "onResult: " + baseRespV3.toString());
                        finish();
                    }

                    @Override
                    public void onError(VideoGoNetSDKException e) {
                        super.onError(e);
                        waitDialog.dismiss();
                        showToast(R.string.set_bright_fail);
                        LogUtil.errorLog(TAG, "onError: " + e.toString() + e.getErrorCode());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_AREA:
                if (resultCode == RESULT_OK) {
                    Serializable serializableExtra = data.getSerializableExtra("areaItem");
                    if (serializableExtra != null) {
                        AreaItem areaItem = (AreaItem) serializableExtra;
                        // Adds "+" to the picked code, for example 86 becomes "+86". This is the
                        // format compared in the save check and stripped again before
                        // verification.
                        areaCodeTv.setText("+" + areaItem.getTelephoneCode());
                    }
                }
                break;
            case REQUEST_VERIFY_PHONE:
                // A successful verification finishes the interrupted save. It reads the fields
                // again, so it saves what is on screen when the user returns.
                if (resultCode == RESULT_OK) {
                    if (alarmReceiverInfo != null) {
                        updateReceiverInfo();
                    } else {
                        addReceiverInfo();
                    }
                }
                break;
        }
    }

}
