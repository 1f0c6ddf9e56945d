/*
 * Shows industry entries in a RecyclerView, one text row each, and reports the tapped row's name
 * and code to a registered listener. The mode set through updateType chooses which pair of bean
 * fields a row uses: the whole-industry name and code for 1, the partial-industry name and code
 * for 2. Both the mode and the listener are read when a row is bound or tapped, so rows already on
 * screen keep their old mode until they are bound again.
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
import com.dramenex.storemobile.bean.IndustryInfoBean;

import java.util.List;

public class YPSelectIndustryListAdapter extends RecyclerView.Adapter<YPSelectIndustryListAdapter.ViewHolder> {
    private Context context;
    private List<IndustryInfoBean.DataBean> listsBeans;
    private onCallBackListener onCallBackListener;
    /**
     * Starts at 0 until updateType is called. For 0, or for any value other than 1 or 2,
     * onBindViewHolder sets neither the text nor a click listener.
     */
    private int type;

    public YPSelectIndustryListAdapter(List<IndustryInfoBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(YPSelectIndustryListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public void updateType(int type) {
        this.type = type;
    }

    public interface onCallBackListener {
        void onCallBack(String name, String code);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context comes from the parent each time a holder is created, and this class uses it
        // only to get the inflater.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_industry, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndustryInfoBean.DataBean bean = listsBeans.get(position);
        if (type == 1) {
            holder.tvName.setText(bean.getTotal_industry());
            holder.itemView.setOnClickListener(v -> {
                // The listener is called without a null check, so setOnCallBackListener must run
                // before any row can be tapped.
                onCallBackListener.onCallBack(bean.getTotal_industry(), bean.getTotal_code());
            });
        }else if (type == 2){
            holder.tvName.setText(bean.getPart_industry());
            holder.itemView.setOnClickListener(v -> {
                onCallBackListener.onCallBack(bean.getPart_industry(), bean.getPart_code());
            });
        }
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvName from the row view through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
