/*
 * Presents an editable list of products being added in batch, one row per BatchAddProductBean, and
 * writes each row's text fields back into the beans. onBindViewHolder copies the bean's category,
 * name, thumbnail, barcode, price and stock into the row. It also routes taps on the photo,
 * delete, scan and category views to the listener with type codes 1 to 4. Text watchers, set up
 * once in each ViewHolder, copy every edit of name, barcode, price or stock into the bean at the
 * holder's current adapter position. This keeps listsBeans holding what the user typed as rows are
 * recycled. Photo and category taps only raise callbacks; this class never writes those values
 * into a bean.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.content.Context;
import android.text.Editable;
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
import com.dramenex.storemobile.bean.BatchAddProductBean;
import com.dramenex.storemobile.utils.GlideUtils;

import java.util.List;

/**
 * Adapter for adding products in batch.
 */
public class BatchAddProductAdapter extends RecyclerView.Adapter<BatchAddProductAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder and passed to GlideUtils when a row has a thumbnail. Each holder
     * is created before it is bound, so this is set by the time onBindViewHolder runs.
     */
    private Context context;
    private onCallBackListener onCallBackListener;
    /**
     * Shared with the caller by reference. The watchers change its beans in place, so the caller
     * sees row edits without any extra call.
     */
    private List<BatchAddProductBean> listsBeans;

    public interface onCallBackListener {
        /**
         * type is 1 for photo, 2 for delete, 3 for scan and 4 for category. position is the index
         * given to the last onBindViewHolder of that row.
         */
        void onCallBack(int type, int position);
    }

    public void setOnCallBackListener(BatchAddProductAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public BatchAddProductAdapter(List<BatchAddProductBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public BatchAddProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_batch_add_product_list, parent, false);
        BatchAddProductAdapter.ViewHolder holder = new BatchAddProductAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BatchAddProductAdapter.ViewHolder holder, int position) {
        final BatchAddProductBean bean = listsBeans.get(position);
        // 2: delete item
        holder.tvDelete.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
        // 3: scan barcode
        holder.tvScan.setOnClickListener(v -> onCallBackListener.onCallBack(3, position));
        // 1: take photo
        holder.ivTakePhoto.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
        // 4: choose category
        holder.tvClassifyName.setOnClickListener(v -> onCallBackListener.onCallBack(4, position));

        // Every field is written in both branches, with an empty string when the bean value is
        // null or empty. Otherwise a recycled holder would keep the previous product's text.
        if (!TextUtils.isEmpty(bean.getStore_goods_category_name())) {
            holder.tvClassifyName.setText(bean.getStore_goods_category_name());
        } else {
            holder.tvClassifyName.setText("");
        }

        // setText on editName also fires the name watcher, which stores the shown text back into
        // the bean. For a null name this stores an empty string.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.editName.setText(bean.getName());
        } else {
            holder.editName.setText("");
        }
        // Without a thumbnail the camera placeholder ic_home_paizhao is shown, replacing any image
        // Glide loaded into a recycled holder.
        if (!TextUtils.isEmpty(bean.getThumb())) {
            GlideUtils.loadImage(context, holder.ivTakePhoto, bean.getThumb());
        } else {
            holder.ivTakePhoto.setImageResource(R.mipmap.ic_home_paizhao);
        }
        if (!TextUtils.isEmpty(bean.getCode())) {
            holder.editBarcode.setText(bean.getCode());
        } else {
            holder.editBarcode.setText("");
        }
        // Price and stock go in and out of the bean as text. Whatever is typed, including an empty
        // field, is stored without being parsed.
        if (!TextUtils.isEmpty(bean.getPrice())) {
            holder.editPrice.setText(bean.getPrice());
        } else {
            holder.editPrice.setText("");
        }
        if (!TextUtils.isEmpty(bean.getStock())) {
            holder.editNumber.setText(bean.getStock());
        } else {
            holder.editNumber.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Equals listsBeans.size() in every case; a null list would throw here.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * An inner (non-static) class, so its watchers can read the adapter's listsBeans.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edit_name)
        EditText editName;
        @BindView(R.id.iv_take_photo)
        ImageView ivTakePhoto;
        @BindView(R.id.edit_barcode)
        EditText editBarcode;
        @BindView(R.id.tv_scan)
        TextView tvScan;
        @BindView(R.id.tv_classify_name)
        TextView tvClassifyName;
        @BindView(R.id.edit_price)
        EditText editPrice;
        @BindView(R.id.edit_number)
        EditText editNumber;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Watchers are added once per holder, not on every bind, so a recycled holder never
            // collects extra listeners. They look up their bean through getAdapterPosition() at
            // the moment of the edit rather than using a captured position.
            editBarcode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every change to the text, including the setText calls in
                    // onBindViewHolder.
                    BatchAddProductBean bean = listsBeans.get(getAdapterPosition());
                    bean.setCode(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            editName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    BatchAddProductBean bean = listsBeans.get(getAdapterPosition());
                    bean.setName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            editPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    BatchAddProductBean bean = listsBeans.get(getAdapterPosition());
                    bean.setPrice(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            editNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    BatchAddProductBean bean = listsBeans.get(getAdapterPosition());
                    // Stock is stored as typed; for example, "12" stays the string "12" and no
                    // numeric check is made here.
                    bean.setStock(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }
}
