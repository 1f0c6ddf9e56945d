/*
 * Connects SettlementInfoActivity's fields to views found by id and routes five clickable views to
 * its onViewClicked method. The one-argument constructor uses the window's decor view as the
 * search root, and the two-argument one does the lookups; any required view that is missing or of
 * the wrong class makes construction throw. The clickable views are kept in fields so unbind can
 * detach their listeners after clearing every target field. unbind works once; a second call
 * throws because target is already null.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class SettlementInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and its null value marks the bindings as cleared.
     */
    private SettlementInfoActivity target;

    /**
     * The five views that got click listeners, kept only so unbind can remove those listeners.
     */
    private View icPrcture4View;
    private View icPrcture5View;
    private View icPrcture6View;
    private View llBankNameView;
    private View tvCommitView;

    public SettlementInfoActivity_ViewBinding(SettlementInfoActivity target) {
        // Searches from the decor view, so every bound id must be somewhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public SettlementInfoActivity_ViewBinding(final SettlementInfoActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        View view;
        // The view stays in a local variable because it is both cast into the field and given a
        // click listener.
        view = Utils.findRequiredView(source, R.id.ic_prcture_4, "field 'icPrcture4' and method 'onViewClicked'");
        target.icPrcture4 = Utils.castView(view, R.id.ic_prcture_4, "field 'icPrcture4'", ImageView.class);
        icPrcture4View = view;
        // ButterKnife's debouncing listener ignores further clicks on any debouncing listener
        // until the main thread has processed the current one, so fast double taps do not launch
        // two previews.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_prcture_5, "field 'icPrcture5' and method 'onViewClicked'");
        target.icPrcture5 = Utils.castView(view, R.id.ic_prcture_5, "field 'icPrcture5'", ImageView.class);
        icPrcture5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_prcture_6, "field 'icPrcture6' and method 'onViewClicked'");
        target.icPrcture6 = Utils.castView(view, R.id.ic_prcture_6, "field 'icPrcture6'", ImageView.class);
        icPrcture6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are fetched and cast in one step.
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName' and method 'onViewClicked'");
        target.llBankName = Utils.castView(view, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
        llBankNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View, so no cast check applies.
        target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
        target.editBankUsername = Utils.findRequiredViewAsType(source, R.id.edit_bank_username, "field 'editBankUsername'", EditText.class);
        target.editBankMobile = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile, "field 'editBankMobile'", EditText.class);
        target.editBankIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_idNumber, "field 'editBankIdNumber'", EditText.class);
        target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
        target.editBankNumTop = Utils.findRequiredViewAsType(source, R.id.edit_bank_num_top, "field 'editBankNumTop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_bank_card_scan = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_scan, "field 'iv_bank_card_scan'", ImageView.class);
        target.tv_download_power_attorney_template = Utils.findRequiredViewAsType(source, R.id.tv_download_power_attorney_template, "field 'tv_download_power_attorney_template'", TextView.class);
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
        target.ll_info_table = Utils.findRequiredViewAsType(source, R.id.ll_info_table, "field 'll_info_table'", LinearLayout.class);
        target.ll_bank_mobile = Utils.findRequiredViewAsType(source, R.id.ll_bank_mobile, "field 'll_bank_mobile'", LinearLayout.class);
        target.ll_card_back = Utils.findRequiredViewAsType(source, R.id.ll_card_back, "field 'll_card_back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SettlementInfoActivity target = this.target;
        // Guards against a second unbind once target has been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above holds even if a later step throws.
        this.target = null;

        // Nulling every bound field stops the activity from referring to views after unbind.
        target.titleBar = null;
        target.icPrcture4 = null;
        target.icPrcture5 = null;
        target.icPrcture6 = null;
        target.tvBankName = null;
        target.llBankName = null;
        target.viewEndTime = null;
        target.editBankUsername = null;
        target.editBankMobile = null;
        target.editBankIdNumber = null;
        target.editBankNum = null;
        target.editBankNumTop = null;
        target.tvCommit = null;
        target.iv_bank_card_scan = null;
        target.tv_download_power_attorney_template = null;
        target.iv_1 = null;
        target.iv_2 = null;
        target.iv_3 = null;
        target.ll_info_table = null;
        target.ll_bank_mobile = null;
        target.ll_card_back = null;

        // Detaching listeners drops the anonymous classes that hold the activity, then the stored
        // view references are released.
        icPrcture4View.setOnClickListener(null);
        icPrcture4View = null;
        icPrcture5View.setOnClickListener(null);
        icPrcture5View = null;
        icPrcture6View.setOnClickListener(null);
        icPrcture6View = null;
        llBankNameView.setOnClickListener(null);
        llBankNameView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
