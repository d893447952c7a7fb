/*
 * Loads the signed-in user's info from the server on each onCreate and shows its phone and email
 * on the two rows. The request runs on the io scheduler, and its result or error is handled on the
 * main thread, so views are only touched there. A row tap opens AccountModifyConfirmActivity with
 * the kept info, flagged for phone or email. Until a load has succeeded, taps do nothing.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.api.v3.UserApi;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.pre.http.bean.user.UserInfoResp;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The account: its phone and email as the server shows them. Each row opens the screen for
 * changing it.
 */
public class AccountMgtActivity extends RootActivity implements View.OnClickListener {

    /**
     * Null until getUserInfo succeeds, and stays null after a failed load.
     */
    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_mgt);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.account_title);
        titleBar.addBackButton();
        findViewById(R.id.phone_layout).setOnClickListener(this);
        findViewById(R.id.email_layout).setOnClickListener(this);
        RetrofitFactory.createV3().create(UserApi.class).getUserInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoResp>() {
                    @Override
                    public void accept(UserInfoResp resp) {
                        // Kept so onClick can hand this same object on.
                        mUserInfo = resp.userInfo;
                        ((TextView) findViewById(R.id.phone_tv)).setText(mUserInfo.getConfusedPhone());
                        ((TextView) findViewById(R.id.email_tv)).setText(mUserInfo.getConfusedEmail());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        showToast(R.string.load_fail);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Guards taps that come before the load has finished or after it has failed.
        if (mUserInfo == null) {
            return;
        }
        // The same object is reused for every tap, so the flag is overwritten each time: the phone
        // row sets 11 and any other row (email) sets 17.
        mUserInfo.setFlag(v.getId() == R.id.phone_layout ? 11 : 17);
        Intent intent = new Intent(this, AccountModifyConfirmActivity.class);
        intent.putExtra("userInfo", mUserInfo);
        startActivity(intent);
    }
}
