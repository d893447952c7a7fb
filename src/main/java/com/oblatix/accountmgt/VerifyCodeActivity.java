package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

/**
 * Has the server send a code for the biz type to the phone or email in the extras and checks the
 * code the user types. A right code goes on: after checking the old phone or email, to entering
 * the new one; after a new phone or email (now the account's), back to the account screen; for
 * any other biz type (e.g. ADD_ALARM_CONTACT), RESULT_OK to the caller.
 */
public class VerifyCodeActivity extends BaseActivity<VerifyCodePresenter> implements VerifyCodePresenter.VerifyView {

    private String mBizType;
    private String mContact;
    private EditText mCodeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code);
        mBizType = getIntent().getStringExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_BIZ_TYPE");
        mContact = getIntent().getStringExtra("com.mcu.rcasecurityEXTRA_PHONE_OR_EMAIL_INFO");
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.verify_code_title);
        titleBar.addBackButton();
        ((TextView) findViewById(R.id.tip_tv)).setText(getString(R.string.verify_code_sent_to, mContact));
        mCodeEt = findViewById(R.id.code_et);
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().verify(mBizType, mContact, mCodeEt.getText().toString().trim());
            }
        });
        setPresenter(new VerifyCodePresenter(this));
        getPresenter().sendCode(mBizType, mContact);
    }

    @Override
    public void onVerified() {
        if (mBizType.startsWith("UPDATE_VALIDATE_OLD_")) {
            Intent intent = new Intent(this, InputPhoneEmailActivity.class);
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        } else if (mBizType.startsWith("UPDATE_VALIDATE_NEW_")) {
            Intent intent = new Intent(this, AccountMgtActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onFail(int messageResId) {
        showToast(messageResId);
    }
}
