/*
 * Decimal helpers that round toward positive infinity: formatPrice turns a price into text with at
 * most two decimals, and add sums two decimal strings.
 */
package com.cynelio.rider.util;

import java.math.BigDecimal;

public class MathUtils {

    public static String formatPrice(double price) {
        BigDecimal b = BigDecimal.valueOf(price);
        // Example: 12.341 becomes "12.35", 12.00 prints as "12", 12.50 prints as "12.5".
        BigDecimal decimal = b.setScale(2,BigDecimal.ROUND_CEILING);
        double newPrice = decimal.doubleValue();

        String[] args = String.valueOf(newPrice).split("\\.");
        if( args.length == 2 && "0".equals(args[1])){
            return args[0];
        }
        return String.valueOf(newPrice);
    }


    /**
     * 加法
     *
     * @return 运算结果
     */
    public static BigDecimal add(String param1,String param2, int scale) {
        BigDecimal p1 = new BigDecimal(param1);
        BigDecimal p2 = new BigDecimal(param2);
        BigDecimal result = p1.add(p2);
        if(scale>0){
            result=result.setScale(scale,BigDecimal.ROUND_CEILING);
        }
        return result;
    }
}
