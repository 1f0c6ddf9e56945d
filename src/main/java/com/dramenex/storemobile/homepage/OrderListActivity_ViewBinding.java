/*
 * Connects OrderListActivity's fields to the views in its layout and routes clicks on the
 * pay-status view and both date views to onViewClicked. The constructor looks up each id under the
 * source view and fails if a required view is absent or of the wrong type. It keeps the three
 * clickable views so that unbind can detach their listeners. unbind then clears every field and
 * may run only once.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of OrderListActivity. Clicks on the pay-status and date filters go to onViewClicked.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderListActivity target;

  /**
   * Kept apart from target.tvPayStatus so unbind can still remove the listener after that field is
   * nulled.
   */
  private View tvPayStatusView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTodayFee = Utils.findRequiredViewAsType(source, R.id.tv_today_fee, "field 'tvTodayFee'", TextView.class);
    target.tvYesterdayFee = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_fee, "field 'tvYesterdayFee'", TextView.class);
    target.tvMonthFee = Utils.findRequiredViewAsType(source, R.id.tv_month_fee, "field 'tvMonthFee'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    View view;
    // Found as a plain View first, so the same view both fills the field and carries the click
    // listener; the message names the field and method if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus' and method 'onViewClicked'");
    target.tvPayStatus = Utils.castView(view, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    tvPayStatusView = view;
    // ButterKnife's DebouncingOnClickListener drops repeated clicks that come in quick succession,
    // then hands the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTodayFee = null;
    target.tvYesterdayFee = null;
    target.tvMonthFee = null;
    target.tvTotalFee = null;
    target.tvPayStatus = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listeners.
    tvPayStatusView.setOnClickListener(null);
    tvPayStatusView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
