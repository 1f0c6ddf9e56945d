package com.dramenex.storemobile.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BankDeposiAddressListBean;
import com.dramenex.storemobile.bean.BankListBean;
import com.dramenex.storemobile.bean.SubBranchListBean;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 开户行: province, city and district of the branch, then the bank, then its branch there. The
 * listener gets all seven values (none null).
 */
public class BankDepositDialog extends DialogFragment {
    public interface OnCallBackListener {
        void onCallBack(String provinceName, String cityName, String areaName, String bankName, String bankType, String bankBranch, String bankCode);
    }

    private OnCallBackListener listener;
    private final IHomePageModel homePageModel = new HomePageModelImpl();
    private final List<String> names = new ArrayList<>();
    private final List<String[]> values = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvTitle;
    /** What has been chosen so far: province, city, area, bank name, bank type, and their codes. */
    private final String[] chosen = {"", "", "", "", ""};
    private String cityCode = "";
    private int step = 1;

    public static BankDepositDialog newInstance(String type) {
        BankDepositDialog dialog = new BankDepositDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bank_deposit, container, false);
        tvTitle = view.findViewById(R.id.tv_title);
        ListView listView = view.findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) -> choose(values.get(position)));
        loadRegion(0, 1);
        return view;
    }

    private void choose(String[] value) {
        if (step <= 3) {
            chosen[step - 1] = value[0];
            if (step == 2) cityCode = value[1];
            if (step < 3) loadRegion(Integer.parseInt(value[1]), ++step);
            else loadBanks();
        } else if (step == 4) {
            chosen[3] = value[0];
            chosen[4] = value[1];
            loadBranches();
        } else {
            if (listener != null) listener.onCallBack(chosen[0], chosen[1], chosen[2], chosen[3], chosen[4], value[0], value[1]);
            dismiss();
        }
    }

    private void show(String title, List<String[]> list) {
        if (getView() == null) return;
        tvTitle.setText(title);
        names.clear();
        values.clear();
        for (String[] v : list) {
            names.add(v[0]);
            values.add(v);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadRegion(int code, int level) {
        homePageModel.requestGetRegion(code, level, new DataCallBack<BankDeposiAddressListBean>() {
            @Override
            public void onSuccessful(BankDeposiAddressListBean bean) {
                List<String[]> list = new ArrayList<>();
                if (bean.getData() != null) for (BankDeposiAddressListBean.DataBean b : bean.getData()) list.add(new String[]{b.getArea_name(), b.getCode()});
                show(level == 1 ? "选择省份" : level == 2 ? "选择城市" : "选择区县", list);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    private void loadBanks() {
        step = 4;
        homePageModel.requestGetBank("", new DataCallBack<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean bean) {
                List<String[]> list = new ArrayList<>();
                if (bean.getData() != null) for (BankListBean.DataBean b : bean.getData()) list.add(new String[]{b.getBank_name(), b.getBank_type()});
                show("选择银行", list);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    private void loadBranches() {
        step = 5;
        homePageModel.requesGetOpenBank(chosen[4], cityCode, new DataCallBack<SubBranchListBean>() {
            @Override
            public void onSuccessful(SubBranchListBean bean) {
                List<String[]> list = new ArrayList<>();
                if (bean.getData() != null) for (SubBranchListBean.DataBean b : bean.getData()) list.add(new String[]{b.getBank_branch(), b.getBank_code()});
                show("选择支行", list);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }
}
