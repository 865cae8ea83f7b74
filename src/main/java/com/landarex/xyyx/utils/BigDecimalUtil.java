/*
 * Does arithmetic with strings in and a string out. Each operand is parsed as a double and wrapped
 * in BigDecimal for the operation, and the result is optionally rounded to a scale. Text that
 * cannot be parsed throws NumberFormatException.
 */
package com.landarex.xyyx.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtil {
    /**
     * 精确相乘
     */
    public static  String multiplyRounded(String a, String b, int scale) {
        return multiplyWithScale(a, b, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String multiplyWithScale(String a, String b, int scale, int roundingMode) {
        // BigDecimal.valueOf goes through the double's shortest decimal form, so "0.1" stays
        // exactly 0.1. Example multiplyRounded("1.005", "2", 2): 1.005 × 2.0 = 2.0100, and setting
        // scale 2 gives "2.01".
        BigDecimal data1 = BigDecimal.valueOf(Double.valueOf(a).doubleValue() );
        BigDecimal data2 = BigDecimal.valueOf(Double.valueOf(b).doubleValue() );

        BigDecimal resultBigDecimal = data1.multiply(data2);
        // 0 leaves the product unscaled
        if (roundingMode != 0) {
            resultBigDecimal = resultBigDecimal.setScale(scale, roundingMode);
        }
        return  resultBigDecimal.toString();
    }

    /**
     * 精确除法运算
     */
    public static  String divideHalfUp(String a, String b, int scale) {
        return  divideWithMode(a, b, scale, RoundingMode.HALF_UP);
    }

    public static  String divideWithMode(String a, String b, int scale, RoundingMode roundingMode) {
        // The BigDecimal(double) constructor keeps the exact binary value instead. The quotient is
        // then turned back into a Double, so the scale is not kept: divideHalfUp("10", "4", 2)
        // computes 2.50 and returns "2.5".
        BigDecimal data1 = new BigDecimal(Double.valueOf(a).doubleValue() );
        BigDecimal data2 = new BigDecimal(Double.valueOf(b).doubleValue() );
        Double result;
        if (roundingMode != null) {
            result = new Double(data1.divide(data2, scale, roundingMode).doubleValue());
        } else {
            // Without a mode the quotient must terminate, so "1" divided by "3" throws
            // ArithmeticException; a zero divisor throws in both branches.
            result = new Double(data1.divide(data2).doubleValue());
        }
        return result.toString();
    }

    public static  String addRounded(String a, String b, int scale) {
        return  addWithScale(a, b, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String addWithScale(String a, String b, int scale, int roundingMode) {
        BigDecimal data1 = BigDecimal.valueOf(Double.valueOf(a).doubleValue() );
        BigDecimal data2 = BigDecimal.valueOf(Double.valueOf(b).doubleValue() );
        // Example addRounded("0.1", "0.2", 2): 0.1 + 0.2 = 0.3, scaled to "0.30".
        BigDecimal temp = data1.add(data2);
        // 0 leaves the sum unscaled
        if (roundingMode != 0) {
        temp = temp.setScale(scale, roundingMode);
    }
        return temp.toString();
    }
}
