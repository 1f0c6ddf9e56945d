/*
 * Shows one row per product category with its name and turns taps on the edit and delete labels
 * into one callback carrying a type code and the row position. Binding sets the name and both
 * click listeners; the listener field is read only when a label is tapped, so it may be assigned
 * after the adapter is attached. The list passed to the constructor is read on every bind and
 * count.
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
import com.dramenex.storemobile.bean.ProductClassifyListBean;

import java.util.List;

/**
 * 商品分类列表：名称、编辑、删除
 */
public class ProductClassifyAdapter extends RecyclerView.Adapter<ProductClassifyAdapter.ViewHolder> {

    private onCallBackListener onCallBackListener;
    /**
     * Kept by reference; the caller changes it and notifies the adapter to update the rows.
     */
    private List<ProductClassifyListBean.DataBean.ItemListBean> listsBeans;

    /**
     * type 1: 编辑，2: 删除
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }

    public void setOnCallBackListener(ProductClassifyAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * The list may start empty; getItemCount then reports 0 and no rows are created.
     */
    public ProductClassifyAdapter(List<ProductClassifyListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ProductClassifyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_classify, parent, false);
        return new ProductClassifyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductClassifyAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(listsBeans.get(position).getName());
        // position is captured when the row is bound, so the callback gets the index the row had
        // at its last bind, not one read at tap time.
        holder.tvEdit.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
        // Same captured position as the edit label; only the type differs, 2 here against 1 for
        // edit.
        holder.tvDelete.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(final View view) {
            super(view);
            // Binds the three @BindView fields once; onBindViewHolder replaces the listeners on
            // each rebind, so a recycled row never keeps the previous row's handlers.
            ButterKnife.bind(this, view);
        }
    }
}
