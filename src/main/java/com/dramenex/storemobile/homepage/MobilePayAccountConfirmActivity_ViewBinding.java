/*
 * Attaches MobilePayAccountConfirmActivity to its layout by looking up each bound view by id in
 * the root and assigning it to the matching activity field. No click listener is set here, because
 * the activity installs its confirm listener itself. As a result, unbind only nulls the eleven
 * fields, and a second unbind throws because the first clears target.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class MobilePayAccountConfirmActivity_ViewBinding implements Unbinder {
  private MobilePayAccountConfirmActivity target;

  /**
   * Uses the window's decor view as the root to search.
   */
  public MobilePayAccountConfirmActivity_ViewBinding(MobilePayAccountConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobilePayAccountConfirmActivity_ViewBinding(MobilePayAccountConfirmActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, with the field name in the message,
    // so a layout change that drops a view fails here rather than later.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", AppTitleBar.class);
    target.tv_open_account_name = Utils.findRequiredViewAsType(source, R.id.tv_open_account_name, "field 'tv_open_account_name'", TextView.class);
    target.tv_bank_card_no = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_no, "field 'tv_bank_card_no'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.ll_start_time = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    // view_end_time is typed as a plain View, so it is fetched without a cast.
    target.view_end_time = Utils.findRequiredView(source, R.id.view_end_time, "field 'view_end_time'");
    target.tv_deal_rate = Utils.findRequiredViewAsType(source, R.id.tv_deal_rate, "field 'tv_deal_rate'", TextView.class);
    target.ll_merchant_industry_number = Utils.findRequiredViewAsType(source, R.id.ll_merchant_industry_number, "field 'll_merchant_industry_number'", LinearLayout.class);
    target.tv_withdraw_fee = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_fee, "field 'tv_withdraw_fee'", TextView.class);
    target.ll_select_location = Utils.findRequiredViewAsType(source, R.id.ll_select_location, "field 'll_select_location'", LinearLayout.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    MobilePayAccountConfirmActivity target = this.target;
    // The first call sets target to null just below, so a repeat call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer points at the views of its layout after
    // unbinding.
    target.title_bar = null;
    target.tv_open_account_name = null;
    target.tv_bank_card_no = null;
    target.tv_bank_name = null;
    target.ll_start_time = null;
    target.view_end_time = null;
    target.tv_deal_rate = null;
    target.ll_merchant_industry_number = null;
    target.tv_withdraw_fee = null;
    target.ll_select_location = null;
    target.tv_sure = null;
  }
}
