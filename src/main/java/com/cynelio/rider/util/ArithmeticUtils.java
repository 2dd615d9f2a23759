package com.cynelio.rider.util;

import java.math.BigDecimal;

/**
 * 精确的十进制运算，避免 double 的二进制误差。
 */
public class ArithmeticUtils {

    /**
     * Exact product as plain text without trailing zeros: mul(2.5, 3) gives "7.5", mul(2, 3)
     * gives "6", mul(0.1, 3) gives "0.3".
     */
    public static String mul(double v1, double v2) {
        BigDecimal product = BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2));
        if (product.signum() == 0) {
            return "0";
        }
        return product.stripTrailingZeros().toPlainString();
    }
}
