/*
 * Connects a StoreCompanyYPFragment to its layout. The constructor looks up each required view
 * under the given root, stores it in the fragment's fields, and sends clicks on the start-time
 * row, end-time row, commit text and license-scan icon to the fragment's single onViewClicked.
 * Those four clicked views are also kept here so that unbind can detach their listeners. unbind
 * then nulls every fragment field and can succeed only once per binding.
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

public class StoreCompanyYPFragment_ViewBinding implements Unbinder {
  private StoreCompanyYPFragment target;

  /**
   * Kept only so that unbind can remove the listener set on the start-time row. The three fields
   * below do the same for the end-time row, the commit text and the scan icon.
   */
  private View view2131231087;

  private View view2131231049;

  private View view2131231826;

  private View view2131231308;

  /**
   * findRequiredViewAsType throws if an id is absent under source or the view is not of the given
   * class, so the layout must contain every id used here. The quoted strings only name the field
   * in that error.
   */
  public StoreCompanyYPFragment_ViewBinding(final StoreCompanyYPFragment target, View source) {
    this.target = target;

    View view;
    target.editLicenseNo = Utils.findRequiredViewAsType(source, R.id.edit_license_no, "field 'editLicenseNo'", EditText.class);
    target.editLicenseName = Utils.findRequiredViewAsType(source, R.id.edit_license_name, "field 'editLicenseName'", EditText.class);
    target.editLicenseAddress = Utils.findRequiredViewAsType(source, R.id.edit_license_address, "field 'editLicenseAddress'", EditText.class);
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // A clickable view is fetched once as a plain View and then cast for the field, so the same
    // instance receives both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    view2131231087 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset has run on the main
    // thread, so a quick double tap calls onViewClicked only once. Each listener passes the tapped
    // view, letting the fragment tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewEndTime is bound with no type check and no listener, so any View class is accepted for
    // this id.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131231826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_license_info_scan, "field 'ivLicenseInfoScan' and method 'onViewClicked'");
    target.ivLicenseInfoScan = Utils.castView(view, R.id.iv_license_info_scan, "field 'ivLicenseInfoScan'", ImageView.class);
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editRegCapital = Utils.findRequiredViewAsType(source, R.id.edit_reg_capital, "field 'editRegCapital'", EditText.class);
    target.llRegCapital = Utils.findRequiredViewAsType(source, R.id.ll_reg_capital, "field 'llRegCapital'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreCompanyYPFragment target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of reaching
    // views that are already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editLicenseNo = null;
    target.editLicenseName = null;
    target.editLicenseAddress = null;
    target.switchview = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.viewEndTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvCommit = null;
    target.llCompany = null;
    target.ivLicenseInfoScan = null;
    target.editRegCapital = null;
    target.llRegCapital = null;

    // Clearing the listeners stops these views from holding the fragment through the anonymous
    // listener classes after unbind.
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231826.setOnClickListener(null);
    view2131231826 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
  }
}
