/*
 * Adds, subtracts, multiplies and divides doubles by turning each one into a BigDecimal built from
 * its shortest decimal text, then turning the result back into a double.
 */
package com.valleno.basekit.viewkit.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on doubles through BigDecimal, so 0.1 + 0.2 gives 0.3.
 */
public class CalcUtils {

    /** The number in str; 0 for an empty or malformed value. */
    public static double strConvertDouble(String str) {
        // Null and "" both land here, as does any text that fails to parse below, so a caller
        // cannot tell "0" from bad input.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Double add(double a, double b) {
        return decimal(a).add(decimal(b)).doubleValue();
    }

    public static Double sub(double a, double b) {
        return decimal(a).subtract(decimal(b)).doubleValue();
    }

    public static Double multiply(double a, double b) {
        return decimal(a).multiply(decimal(b)).doubleValue();
    }

    /**
     * A zero b makes BigDecimal.divide throw ArithmeticException; scale is the number of digits
     * after the point, so divide(1, 3, 2, HALF_UP) gives 0.33.
     */
    public static Double divide(double a, double b, int scale, RoundingMode mode) {
        return decimal(a).divide(decimal(b), scale, mode).doubleValue();
    }

    /**
     * new BigDecimal(0.1) would keep the binary error, while Double.toString gives "0.1". NaN or
     * infinite values make this constructor throw NumberFormatException.
     */
    private static BigDecimal decimal(double value) {
        return new BigDecimal(Double.toString(value));
    }
}
