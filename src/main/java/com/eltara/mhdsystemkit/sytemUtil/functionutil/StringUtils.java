package com.eltara.mhdsystemkit.sytemUtil.functionutil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.regex.Pattern;

/** Null-safe string checks and number formatting. */
public class StringUtils {

    /** Anything but letters, digits and Chinese characters. */
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5]");
    private static final String[] PHOTO_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    /** Null-safe equality; two nulls are equal. */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** True for null, "" and blank strings. */
    public static boolean isEmpityStr(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isEmpityStr(str);
    }

    /** False when the text holds special characters (anything but letters, digits, Chinese characters). */
    public static boolean isValidEditText(String str) {
        return str != null && !SPECIAL_CHARS.matcher(str).find();
    }

    /** Money with two decimals, rounded half up: "12.5" gives "12.50". Unreadable input is returned as is. */
    public static String formatMoney(String str) {
        return scale(str, 2, RoundingMode.HALF_UP);
    }

    /** Two decimals, rounded half up: "3.456" gives "3.46". */
    public static String keepPotTwo(String str) {
        return scale(str, 2, RoundingMode.HALF_UP);
    }

    /** Seven decimals, rounded half up: "0.123456789" gives "0.1234568". */
    public static String keepStrSeven(String str) {
        return scale(str, 7, RoundingMode.HALF_UP);
    }

    /** An http(s) address whose path ends in an image suffix. */
    public static boolean urlIsPhoto(String url) {
        if (isEmpityStr(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase(Locale.ROOT);
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            return false;
        }
        int query = lower.indexOf('?');
        String path = query < 0 ? lower : lower.substring(0, query);
        for (String suffix : PHOTO_SUFFIXES) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    private static String scale(String str, int scale, RoundingMode mode) {
        if (isEmpityStr(str)) {
            return str;
        }
        try {
            return new BigDecimal(str.trim()).setScale(scale, mode).toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }
}
