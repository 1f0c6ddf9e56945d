/*
 * Adapts a list of device items into RecyclerView rows inflated from item_device_list. Each row
 * shows the device type name from typeName, plus its number, bound store and bind time, each
 * behind a label. The payment-code link is shown only for types 3, 6 and 8. Its click goes to the
 * listener set through setOnCallBackListener as action 1 with the row's position. The list is the
 * caller's own, read directly by getItemCount and onBindViewHolder.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.bean.DeviceListBean;

import java.util.List;

/**
 * 设备列表：每行一台设备（类型、设备号、绑定门店和时间）。有收款码的设备（类型 3、6、8）显示
 * "收款码"，点击回调 onCallBack(1, position)。
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {
    private List<DeviceListBean.DataBean.ItemListBean> listsBeans;
    private Context context;

    public DeviceListAdapter(List<DeviceListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }
    /**
     * Must be set before any payment-code link is tapped, because the click handler calls it
     * without a null check.
     */
    private onCallBackListener onCallBackListener;
    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        DeviceListBean.DataBean.ItemListBean listsBean = listsBeans.get(i);
        viewHolder.tvType.setText(typeName(listsBean.getType()));
        viewHolder.tvNo.setText("设备号：" + listsBean.getNo());
        viewHolder.tvStore.setText("绑定门店：" + listsBean.getBind_store_name());
        viewHolder.tvTime.setText("绑定时间：" + listsBean.getBind_store_time());
        int type = listsBean.getType();
        // Example: a type 6 row shows the link, while a type 4 row hides it. A type 8 row shows
        // the link, and typeName gives it the default name.
        viewHolder.tvShowCode.setVisibility(type == 3 || type == 6 || type == 8 ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, replacing the one from the holder's previous row,
        // so the captured position i always belongs to the current row.
        viewHolder.tvShowCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action 1 is the only action this adapter sends.
                onCallBackListener.onCallBack(1, i);
            }
        });
    }

    /** 设备类型的名称，与设备管理页类型筛选的名称一致 */
    private static String typeName(int type) {
        switch (type) {
            case 1:
                return "扫码盒";
            case 3:
                return "码牌";
            case 4:
                return "云音响";
            case 5:
                return "NFC标签卡";
            case 6:
                return "码牌音响";
            default:
                return "收款设备";
        }
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }


    public interface onCallBackListener {
        void onCallBack(int action, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_show_code)
        TextView tvShowCode;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
