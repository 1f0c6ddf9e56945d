/*
 * Connects EBankStoreDataActivity to its layout. The constructor looks up each required view under
 * source, writes it into the activity's fields and attaches one shared debouncing listener to
 * every clickable view; unbind reverses this. Pickers, photo slots and commit all go to
 * target.onViewClicked(View), so that method must tell them apart by the clicked view's id. The
 * binding keeps target and clickViews between the two calls, and after unbind the activity's view
 * fields are null.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the form fields of EBankStoreDataActivity and routes clicks on the pickers, the photos and
 * commit to onViewClicked.
 */
public class EBankStoreDataActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and uses that null to reject
   * a second call.
   */
  private EBankStoreDataActivity target;

  /**
   * The clickable views, kept so unbind can remove their listeners, which capture target.
   */
  private List<View> clickViews = new ArrayList<>();

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set, or the first required lookup fails and the constructor throws.
   */
  public EBankStoreDataActivity_ViewBinding(EBankStoreDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the field when the id is absent
   * under source, and castView throws when the view has another class. A layout change therefore
   * fails here rather than as a later NullPointerException.
   */
  public EBankStoreDataActivity_ViewBinding(final EBankStoreDataActivity target, View source) {
    this.target = target;

    View view;
    // One listener instance serves every clickable view. Because the library's debounce flag is
    // shared, a second tap is dropped until a re-enable posted to the main thread runs, so a fast
    // double tap reaches onViewClicked once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editMerchantName = Utils.findRequiredViewAsType(source, R.id.edit_merchant_name, "field 'editMerchantName'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editLicenseNo = Utils.findRequiredViewAsType(source, R.id.edit_license_no, "field 'editLicenseNo'", EditText.class);
    target.editLicenseFullName = Utils.findRequiredViewAsType(source, R.id.edit_license_full_name, "field 'editLicenseFullName'", EditText.class);
    target.editLicenseAddress = Utils.findRequiredViewAsType(source, R.id.edit_license_address, "field 'editLicenseAddress'", EditText.class);
    target.editLicenseStart = Utils.findRequiredViewAsType(source, R.id.edit_license_start, "field 'editLicenseStart'", EditText.class);
    target.editLicenseEnd = Utils.findRequiredViewAsType(source, R.id.edit_license_end, "field 'editLicenseEnd'", EditText.class);
    target.editContactName = Utils.findRequiredViewAsType(source, R.id.edit_contact_name, "field 'editContactName'", EditText.class);
    target.editLegalName = Utils.findRequiredViewAsType(source, R.id.edit_legal_name, "field 'editLegalName'", EditText.class);
    target.editLegalIdCardNo = Utils.findRequiredViewAsType(source, R.id.edit_legal_id_card_no, "field 'editLegalIdCardNo'", EditText.class);
    target.editLegalIdCardStart = Utils.findRequiredViewAsType(source, R.id.edit_legal_id_card_start, "field 'editLegalIdCardStart'", EditText.class);
    target.editLegalIdCardEnd = Utils.findRequiredViewAsType(source, R.id.edit_legal_id_card_end, "field 'editLegalIdCardEnd'", EditText.class);
    target.cbLongTime = Utils.findRequiredViewAsType(source, R.id.cb_long_time, "field 'cbLongTime'", CheckBox.class);
    target.editBankCardNo = Utils.findRequiredViewAsType(source, R.id.edit_bank_card_no, "field 'editBankCardNo'", EditText.class);
    target.editHolderMobile = Utils.findRequiredViewAsType(source, R.id.edit_holder_mobile, "field 'editHolderMobile'", EditText.class);
    // The five text pickers and commit are both fields and clickable. Each is found once as a
    // plain View, cast for the field, added to clickViews and only then given the listener, so
    // every listened view stays reachable from unbind.
    view = Utils.findRequiredView(source, R.id.tv_merchant_type, "field 'tvMerchantType' and method 'onViewClicked'");
    target.tvMerchantType = Utils.castView(view, R.id.tv_merchant_type, "field 'tvMerchantType'", TextView.class);
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_branch, "field 'tvBranch' and method 'onViewClicked'");
    target.tvBranch = Utils.castView(view, R.id.tv_branch, "field 'tvBranch'", TextView.class);
    clickViews.add(view);
    view.setOnClickListener(click);
    // The image views get no field on the activity; they are only registered for clicks and
    // remembered in clickViews.
    view = Utils.findRequiredView(source, R.id.iv_license_pic, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_id_card_front, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_id_card_hand, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_bank_card_front, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_door_pic, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_inside_pic, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_cashier_desk_pic, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_sign_pic, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    clickViews.add(view);
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    EBankStoreDataActivity target = this.target;
    // Calling unbind twice throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references, so activity code that runs
    // after unbind sees null in all of them.
    target.titleBar = null;
    target.tvMerchantType = null;
    target.editMerchantName = null;
    target.tvIndustry = null;
    target.tvRegion = null;
    target.editAddress = null;
    target.editLicenseNo = null;
    target.editLicenseFullName = null;
    target.editLicenseAddress = null;
    target.editLicenseStart = null;
    target.editLicenseEnd = null;
    target.editContactName = null;
    target.editLegalName = null;
    target.editLegalIdCardNo = null;
    target.editLegalIdCardStart = null;
    target.editLegalIdCardEnd = null;
    target.cbLongTime = null;
    target.tvBank = null;
    target.tvBranch = null;
    target.editBankCardNo = null;
    target.editHolderMobile = null;
    target.tvCommit = null;

    // Removing listeners matters because the shared listener captures target; otherwise a view
    // that outlives the activity would keep it reachable. clickViews is then set to null, so this
    // loop cannot run a second time.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
