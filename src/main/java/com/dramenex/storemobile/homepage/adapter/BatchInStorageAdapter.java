/*
 * Lists products being put into storage in batch, one row per BatchInStorageBean, where only the
 * count can be typed. onBindViewHolder shows the bean's thumbnail, barcode, name and count, and
 * routes delete and scan taps to the listener as types 2 and 3. A watcher installed once per
 * ViewHolder parses each edit of the count field into an int. It stores that value in the bean at
 * the holder's current adapter position, so listsBeans holds the typed counts.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.bean.BatchInStorageBean;
import com.dramenex.storemobile.utils.GlideUtils;

import java.util.List;

/**
 * Adapter for putting products into storage in batch.
 */
public class BatchInStorageAdapter extends RecyclerView.Adapter<BatchInStorageAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder and passed to GlideUtils when a thumbnail is bound.
     */
    private Context context;
    private onCallBackListener onCallBackListener;
    /**
     * The caller's list, kept by reference; counts typed into rows are written straight into its
     * beans.
     */
    private List<BatchInStorageBean> listsBeans;

    public interface onCallBackListener {
        /**
         * type is 2 for delete or 3 for scan; position is the index from this row's last bind.
         */
        void onCallBack(int type, int position);
    }

    public void setOnCallBackListener(BatchInStorageAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public BatchInStorageAdapter(List<BatchInStorageBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public BatchInStorageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_batch_in_storage_list, parent, false);
        BatchInStorageAdapter.ViewHolder holder = new BatchInStorageAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BatchInStorageAdapter.ViewHolder holder, int position) {
        final BatchInStorageBean bean = listsBeans.get(position);
        // When thumb is empty the image is cleared, so a recycled row shows no other product's photo.
        if (!TextUtils.isEmpty(bean.getThumb())) {
            GlideUtils.loadImage(context, holder.ivTakePhoto, bean.getThumb());
        } else {
            holder.ivTakePhoto.setImageDrawable(null);
        }
        // 2: delete item
        holder.tvDelete.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
        // 3: scan barcode
        holder.tvScan.setOnClickListener(v -> onCallBackListener.onCallBack(3, position));

        // A null code or name shows as empty text, so a recycled row drops the previous product's
        // values. These are TextViews with no watcher, so nothing is written back to the bean.
        holder.editBarcode.setText(bean.getCode() == null ? "" : bean.getCode());
        holder.editName.setText(bean.getName() == null ? "" : bean.getName());

        // setText fires the count watcher, which parses the shown digits back into the same count.
        // For example, count 5 shows "5" and stores 5 again.
        holder.editNumber.setText("" + bean.getCount());
        // Puts the cursor after the last digit: count 150 gives "150", which has length 3, so the
        // cursor goes to index 3.
        holder.editNumber.setSelection(String.valueOf(bean.getCount()).length());
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_take_photo)
        ImageView ivTakePhoto;
        @BindView(R.id.edit_barcode)
        TextView editBarcode;
        @BindView(R.id.tv_scan)
        TextView tvScan;
        @BindView(R.id.edit_name)
        TextView editName;
        @BindView(R.id.edit_number)
        EditText editNumber;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Nine digits always fit the int count the watcher parses.
            editNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            editNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty field stores 0 instead of calling parseInt, which throws on an
                    // empty string. For example, deleting the only digit of "7" leaves "" and sets
                    // the count to 0, while "42" stores 42.
                    if (s.length() > 0) {
                        BatchInStorageBean bean = listsBeans.get(getAdapterPosition());
                        bean.setCount(Integer.parseInt(s.toString()));
                    } else {
                        BatchInStorageBean bean = listsBeans.get(getAdapterPosition());
                        bean.setCount(0);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }
}
