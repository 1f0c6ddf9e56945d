/*
 * Looks up each view of the StoreBasicYPFragment layout by resource id, checks it against its
 * expected widget type and stores it in the matching field of the fragment. Nine of those views
 * also get a debounced click listener that forwards the clicked view to the fragment's
 * onViewClicked. The clickable views are kept in this object's own fields as well, so that unbind
 * can still detach their listeners after it has cleared the fragment's fields. The constructor
 * runs once on the inflated root before the fragment reads its fields, and unbind may run only
 * once after that, because a second call throws.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dramenex.storemobile.R;

/**
 * Binds the views of StoreBasicYPFragment and its click targets.
 */
public class StoreBasicYPFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private StoreBasicYPFragment target;

  /**
   * This field and the eight below hold the clickable views independently of the fragment's
   * fields, which unbind nulls first, so the listeners can still be removed afterwards.
   */
  private View viewLlIndustry;

  private View viewIvIdCardFront;

  private View viewIvIdCardBack;

  private View viewLlGender;

  private View viewLlIdStart;

  private View viewLlIdEnd;

  private View viewLlRegion;

  private View viewLlLocation;

  private View viewTvCommit;

  /**
   * source is the root of the fragment's inflated layout, and every id below is searched for
   * inside it.
   */
  public StoreBasicYPFragment_ViewBinding(final StoreBasicYPFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // has another type. A layout edit that removes or retypes a widget therefore breaks here at
    // bind time, not later with a null field.
    target.tvMerchantType = Utils.findRequiredViewAsType(source, R.id.tv_merchant_type, "field 'tvMerchantType'", TextView.class);
    target.editMerchantName = Utils.findRequiredViewAsType(source, R.id.edit_merchant_name, "field 'editMerchantName'", EditText.class);
    // A clickable view is found first and cast afterwards because the same instance must both fill
    // the fragment field and receive the listener. The description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
    target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    viewLlIndustry = view;
    // The listener captures target, so the view holds a path back to the fragment until unbind
    // removes it. Forwarding p0 lets the single onViewClicked switch on the view id. The
    // debouncing base class ignores a repeat click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'onViewClicked'");
    target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    viewIvIdCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'onViewClicked'");
    target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    viewIvIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLegalName = Utils.findRequiredViewAsType(source, R.id.edit_legal_name, "field 'editLegalName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_gender, "field 'llGender' and method 'onViewClicked'");
    target.llGender = Utils.castView(view, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    viewLlGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.editLegalIdCardNo = Utils.findRequiredViewAsType(source, R.id.edit_legal_id_card_no, "field 'editLegalIdCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_id_start, "field 'llIdStart' and method 'onViewClicked'");
    target.llIdStart = Utils.castView(view, R.id.ll_id_start, "field 'llIdStart'", LinearLayout.class);
    viewLlIdStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdStart = Utils.findRequiredViewAsType(source, R.id.tv_id_start, "field 'tvIdStart'", TextView.class);
    target.switchLongTime = Utils.findRequiredViewAsType(source, R.id.switch_long_time, "field 'switchLongTime'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.ll_id_end, "field 'llIdEnd' and method 'onViewClicked'");
    target.llIdEnd = Utils.castView(view, R.id.ll_id_end, "field 'llIdEnd'", LinearLayout.class);
    viewLlIdEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdEnd = Utils.findRequiredViewAsType(source, R.id.tv_id_end, "field 'tvIdEnd'", TextView.class);
    target.editLegalMobile = Utils.findRequiredViewAsType(source, R.id.edit_legal_mobile, "field 'editLegalMobile'", EditText.class);
    target.editContactName = Utils.findRequiredViewAsType(source, R.id.edit_contact_name, "field 'editContactName'", EditText.class);
    target.editContactMobile = Utils.findRequiredViewAsType(source, R.id.edit_contact_mobile, "field 'editContactMobile'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    // llPassword is bound only as a field and gets no listener, unlike the other row layouts.
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_region, "field 'llRegion' and method 'onViewClicked'");
    target.llRegion = Utils.castView(view, R.id.ll_region, "field 'llRegion'", LinearLayout.class);
    viewLlRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The commit button is wired exactly like the other clickable rows, so its handling also lives
    // in the fragment's onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the field resets below after this.target is
    // cleared.
    StoreBasicYPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the fragment from keeping the old view hierarchy alive after
    // its views are destroyed.
    target.tvMerchantType = null;
    target.editMerchantName = null;
    target.llIndustry = null;
    target.tvIndustry = null;
    target.ivIdCardFront = null;
    target.ivIdCardBack = null;
    target.editLegalName = null;
    target.llGender = null;
    target.tvGender = null;
    target.editLegalIdCardNo = null;
    target.llIdStart = null;
    target.tvIdStart = null;
    target.switchLongTime = null;
    target.llIdEnd = null;
    target.tvIdEnd = null;
    target.editLegalMobile = null;
    target.editContactName = null;
    target.editContactMobile = null;
    target.editEmail = null;
    target.llPassword = null;
    target.editPassword = null;
    target.llRegion = null;
    target.tvRegion = null;
    target.editAddress = null;
    target.llLocation = null;
    target.tvLocation = null;
    target.tvCommit = null;

    // Clearing each listener breaks the link from the view back to the fragment through the
    // captured target. Each view field is then dropped as well.
    viewLlIndustry.setOnClickListener(null);
    viewLlIndustry = null;
    viewIvIdCardFront.setOnClickListener(null);
    viewIvIdCardFront = null;
    viewIvIdCardBack.setOnClickListener(null);
    viewIvIdCardBack = null;
    viewLlGender.setOnClickListener(null);
    viewLlGender = null;
    viewLlIdStart.setOnClickListener(null);
    viewLlIdStart = null;
    viewLlIdEnd.setOnClickListener(null);
    viewLlIdEnd = null;
    viewLlRegion.setOnClickListener(null);
    viewLlRegion = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
