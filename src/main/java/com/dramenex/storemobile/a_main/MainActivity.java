/*
 * Hosts the store app's two-tab main screen: a home fragment and a "mine" fragment share one
 * container, and a third footer button opens the scan screen. onCreate binds the views, registers
 * for EventBus events, shows the home tab, runs an XUpdate version check and fetches user info,
 * whose channel type decides whether the scan button is visible. Tab taps, onNewIntent and
 * checkHomeButton all go through onViewClicked, which recolors the footer and calls
 * handlerFragmentShowHide to hide both fragments and then show or add the chosen one. The
 * dialogBuild field is shared by the version dialogs and the re-login prompt, and a re-login
 * prompt is shown only while it is null. Location permission, a one-shot position fix and the
 * coordinate upload form a separate chain that starts in getPermissions.
 */
package com.dramenex.storemobile.a_main;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.ServiceSettings;
import com.dramenex.storemobile.MyApplication;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.bean.VersionBean;
import com.dramenex.storemobile.event.ReLoginEvent;
import com.dramenex.storemobile.event.SwitchStoreEvent;
import com.dramenex.storemobile.homepage.HomePageFragment;
import com.dramenex.storemobile.homepage.ScanCodeActivity;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.login.LoginActivity;
import com.dramenex.storemobile.mine.MineFragment;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.retorfit_manager.RetrofitHelper;
import com.dramenex.storemobile.update.CustomUpdateParser;
import com.dramenex.storemobile.update.OKHttpUpdateHttpService;
import com.dramenex.storemobile.utils.AMapManager;
import com.dramenex.storemobile.utils.NumberFormatUtils;
import com.dramenex.storemobile.utils.PermissionsManager;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.utils.VersionUtil;
import com.dramenex.storemobile.widget.CommonNoTitleDialog;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    private static final String TAG = "Main";
    /**
     * Intent extra key read by onNewIntent. Its value must equal fragmentTag_home or
     * fragmentTag_mine to switch tabs; any other value leaves the current tab.
     */
    public static final String MAIN_TAB = "main_tab";
    /**
     * These tags also serve as switch labels in handlerFragmentShowHide, so they must stay
     * compile-time constants.
     */
    public static final String fragmentTag_home = "home";
    public static final String fragmentTag_mine = "mine";
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.foot_id)
    RelativeLayout footId;
    @BindView(R.id.iv_home_icon)
    ImageView ivHomeIcon;
    @BindView(R.id.iv_mine_icon)
    ImageView ivMineIcon;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.main_rootView)
    RelativeLayout mainRootView;
    @BindView(R.id.ll_scan)
    RelativeLayout ll_scan;
    @BindView(R.id.view_area)
    View view_area;
    /**
     * Kept so each tab fragment is added once and afterwards only shown or hidden;
     * onAttachFragment fills these fields with the restored instances after the activity is
     * recreated.
     */
    private HomePageFragment homePageFragment;
    private MineFragment mineFragment;
    private Handler handler = new Handler();
    /**
     * 退出应用使用
     */
    private long clickKeyBackTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registration is required for onReLoginEvent and onSwitchStoreEvent to receive events.
        registerEventBus();
        initView();

        // Marks the AMap privacy notice as shown and agreed, which the AMap services SDK requires
        // before its services are used; this runs before any location request started from
        // getPermissions.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);

        updateVersion();

        requestUserInfo();
    }

    private void initView() {
        // Only adds or shows the home fragment. Unlike a tab tap through onViewClicked, it does
        // not touch the footer colors.
        handlerFragmentShowHide(fragmentTag_home);
    }

    private void updateVersion() {
        // The global XUpdate setup runs on every onCreate, before the check below. The token and
        // client parameters sent with the check are therefore read at this moment.
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)//不限于wifi下检查版本更新
                .isGet(false)//使用post请求检查版本
                .isAutoMode(false)//非自动模式
                .param("access_token", SPManager.getInstance().getToken())
                .param("client_type", MyApplication.getClient_type())//设置默认公共请求参数
                .param("client_version", MyApplication.getClient_version())
                .param("is_weixin", MyApplication.getIs_weixin())
                .param("oem_app_id", MyApplication.getOem_app_id())
                .param("oem_no", MyApplication.getOem_no())
                .param("app_type", "Store")
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        error.printStackTrace();
                        error.getCode();
                    }
                })
                .supportSilentInstall(false)//不支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService(true))//使用OkHttp
                .init(MyApplication.getApplication());

        // Checks the version endpoint under the Retrofit base URL, and CustomUpdateParser parses
        // the response.
        XUpdate.newBuild(this)
                .updateUrl(RetrofitHelper.getBaseUrl() + "index/Index/clientVersion")
                .updateParser(new CustomUpdateParser())
                .update();
    }

    private void requestClientVersion() {
        new HomePageModelImpl().requestClientVersion(new DataCallBack<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean result) {
                // The dots are stripped and the remainder is compared as an integer. For example,
                // "2.1.0" becomes "210" and parses to 210, so with an installed code of 205 a
                // dialog appears. An empty version keeps 0 and shows no dialog.
                String version = result.getData().getVersion().replace(".", "");
                int remoteVersionCode = 0;
                if (!TextUtils.isEmpty(version)) {
                    remoteVersionCode = Integer.parseInt(version);
                }
                if (remoteVersionCode > VersionUtil.packageCode(mActivity)) {
                    // When force_update is 1, the dialog has only an upgrade button, which does
                    // not dismiss it, and the dialog cannot be cancelled. dialogBuild is never
                    // reset to null in this branch, so onReLoginEvent skips its prompt from then
                    // on.
                    if (result.getData().getForce_update() == 1) {
                        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                        dialogBuild.setMessage("发现新版本，请升级");
                        dialogBuild.setPositiveVersionButton("去升级", view -> {
                            goToMarket(mActivity, getPackageName());
                        });
                        dialogBuild.setCancelable(false);
                        dialogBuild.show();
                        dialogBuild.setNegativeButtonGONE();
                    } else {
                        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                        dialogBuild.setMessage("发现新版本，请升级");
                        dialogBuild.setPositiveVersionButton("去升级", view -> {
                            dialogBuild.dismiss();
                            dialogBuild = null;
                            goToMarket(mActivity, getPackageName());
                        });
                        dialogBuild.setNegativeButton("取消", view -> {
                            dialogBuild.dismiss();
                            dialogBuild = null;
                        });
                        dialogBuild.setCancelable(false);
                        dialogBuild.show();
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    public static void goToMarket(Context context, String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared by the version dialogs and onReLoginEvent; null means no such dialog is pending.
     */
    private CommonNoTitleDialog.Builder dialogBuild;


    @Subscribe
    public void onReLoginEvent(ReLoginEvent event) {
        // The null check keeps repeated ReLoginEvents from stacking dialogs. The stored login data
        // is cleared, MainActivity is started with the home tab, and a single prompt stays up
        // until one of its buttons clears the field.
        if (dialogBuild == null) {
            SPManager.getInstance().logOffRemove();

            Intent intent = new Intent(MyApplication.getApplication(), MainActivity.class);
            intent.putExtra(MAIN_TAB, fragmentTag_home);
            startActivity(intent);

            dialogBuild = new CommonNoTitleDialog.Builder(this);
            dialogBuild.setMessage("登录已过期，是否重新登录");
            dialogBuild.setPositiveButton("登录", view -> {
                dialogBuild.dismiss();
                startActivity(new Intent(mActivity, LoginActivity.class));
                dialogBuild = null;
            });
            dialogBuild.setNegativeButton("否", view -> {
                dialogBuild.dismiss();
                dialogBuild = null;
            });
            dialogBuild.setCancelable(false);
            dialogBuild.show();
        }
    }

    @Subscribe
    public void onSwitchStoreEvent(SwitchStoreEvent event) throws Exception {
        requestUserInfo();
    }

    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {

            @Override
            public void onSuccessful(UserInfoBean result) {
                // Channel type 5 hides the scan entry and view_area, and every other value shows
                // them. Both branches set visibility, so a store switch can bring back views that
                // were hidden.
                if (result.getData().getChannel_type() == 5) {
                    ll_scan.setVisibility(View.GONE);
                    view_area.setVisibility(View.GONE);
                } else {
                    ll_scan.setVisibility(View.VISIBLE);
                    view_area.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    private String[] permissions;
    private PermissionsManager permissionsManager;

    /**
     * Location is attempted on every path. It runs at once when all five permissions are already
     * granted; otherwise it runs after the per-permission request returns, and on denial it also
     * runs after the reminder dialog.
     */
    public void getPermissions() {

        permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE};//所需权限
        if (PermissionsManager.checkPermissions(permissions)) {
            getCurrentLocationCity();
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.setResultListener((isSuccess, list) -> {
                if (isSuccess) {
                    getCurrentLocationCity();
                } else {
                    permissionsManager.showDialog();//提醒用户开启所需权限
                    getCurrentLocationCity();
                }
            });
            permissionsManager.requestPermissionsEach(permissions);  //逐个权限申请结果返回
        }
    }

    @Override
    public void handlerPermissionForActivityResult() throws Exception {
        if (PermissionsManager.checkPermissions(permissions)) {//权限正常
            getCurrentLocationCity();
        }
    }

    private AMapManager aMapManager;

    public void getCurrentLocationCity() {
        // Each call creates a fresh manager and stores it in aMapManager. The manager is destroyed
        // inside its own callback once the single fix arrives, whatever the outcome.
        final AMapManager manager = new AMapManager();
        aMapManager = manager;
        manager.getOnceLocation(location -> {
            manager.onDestroy();
            // Error code 0 means the fix succeeded. Any other code only shows a toast, and nothing
            // is uploaded.
            if (location.getErrorCode() == 0) {
                // 定位成功，上传经纬度
                requestUpLngLat(location.getLatitude(), location.getLongitude());
            } else {
                ToastUtil.showShort("定位失败，检查定位权限");
            }
        });
    }

    public void requestUpLngLat(double latitude, double longitude) {
        // Each coordinate is turned into a string and passed through formatDecimal6 before
        // sending. The third argument joins them longitude first, as lng|lat, and both callbacks
        // ignore the result.
        String lat = NumberFormatUtils.formatDecimal6(latitude + "");
        String lng = NumberFormatUtils.formatDecimal6(longitude + "");
        new MineModelImpl().requestUpLngLat(lat, lng, lng + "|" + lat, "", new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean data) {
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String tab = intent.getStringExtra(MAIN_TAB);
        // The constant is on the left, so a missing (null) extra matches neither branch and the
        // current tab stays. performClick reuses onViewClicked, so the colors and the fragment
        // change together.
        if (fragmentTag_home.equals(tab)) {
            llHomePage.performClick();
        } else if (fragmentTag_mine.equals(tab)) {
            llMine.performClick();
        }
    }

    /**
     * Restored fragments are attached during super.onCreate, before initView runs. Capturing them
     * here lets handlerFragmentShowHide show them instead of adding a second copy, and the null
     * checks keep any instance already held.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        //注意这里，每次fragment重新被实例的时都会重新赋值
        if (homePageFragment == null && fragment instanceof HomePageFragment) {
            homePageFragment = (HomePageFragment) fragment;
        }
        if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        }
    }

    /**
     * Fragments that have not been created yet are skipped, so this works before either tab has
     * been opened.
     */
    public void hideFragments(FragmentTransaction transaction) {
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    private void handlerFragmentShowHide(String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);

        // An unknown tag leaves both fragments hidden.
        switch (tag) {
            case fragmentTag_home:
                if (homePageFragment != null) {
                    transaction.show(homePageFragment);
                } else {
                    homePageFragment = new HomePageFragment();
                    transaction.add(R.id.fragment_container, homePageFragment);
                }
                break;
            case fragmentTag_mine:
                if (mineFragment != null) {
                    transaction.show(mineFragment);
                } else {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fragment_container, mineFragment);
                }
                break;
            default:
                break;
        }

        // commitAllowingStateLoss lets the switch run even after state has been saved.
        // executePendingTransactions then applies it at once, so the fragment is added or shown
        // before this method returns.
        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Index 0 selects home and index 1 selects mine, both through the normal click path; any other
     * index does nothing.
     */
    public void checkHomeButton(int index) {
        switch (index) {
            case 0:
                llHomePage.performClick();
                break;
            case 1:
                llMine.performClick();
                break;
            default:
                break;
        }
    }

    /**
     * Resets both tabs to the unselected color and icons, so onViewClicked only has to highlight
     * the chosen tab.
     */
    private void setAllIconNormal() {
        int uncheck_color = getResources().getColor(R.color.text_color_4);
        tvHome.setTextColor(uncheck_color);
        tvMine.setTextColor(uncheck_color);
        ivHomeIcon.setImageResource(R.mipmap.ic_home_unchecked);

        ivMineIcon.setImageResource(R.mipmap.ic_me_uncheck);
    }

    @OnClick({R.id.ll_home_page, R.id.ll_mine, R.id.ll_scan})
    public void onViewClicked(View view) {
        int theme_color = getResources().getColor(R.color.theme_color);
        switch (view.getId()) {
            case R.id.ll_home_page:
                setAllIconNormal();
                tvHome.setTextColor(theme_color);
                ivHomeIcon.setImageResource(R.mipmap.ic_home_checked);
                handlerFragmentShowHide(fragmentTag_home);
                break;

            case R.id.ll_mine:
                setAllIconNormal();
                tvMine.setTextColor(theme_color);
                ivMineIcon.setImageResource(R.mipmap.ic_me_checked);
                handlerFragmentShowHide(fragmentTag_mine);
                break;

            // Opens ScanCodeActivity without changing the highlighted tab or the visible fragment.
            case R.id.ll_scan:
                showActivity(ScanCodeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * A second back press within two seconds sends the user to the launcher home screen instead of
     * finishing the activity. Example: a press at 10000 ms stores 10000 and shows the toast; a
     * press at 11500 ms gives 1500 < 2000 and goes home, while one at 12500 ms shows the toast
     * again and restarts the window. Because the field starts at 0, the first press always shows
     * the toast. super is never called, and false is returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long clickKeyBackTimeTemp = System.currentTimeMillis();
            if (clickKeyBackTimeTemp - clickKeyBackTime < 2 * 1000) {
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
            } else {
                ToastUtil.showShort("再点一次退出");
                clickKeyBackTime = clickKeyBackTimeTemp;
            }
        }
        return false;
    }
}
