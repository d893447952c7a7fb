/*
 * Binds a RouterConfigWifiActivity's views to its fields and sends clicks on three views to its
 * onViewClicked method, then undoes all of it in unbind. The constructor looks up each view by id
 * under a root view and throws if an id is missing or the view has the wrong type. It keeps the
 * three clickable views so unbind can detach their listeners later. unbind works once per binding;
 * a second call throws.
 */
package com.oblatix.devicelist.w2s;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class RouterConfigWifiActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind call is detected.
   */
  private RouterConfigWifiActivity target;

  /**
   * Kept only so unbind can remove the click listener; connectDoneView and copyPwdView play the
   * same role.
   */
  private View changeNetView;

  private View connectDoneView;

  private View copyPwdView;

  @UiThread
  public RouterConfigWifiActivity_ViewBinding(RouterConfigWifiActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouterConfigWifiActivity_ViewBinding(final RouterConfigWifiActivity target, View source) {
    this.target = target;

    View view;
    target.mRouterWifiName = Utils.findRequiredViewAsType(source, R.id.router_wifi_name, "field 'mRouterWifiName'", TextView.class);
    target.mRouterWifiPwd = Utils.findRequiredViewAsType(source, R.id.router_wifi_pwd, "field 'mRouterWifiPwd'", TextView.class);
    target.mCurrentWifiLly = Utils.findRequiredViewAsType(source, R.id.current_wifi_lly, "field 'mCurrentWifiLly'", LinearLayout.class);
    target.mCurrentWifi = Utils.findRequiredViewAsType(source, R.id.current_wifi, "field 'mCurrentWifi'", TextView.class);
    // change_net is both a field and a click target, so it is found once as a plain View and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.change_net, "field 'mChangeNet' and method 'onViewClicked'");
    target.mChangeNet = Utils.castView(view, R.id.change_net, "field 'mChangeNet'", Button.class);
    changeNetView = view;
    // DebouncingOnClickListener ignores clicks that come right after another one, so rapid taps
    // reach onViewClicked only once; all three views share this handler and pass the clicked view
    // as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyWifiConfigMac = Utils.findRequiredViewAsType(source, R.id.lly_wifi_config_mac, "field 'llyWifiConfigMac'", LinearLayout.class);
    target.tipWifiConfigMac = Utils.findRequiredViewAsType(source, R.id.tip_wifi_config_mac, "field 'tipWifiConfigMac'", TextView.class);
    target.llyWifiConfigNoMac = Utils.findRequiredViewAsType(source, R.id.lly_wifi_config_no_mac, "field 'llyWifiConfigNoMac'", LinearLayout.class);
    target.tipWifiConfigNoMac = Utils.findRequiredViewAsType(source, R.id.tip_wifi_config_no_mac, "field 'tipWifiConfigNoMac'", TextView.class);
    target.llyRegisterServer = Utils.findRequiredViewAsType(source, R.id.lly_register_server, "field 'llyRegisterServer'", LinearLayout.class);
    target.tipRegisterServer = Utils.findRequiredViewAsType(source, R.id.tip_register_server, "field 'tipRegisterServer'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // connect_done and copy_pwd have no field on the activity; they are bound only through their
    // listeners.
    view = Utils.findRequiredView(source, R.id.connect_done, "method 'onViewClicked'");
    connectDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_pwd, "method 'onViewClicked'");
    copyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterConfigWifiActivity target = this.target;
    // Fails fast on a second unbind instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouterWifiName = null;
    target.mRouterWifiPwd = null;
    target.mCurrentWifiLly = null;
    target.mCurrentWifi = null;
    target.mChangeNet = null;
    target.llyWifiConfigMac = null;
    target.tipWifiConfigMac = null;
    target.llyWifiConfigNoMac = null;
    target.tipWifiConfigNoMac = null;
    target.llyRegisterServer = null;
    target.tipRegisterServer = null;
    target.mProgressBar = null;

    // The anonymous listeners capture target, so removing them stops the views from holding a
    // reference to the activity.
    changeNetView.setOnClickListener(null);
    changeNetView = null;
    connectDoneView.setOnClickListener(null);
    connectDoneView = null;
    copyPwdView.setOnClickListener(null);
    copyPwdView = null;
  }
}
