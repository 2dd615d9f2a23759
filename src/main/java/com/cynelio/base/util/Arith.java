package com.cynelio.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的算术运算
 */
public class Arith {

    private Arith() {
        throw new UnsupportedOperationException("Arith cannot be initialized!");
    }

    /**
     * 减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static long sub(long v1, long v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).longValue();
    }

    /**
     * 除法运算，结果按 scale 位小数四舍五入
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 保留的小数位数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
