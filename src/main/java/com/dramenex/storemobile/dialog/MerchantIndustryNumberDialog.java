/*
 * Shows a list of merchant industry entries that sits along the bottom of the screen, filters it
 * as the user types a keyword, and passes the picked entry's text and code to a listener before
 * closing. The full response is kept in allBeanList. beanList is the list given to the adapter,
 * and refreshData clears and refills it on each text change, search action, search tap or clear
 * tap. initWindow runs first so the no-title feature is requested before the dialog gets its
 * content. initView runs before requestData because the response callback writes into the lists
 * that initView creates.
 */
package com.dramenex.storemobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.MerchantIndustryNumberBean;
import com.dramenex.storemobile.homepage.adapter.MerchantIndustryNumberAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MerchantIndustryNumberDialog extends DialogFragment {
    private Activity mActivity;
    private Dialog dialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private MerchantIndustryNumberAdapter listAdapter;
    /**
     * Filtered list given to the adapter. Row positions from the adapter index into this list, and
     * each change to it is followed by notifyDataSetChanged.
     */
    private List<MerchantIndustryNumberBean.Data> beanList;
    /**
     * Every entry from the request, never filtered. refreshData copies from it.
     */
    private List<MerchantIndustryNumberBean.Data> allBeanList;
    /**
     * Trimmed search text, kept current by the text watcher. An empty value means all entries are
     * shown.
     */
    private String keyword = "";
    private String mcc_type;

    private OnCallBackListener onCallBackListener;

    /**
     * Receives the picked entry's text, and its code turned into a String.
     */
    public interface OnCallBackListener {
        void onCallBack(String mccText, String mccCd);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();

        // Inflated with a null parent, so the root's own layout params are dropped. Size and
        // placement come from initWindow instead.
        View layoutView = inflater.inflate(R.layout.dialog_choose_kdb_industry, null);

        ButterKnife.bind(this, layoutView);
        mActivity = getActivity();

        initView();
        requestData();

        return layoutView;
    }

    public static MerchantIndustryNumberDialog newInstance(String mcc_type) {
        Bundle args = new Bundle();
        MerchantIndustryNumberDialog fragment = new MerchantIndustryNumberDialog();
        args.putString("mcc_type", mcc_type);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mcc_type = getArguments().getString("mcc_type");

        beanList = new ArrayList<>();
        allBeanList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new MerchantIndustryNumberAdapter(beanList);
        recyclerView.setAdapter(listAdapter);

        // A row tap reports the entry at that position in the filtered list, not the full list.
        // The dialog then closes even when no listener is set.
        listAdapter.setOnCallBackListener(new MerchantIndustryNumberAdapter.OnCallBackListener() {
            @Override
            public void onCallBack(int position) {
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack(beanList.get(position).getMcc_text(), String.valueOf(beanList.get(position).getMcc_cd()));
                }

                dismiss();
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search key is consumed whether or not a keyword exists. An empty keyword
                // leaves the list as it is.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)){
                        refreshData();
                    }
                    return true;
                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field and trims it, so " tea " and "tea" filter alike and
                // whitespace-only input counts as empty.
                keyword = editSearch.getText().toString().trim();

                if (!TextUtils.isEmpty(keyword)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                }

                // Filters on every keystroke, so the search button and the IME action only repeat
                // a filter that is already applied.
                refreshData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Appends the response to both lists without clearing them, so each call adds another copy of
     * the entries.
     */
    public void requestData(){
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        homePageModel.requestGetMcc(new DataCallBack<MerchantIndustryNumberBean>() {
            @Override
            public void onSuccessful(MerchantIndustryNumberBean data) {
                beanList.addAll(data.getData());
                allBeanList.addAll(data.getData());

                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    private void initWindow() {
        // DialogFragment has already created its dialog by onCreateView, so getDialog returns it
        // here for a shown dialog.
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Bottom gravity with full width and wrapped height places the dialog along the bottom
        // edge.
        lp.gravity = Gravity.BOTTOM;
        // getAttributes returns the same params object as lp, so this animation style goes out
        // with the setAttributes call below.
        dialogWindow.getAttributes().windowAnimations = R.style.commomDialog;
        dialogWindow.setAttributes(lp);

        // An empty ColorDrawable is transparent and replaces the default dialog frame, so only the
        // layout's own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @OnClick({R.id.view_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The search button refuses an empty keyword and shows a short toast asking for
                // search text.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }

                refreshData();
                break;
            case R.id.view_cancel:
                // Clearing the field already fires onTextChanged, which empties keyword, hides the
                // cancel view and refreshes. The next two lines repeat that work.
                editSearch.setText("");
                keyword = "";
                refreshData();
                break;
        }
    }

    public void refreshData(){
        beanList.clear();

        // This is a case-sensitive substring match on mcc_text. For example, the keyword "food"
        // keeps "Fast food" but drops "Food court".
        if(!TextUtils.isEmpty(keyword)){
            for (MerchantIndustryNumberBean.Data data : allBeanList) {
                Log.e("mcc_text", data.getMcc_text());
                Log.e("keyword", keyword);
                if(data.getMcc_text().contains(keyword)){
                    beanList.add(data);
                }
            }
        }else {
            // An empty keyword restores the full list in response order.
            beanList.addAll(allBeanList);
        }

        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
