/*
 * Shows the supported banks for one of two versions, chosen by the "type" intent extra. onCreate
 * binds the views, then initView sets the title and connects an empty list to the adapter.
 * initData then asks the home page model for the banks of that type and appends the reply to that
 * same list, which is what makes the rows appear.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BankCardListBean;
import com.dramenex.storemobile.homepage.adapter.BankNameListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类注释 选择高低价
 */
public class ChooseBankVersionActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String type;
    private BankNameListAdapter listAdapter;
    /**
     * The adapter was built on this instance, so rows change only when this list is changed and
     * the adapter is notified. Assigning a new list here would leave the adapter reading the old
     * one.
     */
    private List<BankCardListBean.DataBean> beanList;
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bank_version);
        ButterKnife.bind(this);

        // initView must run first, because initData uses homePageModel, type and listAdapter,
        // which initView creates.
        initView();
        initData();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        // Only the exact string "1" gives the low-price title. A missing extra (null) or any other
        // value gives the high-price title.
        if ("1".equals(type)) {
            titleBar.setTitle("低价版银行");
        } else {
            titleBar.setTitle("高价版银行");
        }

        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new BankNameListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);
    }

    private void initData() {
        homePageModel.supportBank(type, new DataCallBack<BankCardListBean>() {
            @Override
            public void onSuccessful(BankCardListBean data) {

                // A null data list leaves beanList unchanged, but the adapter is still notified.
                if (data.getData() != null){
                    beanList.addAll(data.getData());
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

}
