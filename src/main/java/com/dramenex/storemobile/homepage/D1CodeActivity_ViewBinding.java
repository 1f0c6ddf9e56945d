/*
 * Connects D1CodeActivity's title bar, no-data layout and recycler view fields to their views, and
 * disconnects them again. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id in the given view and fails if a view is missing or has the
 * wrong type. unbind clears all three fields and throws if it is called a second time.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class D1CodeActivity_ViewBinding implements Unbinder {
  private D1CodeActivity target;

  public D1CodeActivity_ViewBinding(D1CodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public D1CodeActivity_ViewBinding(D1CodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    D1CodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
  }
}
