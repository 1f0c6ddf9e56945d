/*
 * Binds each income record in the list to a row of item_store_own_record, showing its title,
 * creation time and money. The list is held by reference, so the owner changes it and then calls a
 * notify method for the rows to update.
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
import com.dramenex.storemobile.bean.SubsidyListBean;
import com.dramenex.storemobile.utils.NumberFormatUtils;

import java.util.List;

/**
 * Lists the store's income records: title, time and the amount in yuan (the server sends fen).
 */
public class SubsidyListAdapter extends RecyclerView.Adapter<SubsidyListAdapter.ViewHolder> {
    private List<SubsidyListBean.DataBean.ItemListBean> listsBeans;

    public SubsidyListAdapter(List<SubsidyListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_own_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        SubsidyListBean.DataBean.ItemListBean bean = listsBeans.get(i);
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvTime.setText(bean.getCreate_time());
        // money must parse as a number, or parseDouble throws while binding. Example: "12345"
        // gives 12345 / 100 = 123.45, which formatTwoDecimal formats and the row shows as
        // "+123.45元".
        viewHolder.tvContent.setText("+" + NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getMoney()) / 100) + "元");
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
            // Fills the @BindView fields from this row's view, once per holder rather than on
            // every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
