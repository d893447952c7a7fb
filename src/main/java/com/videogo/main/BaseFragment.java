package com.videogo.main;

import android.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oblatix.R;

/**
 * A screen part driven by a presenter, with a loading or retry note shown over its screen's
 * middle while it has nothing else to show.
 */
public class BaseFragment<P> extends Fragment {

    private P presenter;
    private View stateView;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public P getPresenter() {
        return presenter;
    }

    public void showLoadingView() {
        showStateView(R.id.loading_view, R.string.loading, null);
    }

    /** A "failed, tap to retry" note; a tap on it goes to the listener. */
    public void showRetryView(View.OnClickListener listener) {
        showStateView(R.id.retry_view, R.string.load_fail_tap_retry, listener);
    }

    public void dismissLoadingRetryView() {
        if (stateView != null) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
            stateView = null;
        }
    }

    public void showToast(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    private void showStateView(int id, int textResId, View.OnClickListener listener) {
        dismissLoadingRetryView();
        TextView view = new TextView(getActivity());
        view.setId(id);
        view.setText(textResId);
        view.setOnClickListener(listener);
        getActivity().addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateView = view;
    }
}
