/*
 * Lists the card entries returned by the home-page model, and lets the user open the add screen
 * only while that list is empty. The list loads once in initView and again each time an
 * IncreaseAuthEvent arrives on the event bus, so another screen can trigger a refresh by posting
 * that event. The adapter and the click handler share one list. It is refilled in place and the
 * adapter is notified, rather than the list being replaced.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BankInfoBean;
import com.dramenex.storemobile.event.IncreaseAuthEvent;
import com.dramenex.storemobile.homepage.adapter.BankAuthListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class IncreaseAuthActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_add_commit)
    LinearLayout llAddCommit;

    private IHomePageModel homePageModel;
    private BankAuthListAdapter listAdapter;
    /**
     * This is the same list object the adapter holds, so it must be changed in place and never
     * reassigned.
     */
    private List<BankInfoBean.DataBean> beanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_increase_auth);
        ButterKnife.bind(this);

        // Registration comes before initView, so the subscriber below can receive events from this
        // point on.
        registerEventBus();
        initView();
    }

    /**
     * Any posted IncreaseAuthEvent triggers a fresh load, whatever its contents.
     */
    @Subscribe
    public void onIncreaseAuthEvent(IncreaseAuthEvent event) {
        requestBankInfo();
    }


    public void initView() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        // The adapter gets beanList itself, so later changes to that list appear after
        // notifyDataSetChanged.
        listAdapter = new BankAuthListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        requestBankInfo();

    }

    public void requestBankInfo() {
        homePageModel.requestBankInfo(new DataCallBack<BankInfoBean>() {
            @Override
            public void onSuccessful(BankInfoBean bean) {
                // Clearing before addAll makes a refresh replace the rows instead of appending
                // duplicates.
                beanList.clear();
                beanList.addAll(bean.getData());
                listAdapter.notifyDataSetChanged();
                // The card title is shown only when at least one entry came back, and is hidden
                // when there are zero.
                if (beanList.size()>0){
                    tvCardTitle.setVisibility(View.VISIBLE);
                    }else {
                    tvCardTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String result, String msg) {

            }
        });

    }

    @OnClick(R.id.ll_add_commit)
    public void onViewClicked() {
        // With one or more entries the user gets a toast instead of the add screen. With zero
        // entries, which includes the time before the first load returns, AddIncreaseAuthActivity
        // opens.
        if (beanList.size()>0){
            ToastUtil.showShort("已认证过信用卡");
        }else {
            showActivity(AddIncreaseAuthActivity.class);
        }
    }
}
