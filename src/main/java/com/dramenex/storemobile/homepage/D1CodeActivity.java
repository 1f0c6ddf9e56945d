/*
 * Shows the device images fetched for the fixed type "8", with a shimmering skeleton placeholder
 * while the request runs. initView creates the model, the list shared with the adapter, and the
 * skeleton. requestData appends the reply to that list, shows the no-data view only if the list is
 * still empty, and hides the skeleton on success or failure.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.DeviceImgListBean;
import com.dramenex.storemobile.homepage.adapter.DeviceImgListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * I 1恒星码
 */
public class D1CodeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private DeviceImgListAdapter listAdapter;
    /**
     * The adapter renders this list directly, so it must be changed in place and followed by a
     * notify call.
     */
    private List<DeviceImgListBean.DataBean> beanList;
    private IHomePageModel homePageModel;

    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d1_code);
        ButterKnife.bind(this);

        // requestData relies on homePageModel, beanList and skeletonScreen, so initView has to run
        // before it.
        initView();
        requestData();
    }

    private void initView() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new DeviceImgListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // While it is shown, the skeleton fills the recycler view with 20 placeholder rows. Both
        // request callbacks call hide(), so the placeholders go away however the request ends.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_code_list)
                .show();
    }

    private void requestData() {
        homePageModel.requestDeviceImg("8", new DataCallBack<DeviceImgListBean>() {
            @Override
            public void onSuccessful(DeviceImgListBean data) {
                beanList.addAll(data.getData());
                listAdapter.notifyDataSetChanged();

                // The check covers the whole list after the append, so an empty reply makes the
                // no-data layout visible.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                skeletonScreen.hide();
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                skeletonScreen.hide();
            }
        });
    }

}
