/*
 * Rounds and converts money amounts given as doubles or as whole hundredths (fen), using
 * BigDecimal for scale and rounding modes.
 */
package com.cynelio.rider.crowdsourcing.utils;

import com.cynelio.base.util.StringUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {

	public static double keepTwoDecimals(double Amount){
		// Uses the double constructor, so the exact binary value of the double is rounded half-up
		// to 2 places.
		BigDecimal b = new BigDecimal(Amount);
		Amount = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		return Amount;
	}

	/**
	 * 免冗余的方式格式化价格
	 */
	public static String formatPrice(double price) {
		// Rounds toward positive infinity to 2 places, then drops a ".0" tail. For example, 12.001
		// gives "12.01" and 5.0 gives "5".
		double unitPrice = round(price);
		String[] arr = String.valueOf(unitPrice).split("\\.");

		if (arr.length == 2 && "0".equals(arr[1])) {
			return arr[0];
		} else
			return String.valueOf(unitPrice);
	}
	private static double round(double v) {
		return round(v, 2);
	}

	private static double round(double v, int scale) {
		return round(v, scale, BigDecimal.ROUND_CEILING);
	}

	private static double round(double v, int scale, int round_mode) {
		return BigDecimal.valueOf(v).setScale(scale, round_mode).doubleValue();
	}



	private static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

	/**
	 * 将分为单位的转换为元 （除100）
	 */
	public static double changeF2Y(long amount) throws Exception {
		if (!String.valueOf(amount).matches(CURRENCY_FEN_REGEX))
			throw new Exception("金额格式有误");
		return BigDecimal.valueOf(amount).divide(new BigDecimal(100)).doubleValue();
	}



	public static BigDecimal getPriceYuan(String penny) {
		if (StringUtils.isEmpty(penny)) {
			penny = "0";
		}
		// Divides by 100 to 2 places using mode 4, which is ROUND_HALF_UP. Empty input counts as
		// 0, and "1999" gives 19.99.
		return new BigDecimal(penny).divide(BigDecimal.valueOf(100), 2, 4);
	}
	/**
	 * clear zero 去掉后面无用的零 如1.0  则1
	 */
	public static String clearZero(int value) {
		// 150 fen gives 1.50, which prints as "1.5". 100 fen gives 1.00, which prints as "1".
		BigDecimal decimal = getPriceYuan(String.valueOf(value));
		return formatPrice(decimal == null ? 0 : decimal.doubleValue());
	}
}
