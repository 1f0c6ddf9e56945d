/*
 * Adapts a list of DeviceImgListBean.DataBean into RecyclerView rows inflated from
 * item_device_img_list. Each row loads the item's image URL through GlideUtils and prefixes its
 * number with a label. The list is held by reference, so the caller changes it and then notifies
 * the adapter to refresh the rows.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.bean.DeviceImgListBean;
import com.dramenex.storemobile.utils.GlideUtils;

import java.util.List;

/**
 * 门店收款码图片列表：每行一张收款码图片和它的编号。
 */
public class DeviceImgListAdapter extends RecyclerView.Adapter<DeviceImgListAdapter.ViewHolder> {
    /**
     * The caller's list, not a copy. getItemCount and onBindViewHolder read it directly.
     */
    private List<DeviceImgListBean.DataBean> listsBeans;
    private Context context;

    public DeviceImgListAdapter(List<DeviceImgListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Cached from the parent so that onBindViewHolder can pass it to GlideUtils. Holders are
        // always created before they are bound, so it is set by then.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_img_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        DeviceImgListBean.DataBean listsBean = listsBeans.get(i);
        GlideUtils.loadImage(context, viewHolder.ivCode, listsBean.getImg());
        // A null number is shown as the text "null" after the label, because string concatenation
        // converts it that way.
        viewHolder.tvNo.setText("编号：" + listsBean.getNo());
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.tv_no)
        TextView tvNo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivCode and tvNo from the row view through the generated binder.
            ButterKnife.bind(this, itemView);
        }
    }
}
