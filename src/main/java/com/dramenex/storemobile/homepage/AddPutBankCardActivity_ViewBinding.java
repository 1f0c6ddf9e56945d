/*
 * Binds the add-bank-card screen's title bar, name, card number, mobile and commit views to the
 * activity's fields, and routes clicks on the commit view to the activity's onClick; unbind undoes
 * both. The one-argument constructor searches the activity window's decor view.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class AddPutBankCardActivity_ViewBinding implements Unbinder {
  private AddPutBankCardActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the commit view.
   */
  private View view7f080319;

  public AddPutBankCardActivity_ViewBinding(AddPutBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPutBankCardActivity_ViewBinding(final AddPutBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextView.class);
    target.editCardNo = Utils.findRequiredViewAsType(source, R.id.edit_card_no, "field 'editCardNo'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    // findRequiredView throws when the id is missing, using the quoted description in its message.
    // The same view is then cast and stored in the field.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f080319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPutBankCardActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editName = null;
    target.editCardNo = null;
    target.editMobile = null;
    target.tvCommit = null;

    // Clearing the listener drops the anonymous listener that still holds the activity.
    view7f080319.setOnClickListener(null);
    view7f080319 = null;
  }
}
