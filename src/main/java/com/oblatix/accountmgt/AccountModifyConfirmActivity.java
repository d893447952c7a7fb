/*
 * Shows the user's current phone or email, read from the serialized UserInfo in the launch extras,
 * and starts the change flow from it. onCreate binds the views, calls init() to read the bundle,
 * then sets the phone or email labels by the user's flag. Tapping next opens
 * SelectVerifyCodeActivity when both contacts exist. With only one contact, it asks for
 * confirmation in a dialog and then opens VerifyCodeActivity for that contact. The launch bundle
 * is forwarded each time so later screens get the same UserInfo.
 */
package com.oblatix.accountmgt;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.widget.TitleBar;
import com.videogo.widget.dialog.EZDialog;

/**
 * Acts as its own click listener, but only for the next button, and only once user info is known
 * to be present.
 */
public class AccountModifyConfirmActivity extends RootActivity implements View.OnClickListener {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.key_tv)
    TextView mKeyTV;

    @BindView(R.id.value_tv)
    TextView mValueTV;

    @BindView(R.id.next_btn)
    Button mNextBtn;

    /**
     * Launch extras kept whole so they can be forwarded to the next screen.
     */
    private Bundle mBundle;
    /**
     * Stays null when the extras are missing or lack a "userInfo" entry.
     */
    private UserInfo mUserInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_modify_confirm);
        ButterKnife.bind(this);
        // The title bar's back button goes through onBackPressed so it behaves like the system
        // back key.
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountModifyConfirmActivity.this.onBackPressed();
            }
        });
        // Must run before mUserInfo is read below; it may already have called finish().
        init();
        // init() already finished the activity when no user info was passed
        if (mUserInfo == null) {
            return;
        }
        // Registered only after the null check, so onClick never runs with a null mUserInfo.
        mNextBtn.setOnClickListener(this);
        // Flag 11 selects the phone labels and flag 17 the email labels; any other flag leaves the
        // layout's default texts.
        if (mUserInfo.getFlag() == 11) {
            mTitleBar.setTitle(R.string.register_phone_no);
            mKeyTV.setText(R.string.register_phone_no);
            // Shows the getConfusedPhone form kept in UserInfo, not a value typed here.
            mValueTV.setText(mUserInfo.getConfusedPhone());
            mNextBtn.setText(R.string.change_phonenumber);
        } else if (mUserInfo.getFlag() == 17) {
            mTitleBar.setTitle(R.string.email);
            mKeyTV.setText(R.string.email);
            mValueTV.setText(mUserInfo.getConfusedEmail());
            mNextBtn.setText(R.string.change_email);
        }

        findViews();
        initUI();
        setListener();
    }

    /**
     * Reads UserInfo from the extras. Calling finish() does not end onCreate, so the caller must
     * check mUserInfo afterwards.
     */
    private void init() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mUserInfo = (UserInfo) mBundle.getSerializable("userInfo");
        }
        if (mUserInfo == null) {
            finish();
            return;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_btn) {
            // Both contacts are on file, so the next screen lets the user choose which one
            // receives the code.
            if (!TextUtils.isEmpty(mUserInfo.getConfusedEmail())
                    && !TextUtils.isEmpty(mUserInfo.getConfusedPhone())) {
                Intent intent = new Intent(AccountModifyConfirmActivity.this, SelectVerifyCodeActivity.class);
                intent.putExtras(mBundle);
                startActivity(intent);
            } else if (!TextUtils.isEmpty(mUserInfo.getConfusedEmail())) {
                EZDialog.Builder builder = new EZDialog.Builder(this);
                // Not cancelable, so the dialog closes only through cancel or confirm.
                builder.cancelable = false;
                builder.setTitle(R.string.ensure_modify_email);
                // The format call puts the email into the resource text, which must contain a
                // matching placeholder.
                builder.message = String.format(getString(R.string.send_verification_to_mailbox), mUserInfo.getConfusedEmail());
                builder
                        .setNegativeButton(R.string.cancel, null)
                        .setButton(DialogInterface.BUTTON_POSITIVE,
                                R.string.confirm,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Builds the request to verify the old email. The purpose
                                        // follows the flag: 11 gives 25 and 17 gives 26. Any other
                                        // flag adds no purpose extra.
                                        Intent intent = new Intent(AccountModifyConfirmActivity.this, VerifyCodeActivity.class);
                                        intent.putExtra("com.mcu.rcasecurityEXTRA_PHONE_OR_EMAIL_INFO", mUserInfo.getConfusedEmail());
                                        // The bundle is merged before the biz type is set, so the
                                        // "UPDATE_VALIDATE_OLD_EMAIL" value below wins over any
                                        // entry with the same key.
                                        intent.putExtras(mBundle);
                                        intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_BIZ_TYPE", "UPDATE_VALIDATE_OLD_EMAIL");
                                        if (mUserInfo.getFlag() == 11) {
                                            intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_PURPOSE", 25);   //修改手机号
                                        } else if (mUserInfo.getFlag() == 17) {
                                            intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_PURPOSE", 26);   //修改邮箱
                                        }
                                        AccountModifyConfirmActivity.this.startActivity(intent);
                                    }
                                })
                        .show();
            } else if (!TextUtils.isEmpty(mUserInfo.getConfusedPhone())) {
                // Only a phone is on file; this mirrors the email dialog but uses the phone texts
                // and biz type.
                EZDialog.Builder builder = new EZDialog.Builder(this);
                builder.cancelable = false;
                builder.setTitle(R.string.ensure_modify_phone);
                builder.message = String.format(getString(R.string.send_verification_to_phone_no), mUserInfo.getConfusedPhone());
                builder
                        .setNegativeButton(R.string.cancel, null)
                        .setButton(DialogInterface.BUTTON_POSITIVE,
                                R.string.confirm,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(AccountModifyConfirmActivity.this, VerifyCodeActivity.class);
                                        intent.putExtra("com.mcu.rcasecurityEXTRA_PHONE_OR_EMAIL_INFO", mUserInfo.getConfusedPhone());
                                        intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_BIZ_TYPE", "UPDATE_VALIDATE_OLD_PHONE");
                                        // The bundle is merged after the biz type here, so an
                                        // entry with the same key in mBundle would replace
                                        // "UPDATE_VALIDATE_OLD_PHONE".
                                        intent.putExtras(mBundle);
                                        if (mUserInfo.getFlag() == 11) {
                                            intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_PURPOSE", 25);   //修改手机号
                                        } else if (mUserInfo.getFlag() == 17) {
                                            intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_PURPOSE", 26);   //修改邮箱
                                        }
                                        AccountModifyConfirmActivity.this.startActivity(intent);
                                    }
                                })
                        .show();
            }
        }
    }

    private void findViews() {
    }

    private void initUI() {
    }

    private void setListener() {
    }
}
