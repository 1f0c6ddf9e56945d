/*
 * Shows a list of bank cards for payment, marking the default card, filling in number, name,
 * limits and rates, and picking a logo by bank name. Taps on a row's check icon or delete icon go
 * to the listener as type 1 or type 2 with the row position, and the caller decides what selecting
 * or deleting does and then updates the list. The listener must be set through
 * setOnCallBackListener before either icon is tapped. The list given to the constructor is read
 * live on each bind.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.content.Context;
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
import com.dramenex.storemobile.bean.BankCardListBean;

import java.util.List;

public class BankPayListAdapter extends RecyclerView.Adapter<BankPayListAdapter.ViewHolder> {
    private List<BankCardListBean.DataBean> listsBeans;
    private Context context;

    public BankPayListAdapter(List<BankCardListBean.DataBean> listsBeans) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_card_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        BankCardListBean.DataBean listsBean = listsBeans.get(i);
        // Only is_default equal to 1 shows the checked icon, and any other value, such as 0, shows
        // the unchecked one. Both branches set an image, so recycled rows never keep a stale check
        // mark.
        if (listsBean.getIs_default() == 1){
            viewHolder.ivCheck.setImageResource(R.mipmap.ic_face_bank_check);
        } else {
            viewHolder.ivCheck.setImageResource(R.mipmap.ic_face_bank_nocheck);
        }
        viewHolder.tvCardNo.setText(listsBean.getCardNo());
        viewHolder.tvBankName.setText(listsBean.getBankName());
        viewHolder.tvLimitday.setText(listsBean.getLimitday());
        viewHolder.tvLimitSigle.setText(listsBean.getLimitSigle());
        // Joins the settle rate, a percent sign, a plus and getTixianRate's value. For example, a
        // settle rate that prints as 0.6 and a tixian rate that prints as 2 give "0.6%+2".
        viewHolder.tvSettleRate.setText(listsBean.getSettleRate()+"%"+"+"+listsBean.getTixianRate());
        // Click listeners are replaced on each bind and capture the bind-time position i. Type 1
        // reports a tap on the check icon.
        viewHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallBackListener.onCallBack(1,i);
            }
        });
        // Type 2 reports a tap on the delete icon, with the same captured position.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallBackListener.onCallBack(2,i);
            }
        });

        // The logo comes from an exact string match of the bank name against a fixed chain of
        // names, and the first match wins. A null or unlisted name falls through to the generic
        // ic_bank_tongyong logo, so every row gets a logo set and recycled rows are reset.
        if ("工商银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_gongshang);
        }else if ("广发银行股份有限公司".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_guangfa);
        }else if ("交通银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_jiaotong);
        }else if ("招商银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_zhaoshang);
        }else if ("邮政储蓄银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_youzheng);
        }else if ("民生银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_minsheng);
        }else if ("建设银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_jianse);
        }else if ("农业银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_nongye);
        }else if ("上海银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_shanghai);
        }else if ("兴业银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_xingye);
        }else if ("中信银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_zhongxin);
        }else if ("北京银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_beijing);
        }else if ("工商银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_gongshang);
        }else if ("华夏银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_huaxia);
        }else if ("中国银行".equals(listsBean.getBankName())){
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_zhongguo);
        }else {
            viewHolder.ivBankLogo.setImageResource(R.mipmap.ic_bank_tongyong);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the live list size, so an empty list shows no rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    /**
     * type is 1 for the check icon and 2 for the delete icon, and position is the adapter position
     * at bind time.
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_bank_logo)
        ImageView ivBankLogo;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_card_type)
        TextView tvCardType;
        @BindView(R.id.tv_card_no)
        TextView tvCardNo;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_limitday)
        TextView tvLimitday;
        @BindView(R.id.tv_limitSigle)
        TextView tvLimitSigle;
        @BindView(R.id.tv_settleRate)
        TextView tvSettleRate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills all nine view fields, and fails if the row layout lacks any
            // of their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
