/*
 * Shows one row per store with its name and labelled store number, and shows the current-store
 * mark only on rows whose store number equals the one given at construction. A tap reports the
 * row's adapter position as read at tap time, so it follows notified changes to the list. The list
 * is read on every bind and count.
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
import com.dramenex.storemobile.bean.StoreListBean;

import java.util.List;

/**
 * Lists the account's stores and marks the current one. A tap reports the row's position.
 */
public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {
    private List<StoreListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Fixed at construction; changing the current store means building a new adapter or rebinding
     * with a new one.
     */
    private String currentStoreNo;
    private OnCallBackListener onCallBackListener;

    public StoreListAdapter(List<StoreListBean.DataBean.ItemListBean> listsBeans, String currentStoreNo) {
        this.listsBeans = listsBeans;
        this.currentStoreNo = currentStoreNo;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_switch_store, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        StoreListBean.DataBean.ItemListBean bean = listsBeans.get(i);
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvStoreNo.setText("门店编号：" + bean.getStore_no());
        // equals is called on the row's store number, so that value must be non-null, while
        // currentStoreNo may be null, in which case no row is marked; e.g. with current S01 only
        // the row whose store_no is S01 shows the mark, and GONE also removes the mark's space on
        // the others.
        viewHolder.tvCurrent.setVisibility(bean.getStore_no().equals(currentStoreNo) ? View.VISIBLE : View.GONE);
        // Reads the position at tap time, so it may be RecyclerView.NO_POSITION (-1) if the row is
        // being removed.
        viewHolder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(viewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_store_no)
        TextView tvStoreNo;
        @BindView(R.id.tv_current)
        TextView tvCurrent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCallBackListener {
        /**
         * Receives the tapped row's adapter position; the store is looked up in the caller's own
         * list.
         */
        void onCallBack(int position);
    }
}
