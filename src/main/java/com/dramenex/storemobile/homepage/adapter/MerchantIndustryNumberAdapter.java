/*
 * Shows one row per merchant industry entry, filling each row with the entry's MCC text.
 * RecyclerView sizes the list through getItemCount, creates rows in onCreateViewHolder, where
 * ButterKnife wires the holder once, and fills them in onBindViewHolder. Taps go to the listener
 * from setOnCallBackListener; the click lambda reads that field at tap time, so the listener may
 * be set after rows are bound.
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
import com.dramenex.storemobile.bean.MerchantIndustryNumberBean;

import java.util.List;

/**
 * Lists merchant industries by name. A tap reports the row's position; the list is kept by
 * reference, so callers change it and then notify the adapter.
 */
public class MerchantIndustryNumberAdapter extends RecyclerView.Adapter<MerchantIndustryNumberAdapter.ViewHolder> {
    private List<MerchantIndustryNumberBean.Data> listsBeans;
    private OnCallBackListener onCallBackListener;

    public MerchantIndustryNumberAdapter(List<MerchantIndustryNumberBean.Data> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the row to RecyclerView, which requires that.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_own_text, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Row i shows the MCC text of entry i, so the list must still hold at least as many
        // entries as the adapter last reported.
        viewHolder.tvName.setText(listsBeans.get(i).getMcc_text());
        // getAdapterPosition is read when the tap happens, not at bind time, so the reported index
        // follows notified inserts and removals; it is RecyclerView.NO_POSITION (-1) while the row
        // is being removed.
        viewHolder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(viewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs once per holder; later binds reuse the tvName found here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped row, as read at tap time.
     */
    public interface OnCallBackListener {
        void onCallBack(int position);
    }
}
