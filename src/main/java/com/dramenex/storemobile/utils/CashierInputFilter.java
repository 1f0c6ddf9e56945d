/*
 * Limits an amount field by building the text the edit would produce and accepting the edit only
 * when isValid passes.
 */
package com.dramenex.storemobile.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数点后最多两位，不能有多余的前导 0，
 * 不超过 MAX_VALUE。输入框里不会只剩一个 "."，所以非空的内容都能被 Double.parseDouble 解析。
 * 空框里先输入 "." 时补成 "0."。
 */
public class CashierInputFilter implements InputFilter {
    /** 最大金额（元） */
    private static final double MAX_VALUE = 9999999.99;
    /** 整数部分为 0 或不以 0 开头，可带一个小数点和至多两位小数 */
    private static final String AMOUNT_PATTERN = "(0|[1-9][0-9]*)?(\\.[0-9]{0,2})?";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // Example: dest "12.3" with "4" typed at the end gives "12.34", which passes. Typing
        // another "5" gives "12.345", which fails the two-decimal rule.
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (isValid(result)) {
            return null;
        }
        if (".".equals(result)) {
            if (input.length() > 0) {
                return "0.";
            }
        }
        // 不接受这次改动：删除时保留原内容，输入时丢弃输入
        return dest.subSequence(dstart, dend);
    }

    private static boolean isValid(String text) {
        if (text.isEmpty()) {
            return true;
        }
        if (".".equals(text) || !text.matches(AMOUNT_PATTERN)) {
            return false;
        }
        return Double.parseDouble(text) <= MAX_VALUE;
    }
}
