/*
 * Shows a list of bank cards, one row per BankCardListBean.DataBean, and reports taps on a row's
 * check and delete icons to a listener. onCreateViewHolder inflates item_bank_card_list2 and
 * ButterKnife fills the holder's view fields. onBindViewHolder then fills those views from the
 * bean at the given position and installs the click handlers. The adapter keeps the caller's list
 * by reference, so a change to that list shows only after the caller notifies the adapter. The
 * listener must be set with setOnCallBackListener before any icon is tapped, because the click
 * handlers call it without a null check.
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

public class BankPutListAdapter extends RecyclerView.Adapter<BankPutListAdapter.ViewHolder> {

    private Context context;
    private List<BankCardListBean.DataBean> listsBeans;
    /**
     * Receives type 1 when the check icon is tapped and type 2 when the delete icon is tapped,
     * together with the row's position.
     */
    private BankPutListAdapter.onCallBackListener onCallBackListener;

    public interface onCallBackListener {
        /**
         * type selects the action: 1 sets the card as default and 2 deletes it. position indexes
         * listsBeans as it was at this row's last bind.
         */
        void onCallBack(int type, int position);
    }

    public void setOnCallBackListener(BankPutListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Stores the caller's list itself rather than a copy, so getItemCount and onBindViewHolder
     * always read its current contents.
     */
    public BankPutListAdapter(List<BankCardListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public BankPutListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_card_list2, parent, false);
        BankPutListAdapter.ViewHolder holder = new BankPutListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BankPutListAdapter.ViewHolder holder, final int position) {
        final BankCardListBean.DataBean bean = listsBeans.get(position);
        // Only is_default equal to 1 shows the checked icon; 0 or any other value shows the
        // unchecked one. Both branches set an image, so a recycled row never keeps the previous
        // card's state.
        if (bean.getIs_default() == 1) {
            holder.ivCheck.setImageResource(R.mipmap.ic_face_bank_check);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.ic_face_bank_nocheck);
        }
        //其他信息赋值
        holder.tvCardNo.setText(bean.getCardNo());
        // The bank name shown here is also the key the logo chain below matches on.
        holder.tvBankName.setText(bean.getBankName());

        // 1: set as default card
        holder.ivCheck.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));

        // 2: delete card
        holder.ivDelete.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
        // Picks the logo by exact, case-sensitive equality between the bank name and a fixed
        // series of literals, and the first matching branch wins. Because equals is called on the
        // literal, a null bank name matches nothing. Like any name not in the list, it falls
        // through to the generic ic_bank_tongyong logo.
        if ("\u5de5\u5546\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_gongshang);
        } else if ("\u5e7f\u53d1\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_guangfa);
        } else if ("\u4ea4\u901a\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_jiaotong);
        } else if ("\u62db\u5546\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_zhaoshang);
        } else if ("\u90ae\u653f\u50a8\u84c4\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_youzheng);
        } else if ("\u6c11\u751f\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_minsheng);
        } else if ("\u5efa\u8bbe\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_jianse);
        } else if ("\u519c\u4e1a\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_nongye);
        } else if ("\u4e0a\u6d77\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_shanghai);
        } else if ("\u5174\u4e1a\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_xingye);
        } else if ("\u4e2d\u4fe1\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_zhongxin);
        } else if ("\u5317\u4eac\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_beijing);
        } else if ("\u5de5\u5546\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_gongshang);
        } else if ("\u534e\u590f\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_huaxia);
        } else if ("\u4e2d\u56fd\u94f6\u884c".equals(bean.getBankName())) {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_zhongguo);
        } else {
            holder.ivBankLogo.setImageResource(R.mipmap.ic_bank_tongyong);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give listsBeans.size(), for example 0 for an empty list and 3 for three
        // cards. The list must not be null.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * The annotated fields are assigned by ButterKnife.bind in the constructor, so every id must
     * exist in item_bank_card_list2 with a compatible view type.
     */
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

        public ViewHolder(View view) {
            super(view);
            // Binding happens once, when the holder is created. Recycled holders keep these
            // references, and onBindViewHolder only has to reset what they display.
            ButterKnife.bind(this, view);
        }
    }
}
