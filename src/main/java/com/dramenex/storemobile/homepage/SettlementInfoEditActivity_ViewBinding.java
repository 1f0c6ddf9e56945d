/*
 * Binds the views of the settlement info edit screen to fields of SettlementInfoEditActivity and
 * routes clicks on twelve of them to that activity's single onViewClicked method. The constructor
 * looks up each view in the given root, casts it into the activity's field and, for clickable
 * views, also keeps the view in one of this class's own fields. unbind() later clears the
 * activity's fields and detaches those listeners, and it may run only once per binding instance.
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

public class SettlementInfoEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, held only until unbind(); unbind() sets it to null, which is how a
     * second unbind() call is detected and rejected.
     */
    private SettlementInfoEditActivity target;

    /**
     * The clickable views are held here only so that unbind() can remove their listeners; which
     * view each field holds is set by the assignments in the constructor, not by the field's
     * number.
     */
    private View view2131230915;
    private View view2131230916;
    private View view2131230917;
    private View view2131230918;
    private View view2131230919;

    private View view2131230944;//开户银行名称
    private View view2131231243;//提交
    /**
     * These five fields receive the delete icons iv_delete3, iv_delete2, iv_delete1, iv_delete22
     * and iv_delete11, in that order of declaration.
     */
    private View view2131230922;
    private View view2131230927;
    private View view2131230921;
    private View view2131230928;
    private View view2131230931;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups below find nothing and throw.
     */
    public SettlementInfoEditActivity_ViewBinding(SettlementInfoEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Butterknife required lookup throws IllegalStateException, naming the quoted field
     * description, when the id is absent from source or the view has the wrong type, so a layout
     * change that drops or retypes any of these ids fails here, at bind time.
     */
    public SettlementInfoEditActivity_ViewBinding(SettlementInfoEditActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);

        // Clickable views are fetched untyped first so the same View instance can be cast into the
        // activity field, kept for unbind(), and given a listener.
        View view4 = Utils.findRequiredView(source, R.id.ic_prcture_4,"field 'icPrcture4' and method 'onViewClicked'");
        target.icPrcture4 = Utils.castView(view4, R.id.ic_prcture_4, "field 'icPrcture4'", ImageView.class);
        view2131230915 = view4;
        // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap
        // calls onViewClicked once; the clicked view is passed through so one handler can serve
        // every clickable view here.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view5 = Utils.findRequiredView(source, R.id.ic_prcture_5,"field 'icPrcture5' and method 'onViewClicked'");
        target.icPrcture5 = Utils.castView(view5, R.id.ic_prcture_5, "field 'icPrcture5'", ImageView.class);
        view2131230916 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view6 = Utils.findRequiredView(source, R.id.ic_prcture_6,"field 'icPrcture6' and method 'onViewClicked'");
        target.icPrcture6 = Utils.castView(view6, R.id.ic_prcture_6, "field 'icPrcture6'", ImageView.class);
        view2131230917 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The local is named view7 but holds ic_prcture_11, and it is stored in view2131230918;
        // that field is what unbind() detaches, so the pairing must stay in step if ids change.
        View view7 = Utils.findRequiredView(source, R.id.ic_prcture_11,"field 'icPrcture11' and method 'onViewClicked'");
        target.icPrcture11 = Utils.castView(view7, R.id.ic_prcture_11, "field 'icPrcture11'", ImageView.class);
        view2131230918 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // ic_prcture_22 goes into view2131230919, the last of the five picture fields declared
        // together.
        View view22 = Utils.findRequiredView(source, R.id.ic_prcture_22,"field 'icPrcture22' and method 'onViewClicked'");
        target.icPrcture22 = Utils.castView(view22, R.id.ic_prcture_22, "field 'icPrcture22'", ImageView.class);
        view2131230919 = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Only the text is bound here; taps on the bank name area are caught by the surrounding
        // ll_bank_name row bound next.
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);

        View view9 = Utils.findRequiredView(source, R.id.ll_bank_name,"field 'llBankName' and method 'onViewClicked'");
        target.llBankName = Utils.castView(view9, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
        // Kept in the field marked for the bank name so unbind() can detach this row's listener.
        view2131230944= view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
        target.editBankUsername = Utils.findRequiredViewAsType(source, R.id.edit_bank_username, "field 'editBankUsername'", EditText.class);
        target.editBankMobile = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile, "field 'editBankMobile'", EditText.class);
        target.editBankIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_idNumber, "field 'editBankIdNumber'", EditText.class);
        target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);

        // The commit button goes to the same onViewClicked as the pictures and rows; the handler
        // has to tell it apart by the view it receives.
        View view11 = Utils.findRequiredView(source, R.id.tv_commit,"field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view11, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131231243 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // These two views are only looked up; no listener is attached to them in this binding.
        target.iv_bank_card_scan = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_scan, "field \'iv_bank_card_scan\'", ImageView.class);
        target.tv_download_power_attorney_template = Utils.findRequiredViewAsType(source, R.id.tv_download_power_attorney_template, "field \'tv_download_power_attorney_template\'", TextView.class);

        // Each delete icon follows the same find, cast, store and listen sequence, sharing the one
        // activity handler.
        View delete3 = Utils.findRequiredView(source, R.id.iv_delete3,"field 'iv_delete3' and method 'onViewClicked'");
        target.iv_delete3 = Utils.castView(delete3, R.id.iv_delete3, "field 'iv_delete3'", ImageView.class);
        view2131230922 = delete3;
        delete3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        View delete2 = Utils.findRequiredView(source, R.id.iv_delete2,"field 'iv_delete2' and method 'onViewClicked'");
        target.iv_delete2 = Utils.castView(delete2, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
        view2131230927 = delete2;
        delete2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View delete1 = Utils.findRequiredView(source, R.id.iv_delete1,"field 'iv_delete1' and method 'onViewClicked'");
        target.iv_delete1 = Utils.castView(delete1, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
        view2131230921 = delete1;
        delete1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View delete22 = Utils.findRequiredView(source, R.id.iv_delete22,"field 'iv_delete22' and method 'onViewClicked'");
        target.iv_delete22 = Utils.castView(delete22, R.id.iv_delete22, "field 'iv_delete22'", ImageView.class);
        view2131230928 = delete22;
        delete22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View delete11 = Utils.findRequiredView(source, R.id.iv_delete11,"field 'iv_delete11' and method 'onViewClicked'");
        target.iv_delete11 = Utils.castView(delete11, R.id.iv_delete11, "field 'iv_delete11'", ImageView.class);
        view2131230931 = delete11;
        delete11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // Plain image views with no click handling here; they are distinct from the ic_prcture
        // views, which do take clicks.
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
        target.iv_11 = Utils.findRequiredViewAsType(source, R.id.iv_11, "field 'iv_11'", ImageView.class);
        target.iv_22 = Utils.findRequiredViewAsType(source, R.id.iv_22, "field 'iv_22'", ImageView.class);


        // Layout containers and labels bound for the activity to show, hide or fill; none gets a
        // listener.
        target.ll_info_table = Utils.findRequiredViewAsType(source, R.id.ll_info_table, "field 'll_info_table'", LinearLayout.class);
        target.ll_bank_mobile = Utils.findRequiredViewAsType(source, R.id.ll_bank_mobile, "field 'll_bank_mobile'", LinearLayout.class);
        target.ll_card_back = Utils.findRequiredViewAsType(source, R.id.ll_card_back, "field 'll_card_back'", LinearLayout.class);
        target.ll_jiesuan_type = Utils.findRequiredViewAsType(source, R.id.ll_jiesuan_type, "field 'll_jiesuan_type'", LinearLayout.class);
        target.tv_jiesuan_type = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_type, "field 'tv_jiesuan_type'", TextView.class);

        target.tv_bank_name2 = Utils.findRequiredViewAsType(source, R.id.tv_bank_name2, "field 'tv_bank_name2'", TextView.class);
        target.tv_bank_name1 = Utils.findRequiredViewAsType(source, R.id.tv_bank_name1, "field 'tv_bank_name1'", TextView.class);
        target.ll_non_leg = Utils.findRequiredViewAsType(source, R.id.ll_non_leg, "field 'll_non_leg'", LinearLayout.class);
    }

    /**
     * Must be called at most once; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        SettlementInfoEditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so any later unbind() call on this binding
        // throws, even if a step below fails.
        this.target = null;

        // Nulling every bound field lets the activity drop its references to the view tree; a
        // later access to any of them from the activity will see null.
        target.titleBar = null;
        target.icPrcture4 = null;
        target.icPrcture5 = null;
        target.icPrcture6 = null;
        target.icPrcture11 = null;
        target.icPrcture22 = null;
        target.tvBankName = null;
        target.llBankName = null;
        target.viewEndTime = null;
        target.editBankUsername = null;
        target.editBankMobile = null;
        target.editBankIdNumber = null;
        target.editBankNum = null;
        target.tvCommit = null;
        target.iv_bank_card_scan = null;
        target.tv_download_power_attorney_template = null;
        target.iv_delete3 = null;
        target.iv_delete2 = null;
        target.iv_delete1 = null;
        target.iv_delete22 = null;
        target.iv_delete11 = null;
        target.iv_1 = null;
        target.iv_2 = null;
        target.iv_3 = null;
        target.iv_11 = null;
        target.iv_22 = null;
        target.ll_info_table = null;
        target.ll_bank_mobile = null;
        target.ll_card_back = null;
        target.ll_jiesuan_type = null;
        target.tv_jiesuan_type = null;
        target.tv_bank_name2 = null;
        target.tv_bank_name1 = null;
        target.ll_non_leg = null;

        // Removing each stored view's listener drops the anonymous listener, which holds a
        // reference to the target; every field set in the constructor is cleared here, so none of
        // these is null unless unbind() has already run.
        view2131230915.setOnClickListener(null);
        view2131230915 = null;
        view2131230916.setOnClickListener(null);
        view2131230916 = null;
        view2131230917.setOnClickListener(null);
        view2131230917 = null;
        view2131230918.setOnClickListener(null);
        view2131230918 = null;
        view2131230919.setOnClickListener(null);
        view2131230919 = null;
        view2131230944.setOnClickListener(null);
        view2131230944 = null;
        view2131231243.setOnClickListener(null);
        view2131231243 = null;
        view2131230922.setOnClickListener(null);
        view2131230922 = null;
        view2131230927.setOnClickListener(null);
        view2131230927 = null;
        view2131230921.setOnClickListener(null);
        view2131230921 = null;
        view2131230928.setOnClickListener(null);
        view2131230928 = null;
        view2131230931.setOnClickListener(null);
        view2131230931 = null;
    }
}
