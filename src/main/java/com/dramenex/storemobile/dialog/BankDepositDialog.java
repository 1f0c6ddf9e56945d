/*
 * A bottom sheet with one list that moves down one level per tap: province, city, district, bank,
 * then branch. Each level is fetched through the home-page model. show swaps the rows into the
 * shared list, sets the title and records the step. onChoose branches on that step, saves the
 * pick, and requests the next level. Bank and branch results are turned into region rows by item,
 * so the same adapter lists every level. At the last level the saved picks go to the listener and
 * to EventBus, and the dialog closes.
 */
package com.dramenex.storemobile.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BankDeposiAddressListBean;
import com.dramenex.storemobile.bean.BankListBean;
import com.dramenex.storemobile.bean.SubBranchListBean;
import com.dramenex.storemobile.event.ChooseBankEvent;
import com.dramenex.storemobile.homepage.adapter.AddressAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择开户行：省、市、区、银行、支行逐级点选，列表都从后台取（requestGetRegion、requestGetBank、
 * requesGetOpenBank）。选中支行后回调全部结果，并发出 ChooseBankEvent，然后关闭。
 */
public class BankDepositDialog extends DialogFragment {
    /**
     * Indexed by step - 1 in show, so step must stay between 1 and 5; step 4, for example, shows
     * the fourth title.
     */
    private static final String[] TITLES = {"请选择省份", "请选择城市", "请选择区县", "请选择银行", "请选择支行"};
    TextView tvTitle;
    /**
     * The adapter holds this same list; show clears and refills it in place rather than replacing
     * it.
     */
    final List<BankDeposiAddressListBean.DataBean> list = new ArrayList<>();
    AddressAdapter adapter;
    final IHomePageModel homePageModel = new HomePageModelImpl();
    /** 当前列表：1省 2市 3区 4银行 5支行 */
    private int step;
    /**
     * Picks saved from earlier steps; a repeated pick at a step overwrites them. cityCode is kept
     * apart from city because the branch request needs it.
     */
    private String province, city, cityCode, area, bankName, bankType;
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack(String branch_province, String branch_city, String open_acc_area, String bankName, String bankType, String branchName, String unionpay);
    }

    public static BankDepositDialog newInstance(String type) {
        BankDepositDialog fragment = new BankDepositDialog();
        fragment.setArguments(args(type));
        return fragment;
    }

    static Bundle args(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        return args;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow(getDialog());
        View layoutView = inflater.inflate(R.layout.dialog_bank_deposit, null);
        tvTitle = layoutView.findViewById(R.id.tv_title);
        RecyclerView recyclerView = layoutView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The type argument must be a numeric string or parseInt throws; it is passed to the
        // adapter as an int.
        adapter = new AddressAdapter(list, Integer.parseInt(getArguments().getString("type")));
        // Every row tap comes back through onChoose with that row's name and code, whatever level
        // is showing.
        adapter.setOnCallBackListener(this::onChoose);
        recyclerView.setAdapter(adapter);
        // Called after tvTitle and adapter are set, because show uses both when a result arrives;
        // YPBankDepositDialog overrides it to begin at the bank list.
        requestData();
        return layoutView;
    }

    void requestData() {
        // Level 1 is requested with parent code 0; later levels pass the code of the row just
        // tapped.
        loadRegion("0", 1);
    }

    /**
     * Steps 1 to 3 save a region and load the next level, step 4 saves the bank and loads its
     * branches, and any other step finishes the choice.
     */
    private void onChoose(String name, String code) {
        if (step == 1) {
            province = name;
            loadRegion(code, 2);
        } else if (step == 2) {
            city = name;
            cityCode = code;
            loadRegion(code, 3);
        } else if (step == 3) {
            area = name;
            // The district's code is not passed on; the bank list is the same for every district.
            loadBanks(4);
        } else if (step == 4) {
            bankName = name;
            bankType = code;
            // Branches are filtered by the bank_type saved just above and the city code from step
            // 2, not by district.
            homePageModel.requesGetOpenBank(bankType, cityCode, new Callback<SubBranchListBean>() {
                @Override
                public void onSuccessful(SubBranchListBean result) {
                    List<BankDeposiAddressListBean.DataBean> items = new ArrayList<>();
                    // Branch name and branch code are packed into region rows so the adapter can
                    // show them like any other level.
                    for (SubBranchListBean.DataBean b : result.getData()) items.add(item(b.getBank_branch(), b.getBank_code()));
                    show(5, items);
                }
            });
        } else {
            // At step 5, name and code are the tapped branch; the listener gets them after the
            // five earlier picks.
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(province, city, area, bankName, bankType, name, code);
            }
            // Posted whether or not a listener is set, so both paths learn of the same branch.
            EventBus.getDefault().post(new ChooseBankEvent(bankName, name, code));
            dismiss();
        }
    }

    private void loadRegion(String code, int level) {
        // The code string is parsed to an int for the request, so a non-numeric code throws here.
        // The level passed in becomes the step once the list arrives: picking a province loads
        // level 2 and sets step to 2.
        homePageModel.requestGetRegion(Integer.parseInt(code), level, new Callback<BankDeposiAddressListBean>() {
            @Override
            public void onSuccessful(BankDeposiAddressListBean result) {
                show(level, result.getData());
            }
        });
    }

    /** 银行列表：名称显示在行里，bank_type 作为这一行的 code。 */
    void loadBanks(int step) {
        // The step argument, not the current step, decides which title the bank list is shown
        // under and which level a tap on it is handled as.
        homePageModel.requestGetBank("", new Callback<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean result) {
                List<BankDeposiAddressListBean.DataBean> items = new ArrayList<>();
                for (BankListBean.DataBean b : result.getData()) items.add(item(b.getBank_name(), b.getBank_type()));
                show(step, items);
            }
        });
    }

    /**
     * The step is set before the rows change, so a tap on the new rows is handled at this level;
     * the old rows are dropped, not kept.
     */
    void show(int step, List<BankDeposiAddressListBean.DataBean> items) {
        this.step = step;
        tvTitle.setText(TITLES[step - 1]);
        list.clear();
        list.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a region row from any name and code pair; only area_name and code are filled.
     */
    private static BankDeposiAddressListBean.DataBean item(String name, String code) {
        BankDeposiAddressListBean.DataBean item = new BankDeposiAddressListBean.DataBean();
        item.setArea_name(name);
        item.setCode(code);
        return item;
    }

    /** 贴底、全宽、无边框，和其他底部弹窗一样。 */
    static void initWindow(Dialog dialog) {
        // Runs first in onCreateView, before the layout is inflated, since a window feature must
        // be requested before the dialog has content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.commomDialog;
        dialogWindow.setAttributes(lp);
        // An empty ColorDrawable draws nothing, so only the layout's own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /** The model toasts failures itself. */
    abstract static class Callback<T> implements DataCallBack<T> {
        /**
         * A failure changes nothing, so the current list and step stay as they were.
         */
        @Override
        public void onFailed(String errorMsg, String msg) {
        }
    }
}
