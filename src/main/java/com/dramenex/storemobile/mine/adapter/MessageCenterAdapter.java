/*
 * Shows message rows in a RecyclerView from a list it holds, marking each row whose is_new is 1,
 * and passes a tapped row's position to the listener set with setOnCallBackListener. Rows are
 * inflated from item_store_own_record, and the nested holder binds that layout's views by id.
 */
package com.dramenex.storemobile.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.bean.IndexMessageBean;

import java.util.List;

/**
 * Lists the store's messages with a mark on the unread ones. A tap reports the row's position.
 */
public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.ViewHolder> {
    private List<IndexMessageBean.DataBean.ItemListBean> listsBeans;
    private OnCallBackListener onCallBackListener;

    public MessageCenterAdapter(List<IndexMessageBean.DataBean.ItemListBean> listsBeans) {
        // The list is kept by reference, so the owner must call the notify methods after changing
        // it, because getItemCount reads its size.
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_own_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        IndexMessageBean.DataBean.ItemListBean bean = listsBeans.get(i);
        // Any is_new other than 1, for example 0, hides the mark and frees its space.
        viewHolder.viewNew.setVisibility(bean.getIs_new() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvTime.setText(bean.getCreate_time());
        viewHolder.tvContent.setText(bean.getContent());
        // The position is read at tap time, so it stays correct after inserts or removals, but it
        // is -1 (NO_POSITION) while the row is being removed. The listener must be set before any
        // row can be tapped.
        viewHolder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(viewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_new)
        View viewNew;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated binding for this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCallBackListener {
        /**
         * position is the adapter position of the tapped row.
         */
        void onCallBack(int position);
    }
}
