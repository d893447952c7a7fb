/*
 * Connects the views of the OperatorSettingActivity layout to that activity's fields and sends
 * clicks on eight of them to the activity's handler methods. The constructor searches `source` for
 * each required id, casts the view and assigns it to the matching `target` field. For each
 * clickable view it also keeps the view in a local field and attaches a debouncing listener that
 * calls one handler. `unbind()` undoes this: it nulls the target fields, removes the eight
 * listeners and drops the kept views. It must be called at most once per binding, because a second
 * call throws.
 */
package com.oblatix.devicemgt.operatorsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.GroupLayout;
import com.videogo.widget.TitleBar;

public class OperatorSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by `unbind()`, so null here means the bindings are already
   * cleared.
   */
  private OperatorSettingActivity target;

  /**
   * This field and the seven below exist only so that `unbind()` can reach each clickable view
   * again and detach its listener.
   */
  private View mobileCellularNetworkBtnView;

  private View dataRoamingBtnView;

  private View simPinLockBtnView;

  private View apnSettingLayoutView;

  private View flowRemindSwitchView;

  private View flowLimitEveryMonthLayoutView;

  private View startDateEveryMonthLayoutView;

  private View alarmReceiveSettingLayoutView;

  @UiThread
  public OperatorSettingActivity_ViewBinding(OperatorSettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperatorSettingActivity_ViewBinding(final OperatorSettingActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife puts the description string into the exception it throws when the id is absent
    // from `source`, so a layout mismatch fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.mobile_cellular_network_btn, "field 'mMobileCellularNetWorkBtn' and method 'onMobileCellularNetworkClicked'");
    target.mMobileCellularNetWorkBtn = Utils.castView(view, R.id.mobile_cellular_network_btn, "field 'mMobileCellularNetWorkBtn'", Button.class);
    mobileCellularNetworkBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMobileCellularNetworkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_roaming_btn, "field 'mDataRoamingBtn' and method 'onDataRoamingClicked'");
    target.mDataRoamingBtn = Utils.castView(view, R.id.data_roaming_btn, "field 'mDataRoamingBtn'", Button.class);
    dataRoamingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDataRoamingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sim_pin_lock_btn, "field 'mSIMPINLockBtn' and method 'onSimPinLockClicked'");
    target.mSIMPINLockBtn = Utils.castView(view, R.id.sim_pin_lock_btn, "field 'mSIMPINLockBtn'", Button.class);
    simPinLockBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSimPinLockClicked();
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept locally,
    // because there is no listener to detach later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mDataRoamingLayout = Utils.findRequiredViewAsType(source, R.id.data_roaming_layout, "field 'mDataRoamingLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.apn_setting_layout, "field 'mApnSettingLayout' and method 'onApnSettingClicked'");
    target.mApnSettingLayout = Utils.castView(view, R.id.apn_setting_layout, "field 'mApnSettingLayout'", LinearLayout.class);
    apnSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApnSettingClicked();
      }
    });
    target.mErrorSettingTipLayout = Utils.findRequiredViewAsType(source, R.id.error_setting_mobile_cellular_network_tip_tv, "field 'mErrorSettingTipLayout'", LinearLayout.class);
    target.flowRemindGroup = Utils.findRequiredViewAsType(source, R.id.flow_remind_group, "field 'flowRemindGroup'", GroupLayout.class);
    target.flowRemindSwitchLl = Utils.findRequiredViewAsType(source, R.id.flow_remind_switch_layout, "field 'flowRemindSwitchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.flow_remind_switch, "field 'mFlowRemindSwitch' and method 'onFlowRemindSwitchClicked'");
    target.mFlowRemindSwitch = Utils.castView(view, R.id.flow_remind_switch, "field 'mFlowRemindSwitch'", Button.class);
    flowRemindSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlowRemindSwitchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flow_limit_every_month_layout, "field 'mFlowMonthLimitLl' and method 'onFlowLimitedClicked'");
    target.mFlowMonthLimitLl = Utils.castView(view, R.id.flow_limit_every_month_layout, "field 'mFlowMonthLimitLl'", LinearLayout.class);
    flowLimitEveryMonthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlowLimitedClicked();
      }
    });
    target.mFlowMonthLimitNum = Utils.findRequiredViewAsType(source, R.id.flow_limit_every_month_arrow, "field 'mFlowMonthLimitNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date_evert_month_layout, "field 'mMonthStartDateLl' and method 'onFlowStartDateClicked'");
    target.mMonthStartDateLl = Utils.castView(view, R.id.start_date_evert_month_layout, "field 'mMonthStartDateLl'", LinearLayout.class);
    startDateEveryMonthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlowStartDateClicked();
      }
    });
    target.mMonthStartDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_evert_month_arrow, "field 'mMonthStartDateTv'", TextView.class);
    target.flowRemindTips = Utils.findRequiredViewAsType(source, R.id.flow_remind_tips, "field 'flowRemindTips'", TextView.class);
    // The alarm receiver row is cast to GroupLayout, so the layout must declare that id with that
    // type or the cast fails here.
    view = Utils.findRequiredView(source, R.id.alarm_receive_setting_layout, "field 'mAlarmReceiveSetting' and method 'onAlarmReceiveSettingClicked'");
    target.mAlarmReceiveSetting = Utils.castView(view, R.id.alarm_receive_setting_layout, "field 'mAlarmReceiveSetting'", GroupLayout.class);
    alarmReceiveSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlarmReceiveSettingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatorSettingActivity target = this.target;
    // The target is read and checked before it is nulled, so a repeated `unbind()` throws instead
    // of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views after unbinding.
    target.mMobileCellularNetWorkBtn = null;
    target.mDataRoamingBtn = null;
    target.mSIMPINLockBtn = null;
    target.mTitleBar = null;
    target.mDataRoamingLayout = null;
    target.mApnSettingLayout = null;
    target.mErrorSettingTipLayout = null;
    target.flowRemindGroup = null;
    target.flowRemindSwitchLl = null;
    target.mFlowRemindSwitch = null;
    target.mFlowMonthLimitLl = null;
    target.mFlowMonthLimitNum = null;
    target.mMonthStartDateLl = null;
    target.mMonthStartDateTv = null;
    target.flowRemindTips = null;
    target.mAlarmReceiveSetting = null;

    // Each listener holds a reference to the activity, so it is removed before the view field is
    // nulled; this drops the path from a view back to the activity.
    mobileCellularNetworkBtnView.setOnClickListener(null);
    mobileCellularNetworkBtnView = null;
    dataRoamingBtnView.setOnClickListener(null);
    dataRoamingBtnView = null;
    simPinLockBtnView.setOnClickListener(null);
    simPinLockBtnView = null;
    apnSettingLayoutView.setOnClickListener(null);
    apnSettingLayoutView = null;
    flowRemindSwitchView.setOnClickListener(null);
    flowRemindSwitchView = null;
    flowLimitEveryMonthLayoutView.setOnClickListener(null);
    flowLimitEveryMonthLayoutView = null;
    startDateEveryMonthLayoutView.setOnClickListener(null);
    startDateEveryMonthLayoutView = null;
    alarmReceiveSettingLayoutView.setOnClickListener(null);
    alarmReceiveSettingLayoutView = null;
  }
}
