/*
 * Holds one parcel-locker record and turns its status code into display text and a formatted time.
 * Three status codes are recognised: WAIT_PICK_UP, PICKED_UP and CANCELED. getOrderStatusText,
 * getBoxTimeText and getBoxTimeValue each test them in the same order, so a new status has to be
 * added to all three to keep the label, the time caption and the time value paired. The fields are
 * package-private, so they can be filled through the setters or directly by code in this package.
 */
package com.cynelio.rider.model;

import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.StringUtil;

public class ParcelBox {
	String                boxId;
	String                orderId;
	String                pickCode;
	String                cellNo;
	String                address;
	String                cupboardName;
	String                orderStatus;
	String                deliverymanPhone;
	/**
	 * Of these three timestamps, getBoxTimeValue shows the one that matches orderStatus; the other
	 * two are not read by any display method here.
	 */
	long                  cancelTime;
	long                  boxStoreTime;
	long                  pickupTime;

	public String getBoxId() {
		return boxId;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPickCode() {
		return pickCode;
	}

	public String getCellNo() {
		return cellNo;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Each part is added only when non-empty, so either part can appear alone. For example, name
	 * "A" and cell "12" give "A（櫃門號 12)", a cell with no name gives "（櫃門號 12)", and neither gives
	 * "".
	 */
	public String getCupboardNameAndCellNo() {
		StringBuilder nameBuilder = new StringBuilder();
		if (!StringUtil.isEmpty(getCupboardName())) {
			nameBuilder.append(getCupboardName());
		}
		if (!StringUtil.isEmpty(getCellNo())) {
			nameBuilder.append("（櫃門號 ");
			nameBuilder.append(getCellNo());
			nameBuilder.append(")");
		}
		return nameBuilder.toString();
	}

	public String getCupboardName() {
		return cupboardName;
	}

	/**
	 * The equals calls are made on the literals, so a null status gives "" instead of throwing;
	 * any unrecognised code also gives "".
	 */
	public String getOrderStatusText() {
		return "WAIT_PICK_UP".equals(getOrderStatus()) ? "待取件" :
               "PICKED_UP".equals(getOrderStatus()) ? "已取件" :
               "CANCELED".equals(getOrderStatus()) ? "已取消" :
               "";
	}

	public String getBoxTimeText() {
//		存櫃時間/取件時間/取消時間
		return "WAIT_PICK_UP".equals(getOrderStatus()) ? "存櫃時間：" :
				"PICKED_UP".equals(getOrderStatus()) ? "取件時間：" :
						"CANCELED".equals(getOrderStatus()) ? "取消時間：" :
						"";
	}

	/**
	 * With an unrecognised or null status, 0 is passed to DateUtils.convertDate, so what is shown
	 * then depends on how that method formats 0.
	 */
	public String getBoxTimeValue(){
		long boxTimeValue = "WAIT_PICK_UP".equals(getOrderStatus()) ? boxStoreTime :
							"PICKED_UP".equals(getOrderStatus()) ? pickupTime :
							"CANCELED".equals(getOrderStatus()) ? cancelTime :
							0;
		return DateUtils.convertDate(boxTimeValue, "yyyy-MM-dd HH:mm");
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getDeliverymanPhone() {
		return deliverymanPhone;
	}

	public long getCancelTime() {
		return cancelTime;
	}

	public long getBoxStoreTime() {
		return boxStoreTime;
	}

	public long getPickupTime() {
		return pickupTime;
	}

	public void setBoxId(String boxId) {
		this.boxId = boxId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPickCode(String pickCode) {
		this.pickCode = pickCode;
	}

	public void setCellNo(String cellNo) {
		this.cellNo = cellNo;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCupboardName(String cupboardName) {
		this.cupboardName = cupboardName;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setDeliverymanPhone(String deliverymanPhone) {
		this.deliverymanPhone = deliverymanPhone;
	}

	public void setCancelTime(long cancelTime) {
		this.cancelTime = cancelTime;
	}

	public void setBoxStoreTime(long boxStoreTime) {
		this.boxStoreTime = boxStoreTime;
	}

	public void setPickupTime(long pickupTime) {
		this.pickupTime = pickupTime;
	}
}
