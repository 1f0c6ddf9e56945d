/*
 * Shows a list of address entries as rows that display each entry's area name, and reports the
 * tapped entry's area name and code to a listener. The caller passes the list to the constructor
 * and sets the listener through setOnCallBackListener, which must happen before any row is tapped.
 * onCreateViewHolder inflates item_address, and onBindViewHolder fills the row and attaches the
 * click handler for that entry.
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
import com.dramenex.storemobile.bean.BankDeposiAddressListBean;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private List<BankDeposiAddressListBean.DataBean> listsBeans;
    private Context context;
    private int type;

    public AddressAdapter(List<BankDeposiAddressListBean.DataBean> listsBeans, int type) {
        this.listsBeans = listsBeans;
        this.type = type;
    }
    private OnCallBackListener onCallBackListener;
    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        // Inflating with attachToRoot false gives the row the parent's layout params but leaves
        // adding the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        BankDeposiAddressListBean.DataBean listsBean = listsBeans.get(i);
        viewHolder.tvName.setText(listsBean.getArea_name());
        // A new click listener is set on every bind, so a recycled row reports the entry it shows
        // now rather than the one it showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallBackListener.onCallBack(listsBean.getArea_name(),listsBean.getCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read live from the list, so an empty list shows no rows and later list
        // changes need an adapter notify call.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvName from the row view, and fails if tv_name is absent.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the area_name and code of the tapped entry.
     */
    public interface OnCallBackListener {
        void onCallBack(String area_name, String code);
    }
}
