/*
 * On view creation the window is set to full width at the bottom, and the industry list for the
 * mcc_type argument is requested. Names go into an ArrayAdapter and the full beans into beanList
 * in the same order, so a row position gives the matching code on a tap. A tap reports name and
 * code, then closes the dialog.
 */
package com.dramenex.storemobile.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.EBankIndustryListBean;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-anchored list of the industries (MCC) of one mcc_type. A tap reports the industry name
 * and its code to the listener and closes the dialog.
 */
public class ChooseIndustryDialog extends DialogFragment {
    /**
     * Runs in step with the adapter's rows: index i here is row i there, since both are filled in
     * one pass over the same data.
     */
    private final List<EBankIndustryListBean.DataBean> beanList = new ArrayList<>();
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack(String industry, String code);
    }

    public static ChooseIndustryDialog newInstance(String mcc_type) {
        Bundle args = new Bundle();
        args.putString("mcc_type", mcc_type);
        ChooseIndustryDialog fragment = new ChooseIndustryDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is set up before inflating, while the dialog has no content, as
        // requestWindowFeature requires.
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable());
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        View layoutView = inflater.inflate(R.layout.dialog_choose_industry, null);
        ListView listView = layoutView.findViewById(R.id.list_industry);
        // Each row inflates item_store_own_text and shows the name in its tv_name view; the
        // adapter starts empty and is filled when the request succeeds.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_store_own_text, R.id.tv_name);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onCallBackListener != null) {
                // The position indexes beanList, so the code reported is the one for the tapped
                // name.
                onCallBackListener.onCallBack(beanList.get(position).getMcc_name(), beanList.get(position).getMcc_code());
            }
            // Closes even when no listener is set.
            dismiss();
        });

        new HomePageModelImpl().requestIndustryType(getArguments().getString("mcc_type"), new DataCallBack<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean data) {
                // Beans are appended to beanList before their names go into the adapter, keeping
                // the two in the same order.
                beanList.addAll(data.getData());
                for (EBankIndustryListBean.DataBean bean : data.getData()) {
                    adapter.add(bean.getMcc_name());
                }
            }

            @Override
            public void onFailed(String errorMsg, String msg) {

            }
        });
        return layoutView;
    }
}
