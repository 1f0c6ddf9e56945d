/*
 * Attaches ProductListActivity's views to its fields and sends taps on four of them to the
 * activity's onViewClicked. The constructor looks up each id under a root view, casts it to the
 * field's declared type and stores it on the target. The four clickable views are also kept here
 * so their listeners can be removed later. unbind may be called once, after which the activity's
 * bound fields are null and the views no longer refer back to it.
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
 * Binds the views of ProductListActivity. Clicks on the two filters, stock-in and batch add go to onViewClicked.
 */
public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ProductListActivity target;

  /**
   * These four views are kept only so unbind can detach the click listeners, each of which
   * captures the target.
   */
  private View tvStatusView;

  private View tvClassifyView;

  private View tvInStorageView;

  private View tvCommitView;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // With no explicit root, the lookup covers the whole window decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // findRequiredView throws an exception naming this description when the id is absent, so a
    // layout without tv_status fails at binding time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled, so a double tap does not enter onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_in_storage, "field 'tvInStorage' and method 'onViewClicked'");
    target.tvInStorage = Utils.castView(view, R.id.tv_in_storage, "field 'tvInStorage'", TextView.class);
    tvInStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the check above catches any later call.
    this.target = null;

    target.titleBar = null;
    target.tvStatus = null;
    target.tvClassify = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;
    target.tvInStorage = null;
    target.tvCommit = null;

    // Each listener captures the target, so unhooking them stops the views from keeping the
    // activity alive.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    tvInStorageView.setOnClickListener(null);
    tvInStorageView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
