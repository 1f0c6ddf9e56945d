/*
 * Shows a not-enabled message with the name argument and an input for the enable code. Confirming
 * with a non-empty code reads the saved user info for the store number and sends both to
 * ysbPayEnable. The dialog closes on success or on cancel.
 */
package com.dramenex.storemobile.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.google.gson.Gson;

/**
 * 刷脸付未开通：提示开通人，输入开通码后开通（ysbPayEnable）。
 */
public class FaceEnableDialog extends DialogFragment {

    public static FaceEnableDialog newInstance(String name) {
        Bundle args = new Bundle();
        args.putString("name", name);
        FaceEnableDialog fragment = new FaceEnableDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_face_enable, container, false);
        // A missing or empty name drops the prefix; a name A gives "A，" in front of the message.
        String name = getArguments().getString("name");
        ((TextView) view.findViewById(R.id.tv_message)).setText((TextUtils.isEmpty(name) ? "" : name + "，") + "您的刷脸付尚未开通");
        EditText editEnableNo = view.findViewById(R.id.edit_enable_no);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Trimmed, so input made only of spaces counts as empty and is rejected.
            String enableNo = editEnableNo.getText().toString().trim();
            if (TextUtils.isEmpty(enableNo)) {
                ToastUtil.showShort("请输入开通码");
                return;
            }
            // The user info JSON saved in SPManager is parsed on each tap, and the store number
            // comes from its data.
            UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
            new HomePageModelImpl().ysbPayEnable(userInfoBean.getData().getStore_no(), enableNo, new DataCallBack<BaseResponseBean>() {
                @Override
                public void onSuccessful(BaseResponseBean data) {
                    ToastUtil.showShort(data.getMsg());
                    // Closes only on success; on failure the dialog stays open so the code can be
                    // changed and sent again.
                    dismiss();
                }

                @Override
                public void onFailed(String errorMsg, String msg) {
                }
            });
        });
        return view;
    }
}
