/*
 * Turns each order entry into a display row. onBindViewHolder puts a label before the order
 * number, shows the creation time as received, passes the fee through PickerUtils.fenToYuan before
 * prepending the currency sign, and maps the pay status code to both a label and a color. Rows
 * have no click handling, and the list given to the constructor is read on every bind and count.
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
import com.dramenex.storemobile.bean.OrderListBean;
import com.dramenex.storemobile.utils.PickerUtils;

import java.util.List;

/**
 * 订单列表：订单号、支付状态、创建时间、金额（元）
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so changes by the caller show only after
     * it notifies the adapter.
     */
    private List<OrderListBean.DataBean.ItemListBean> listsBeans;

    public OrderListAdapter(List<OrderListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new OrderListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListAdapter.ViewHolder holder, int position) {
        OrderListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        holder.tvOrderNo.setText("订单号：" + bean.getOrder_no());
        holder.tvCreateTime.setText(bean.getCreate_time());
        // The raw order_fee goes through PickerUtils.fenToYuan and the result is placed after the
        // ¥ sign.
        holder.tvOrderFee.setText("¥" + PickerUtils.fenToYuan(bean.getOrder_fee()));
        // pay_status 1 已支付，2 支付失败，其余未支付
        int color = bean.getPay_status() == 1 ? R.color.channel_status_color3 : bean.getPay_status() == 2 ? R.color.channel_status_color4 : R.color.channel_status_color0;
        // Repeats the color's three-way test, so label and color always agree: 1 gives the paid
        // label with channel_status_color3, 2 the failure label with channel_status_color4, and
        // any other code (0, 3, ...) the unpaid label with channel_status_color0.
        holder.tvPayStatus.setText(bean.getPay_status() == 1 ? "已支付" : bean.getPay_status() == 2 ? "支付失败" : "未支付");
        // color holds a resource id, not a color value, so it is resolved through the row's
        // Resources before being applied.
        holder.tvPayStatus.setTextColor(holder.itemView.getResources().getColor(color));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_pay_status)
        TextView tvPayStatus;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_order_fee)
        TextView tvOrderFee;

        public ViewHolder(final View view) {
            super(view);
            // Binds the four @BindView fields once per holder; onBindViewHolder only sets their
            // contents.
            ButterKnife.bind(this, view);
        }
    }
}
