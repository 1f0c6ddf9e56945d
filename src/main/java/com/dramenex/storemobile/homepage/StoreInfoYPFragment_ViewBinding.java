/*
 * Wires a StoreInfoYPFragment to its layout: 31 fragment fields are filled from source, and twelve
 * of the views also receive a debouncing click listener that calls the fragment's onViewClicked.
 * The constructor binds views that only need a typed lookup first, then the clickable ones, and
 * finishes with editRate and viewEndTime. Compared with StoreInfoFragment_ViewBinding, the field
 * set adds llAccountPermisNo and etAccountPermisNo, and the same twelve ids are clickable. unbind
 * nulls every fragment field, then removes each stored listener, and may be called only once.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

/**
 * Binds the views of StoreInfoYPFragment and its click targets.
 */
public class StoreInfoYPFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check at the top of unbind relies on this to reject a second call.
   */
  private StoreInfoYPFragment target;

  /**
   * One private reference per clickable view, kept only so unbind can reach it after the
   * fragment's fields are nulled; there are twelve, matching the twelve setOnClickListener calls.
   */
  private View viewTvCommit;

  private View viewLlManageType;

  private View viewLlIndustry;

  private View viewLlAcountType;

  private View viewLlSettleTo;

  private View viewLlIntoTime;

  private View viewLlBankName;

  private View viewIvNoCorporateIdEmblem;

  private View viewIvNoCorporateIdAvatar;

  private View viewIvAccountOpeningPermit;

  private View viewIvBankCardScanY;

  private View viewIvBankCardScanN;

  /**
   * Every lookup is required: if source lacks an id, or holds a view that is not of the given
   * class, the Utils call throws with the quoted field description, and any fields assigned before
   * it stay set.
   */
  public StoreInfoYPFragment_ViewBinding(final StoreInfoYPFragment target, View source) {
    this.target = target;

    // Holds the current clickable view between its lookup, its cast into the fragment field, its
    // save in a view* field and its listener setup.
    View view;
    // The first block needs only typed lookups, because these display and input fields never call
    // back into the fragment.
    target.tvManageType = Utils.findRequiredViewAsType(source, R.id.tv_manage_type, "field 'tvManageType'", TextView.class);
    target.tvSettleTo = Utils.findRequiredViewAsType(source, R.id.tv_settle_to, "field 'tvSettleTo'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tvIntoTime'", TextView.class);
    target.editBankUsername = Utils.findRequiredViewAsType(source, R.id.edit_bank_username, "field 'editBankUsername'", EditText.class);
    target.editBankMobile = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile, "field 'editBankMobile'", EditText.class);
    target.editBankIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_idNumber, "field 'editBankIdNumber'", EditText.class);
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
    // The account-permit number row and its EditText are bound here but not by
    // StoreInfoFragment_ViewBinding.
    target.llAccountPermisNo = Utils.findRequiredViewAsType(source, R.id.llAccountPermisNo, "field 'llAccountPermisNo'", LinearLayout.class);
    target.etAccountPermisNo = Utils.findRequiredViewAsType(source, R.id.etAccountPermisNo, "field 'etAccountPermisNo'", EditText.class);
    // The untyped lookup is used because the same View must also be stored in viewLlAcountType and
    // given a listener; castView then checks its class for the typed field.
    view = Utils.findRequiredView(source, R.id.ll_acount_type, "field 'llAcountType' and method 'onViewClicked'");
    target.llAcountType = Utils.castView(view, R.id.ll_acount_type, "field 'llAcountType'", LinearLayout.class);
    viewLlAcountType = view;
    // Repeated taps within a short interval are dropped by the debouncing listener, so
    // onViewClicked does not fire twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the one onViewClicked method, which therefore has to branch on
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
    target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    viewLlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_type, "field 'llManageType' and method 'onViewClicked'");
    target.llManageType = Utils.castView(view, R.id.ll_manage_type, "field 'llManageType'", LinearLayout.class);
    viewLlManageType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settle_to, "field 'llSettleTo' and method 'onViewClicked'");
    target.llSettleTo = Utils.castView(view, R.id.ll_settle_to, "field 'llSettleTo'", LinearLayout.class);
    viewLlSettleTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain containers placed between the clickable rows; they are bound for the fragment to use
    // and get no listener.
    target.llRateLayout = Utils.findRequiredViewAsType(source, R.id.ll_rate_layout, "field 'llRateLayout'", LinearLayout.class);
    target.llSettleToLayout = Utils.findRequiredViewAsType(source, R.id.ll_settle_to_layout, "field 'llSettleToLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_into_time, "field 'llIntoTime' and method 'onViewClicked'");
    target.llIntoTime = Utils.castView(view, R.id.ll_into_time, "field 'llIntoTime'", LinearLayout.class);
    viewLlIntoTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName' and method 'onViewClicked'");
    target.llBankName = Utils.castView(view, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    viewLlBankName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is bound late in the order here; the order of lookups only changes which
    // field is reported if a lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three RelativeLayout sections get typed lookups only and no listeners.
    target.rl_account_opening_permit = Utils.findRequiredViewAsType(source, R.id.rl_account_opening_permit, "field 'rl_account_opening_permit'", RelativeLayout.class);
    target.rl_bank_card_scan = Utils.findRequiredViewAsType(source, R.id.rl_bank_card_scan, "field 'rl_bank_card_scan'", RelativeLayout.class);
    target.rl_person_id_card = Utils.findRequiredViewAsType(source, R.id.rl_person_id_card, "field 'rl_person_id_card'", RelativeLayout.class);
    // Each of the five image targets below follows the same steps: find, cast to ImageView,
    // remember, and attach the shared click forwarding.
    view = Utils.findRequiredView(source, R.id.iv_bank_card_scan_y, "field 'iv_bank_card_scan_y' and method 'onViewClicked'");
    target.iv_bank_card_scan_y = Utils.castView(view, R.id.iv_bank_card_scan_y, "field 'iv_bank_card_scan_y'", ImageView.class);
    viewIvBankCardScanY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_card_scan_n, "field 'iv_bank_card_scan_n' and method 'onViewClicked'");
    target.iv_bank_card_scan_n = Utils.castView(view, R.id.iv_bank_card_scan_n, "field 'iv_bank_card_scan_n'", ImageView.class);
    viewIvBankCardScanN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_corporate_id_avatar, "field 'iv_no_corporate_id_avatar' and method 'onViewClicked'");
    target.iv_no_corporate_id_avatar = Utils.castView(view, R.id.iv_no_corporate_id_avatar, "field 'iv_no_corporate_id_avatar'", ImageView.class);
    viewIvNoCorporateIdAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_corporate_id_emblem, "field 'iv_no_corporate_id_emblem' and method 'onViewClicked'");
    target.iv_no_corporate_id_emblem = Utils.castView(view, R.id.iv_no_corporate_id_emblem, "field 'iv_no_corporate_id_emblem'", ImageView.class);
    viewIvNoCorporateIdEmblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_opening_permit, "field 'iv_account_opening_permit' and method 'onViewClicked'");
    target.iv_account_opening_permit = Utils.castView(view, R.id.iv_account_opening_permit, "field 'iv_account_opening_permit'", ImageView.class);
    viewIvAccountOpeningPermit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editRate is an EditText with no listener.
    target.editRate = Utils.findRequiredViewAsType(source, R.id.edit_rate, "field 'editRate'", EditText.class);
    // Looked up without a class, so viewEndTime stays a plain View and any widget at that id
    // satisfies the binding.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
  }

  /**
   * Clears this.target first, so that a second call sees null and fails with IllegalStateException
   * rather than repeating the cleanup.
   */
  @Override
  public void unbind() {
    StoreInfoYPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's hold on all 31 bound views so the old hierarchy can be released after
    // the fragment's view is destroyed.
    target.tvManageType = null;
    target.tvSettleTo = null;
    target.tvIndustry = null;
    target.tvBankName = null;
    target.tvAccountType = null;
    target.tvIntoTime = null;
    target.editBankUsername = null;
    target.editBankMobile = null;
    target.editBankIdNumber = null;
    target.editBankNum = null;
    target.llAccountPermisNo = null;
    target.etAccountPermisNo = null;
    target.llAcountType = null;
    target.llIndustry = null;
    target.llManageType = null;
    target.llSettleTo = null;
    target.llRateLayout = null;
    target.llSettleToLayout = null;
    target.llIntoTime = null;
    target.llBankName = null;
    target.tvCommit = null;
    target.rl_account_opening_permit = null;
    target.rl_bank_card_scan = null;
    target.rl_person_id_card = null;
    target.iv_bank_card_scan_y = null;
    target.iv_bank_card_scan_n = null;
    target.iv_no_corporate_id_avatar = null;
    target.iv_no_corporate_id_emblem = null;
    target.iv_account_opening_permit = null;
    target.editRate = null;
    target.viewEndTime = null;

    // Each anonymous listener holds the final target reference, so it is removed from its view
    // before the view* field is nulled; this leaves the views with no path back to the fragment.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewLlManageType.setOnClickListener(null);
    viewLlManageType = null;
    viewLlIndustry.setOnClickListener(null);
    viewLlIndustry = null;
    viewLlAcountType.setOnClickListener(null);
    viewLlAcountType = null;
    viewLlSettleTo.setOnClickListener(null);
    viewLlSettleTo = null;
    viewLlIntoTime.setOnClickListener(null);
    viewLlIntoTime = null;
    viewLlBankName.setOnClickListener(null);
    viewLlBankName = null;
    viewIvNoCorporateIdEmblem.setOnClickListener(null);
    viewIvNoCorporateIdEmblem = null;
    viewIvNoCorporateIdAvatar.setOnClickListener(null);
    viewIvNoCorporateIdAvatar = null;
    viewIvAccountOpeningPermit.setOnClickListener(null);
    viewIvAccountOpeningPermit = null;
    viewIvBankCardScanY.setOnClickListener(null);
    viewIvBankCardScanY = null;
    viewIvBankCardScanN.setOnClickListener(null);
    viewIvBankCardScanN = null;
  }
}
