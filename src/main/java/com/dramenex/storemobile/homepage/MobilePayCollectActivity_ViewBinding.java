/*
 * Binds MobilePayCollectActivity's three view fields to the views found by ID under a source view,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the source. The target field doubles as a flag, so a second unbind throws IllegalStateException.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class MobilePayCollectActivity_ViewBinding implements Unbinder {
  private MobilePayCollectActivity target;

  public MobilePayCollectActivity_ViewBinding(MobilePayCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobilePayCollectActivity_ViewBinding(MobilePayCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the ID is missing or the view has another type,
    // and names the field in its message.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", AppTitleBar.class);
    target.etTradeAmount = Utils.findRequiredViewAsType(source, R.id.etTradeAmount, "field 'etTradeAmount'", EditText.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    MobilePayCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.etTradeAmount = null;
    target.tv_sure = null;
  }
}
