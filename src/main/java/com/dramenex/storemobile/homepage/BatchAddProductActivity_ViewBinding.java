/*
 * Binds the batch-add screen's title bar, list, add-row view and commit view to the activity's
 * fields. Clicks on both clickable views go to the single onViewClicked method, which tells them
 * apart by view id. unbind clears the fields and both listeners and leaves the binding unusable.
 * The one-argument constructor binds against the activity window's decor view.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class BatchAddProductActivity_ViewBinding implements Unbinder {
  private BatchAddProductActivity target;

  /**
   * The add-row and commit views are kept so unbind can remove their listeners.
   */
  private View view7f080376;

  private View view7f080319;

  public BatchAddProductActivity_ViewBinding(BatchAddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BatchAddProductActivity_ViewBinding(final BatchAddProductActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each required lookup throws when its id is missing, and the quoted text names the field and
    // method in that message.
    view = Utils.findRequiredView(source, R.id.tv_new_add, "field 'tvNewAdd' and method 'onViewClicked'");
    target.tvNewAdd = Utils.castView(view, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    view7f080376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f080319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchAddProductActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvNewAdd = null;
    target.tvCommit = null;

    // Detaching the listeners drops the anonymous listeners that still reference the activity.
    view7f080376.setOnClickListener(null);
    view7f080376 = null;
    view7f080319.setOnClickListener(null);
    view7f080319 = null;
  }
}
