/*
 * Shows one row per purchase order with labelled order number, fee after the currency sign,
 * labelled purchaser and creation time. A tap on the row reports type 1 and a tap on the delete
 * label type 2, both with the position captured at bind. The list given to the constructor is read
 * on every bind and count, and the listener field is read only at tap time.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.bean.PurchaseListBean;
import com.dramenex.storemobile.utils.PickerUtils;

import java.util.List;

/**
 * 采购单列表：单号、总价（元）、采购人、时间、删除
 */
public class PurchaseOrderListAdapter extends RecyclerView.Adapter<PurchaseOrderListAdapter.ViewHolder> {

    private onCallBackListener onCallBackListener;
    /**
     * Read directly on each bind and count; the caller notifies the adapter after changing it.
     */
    private List<PurchaseListBean.DataBean.ItemListBean> listsBeans;

    /**
     * type 1: 查看详情（点整行），2: 删除
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }

    public void setOnCallBackListener(PurchaseOrderListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public PurchaseOrderListAdapter(List<PurchaseListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public PurchaseOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_order, parent, false);
        return new PurchaseOrderListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseOrderListAdapter.ViewHolder holder, int position) {
        PurchaseListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        holder.tvOrderNo.setText("采购单号：" + bean.getOrder_no());
        // The raw order_fee goes through PickerUtils.fenToYuan and the result is placed after the
        // ¥ sign.
        holder.tvOrderFee.setText("¥" + PickerUtils.fenToYuan(bean.getOrder_fee()));
        holder.tvPurchaser.setText("采购人：" + bean.getPurchaser());
        holder.tvCreateTime.setText(bean.getCreate_time());
        // The delete label has its own listener, so a tap on it reports type 2 only; a tap
        // anywhere else in the row reports type 1.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
        holder.tvDelete.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_fee)
        TextView tvOrderFee;
        @BindView(R.id.tv_purchaser)
        TextView tvPurchaser;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(final View view) {
            super(view);
            // Binds the five @BindView fields once; binding only replaces their text and the two
            // click listeners.
            ButterKnife.bind(this, view);
        }
    }
}
