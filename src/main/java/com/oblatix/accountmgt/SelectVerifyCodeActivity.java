/*
 * Lets a user who has both a phone and an email on file choose which one receives the code that
 * verifies the old contact, then opens VerifyCodeActivity. UserInfo comes from the launch extras,
 * and the screen closes without it. updateSelectImg keeps the check marks and mType in step, with
 * email selected first. The next button sends mType as both the old and the current biz type,
 * together with the matching contact and a purpose derived from the user's flag.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.widget.TitleBar;

public class SelectVerifyCodeActivity extends RootActivity implements View.OnClickListener {

    private static final String TAG = "SelectVerifyCodeActivity";


    @BindView(R.id.title_bar)
    TitleBar mTiTleBar;

    @BindView(R.id.tip_tv)
    TextView mTipTV;

    @BindView(R.id.email_layout)
    ViewGroup mEmailLayout;

    @BindView(R.id.email_select_img)
    ImageView mEmailSelectImg;

    @BindView(R.id.email_tv)
    TextView mEmailTV;

    @BindView(R.id.tip2_tv)
    TextView mTip2TV;

    @BindView(R.id.phone_layout)
    ViewGroup mPhoneLayout;

    @BindView(R.id.phone_select_img)
    ImageView mPhoneSelectImg;

    @BindView(R.id.phone_tv)
    TextView mPhoneTV;

    @BindView(R.id.next_btn)
    Button mNextBtn;

    private Bundle mBundle;
    private UserInfo mUserInfo;
    /**
     * Set only by updateSelectImg. Email is preselected in onCreate, so mType is already set
     * before any listener can fire.
     */
    private String mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_verifycode);
        ButterKnife.bind(this);
        mTiTleBar.setTitle(R.string.title_select_verification_mode);
        mTiTleBar.addDefaultBackButton();

        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mUserInfo = (UserInfo) mBundle.getSerializable("userInfo");
        }
        if (mUserInfo == null) {
            finish();
            return;
        }
        mEmailLayout.setOnClickListener(this);
        mPhoneLayout.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);

        // Both rows are filled from the getConfused forms in UserInfo, formatted into their
        // resource texts.
        mPhoneTV.setText(String.format(getString(R.string.send_sms_checkcode), mUserInfo.getConfusedPhone()));
        mEmailTV.setText(String.format(getString(R.string.send_email), mUserInfo.getConfusedEmail()));

        updateSelectImg(mEmailLayout);
    }

    /**
     * Any view other than the two rows leaves the marks and mType unchanged.
     */
    private void updateSelectImg(View row) {
        if (row == mEmailLayout) {
            mEmailSelectImg.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the hidden mark's space, so the rows do not shift when the selection
            // changes.
            mPhoneSelectImg.setVisibility(View.INVISIBLE);
            mType = "UPDATE_VALIDATE_OLD_EMAIL";
        } else if (row == mPhoneLayout) {
            mEmailSelectImg.setVisibility(View.INVISIBLE);
            mPhoneSelectImg.setVisibility(View.VISIBLE);
            mType = "UPDATE_VALIDATE_OLD_PHONE";
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mEmailLayout) {
            updateSelectImg(mEmailLayout);
        } else if (v == mPhoneLayout) {
            updateSelectImg(mPhoneLayout);
        } else if (v == mNextBtn) {
            Intent intent = new Intent(SelectVerifyCodeActivity.this, VerifyCodeActivity.class);
            intent.putExtras(mBundle);
            // Flag 11 maps to purpose 25 and flag 17 to purpose 26; other flags add no purpose
            // extra.
            if (mUserInfo.getFlag() == 11) {
                intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_PURPOSE", 25);   //修改手机号
            } else if (mUserInfo.getFlag() == 17) {
                intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_PURPOSE", 26);   //修改邮箱
            }
            // Both branches store mType as the old biz type and attach the contact that matches
            // the chosen row.
            if ("UPDATE_VALIDATE_OLD_PHONE".equalsIgnoreCase(mType)) {
                intent.putExtra("com.mcu.rcasecurityEXTRA_OLD_VERIFYCODE_BIZ_TYPE", mType);
                intent.putExtra("com.mcu.rcasecurityEXTRA_PHONE_OR_EMAIL_INFO", mUserInfo.getConfusedPhone());
            } else if ("UPDATE_VALIDATE_OLD_EMAIL".equalsIgnoreCase(mType)) {
                intent.putExtra("com.mcu.rcasecurityEXTRA_PHONE_OR_EMAIL_INFO", mUserInfo.getConfusedEmail());
                intent.putExtra("com.mcu.rcasecurityEXTRA_OLD_VERIFYCODE_BIZ_TYPE", mType);
            }

            // Carries the same value as the old biz type, so the next screen verifies the contact
            // that was chosen here.
            intent.putExtra("com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_BIZ_TYPE", mType);
            startActivity(intent);
        }
    }

}
