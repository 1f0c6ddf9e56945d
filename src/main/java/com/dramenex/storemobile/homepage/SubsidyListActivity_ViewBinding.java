/*
 * Looks up the title bar, refresh layout, recycler view and empty-state layout of a
 * SubsidyListActivity and stores them in its fields. unbind nulls those fields and can run only
 * once. No listeners are attached here; refresh and load-more callbacks are set by the activity
 * itself.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the title bar, refresh layout, list and empty view of SubsidyListActivity.
 */
public class SubsidyListActivity_ViewBinding implements Unbinder {
  private SubsidyListActivity target;

  public SubsidyListActivity_ViewBinding(SubsidyListActivity target) {
    // Uses the window's decor view as the search root, so this constructor must run after
    // setContentView or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is missing or the view
   * has another type.
   */
  public SubsidyListActivity_ViewBinding(SubsidyListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubsidyListActivity target = this.target;
    // A repeated unbind is rejected here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.llNoData = null;
  }
}
