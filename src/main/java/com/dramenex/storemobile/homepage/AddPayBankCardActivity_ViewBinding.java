/*
 * Connects an AddPayBankCardActivity to its layout by finding each required view by id, casting it
 * and writing it into the activity's fields. The send-code and commit buttons also get debounced
 * click listeners that both call the activity's onClick, which switches on the view id. Those two
 * views are held here so that unbind can remove their listeners after clearing the activity's
 * fields. Unbind works once and throws on a repeat call.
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
import com.dramenex.storemobile.widget.CountDownTimerButtonNoBg;

public class AddPayBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private AddPayBankCardActivity target;

  private View tvSendCodeView;

  private View tvCommitView;

  public AddPayBankCardActivity_ViewBinding(AddPayBankCardActivity target) {
    // Looks up views from the decor view, so the content view must be set before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public AddPayBankCardActivity_ViewBinding(final AddPayBankCardActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // editName is cast to TextView to match the field's declared type, since the activity sets its
    // text itself.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextView.class);
    target.editCardNo = Utils.findRequiredViewAsType(source, R.id.edit_card_no, "field 'editCardNo'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editCvv2 = Utils.findRequiredViewAsType(source, R.id.edit_cvv2, "field 'editCvv2'", EditText.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    View view;
    // Cast to CountDownTimerButtonNoBg so that the activity can start its countdown after a code
    // is sent.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", CountDownTimerButtonNoBg.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPayBankCardActivity target = this.target;
    // Since target was nulled the first time, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editName = null;
    target.editCardNo = null;
    target.editMobile = null;
    target.editCvv2 = null;
    target.editTime = null;
    target.editCode = null;
    target.tvSendCode = null;
    target.tvCommit = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
