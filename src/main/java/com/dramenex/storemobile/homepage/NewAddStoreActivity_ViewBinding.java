/*
 * Wires NewAddStoreActivity's seven view fields and routes clicks on the photo slot, the commit
 * button and the industry row to its onViewClicked; unbind undoes both. The three clickable views
 * are kept in their own fields because unbind removes their listeners after the activity's fields
 * have been nulled. The target field is cleared first, so a second unbind throws
 * IllegalStateException.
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

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class NewAddStoreActivity_ViewBinding implements Unbinder {
  private NewAddStoreActivity target;

  private View icPrcture1Click;
  private View tvCommitClick;
  private View llIndustryLayoutClick;

  public NewAddStoreActivity_ViewBinding(NewAddStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public NewAddStoreActivity_ViewBinding(final NewAddStoreActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'editStoreName'", EditText.class);
    // The lookup is split into findRequiredView and castView so the untyped view can also receive
    // the listener; the message names both the field and the method if the view is missing.
    view = Utils.findRequiredView(source, R.id.ic_prcture_1, "field 'icPrcture1' and method 'onViewClicked'");
    target.icPrcture1 = Utils.castView(view, R.id.ic_prcture_1, "field 'icPrcture1'", ImageView.class);
    icPrcture1Click = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, which damps rapid double taps such as a repeated commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPictureDemo1 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_1, "field 'ivPictureDemo1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'tvIndustryType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_industry_layout, "field 'llIndustryLayout' and method 'onViewClicked'");
    target.llIndustryLayout = Utils.castView(view, R.id.ll_industry_layout, "field 'llIndustryLayout'", LinearLayout.class);
    llIndustryLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editStoreName = null;
    target.icPrcture1 = null;
    target.ivPictureDemo1 = null;
    target.tvCommit = null;
    target.tvIndustryType = null;
    target.llIndustryLayout = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    icPrcture1Click.setOnClickListener(null);
    icPrcture1Click = null;
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
    llIndustryLayoutClick.setOnClickListener(null);
    llIndustryLayoutClick = null;
  }
}
