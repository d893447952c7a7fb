package com.oblatix.accountmgt;

import com.oblatix.R;
import com.videogo.pre.http.api.v3.UserApi;
import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.pre.http.core.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Has the server send a verification code for a biz type to a phone or email, and checks the
 * code the user typed. For a new phone or email (UPDATE_VALIDATE_NEW_*) the right code also makes
 * it the account's.
 */
public class VerifyCodePresenter {

    /** Told on the main thread how a call went. */
    public interface VerifyView {
        void onVerified();

        void onFail(int messageResId);
    }

    private final VerifyView view;
    private final UserApi api = RetrofitFactory.createV3().create(UserApi.class);

    public VerifyCodePresenter(VerifyView view) {
        this.view = view;
    }

    public void sendCode(String bizType, String contact) {
        run(api.sendVerifyCode(bizType, contact), false);
    }

    public void verify(String bizType, String contact, String code) {
        if ("UPDATE_VALIDATE_NEW_PHONE".equals(bizType) || "UPDATE_VALIDATE_NEW_EMAIL".equals(bizType)) {
            run(api.updateContact(bizType, contact, code), true);
        } else {
            run(api.checkVerifyCode(bizType, contact, code), true);
        }
    }

    private void run(Observable<BaseRespV3> call, final boolean verifying) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseRespV3>() {
                    @Override
                    public void accept(BaseRespV3 resp) {
                        if (verifying) {
                            view.onVerified();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.onFail(verifying ? R.string.verify_code_error : R.string.verify_code_send_fail);
                    }
                });
    }
}
