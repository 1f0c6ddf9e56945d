/*
 * Binds a SwitchStoreActivity's title bar, store list and add-store button into its fields. It
 * also gives the button a debounced listener that forwards to onViewClicked(View). unbind nulls
 * the three fields, removes that listener, and can be called only once.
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

/**
 * Binds the title bar, the store list and the add-store button of SwitchStoreActivity and routes
 * the button's clicks to onViewClicked.
 */
public class SwitchStoreActivity_ViewBinding implements Unbinder {
  private SwitchStoreActivity target;

  /**
   * Kept so the listener can be removed after unbind has nulled tvAddStore.
   */
  private View tvAddStoreClick;

  public SwitchStoreActivity_ViewBinding(SwitchStoreActivity target) {
    // Searches from the window's decor view, so it must be created after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchStoreActivity_ViewBinding(final SwitchStoreActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Throws an IllegalStateException naming both the field and the method if the button id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_add_store, "field 'tvAddStore' and method 'onViewClicked'");
    target.tvAddStore = Utils.castView(view, R.id.tv_add_store, "field 'tvAddStore'", TextView.class);
    tvAddStoreClick = view;
    // Debounced, so a quick double tap opens the add-store screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchStoreActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvAddStore = null;

    tvAddStoreClick.setOnClickListener(null);
    tvAddStoreClick = null;
  }
}
