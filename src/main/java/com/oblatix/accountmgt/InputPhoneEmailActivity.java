/*
 * Collects the new phone number or email address and hands it to VerifyCodeActivity. In onCreate,
 * the purpose extra sets the title, hint, input type, area-code visibility and biz type: 25 for a
 * phone and 26 for an email. Any other purpose finishes the screen. For a phone, the area code
 * chosen through AreaSelectActivity and returned in onActivityResult is put in front of the typed
 * number. Back returns to AccountMgtActivity and clears the screens above it.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.restful.bean.resp.AreaItem;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;

/**
 * 输入新的手机或者邮箱
 */
public class InputPhoneEmailActivity extends RootActivity {

    private static final String TAG = "InputPhoneEmailActivity";

    @BindView(R.id.title_bar)
    TitleBar mTitlebar;

    @BindView(R.id.info_tip_tv)
    TextView mInfoTipTV;

    @BindView(R.id.info_et)
    EditText mInfoEt;

    @BindView(R.id.next_btn)
    Button mNextBtn;

    @BindView(R.id.area_code_tv)
    TextView mAreaCodeTv;

    /**
     * Taken from the launch extras; it defaults to 0, which matches neither branch.
     */
    private int purpose;
    private String mPhone;
    private String mEmail;
    /**
     * Sent as the biz type; it stays empty unless purpose is 25 or 26.
     */
    private String mType = "";
    private static final int REQUEST_CODE_AREA = 1;
    /**
     * Digits only, without a plus sign; an area picked by the user replaces it.
     */
    private String areaCode ="1";

    private VerifyCodePresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_phone_email_page);
        ButterKnife.bind(this);
        purpose = getIntent().getIntExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_PURPOSE", 0);
        mTitlebar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (25 == purpose) {
            mTitlebar.setTitle(R.string.modify_phonenumber);
            mInfoTipTV.setText(R.string.input_new_phone);
            mType = "UPDATE_VALIDATE_NEW_PHONE";
            // The phone keyboard is used only in the phone case, where the area-code view is shown
            // too.
            mInfoEt.setInputType(InputType.TYPE_CLASS_PHONE);
            mAreaCodeTv.setVisibility(View.VISIBLE);

        } else if (26 == purpose) {
            mTitlebar.setTitle(R.string.modify_email);
            mInfoTipTV.setText(R.string.input_new_email);
            mType = "UPDATE_VALIDATE_NEW_EMAIL";
            mInfoEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mAreaCodeTv.setVisibility(View.GONE);
        } else {
            // finish() only schedules closing, so the rest of onCreate still runs.
            finish(); //非修改手机号和邮箱的不处理
        }

        mInfoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled for any non-empty text. Text of only spaces enables it,
                // even though onNextBtnClick trims such text to empty.
                if (!TextUtils.isEmpty(s.toString())) {
                    mNextBtn.setEnabled(true);
                } else {
                    mNextBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(InputPhoneEmailActivity.this, AccountMgtActivity.class);
        // CLEAR_TOP returns to an existing AccountMgtActivity and drops the change screens above
        // it, instead of stepping back one screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.next_btn)
    public void onNextBtnClick(View v) {
        // Trimmed, so leading and trailing spaces never reach the next screen.
        String info = mInfoEt.getText().toString().trim();
        LogUtil.debugLog(TAG, "info");
        Intent intent = new Intent(InputPhoneEmailActivity.this, VerifyCodeActivity.class);
        // Forwards every launch extra, including userInfo and purpose, before adding the new
        // contact.
        intent.putExtras(getIntent().getExtras());
        if (25 == purpose) {
            // The area code goes directly in front of the number with no plus sign. With the
            // default "1" and input "5551234", the value sent is "15551234".
            intent.putExtra("com.mcu.rcasecurityEXTRA_PHONE_OR_EMAIL_INFO", areaCode+info);
        } else if (26 == purpose) {
            intent.putExtra("com.mcu.rcasecurityEXTRA_PHONE_OR_EMAIL_INFO", info);
        }

        intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_BIZ_TYPE", mType);
        startActivity(intent);
    }

    @OnClick(R.id.area_code_tv)
    public void onAreaCodeTvClick(View v){
        Intent intent = new Intent(InputPhoneEmailActivity.this, AreaSelectActivity.class);
        intent.putExtra("requestCode", AreaSelectActivity.REGIONNUM_REQUEST);
        startActivityForResult(intent, REQUEST_CODE_AREA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the area picker that returned RESULT_OK are used; a cancelled pick
        // keeps the current area code.
        if(REQUEST_CODE_AREA == requestCode && RESULT_OK == resultCode){
            AreaItem areaItem = (AreaItem) data.getSerializableExtra("areaItem");
            if(null != areaItem){
                areaCode = areaItem.getTelephoneCode();
                // The plus sign is added only for display; areaCode keeps the bare digits used in
                // onNextBtnClick.
                mAreaCodeTv.setText("+" + areaCode);
            }
        }
    }
}
