/*
 * Edits a list of purchase lines in place. Each holder adds one text watcher to each of its four
 * input fields once, in its constructor; on every change a watcher copies the field's text into
 * the PurchaseBean at the holder's current adapter position. onBindViewHolder only fills the
 * fields from the bean and sets the delete listener, which reports type 1 with the bound position.
 * The caller's list is therefore both the data source and where entered values end up.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.bean.PurchaseBean;

import java.util.List;

/**
 * 采购项：每行填写商品名称、数量、单价和小计（元），输入直接写回 PurchaseBean。
 */
public class PurchaseListAdapter extends RecyclerView.Adapter<PurchaseListAdapter.ViewHolder> {

    private onCallBackListener onCallBackListener;
    /**
     * Shared with the caller: watcher writes go straight into these beans, so the caller reads
     * entered values from its own list and must notify the adapter after adding or removing lines.
     */
    private List<PurchaseBean> listsBeans;

    /**
     * type 1: 删除该行
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }

    public void setOnCallBackListener(PurchaseListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public PurchaseListAdapter(List<PurchaseBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public PurchaseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_list, parent, false);
        return new PurchaseListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseListAdapter.ViewHolder holder, int position) {
        final PurchaseBean bean = listsBeans.get(position);
        // position is fixed at bind time, so a delete tap reports the index this row had when last
        // bound.
        holder.tvDelete.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
        // setText 会触发下面的监听，把同样的值写回本行
        holder.editGoodsName.setText(bean.getGoods_name() == null ? "" : bean.getGoods_name());
        // Count, unit fee and total are kept as text in the bean, so partial input such as 1. is
        // stored exactly as typed; nothing here parses the numbers or computes the total.
        holder.editGoodsCount.setText(bean.getGoods_count() == null ? "" : bean.getGoods_count());
        holder.editGoodsFee.setText(bean.getGoods_fee() == null ? "" : bean.getGoods_fee());
        holder.editGoodsTotalFee.setText(bean.getGoods_total_fee() == null ? "" : bean.getGoods_total_fee());
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edit_goods_name)
        EditText editGoodsName;
        @BindView(R.id.edit_goods_count)
        EditText editGoodsCount;
        @BindView(R.id.edit_goods_fee)
        EditText editGoodsFee;
        @BindView(R.id.edit_goods_total_fee)
        EditText editGoodsTotalFee;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Watchers are added here, once per holder, rather than in onBindViewHolder, so
            // rebinding a recycled holder does not stack extra watchers on the same field.
            editGoodsName.addTextChangedListener(new RowWatcher((bean, text) -> bean.setGoods_name(text)));
            editGoodsCount.addTextChangedListener(new RowWatcher((bean, text) -> bean.setGoods_count(text)));
            editGoodsFee.addTextChangedListener(new RowWatcher((bean, text) -> bean.setGoods_fee(text)));
            editGoodsTotalFee.addTextChangedListener(new RowWatcher((bean, text) -> bean.setGoods_total_fee(text)));
        }

        /**
         * 把输入框的文字写进本行（按 getAdapterPosition() 找行）
         */
        private class RowWatcher implements TextWatcher {
            /**
             * Picks which PurchaseBean property this watcher's field writes to.
             */
            private final Setter setter;

            RowWatcher(Setter setter) {
                this.setter = setter;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including those from setText during bind; the bean is
                // fetched at the holder's current adapter position, so the write goes to the row
                // the holder shows now, not one remembered from an earlier bind.
                setter.set(listsBeans.get(getAdapterPosition()), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        }
    }

    /**
     * Maps one field's text to one PurchaseBean property; each of the four lambdas in the holder
     * constructor supplies one.
     */
    interface Setter {
        void set(PurchaseBean bean, String text);
    }
}
