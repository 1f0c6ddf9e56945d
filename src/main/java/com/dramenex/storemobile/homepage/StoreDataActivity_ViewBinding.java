/*
 * Binds StoreDataActivity's title bar, magic indicator and view pager from its layout. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 * Each lookup throws if its id is missing or the view has the wrong type. unbind nulls the three
 * fields and throws if it is called again.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreDataActivity_ViewBinding implements Unbinder {
  private StoreDataActivity target;

  public StoreDataActivity_ViewBinding(StoreDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreDataActivity_ViewBinding(StoreDataActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    StoreDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the next unbind call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
