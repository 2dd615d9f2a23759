/*
 * Builds priority-delivery display strings from app resources, combining the finish time formatted
 * by DateUtils.convertHHmm with the amount formatted by AmountUtil.clearZero. It needs
 * AppContext.instance() to be available when a text getter is called.
 */
package com.cynelio.rider.model;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.util.AmountUtil;
import com.cynelio.rider.util.DateUtils;

public class PriorityDeliveryRecordView {
	private long priorityAdvanceFinishTime;
	private int priorityDeliveryEmployeeEstimateAmount;
	/**
	 * true:建單成功 false:建單失敗
	 */
	private boolean priorityDeliveryEstablish;

	/**
	 * Both text getters pass the time first and the amount second, so the format arguments in both
	 * string resources must follow that order.
	 */
	public String getTimeAndAmountFinishText(){
		return AppContext.instance().getResources().getString(R.string.priority_delivery_time_amount_finish_text, getPriorityAdvanceFinishTime(), getPriorityDeliveryEmployeeEstimateAmount());
	}

	public String getTimeAndAmountText(){
		return AppContext.instance().getResources().getString(R.string.priority_delivery_time_amount_text, getPriorityAdvanceFinishTime(), getPriorityDeliveryEmployeeEstimateAmount());
	}

	public String getPriorityAdvanceFinishTime() {
		return DateUtils.convertHHmm(priorityAdvanceFinishTime);
	}

	public String getPriorityDeliveryEmployeeEstimateAmount() {
		// Any exception from clearZero is printed and "0" is shown instead, so a failed format
		// never breaks the text getters.
		try {
            return AmountUtil.clearZero(priorityDeliveryEmployeeEstimateAmount);
		} catch (Exception e) {
			e.printStackTrace();
			return "0" ;
		}
	}

	public boolean isPriorityDeliveryEstablish() {
		return priorityDeliveryEstablish;
	}
}
