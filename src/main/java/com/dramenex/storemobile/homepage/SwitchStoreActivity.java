/*
 * Lists the account's stores from HomePageModelImpl.requestStoreIndex and lets the user pick one.
 * beanList is filled on each response and shared with the adapter, which marks the store whose
 * number came in the "store_no" extra. Picking a different store calls requestChangeStore, saves
 * the returned access token through SPManager, posts SwitchStoreEvent and closes. Picking the
 * current store just closes. A NewAddStoreEvent reloads the list, and the add-store button opens
 * NewAddStoreActivity.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.LoginBean;
import com.dramenex.storemobile.bean.StoreListBean;
import com.dramenex.storemobile.event.NewAddStoreEvent;
import com.dramenex.storemobile.event.SwitchStoreEvent;
import com.dramenex.storemobile.homepage.adapter.StoreListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's stores with the current one (extra "store_no") marked. Choosing another store
 * swaps the session token for one on that store and posts SwitchStoreEvent.
 */
public class SwitchStoreActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_store)
    TextView tvAddStore;

    /**
     * One model instance serves both the list request and the store-change request.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();
    private List<StoreListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private StoreListAdapter listAdapter;
    /**
     * Null when the intent has no "store_no" extra. In that case no store equals it, so every pick
     * sends a change request.
     */
    private String storeNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_store);
        ButterKnife.bind(this);
        registerEventBus();

        storeNo = getIntent().getStringExtra("store_no");
        listAdapter = new StoreListAdapter(beanList, storeNo);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // The position indexes beanList, so the adapter's rows must match this list in order.
        listAdapter.setOnCallBackListener(position -> changeStore(beanList.get(position).getStore_no()));
        requestData();
    }

    /**
     * Reloads the list when another screen reports a new store, so a store added through
     * NewAddStoreActivity shows up after returning.
     */
    @Subscribe
    public void onNewAddStoreEvent(NewAddStoreEvent event) {
        requestData();
    }

    public void requestData() {
        homePageModel.requestStoreIndex(new DataCallBack<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean data) {
                // Cleared only inside the success callback, so a failed reload keeps the previous
                // rows on screen.
                beanList.clear();
                // A null data object or item list leaves the list empty rather than throwing.
                if (data.getData() != null && data.getData().getItemList() != null) {
                    beanList.addAll(data.getData().getItemList());
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {

            }
        });
    }

    public void changeStore(String newStoreNo) {
        // Example: if storeNo is "A" and "A" is picked, the activity closes with no request. If
        // "B" is picked, a change request is sent. newStoreNo must not be null.
        if (newStoreNo.equals(storeNo)) {
            finish();
            return;
        }
        homePageModel.requestChangeStore(newStoreNo, new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data) {
                // The token is saved before SwitchStoreEvent is posted, so listeners reacting to
                // the event can read the new token.
                SPManager.getInstance().saveToken(data.getData().getAccess_token());
                ToastUtil.showShort(data.getMsg());
                EventBus.getDefault().post(new SwitchStoreEvent());
                finish();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {

            }
        });
    }

    @OnClick(R.id.tv_add_store)
    public void onViewClicked(View view) {
        showActivity(NewAddStoreActivity.class);
    }
}
