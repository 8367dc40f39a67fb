package com.galtevel.okrmanagement.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for amounts and percentages: the values go through BigDecimal, so
 * 0.1 + 0.2 style float errors do not show up in the results.
 */
public class NumberUtil {

    /**
     * Scale kept by a division that does not end.
     */
    private static final int DIV_SCALE = 10;

    public static Double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static Double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * Blank text counts as 0.
     */
    public static Double mul(String v1, String v2) {
        return toBigDecimal(v1).multiply(toBigDecimal(v2)).doubleValue();
    }

    public static Double div(double v1, double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Blank text counts as 0.
     */
    public static Double div(String v1, String v2) {
        return toBigDecimal(v1).divide(toBigDecimal(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounds half up to the given number of decimals: round(2.345, 2) gives 2.35. Null stays
     * null.
     */
    public static Double round(Double v, int scale) {
        if (v == null) {
            return null;
        }
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal toBigDecimal(String v) {
        if (v == null || v.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(v.trim());
    }
}
