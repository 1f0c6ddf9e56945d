/*
 * Finds each view RegistrationInformationActivity declares by id under a root view, checks it
 * against the requested class and stores it on the activity. No click listeners are set here, so
 * the binding keeps no views of its own, only the target. unbind reverses the constructor by
 * clearing each field and may run only once.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.widget.AppTitleBar;

import com.dramenex.storemobile.R;

/**
 * Binds the views of RegistrationInformationActivity.
 */
public class RegistrationInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards shows the bindings were cleared.
   */
  private RegistrationInformationActivity target;

  public RegistrationInformationActivity_ViewBinding(RegistrationInformationActivity target) {
    // The decor view covers the whole window, so every id below must exist in the layout set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws at once, quoting its description, when the id is missing or the view is not
   * of the requested class. A layout change therefore shows up when the screen opens, not later as
   * a null field.
   */
  public RegistrationInformationActivity_ViewBinding(RegistrationInformationActivity target, View source) {
    this.target = target;

    // Field names are used exactly as the activity declares them, mixing camel case and
    // underscores; renaming one there means changing both its assignment here and its clearing in
    // unbind.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // Every view from tvStatusBg through tv_alipay_official_account is checked as TextView.
    target.tvStatusBg = Utils.findRequiredViewAsType(source, R.id.tv_status_bg, "field 'tvStatusBg'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_store_no = Utils.findRequiredViewAsType(source, R.id.tv_store_no, "field 'tv_store_no'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_ys_merc_id = Utils.findRequiredViewAsType(source, R.id.tv_ys_merc_id, "field 'tv_ys_merc_id'", TextView.class);
    target.tv_yinsheng_sys_flowId = Utils.findRequiredViewAsType(source, R.id.tv_yinsheng_sys_flowId, "field 'tv_yinsheng_sys_flowId'", TextView.class);
    target.tv_wechat_merchant_number = Utils.findRequiredViewAsType(source, R.id.tv_wechat_merchant_number, "field 'tv_wechat_merchant_number'", TextView.class);
    target.tv_alipay_merchant_number = Utils.findRequiredViewAsType(source, R.id.tv_alipay_merchant_number, "field 'tv_alipay_merchant_number'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.tv_sign_status = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tv_sign_status'", TextView.class);
    target.tv_sign_contract = Utils.findRequiredViewAsType(source, R.id.tv_sign_contract, "field 'tv_sign_contract'", TextView.class);
    target.tv_information = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tv_information'", TextView.class);
    target.tv_merchant_type = Utils.findRequiredViewAsType(source, R.id.tv_merchant_type, "field 'tv_merchant_type'", TextView.class);
    target.tv_channel_type = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tv_channel_type'", TextView.class);
    target.tv_wechat_official_account = Utils.findRequiredViewAsType(source, R.id.tv_wechat_official_account, "field 'tv_wechat_official_account'", TextView.class);
    target.tv_alipay_official_account = Utils.findRequiredViewAsType(source, R.id.tv_alipay_official_account, "field 'tv_alipay_official_account'", TextView.class);
    // Despite the tv prefix, the copy views from here through tv_ali_merchant_number_copy are
    // bound as ImageView, so the layout must use an image view for each or binding throws.
    target.tv_ys_merc_id_copy = Utils.findRequiredViewAsType(source, R.id.tv_ys_merc_id_copy, "field 'tv_ys_merc_id_copy'", ImageView.class);
    target.tv_yinsheng_sys_flowId_copy = Utils.findRequiredViewAsType(source, R.id.tv_yinsheng_sys_flowId_copy, "field 'tv_yinsheng_sys_flowId_copy'", ImageView.class);
    target.tvStoreNoCopy = Utils.findRequiredViewAsType(source, R.id.tv_store_no_copy, "field 'tvStoreNoCopy'", ImageView.class);
    target.tv_wechat_official_account_copy = Utils.findRequiredViewAsType(source, R.id.tv_wechat_official_account_copy, "field 'tv_wechat_official_account_copy'", ImageView.class);
    target.tv_wechat_merchant_number_copy = Utils.findRequiredViewAsType(source, R.id.tv_wechat_merchant_number_copy, "field 'tv_wechat_merchant_number_copy'", ImageView.class);
    target.tv_ali_merchant_number_copy = Utils.findRequiredViewAsType(source, R.id.tv_ali_merchant_number_copy, "field 'tv_ali_merchant_number_copy'", ImageView.class);
    // These containers are bound as LinearLayout, so the layout must use that class or a subclass
    // for each.
    target.tv_wechat_merchant_layout = Utils.findRequiredViewAsType(source, R.id.tv_wechat_merchant_layout, "field 'tv_wechat_merchant_layout'", LinearLayout.class);
    target.tv_ali_merchant_layout = Utils.findRequiredViewAsType(source, R.id.tv_ali_merchant_layout, "field 'tv_ali_merchant_layout'", LinearLayout.class);
    target.tv_ys_merc_layout = Utils.findRequiredViewAsType(source, R.id.tv_ys_merc_layout, "field 'tv_ys_merc_layout'", LinearLayout.class);
    target.ll_shualian_display = Utils.findRequiredViewAsType(source, R.id.ll_shualian_display, "field 'll_shualian_display'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegistrationInformationActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the check above.
    this.target = null;

    // Nulling each field lets the activity drop its references to the views. This list must mirror
    // the constructor, or a field would keep pointing at a view after unbind.
    target.titleBar = null;
    target.tvStatusBg = null;
    target.tv_time = null;
    target.tv_name = null;
    target.tv_store_no = null;
    target.tv_rate = null;
    target.tv_ys_merc_id = null;
    target.tv_yinsheng_sys_flowId = null;
    target.tv_wechat_merchant_number = null;
    target.tv_alipay_merchant_number = null;
    target.tv_status = null;
    target.tv_feedback = null;
    target.tv_sign_status = null;
    target.tv_sign_contract = null;
    target.tv_information = null;
    target.tv_merchant_type = null;
    target.tv_channel_type = null;
    target.tv_wechat_official_account = null;
    target.tv_alipay_official_account = null;
    target.tv_ys_merc_id_copy = null;
    target.tv_yinsheng_sys_flowId_copy = null;
    target.tvStoreNoCopy = null;
    target.tv_wechat_official_account_copy = null;
    target.tv_wechat_merchant_number_copy = null;
    target.tv_ali_merchant_number_copy = null;
    target.tv_wechat_merchant_layout = null;
    target.tv_ali_merchant_layout = null;
    target.tv_ys_merc_layout = null;
    target.ll_shualian_display = null;
  }
}
