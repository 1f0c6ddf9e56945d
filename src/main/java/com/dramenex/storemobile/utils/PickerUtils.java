/*
 * Shows list-page filter pickers and converts fen amounts to yuan text. showOptions opens a
 * one-column picker and passes back the chosen index. pickDate fills a TextView from a date
 * dialog. fenToYuan divides by 100 before rounding to two decimals.
 */
package com.dramenex.storemobile.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dramenex.storemobile.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 列表页的筛选：单列选项选择器、日期选择
 */
public class PickerUtils {

    public interface OnPickListener {
        void onPick(int index);
    }

    /**
     * 底部单列选择器，选中后回调下标
     */
    public static void showOptions(Context context, List<String> items, OnPickListener listener) {
        int color = context.getResources().getColor(R.color.text_color_2);
        // Only the first column is filled, so options1 is the index into items and options2 and
        // options3 are ignored.
        OptionsPickerView picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> listener.onPick(options1))
                .setSubmitColor(color).setCancelColor(color).setTextColorCenter(color)
                .setDividerColor(context.getResources().getColor(R.color.line_color_gray))
                .isDialog(true).build();
        picker.setPicker(items);
        picker.show();
    }

    /**
     * 选日期写进 target（yyyy-MM-dd），"清除" 清空；两种情况都再调用 onChanged
     */
    public static void pickDate(Context context, TextView target, Runnable onChanged) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            // DatePickerDialog months start at 0, hence month + 1: month 0 and day 7 are written
            // as "-01-07" after the year.
            target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
            onChanged.run();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清除", (d, which) -> {
            target.setText("");
            onChanged.run();
        });
        dialog.show();
    }

    /**
     * 分转元，如 "1250" 得 "12.50"
     */
    public static String fenToYuan(String fen) {
        // Example: "5" gives 0.05, written "0.05". Text that is not a number throws
        // NumberFormatException.
        return NumberFormatUtils.formatTwoDecimal(Double.parseDouble(fen) / 100);
    }
}
