/*
 * Converts money between fen (integer hundredths) and yuan, formats yuan for display, and limits
 * an EditText to two decimals. Most conversions go through BigDecimal so that the decimal digits
 * are exact. clearZero chains getPriceYuan and formatPrice to turn a fen int into the shortest
 * yuan string.
 */
package com.cynelio.rider.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cynelio.base.util.StringUtils;

import java.math.BigDecimal;

public class AmountUtil {

    /**
     * 格式化价格
     * @param price 价格
     * @return 格式化价格
     */
    public static String formatPrice(double price){
        // Rounds up to two decimals, then drops a bare ".0". For example, 12.0 gives "12", 12.345
        // gives 12.35 and then "12.35", and 12.5 stays "12.5".
        double roundPrice = round(price);
        String[] splitArr = String.valueOf(roundPrice).split("\\.");
        if(splitArr.length == 2 && "0".equals(splitArr[1]))
            return splitArr[0];
        return String.valueOf(roundPrice);
    }

    private static double round(double value) {
        return round(value, 2);
    }

    private static double round(double value, int scale) {
        // ROUND_CEILING rounds toward positive infinity, so 1.231 becomes 1.24 and -1.239 becomes
        // -1.23.
        return round(value, scale, BigDecimal.ROUND_CEILING);
    }

    private static double round(double value, int scale, int roundingMode) {
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(scale, roundingMode);
        value = bd.doubleValue();
        return value;
    }
    /**
     * 分转换为元<br>
     * 将分为单位的转换为元并保留两位小数，整数部分按千位加逗号，例如：2133 -> 21.33
     *
     * @param finance 分
     * @return 元
     */
    public static String changeF2Y2(int finance) throws Exception {
        if (!String.valueOf(finance).matches(CURRENCY_FEN_REGEX)) {
            throw new Exception("金额格式有误");
        }
        int flag = 0;
        String amtStr = String.valueOf(finance);
        // The sign is stripped here and added back at the end, so the grouping below sees only
        // digits.
        if (amtStr.charAt(0) == '-') {
            flag = 1;
            amtStr = amtStr.substring(1);
        }
        StringBuilder result = new StringBuilder();
        // Amounts under one yuan are zero-padded: 5 becomes "0.05" and 42 becomes "0.42".
        if (amtStr.length() == 1) {
            result.append("0.0").append(amtStr);
        } else if (amtStr.length() == 2) {
            result.append("0.").append(amtStr);
        } else {
            String intString = amtStr.substring(0, amtStr.length() - 2);
            // Walks the integer digits from the right and puts a comma before every fourth,
            // seventh, and so on, then reverses the whole string. For 213345, intString "2133"
            // builds "331,2", which reverses to "2,133" and then gets ".45" appended.
            for (int i = 1; i <= intString.length(); i++) {
                if ((i - 1) % 3 == 0 && i != 1) {
                    result.append(",");
                }
                result.append(intString.substring(intString.length() - i, intString.length() - i + 1));
            }
            result.reverse().append(".").append(amtStr.substring(amtStr.length() - 2));
        }
        if (flag == 1) {
            return "-" + result.toString();
        } else {
            return result.toString();
        }
    }

    private static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    /**
     * 将分为单位的转换为元 （除100）
     */
    public static double changeF2Y(int amount) throws Exception {
        if (!String.valueOf(amount).matches(CURRENCY_FEN_REGEX)) {
            throw new Exception("金额格式有误");
        }
        // Division by 100 always terminates, so the quotient is exact before it becomes a double:
        // 2133 gives 21.33.
        return BigDecimal.valueOf(amount).divide(new BigDecimal(100)).doubleValue();
    }

    /**
     * 将元为单位转换为分 （乘100）
     */
    public static String changeY2F(Long amount) {
        // A null amount fails when it is unboxed. 12 gives "1200".
        return BigDecimal.valueOf(amount).multiply(new BigDecimal(100)).toString();
    }

    // 金额的转换 元转为分
    public static String changeY2F(String amount) {
        // Removes $, ￥ and commas, then keeps at most two decimals by truncating, not rounding:
        // "12" gives "1200", "12.3" gives "1230", "12.345" gives "1234", and "12." gives "1200".
        String currency = amount.replaceAll("\\$|\\￥|\\,", ""); // 处理包含,￥或者$的金额
        int index = currency.indexOf(".");
        int length = currency.length();
        Long amLong;
        if (index == -1) {
            amLong = Long.valueOf(currency + "00");
        } else if (length - index >= 3) {
            amLong = Long.valueOf((currency.substring(0, index + 3)).replace(".", ""));
        } else if (length - index == 2) {
            amLong = Long.valueOf((currency.substring(0, index + 2)).replace(".", "") + 0);
        } else {
            amLong = Long.valueOf((currency.substring(0, index + 1)).replace(".", "") + "00");
        }
        return amLong.toString();
    }

    /**
     * 限制两位小数
     */
    public static void limitTwoDecimal(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int index = text.indexOf(".");
                // Returns when there is no dot or when the dot is the first character.
                if (index <= 0) {
                    return;
                }

                // Deletes the single character just after the second decimal: "1.234" has its dot
                // at index 1, so delete(4, 5) leaves "1.23".
                if ((text.length() - index - 1) > 2) {
                    s.delete(index + 3, index + 4);
                }

            }
        });
    }

    /**
     * 金额分转为元，保留两位 处理空串问题
     */
    public static BigDecimal getPriceYuan(String finance) {
        // A null or empty string counts as zero, and any other non-numeric text throws
        // NumberFormatException. The result is rounded half-up to two places: "5" gives 0.05.
        finance = StringUtils.isEmpty(finance) ? "0" : finance;
        BigDecimal bigDecimal = new BigDecimal(finance);
        BigDecimal divide = bigDecimal.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
        return divide;
    }

    /**
     * @param price 分
     * @return 去除多余的0之后的金额
     */
    public static String clearZero(int price) {
        double yuan = 0.0;
        BigDecimal priceYuan = AmountUtil.getPriceYuan(String.valueOf(price));
        if (priceYuan != null) {
            yuan = priceYuan.doubleValue();
        }
        // For example, 1200 becomes 12.00, then "12"; 1250 becomes "12.5".
        return AmountUtil.formatPrice(yuan);
    }
}
