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
import com.dramenex.storemobile.bean.BankListBean;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 开户行 (宝畅版): the bank only; its code is looked up by name afterwards. The listener gets the
 * bank's name and type (none null).
 */
public class YPBankDepositDialog extends DialogFragment {
    public interface OnCallBackListener {
        void onCallBack(String bankName, String bankType);
    }

    private OnCallBackListener listener;

    public static YPBankDepositDialog newInstance(String type) {
        YPBankDepositDialog dialog = new YPBankDepositDialog();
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
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择银行");
        ListView listView = view.findViewById(R.id.list_view);
        List<BankListBean.DataBean> banks = new ArrayList<>();
        List<String> names = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) -> {
            if (listener != null) listener.onCallBack(banks.get(position).getBank_name(), banks.get(position).getBank_type());
            dismiss();
        });
        new HomePageModelImpl().requestGetBank("", new DataCallBack<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean bean) {
                if (bean.getData() == null) return;
                for (BankListBean.DataBean b : bean.getData()) {
                    banks.add(b);
                    names.add(b.getBank_name());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
        return view;
    }
}
