/*
 * Lists bank cards as rows that show a bank name and the card number's last four characters. The
 * bank name comes from the data when it is present; otherwise it is derived from the card number
 * through BankCardInfoBean, and if there is no number either it is left blank. Rows are inflated
 * from item_bank_auth_list and bound in the order of the list passed to the constructor.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BankCardInfoBean;
import com.dramenex.storemobile.bean.BankInfoBean;

import java.util.List;

public class BankAuthListAdapter extends RecyclerView.Adapter<BankAuthListAdapter.ViewHolder> {
    private List<BankInfoBean.DataBean> listsBeans;
    private Context context;

    public BankAuthListAdapter(List<BankInfoBean.DataBean> listsBeans) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_auth_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        BankInfoBean.DataBean listsBean = listsBeans.get(i);
        // Name priority: first the stored name. If that is null or empty, a non-empty card number
        // is looked up. If neither exists, the text is cleared so that a recycled row drops its
        // old name.
        if (!TextUtils.isEmpty(listsBean.getBank_name())){
            viewHolder.tvBankName.setText(listsBean.getBank_name());
        } else {
            if (!TextUtils.isEmpty(listsBean.getBank_card_no())){
                // BankCardInfoBean is built from the card number, and getCardType is called ahead
                // of getBankName without its return value being kept.
                BankCardInfoBean bankCardInfoBean = new BankCardInfoBean(listsBean.getBank_card_no());
                bankCardInfoBean.getCardType();
                String bankName = bankCardInfoBean.getBankName();
                viewHolder.tvBankName.setText(bankName);
            } else {
                viewHolder.tvBankName.setText("");
            }
        }
        // Only numbers longer than four characters are trimmed, e.g. "6222021234567890" shows
        // "7890". Four or fewer characters, or no number, show "0000" instead.
        if (listsBean.getBank_card_no() != null && listsBean.getBank_card_no().length() > 4){
            viewHolder.tvBankNo.setText(listsBean.getBank_card_no().substring(listsBean.getBank_card_no().length() - 4));
        } else {
            viewHolder.tvBankNo.setText("0000");
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the list size, read on each call.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    /**
     * Callback shape: a type code plus a row position, stored through setOnCallBackListener.
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_no)
        TextView tvBankNo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvBankName and tvBankNo, and fails if either id is missing
            // from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
