/*
 * Shows one row per product: thumbnail, name, labelled code, price after the currency sign and
 * labelled stock, with edit and delete labels reporting type 1 or 2 and the row position to the
 * listener. Each bind rewrites every view, including the image, so recycled holders show nothing
 * of the row they showed before. The list passed to the constructor is read on every bind and
 * count, and the listener field is read only when a label is tapped.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.text.TextUtils;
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
import com.dramenex.storemobile.bean.ProductListBean;
import com.dramenex.storemobile.utils.GlideUtils;
import com.dramenex.storemobile.utils.PickerUtils;

import java.util.List;

/**
 * 商品列表：图片、名称、条码、价格（元）、库存，编辑和删除
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    private onCallBackListener onCallBackListener;
    /**
     * Read directly on each bind and count, so the caller must notify the adapter after changing
     * it.
     */
    private List<ProductListBean.DataBean.ItemListBean> listsBeans;

    /**
     * type 1: 编辑，2: 删除
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }

    public void setOnCallBackListener(ProductListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public ProductListAdapter(List<ProductListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ProductListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false);
        return new ProductListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListAdapter.ViewHolder holder, int position) {
        ProductListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        // TextUtils.isEmpty is true for both null and "", so either skips the image load.
        if (!TextUtils.isEmpty(bean.getThumb())) {
            GlideUtils.loadImage(holder.itemView.getContext(), holder.ivThumb, bean.getThumb());
        } else {
            // Holders are reused, so without clearing the drawable a product with no thumb would
            // keep the image of whichever product the holder last showed.
            holder.ivThumb.setImageDrawable(null);
        }
        holder.tvName.setText(bean.getName());
        // A null code is replaced with "" so the row shows the label alone instead of the label
        // followed by the text null.
        holder.tvCode.setText("条码：" + (bean.getCode() == null ? "" : bean.getCode()));
        // The raw price goes through PickerUtils.fenToYuan and the result is placed after the ¥
        // sign.
        holder.tvPrice.setText("¥" + PickerUtils.fenToYuan(bean.getPrice()));
        // Stock is appended to the label unformatted.
        holder.tvStock.setText("库存：" + bean.getStock());
        // The position captured at bind is reported, paired with type 1 for edit or 2 for delete.
        holder.tvEdit.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
        holder.tvDelete.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
