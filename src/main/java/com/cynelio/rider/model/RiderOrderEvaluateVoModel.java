/*
 * Each getter below picks between two fields for one value, and the first field wins when it is
 * non-empty: assetsId over orderId, label over evaluateType, troubleBelong over tips, and
 * complaintTime over date.
 */
package com.cynelio.rider.model;

import android.text.TextUtils;

public class RiderOrderEvaluateVoModel {
	private String assetsId;
	private boolean satisfy;
	private String evaluateType;
	private String label;
	private String[] tips;
	private String troubleBelong;
	private String date;
	private String complaintTime;

	private String orderId;
	private String deliveryTime;

	public RiderOrderEvaluateVoModel() {

	}

	public String getAssetsId() {
		return assetsId;
	}

	public String getOrderId() {
		return TextUtils.isEmpty(assetsId)?orderId:assetsId;
	}

	public boolean isSatisfy() {
		return satisfy;
	}

	public String getEvaluateType() {
		if (!TextUtils.isEmpty(label)) {
			return label;
		}
		return evaluateType;
	}

	/**
	 * For example, troubleBelong "X" gives a new array {"X"} on each call and tips is ignored;
	 * otherwise the stored tips array itself is returned.
	 */
	public String[] getTips() {
		if (!TextUtils.isEmpty(troubleBelong)) {
			return new String[] {troubleBelong};
		}
		return tips;
	}

	public String getDate() {
		if (!TextUtils.isEmpty(complaintTime)) {
			return complaintTime;
		}
		return date;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}
}
