/*
 * Shows a list of bank card entries as plain rows that hold only each entry's bank name, inflated
 * from item_bank_name_list. The list passed to the constructor is read directly, so a change to it
 * needs an adapter notify call before the rows follow. A listener can be stored, but binding only
 * sets text and attaches no click handlers.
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
import com.dramenex.storemobile.bean.BankCardListBean;

import java.util.List;

public class BankNameListAdapter extends RecyclerView.Adapter<BankNameListAdapter.ViewHolder> {
    private List<BankCardListBean.DataBean> listsBeans;
    private Context context;

    public BankNameListAdapter(List<BankCardListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }
    private onCallBackListener onCallBackListener;
    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_name_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        BankCardListBean.DataBean dataBean = listsBeans.get(i);
        // Text is set on every bind, so a recycled row always shows the current entry's bank name.
        viewHolder.tvName.setText(dataBean.getBankName());
    }

    @Override
    public int getItemCount() {
        // The row count is the live list size, so an empty list gives no rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    /**
     * Listener signature: a type code plus a row position.
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvName from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
