// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no Maven repository serves:
// a one-level option picker shown as a plain dialog: a bar with 取消, the title and 确定 over a
// list of the options (each shown by toString()). Tapping a row picks it; 确定 picks the
// highlighted row (set by setSelectOptions, else the first); either calls onOptionsSelect.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final ListView listView;
    private final List<Object> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        android.content.Context context = builder.context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", builder.cancelColor, builder.subCalSize);
        TextView title = barText(builder.titleText, 0xFF000000, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", builder.submitColor, builder.subCalSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        container.addView(bar);

        listView = new ListView(context);
        listView.setDivider(new ColorDrawable(builder.dividerColor));
        listView.setDividerHeight(1);
        listView.setAdapter(new RowAdapter());
        container.addView(listView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> choose(selected, v));
        // Unlike the library's wheels, tapping a row here picks it at once and passes the row's
        // view as v, where the library passes the 确定 button.
        listView.setOnItemClickListener((parent, view, position, id) -> choose(position, view));
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = dp(14);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                options.context.getResources().getDisplayMetrics());
    }

    private void choose(int position, View v) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        dialog.dismiss();
        if (options.listener != null) {
            options.listener.onOptionsSelect(position, 0, 0, v);
        }
    }

    public void setPicker(List<?> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    public void setSelectOptions(int option1) {
        selected = option1;
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
        listView.setSelection(option1);
    }

    /**
     * Here the dialog always exists, so this never returns null. The library gives null unless the
     * picker was built with isDialog(true).
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(options.context);
            Object item = items.get(position);
            row.setText(item == null ? "" : item.toString());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
            row.setTextColor(position == selected ? options.textColorCenter : options.textColorOut);
            int pad = dp(options.contentTextSize * Math.max(0f, options.lineSpacingMultiplier - 1f) / 2f + 4);
            row.setPadding(0, pad, 0, pad);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }
    }
}
