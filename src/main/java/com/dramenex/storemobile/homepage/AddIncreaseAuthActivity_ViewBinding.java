/*
 * Connects an AddIncreaseAuthActivity to its layout. The constructor finds each required view by
 * id, casts it and stores it in the activity's fields. The commit button and the two scan images
 * also get debounced click listeners that forward to the activity's onViewClicked. Those three
 * views are kept in this object's own fields so that unbind can detach their listeners later.
 * Unbind clears the activity reference first and then the view fields and listeners, so it must
 * follow construction and can run only once.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CountDownTimerButton;

public class AddIncreaseAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * released.
   */
  private AddIncreaseAuthActivity target;

  private View tvCommitView;

  private View ivIdCardScanView;

  private View ivBankScanView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout. The content view must already be set.
   */
  public AddIncreaseAuthActivity_ViewBinding(AddIncreaseAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddIncreaseAuthActivity_ViewBinding(final AddIncreaseAuthActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvSettleName = Utils.findRequiredViewAsType(source, R.id.tv_settle_name, "field 'tvSettleName'", EditText.class);
    target.tvSettleMobile = Utils.findRequiredViewAsType(source, R.id.tv_settle_mobile, "field 'tvSettleMobile'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", EditText.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", EditText.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", CountDownTimerButton.class);
    // Each clickable view is found once as a plain View, then cast for the field, and that same
    // object gets the listener. All three forward to the one onViewClicked, which tells them apart
    // by the view passed in.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_scan, "field 'ivIdCardScan' and method 'onViewClicked'");
    target.ivIdCardScan = Utils.castView(view, R.id.iv_id_card_scan, "field 'ivIdCardScan'", ImageView.class);
    ivIdCardScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_scan, "field 'ivBankScan' and method 'onViewClicked'");
    target.ivBankScan = Utils.castView(view, R.id.iv_bank_scan, "field 'ivBankScan'", ImageView.class);
    ivBankScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddIncreaseAuthActivity target = this.target;
    // Because target is nulled before anything else, a second unbind call fails here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSettleName = null;
    target.tvSettleMobile = null;
    target.tvIdCard = null;
    target.tvCardNo = null;
    target.tvValidDate = null;
    target.editCode = null;
    target.tvSendCode = null;
    target.tvCommit = null;
    target.ivIdCardScan = null;
    target.ivBankScan = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, from the
    // views.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivIdCardScanView.setOnClickListener(null);
    ivIdCardScanView = null;
    ivBankScanView.setOnClickListener(null);
    ivBankScanView = null;
  }
}
