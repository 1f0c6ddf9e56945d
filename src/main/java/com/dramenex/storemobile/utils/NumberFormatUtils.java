/*
 * Rounds numbers half-up with BigDecimal and checks whether a string is all digits.
 */
package com.dramenex.storemobile.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化（四舍五入）
 */
public class NumberFormatUtils {

    /**
     * 保留6位小数，如经纬度 "120.1" 得 "120.100000"
     */
    public static String formatDecimal6(String value) {
        // Text that is not a number, including an empty string, throws NumberFormatException.
        return new BigDecimal(value).setScale(6, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留2位小数，如 12.5 得 "12.50"
     */
    public static String formatTwoDecimal(double value) {
        // valueOf goes through the double's shortest decimal text, so 1.005 becomes "1.005" and
        // rounds to "1.01".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 取整，如分 28.999999999999996 得 "29"
     */
    public static String formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 是否全为数字（null 或空为 false）
     */
    public static boolean isNumeric(String str) {
        // Only ASCII digits match, so "-1" and "1.5" return false.
        return str != null && str.matches("[0-9]+");
    }
}
