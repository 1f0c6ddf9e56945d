/*
 * Hosts a four-step store registration form as fragments in a ViewPager, with a MagicIndicator tab
 * strip above it. initView reads the launch extras and may override the merchant type from a
 * sticky StoreDataEvent. It then picks one of two fragment sets by channel_type and gives each
 * step its arguments. A StoreNextEvent received through EventBus moves the pager to the step it
 * names. The sticky event that was read is removed in onDestroy.
 */
package com.dramenex.storemobile.homepage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.Adapter_ViewPager_Fragment;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.BaseFragment;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.event.StoreNextEvent;
import com.dramenex.storemobile.utils.LogUtils;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.NoScrollViewPager;
import com.dramenex.storemobile.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 入驻资料填写
 */
public class StoreDataActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Holds the four tab titles. Their order must match the fragment order in both branches of
     * initView, because the adapter pairs titles and fragments by index.
     */
    private List<String> mDataList;
    private Adapter_ViewPager_Fragment adapter_viewPager;
    /**
     * Merchant type code passed to every step. It is "1", "2" or "3" when set in initView;
     * otherwise it is whatever the intent carried, possibly null.
     */
    private String type;
    private String isShow;
    private String merchant_id;
    private StoreDeatilsBean.DataBean storeBean;
    private String qr_code_data;
    private int quick_income;
    private String channel_type;
    /**
     * Sticky event read in initView, kept so that onDestroy removes this same instance.
     */
    private StoreDataEvent dataEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_data);
        ButterKnife.bind(this);
        // initView must come after ButterKnife.bind because it writes to titleBar and viewPager.
        registerEventBus();
        initView();
    }

    public void initView() {
        UserInfoBean userInfo = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        type = getIntent().getStringExtra("type");
        isShow = getIntent().getStringExtra("isShow");
        // quick_income defaults to 0 when the extra is missing.
        quick_income = getIntent().getIntExtra("quick_income", 0);
        merchant_id = getIntent().getStringExtra("merchant_id");
        qr_code_data = getIntent().getStringExtra("qr_code_data");
        channel_type = getIntent().getStringExtra("channel_type");
        // A non-empty merchant_id forces type "1" whatever the intent said. For example,
        // merchant_id "88" with type extra "2" gives type "1".
        if (!TextUtils.isEmpty(merchant_id)) {//merchant_id存在说明是新增分店
            type = "1";
            titleBar.setTitle("新增分店");
        } else {
            titleBar.setTitle("门店资料");
        }

        // getStickyEvent returns the last posted StoreDataEvent without consuming it, or null if
        // none has been posted.
        dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        if (dataEvent != null) {
            storeBean = dataEvent.getDataBean();
        }

        // The sticky bean overrides the type set above, including the forced "1". merchant_type 0
        // gives "1" and also replaces quick_income, 1 gives "2", and 3 gives "3"; any other value
        // leaves type as it was. For example, a merchant_id with merchant_type 1 ends with type
        // "2".
        if (storeBean != null) {
            LogUtils.e("StoreDatactivity-storeBean", new Gson().toJson(storeBean));
            if (storeBean.getMerchant_type() == 0) {
                type = "1";
                quick_income = storeBean.getQuick_income();
            } else if (storeBean.getMerchant_type() == 1) {
                type = "2";
            } else if (storeBean.getMerchant_type() == 3) {
                type = "3";
            }
        }

        mDataList = new ArrayList<>();
        mDataList.add("基本信息");
        mDataList.add("公司信息");
        mDataList.add("门店信息");
        mDataList.add("上传资料");

        List<BaseFragment> fragmentList = new ArrayList<>();
        // Requires the channel_type extra, since a missing one makes this call throw. "3" selects
        // the YP fragment set; any other value selects the standard set.
        if (!channel_type.equals("3")) {
            // Every standard step gets type, merchant_id and quick_income. The basic, info and
            // upload steps also get channel_type, and the upload step additionally gets isShow and
            // qr_code_data.
            StoreBasicFragment storeBasicFragment = new StoreBasicFragment();
            Bundle bundle_0 = new Bundle();
            bundle_0.putString("type", type);
            bundle_0.putString("merchant_id", merchant_id);
            bundle_0.putInt("quick_income", quick_income);
            bundle_0.putString("channel_type", channel_type);
            storeBasicFragment.setArguments(bundle_0);
            fragmentList.add(storeBasicFragment);

            //公司信息填写页面
            StoreCompanyFragment storeCompanyFragment = new StoreCompanyFragment();
            Bundle bundle_1 = new Bundle();
            bundle_1.putString("type", type);
            bundle_1.putString("merchant_id", merchant_id);
            bundle_1.putInt("quick_income", quick_income);
            storeCompanyFragment.setArguments(bundle_1);
            fragmentList.add(storeCompanyFragment);

            StoreInfoFragment storeInfoFragment = new StoreInfoFragment();
            Bundle bundle_2 = new Bundle();
            bundle_2.putString("type", type);
            bundle_2.putString("merchant_id", merchant_id);
            bundle_2.putInt("quick_income", quick_income);
            bundle_2.putString("channel_type", channel_type);
            storeInfoFragment.setArguments(bundle_2);
            fragmentList.add(storeInfoFragment);

            StoreUpDataFragment storeUpDataFragment = new StoreUpDataFragment();
            Bundle bundle_3 = new Bundle();
            bundle_3.putString("type", type);
            bundle_3.putString("isShow", isShow);
            bundle_3.putString("merchant_id", merchant_id);
            bundle_3.putString("qr_code_data", qr_code_data);
            bundle_3.putString("channel_type", channel_type);
            bundle_3.putInt("quick_income", quick_income);
            storeUpDataFragment.setArguments(bundle_3);
            fragmentList.add(storeUpDataFragment);
        } else {
            // The YP steps receive only type and merchant_id, plus isShow for the upload step.
            // quick_income, channel_type and qr_code_data are not passed to this set.
            StoreBasicYPFragment storeBasicFragment = new StoreBasicYPFragment();
            Bundle bundle_0 = new Bundle();
            bundle_0.putString("type", type);
            bundle_0.putString("merchant_id", merchant_id);
            storeBasicFragment.setArguments(bundle_0);
            fragmentList.add(storeBasicFragment);

            //公司信息填写页面
            StoreCompanyYPFragment storeCompanyFragment = new StoreCompanyYPFragment();
            Bundle bundle_1 = new Bundle();
            bundle_1.putString("type", type);
            bundle_1.putString("merchant_id", merchant_id);
            storeCompanyFragment.setArguments(bundle_1);
            fragmentList.add(storeCompanyFragment);

            StoreInfoYPFragment storeInfoFragment = new StoreInfoYPFragment();
            Bundle bundle_2 = new Bundle();
            bundle_2.putString("type", type);
            bundle_2.putString("merchant_id", merchant_id);
            storeInfoFragment.setArguments(bundle_2);
            fragmentList.add(storeInfoFragment);

            StoreUpDataYPFragment storeUpDataFragment = new StoreUpDataYPFragment();
            Bundle bundle_3 = new Bundle();
            bundle_3.putString("type", type);
            bundle_3.putString("isShow", isShow);
            bundle_3.putString("merchant_id", merchant_id);
            storeUpDataFragment.setArguments(bundle_3);
            fragmentList.add(storeUpDataFragment);
        }
        // Fragments and titles are paired by position, and both lists hold four entries in either
        // branch.
        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragmentList, mDataList);
        viewPager.setAdapter(adapter_viewPager);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator =
                new CommonNavigator(mActivity);
        // Adjust mode spreads the tabs across the full indicator width. Because getTitleWeight
        // returns 1 for every index, each of the four tabs gets an equal quarter.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard covers a call made before the list exists; in this class,
                // initView fills mDataList before this adapter is created.
                return (mDataList == null ? 0 : mDataList.size());
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_2));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab jumps straight to that page, so steps can be opened out of
                        // order.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 60dp width set below instead of sizing
                // it to the tab or its text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A limit of 4 keeps every one of the four pages alive once created, so each step keeps
        // its entered data while the user moves between them.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * getNextStep is used as a zero-based page index: 0 is the basic-info step and 3 is the upload
     * step.
     */
    @Subscribe
    public void onStoreNextEvent(StoreNextEvent event) {
        viewPager.setCurrentItem(event.getNextStep());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance read in initView is removed. If none was found there, any sticky
        // StoreDataEvent posted later stays in place.
        if (dataEvent != null)
            EventBus.getDefault().removeStickyEvent(dataEvent);
    }
}
