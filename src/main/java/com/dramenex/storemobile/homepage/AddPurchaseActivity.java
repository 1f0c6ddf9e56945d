/*
 * Screen for entering a new purchase order made of goods rows, a purchaser name and an order
 * total. The rows are held in beanList, which the PurchaseListAdapter displays. The list starts
 * with one blank row, the add button appends another, and the adapter's delete callback removes
 * one after a confirmation dialog. On commit the fields are checked, every row is copied with its
 * fees scaled by 100, and the copies are sent with the scaled total. A successful save posts
 * PurchaseAddEvent and closes the screen.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.PurchaseBean;
import com.dramenex.storemobile.event.PurchaseAddEvent;
import com.dramenex.storemobile.homepage.adapter.PurchaseListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.FastClickUtils;
import com.dramenex.storemobile.utils.NumberFormatUtils;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CommonDialog;
import com.dramenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增采购
 */
public class AddPurchaseActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.edit_purchaser)
    EditText editPurchaser;
    @BindView(R.id.edit_order_fee)
    EditText editOrderFee;
    private IHomePageModel homePageModel;
    /**
     * The adapter shares this list, so changes show after notifyDataSetChanged. Rows are sent in
     * list order.
     */
    private List<PurchaseBean> beanList;
    private PurchaseListAdapter listAdapter;
    /**
     * Kept as a field so that the button lambdas can dismiss their own dialog. Each delete request
     * builds a new builder in its place.
     */
    private CommonDialog.Builder dialogBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_purchase);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        // One blank row, so the form opens with an item ready to fill.
        beanList.add(new PurchaseBean());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new PurchaseListAdapter(beanList);
        recyclerView.setAdapter(listAdapter);
        // The callback passes a type and a row position, and only type 1, delete, is handled.
        // FastClickUtils drops rapid repeated taps before any dialog is built.
        listAdapter.setOnCallBackListener((type, position) -> {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            if (type == 1) {//删除
                dialogBuild = new CommonDialog.Builder(mActivity);
                dialogBuild.setTitle("提示");
                dialogBuild.setMessage("是否删除此项?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    beanList.remove(position);
                    // notifyDataSetChanged redraws the whole list, and every row after the removed
                    // one moves up by one position.
                    listAdapter.notifyDataSetChanged();
                });
                dialogBuild.setNegativeButton("取消", v -> {
                    dialogBuild.dismiss();
                });
                // Not cancelable, so the user has to pick one of the two buttons.
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
        });
    }

    @OnClick({R.id.tv_new_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_add:
                beanList.add(new PurchaseBean());
                listAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_commit:
                // The list can be empty only after every row is deleted, because the screen starts
                // with one row.
                if (beanList.size() == 0) {
                    ToastUtil.showShort("请添加项目");
                    return;
                }
                String purchaser = editPurchaser.getText().toString();
                String orderFee = editOrderFee.getText().toString();
                if (TextUtils.isEmpty(purchaser)) {
                    ToastUtil.showShort("请输入采购人姓名");
                    return;
                }
                if (TextUtils.isEmpty(orderFee)) {
                    ToastUtil.showShort("请输入采购单总价");
                    return;
                }
                // The rows are copied rather than changed, so a failed parse leaves the rows the
                // user typed as they were.
                List<PurchaseBean> list = new ArrayList<>();
                PurchaseBean bean;
                try {
                    for (PurchaseBean item : beanList) {
                        bean = new PurchaseBean();
                        // An empty fee is left unset in the copy rather than sent as zero. Non-empty
                        // text that is not a number (such as a lone ".") stops the commit below.
                        if (!TextUtils.isEmpty(item.getGoods_fee())) {
                            // Amounts are scaled by 100 before sending: 12.5 becomes 1250.0, which
                            // NumberFormatUtils.formatDouble turns into the string that is sent.
                            bean.setGoods_fee(NumberFormatUtils.formatDouble(Double.parseDouble(item.getGoods_fee()) * 100));
                        }
                        if (!TextUtils.isEmpty(item.getGoods_total_fee())) {
                            bean.setGoods_total_fee(NumberFormatUtils.formatDouble(Double.parseDouble(item.getGoods_total_fee()) * 100));
                        }
                        // Name and count are copied as typed, with no checks.
                        bean.setGoods_name(item.getGoods_name());
                        bean.setGoods_count(item.getGoods_count());
                        list.add(bean);
                    }
                    // The order total is parsed only after every row, and a bad total is caught by
                    // the same handler, so nothing is sent.
                    requestStorePurchaseAdd(purchaser, NumberFormatUtils.formatDouble(Double.parseDouble(orderFee) * 100), list);
                } catch (NumberFormatException e) {
                    ToastUtil.showShort("请输入正确的金额");
                }
                break;
        }
    }

    /*
     * 保存采购项
     */
    public void requestStorePurchaseAdd(String purchaser, String orderFee, List<PurchaseBean> goodsList) {
        // Shows a progress dialog and then sends the purchaser, scaled total and copied rows. On
        // success it shows a toast, posts PurchaseAddEvent for listening screens and finishes.
        ViewLoading.showProgress(mActivity, "保存中......");
        homePageModel.requestStorePurchaseAdd(purchaser, orderFee, goodsList, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                ToastUtil.showShort("保存成功");
                EventBus.getDefault().post(new PurchaseAddEvent());
                finish();
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }
}
