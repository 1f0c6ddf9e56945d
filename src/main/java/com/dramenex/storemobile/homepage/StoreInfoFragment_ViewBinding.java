/*
 * Connects a StoreInfoFragment to the views of its inflated layout. The constructor looks up each
 * required id in source, casts it to the declared widget class and stores it in the fragment's
 * field. For twelve of those views it also attaches a debouncing click listener that forwards to
 * the fragment's onViewClicked. The clickable views are also kept in private fields so that
 * unbind, called once, can null all 29 fragment fields and then detach those twelve listeners.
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
 * Binds the views of StoreInfoFragment and its click targets.
 */
public class StoreInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private StoreInfoFragment target;

  /**
   * Kept only so unbind can remove the listener from the commit view; each view* field below plays
   * the same role for one clickable id, twelve in all.
   */
  private View viewTvCommit;

  private View viewLlManageType;

  private View viewLlSettleTo;

  private View viewLlIntoTime;

  private View viewLlIndustry;

  private View viewIvNoCorporateIdAvatar;

  private View viewIvNoCorporateIdEmblem;

  private View viewIvBankCardScanY;

  private View viewIvBankCardScanN;

  private View viewLlAcountType;

  private View viewLlBankName;

  private View viewIvAccountOpeningPermit;

  /**
   * source must contain every id looked up here. A missing id, or a view of the wrong class, makes
   * the Utils lookup throw with the quoted field text, and the constructor stops part way with
   * only the earlier fields set.
   */
  public StoreInfoFragment_ViewBinding(final StoreInfoFragment target, View source) {
    this.target = target;

    // Reused for every clickable id: it holds the found view long enough to cast it, remember it
    // in a view* field and attach its listener.
    View view;
    // findRequiredView is used here, not findRequiredViewAsType, because the untyped View is
    // needed three times: for the cast field, for viewTvCommit and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    // The debouncing listener drops quick repeat clicks, so a double tap on the commit view does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked has to tell the twelve sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    // A typed lookup with no listener: the fragment only reads or writes this view and never
    // receives its clicks.
    target.tvManageType = Utils.findRequiredViewAsType(source, R.id.tv_manage_type, "field 'tvManageType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName' and method 'onViewClicked'");
    target.llBankName = Utils.castView(view, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    viewLlBankName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSettleTo shows the value, while llSettleTo, bound next, is the clickable row around it;
    // the other row and text pairs follow the same split.
    target.tvSettleTo = Utils.findRequiredViewAsType(source, R.id.tv_settle_to, "field 'tvSettleTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_settle_to, "field 'llSettleTo' and method 'onViewClicked'");
    target.llSettleTo = Utils.castView(view, R.id.ll_settle_to, "field 'llSettleTo'", LinearLayout.class);
    viewLlSettleTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tvIntoTime'", TextView.class);
    // Bound as a plain View with no cast, so any widget class at view_end_time is accepted.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    // The into-time row keeps its own field and listener, separate from viewEndTime bound just
    // above.
    view = Utils.findRequiredView(source, R.id.ll_into_time, "field 'llIntoTime' and method 'onViewClicked'");
    target.llIntoTime = Utils.castView(view, R.id.ll_into_time, "field 'llIntoTime'", LinearLayout.class);
    viewLlIntoTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSettleToLayout and llRateLayout are containers only; neither receives a click listener.
    target.llSettleToLayout = Utils.findRequiredViewAsType(source, R.id.ll_settle_to_layout, "field 'llSettleToLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_manage_type, "field 'llManageType' and method 'onViewClicked'");
    target.llManageType = Utils.castView(view, R.id.ll_manage_type, "field 'llManageType'", LinearLayout.class);
    viewLlManageType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRateLayout = Utils.findRequiredViewAsType(source, R.id.ll_rate_layout, "field 'llRateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
    target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    viewLlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name llAcountType is kept exactly as the fragment declares it, and the quoted text
    // repeats it so that a lookup error names the right field.
    view = Utils.findRequiredView(source, R.id.ll_acount_type, "field 'llAcountType' and method 'onViewClicked'");
    target.llAcountType = Utils.castView(view, R.id.ll_acount_type, "field 'llAcountType'", LinearLayout.class);
    viewLlAcountType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four bank EditTexts are bound for reading input and get no listeners.
    target.editBankUsername = Utils.findRequiredViewAsType(source, R.id.edit_bank_username, "field 'editBankUsername'", EditText.class);
    target.editBankMobile = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile, "field 'editBankMobile'", EditText.class);
    target.editBankIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_idNumber, "field 'editBankIdNumber'", EditText.class);
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    // The image views keep the snake_case field names the fragment declares, and the quoted
    // descriptions match them.
    view = Utils.findRequiredView(source, R.id.iv_no_corporate_id_emblem, "field 'iv_no_corporate_id_emblem' and method 'onViewClicked'");
    target.iv_no_corporate_id_emblem = Utils.castView(view, R.id.iv_no_corporate_id_emblem, "field 'iv_no_corporate_id_emblem'", ImageView.class);
    viewIvNoCorporateIdEmblem = view;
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
    // The scan y and scan n images are two separate click targets with separate view* fields, so
    // unbind detaches each of them.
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
    view = Utils.findRequiredView(source, R.id.iv_account_opening_permit, "field 'iv_account_opening_permit' and method 'onViewClicked'");
    target.iv_account_opening_permit = Utils.castView(view, R.id.iv_account_opening_permit, "field 'iv_account_opening_permit'", ImageView.class);
    viewIvAccountOpeningPermit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three RelativeLayout containers are bound for direct use by the fragment and none of
    // them gets a listener.
    target.rl_person_id_card = Utils.findRequiredViewAsType(source, R.id.rl_person_id_card, "field 'rl_person_id_card'", RelativeLayout.class);
    target.rl_bank_card_scan = Utils.findRequiredViewAsType(source, R.id.rl_bank_card_scan, "field 'rl_bank_card_scan'", RelativeLayout.class);
    target.rl_account_opening_permit = Utils.findRequiredViewAsType(source, R.id.rl_account_opening_permit, "field 'rl_account_opening_permit'", RelativeLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    // The last lookup; once it returns, every field assigned in this constructor is non-null.
    target.editRate = Utils.findRequiredViewAsType(source, R.id.edit_rate, "field 'editRate'", EditText.class);
  }

  /**
   * Must run at most once: it clears this.target before touching any view, so a repeated call
   * finds null and throws IllegalStateException instead of working on fields that are already
   * cleared.
   */
  @Override
  public void unbind() {
    StoreInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 29 bound fields lets the fragment outlive its view hierarchy without keeping the
    // old views reachable through these fields.
    target.tvCommit = null;
    target.tvManageType = null;
    target.llBankName = null;
    target.tvSettleTo = null;
    target.llSettleTo = null;
    target.tvIntoTime = null;
    target.viewEndTime = null;
    target.llIntoTime = null;
    target.llSettleToLayout = null;
    target.llManageType = null;
    target.llRateLayout = null;
    target.llIndustry = null;
    target.llAcountType = null;
    target.editBankUsername = null;
    target.editBankMobile = null;
    target.editBankIdNumber = null;
    target.editBankNum = null;
    target.tvIndustry = null;
    target.iv_no_corporate_id_emblem = null;
    target.iv_no_corporate_id_avatar = null;
    target.iv_bank_card_scan_y = null;
    target.iv_bank_card_scan_n = null;
    target.iv_account_opening_permit = null;
    target.rl_person_id_card = null;
    target.rl_bank_card_scan = null;
    target.rl_account_opening_permit = null;
    target.tvBankName = null;
    target.tvAccountType = null;
    target.editRate = null;

    // The anonymous listeners capture target, so clearing them from the views breaks the link from
    // the views back to the fragment. Each view* field is then nulled to drop this binding's own
    // reference.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewLlManageType.setOnClickListener(null);
    viewLlManageType = null;
    viewLlSettleTo.setOnClickListener(null);
    viewLlSettleTo = null;
    viewLlIntoTime.setOnClickListener(null);
    viewLlIntoTime = null;
    viewLlIndustry.setOnClickListener(null);
    viewLlIndustry = null;
    viewIvNoCorporateIdAvatar.setOnClickListener(null);
    viewIvNoCorporateIdAvatar = null;
    viewIvNoCorporateIdEmblem.setOnClickListener(null);
    viewIvNoCorporateIdEmblem = null;
    viewIvBankCardScanY.setOnClickListener(null);
    viewIvBankCardScanY = null;
    viewIvBankCardScanN.setOnClickListener(null);
    viewIvBankCardScanN = null;
    viewLlAcountType.setOnClickListener(null);
    viewLlAcountType = null;
    viewLlBankName.setOnClickListener(null);
    viewLlBankName = null;
    viewIvAccountOpeningPermit.setOnClickListener(null);
    viewIvAccountOpeningPermit = null;
  }
}
