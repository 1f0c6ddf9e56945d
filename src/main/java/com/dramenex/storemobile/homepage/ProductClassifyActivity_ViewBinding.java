/*
 * Fills ProductClassifyActivity's view fields from its layout and sends clicks on the add button
 * to onViewClicked; unbind clears the fields, detaches that one listener and may run only once.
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
 * Binds the views of ProductClassifyActivity. A click on the add button goes to onViewClicked.
 */
public class ProductClassifyActivity_ViewBinding implements Unbinder {
  private ProductClassifyActivity target;

  /**
   * Kept so unbind can remove the click listener after the field is cleared.
   */
  private View tvCommitView;

  public ProductClassifyActivity_ViewBinding(ProductClassifyActivity target) {
    // Binds against the decor view, so ids are searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ProductClassifyActivity_ViewBinding(final ProductClassifyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    View view;
    // Looked up as a View so it serves as both the field and the click source; an absent id fails
    // here with the field and method named in the message.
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
    ProductClassifyActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
