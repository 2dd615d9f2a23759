/*
 * Holds the data of one open order (store and customer details, coordinates, phone numbers, timing
 * values and a numeric state) and turns some of it into display values. Most members are plain
 * getters and setters on mutable fields. The derived getters map the state code to a label or a
 * string resource, gather flags and parcelTips into a tag list, format the delivery distance, and
 * build a highlighted SpannableString from timeDescribe and timeDescribeCore. As a Parcelable,
 * writeToParcel and the protected constructor must keep the same field order. Equality depends
 * only on riderOrderId, orderId and orderType.
 */
package com.cynelio.rider.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.cynelio.rider.R;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Two instances count as the same order when riderOrderId, orderId and orderType match, whatever
 * their state, times or addresses hold, so an updated copy can replace an older one in a set or
 * list lookup.
 */
public class UnFinishOrder implements Parcelable {
    private String riderOrderId;
    private String orderId;
    /**
     * One of the three identity fields used by equals and hashCode.
     */
    private int orderType;
    private int isSubscribe;
    private boolean priorityDelivery;

    public boolean isPriorityDelivery() {
        return priorityDelivery;
    }

    /**
     * Numeric order stage read by getTakeoutParcelState and getOrderButtonStr; between them those
     * methods map the codes 1, 2, 3, 4, 6 and 7.
     */
    private int state;
    private String seqNo;
    private String userName;
    private String userAddr;
    private String userAddrDetail;
    private double userLat, userLon;
    private String userPhone;
    private String userPhoneAreaCode;
    private String userRegisterPhone;
    private String userRegisterPhoneAreaCode;
    private String storeName;
    private String storeAddr;
    private double storeLat;
    private double storeLon;
    private String storePhone;
    private String storePhoneAreaCode;
    private String orderRemark;
    /**
     * Text form of the distance, returned unchanged by getDistance, while getLocation replaces a
     * null with "0".
     */
    private String distance;
    /**
     * Numeric distance that getSendDistanceStr divides by 1000 before formatting.
     */
    private double sendDistance;
    private boolean isChild;
    private long createTime;
    private long preStoreSendTime;
    private long storeSendTime;
    private long preFinishTime;
    /**
     * Kept as text, unlike the other time values, which are longs.
     */
    private String arriveTime;
    private long timeLeft;
    private long timeOut;
    private long storeSendAfter;
    private int speed;
    private int IMCount;

    public int getIMCount() {
        return IMCount;
    }

    public void setIMCount(int IMCount) {
        this.IMCount = IMCount;
    }

    private int goodsType;
    private long waitTime;
    private String goodsPackageNo;
    private String virtualUserPhoneNew;
    private String virtualRegisterPhoneNew;
    private int position; // 位置
    private String memberId;
    /**
     * A separate identifier from orderId and riderOrderId, exposed only through getId and not used
     * by equals.
     */
    private String id;
    private long riderOrderPreFinishTime;
    private long outTimeStamp; // 时间
    private String areaCode; // 区号
    private String storePhoneNew;
    private String regiesterPhoneNew;

    private String dispatcherRemark;

    /**
     * Drives the 催 entry in getHasReminder and has no getter that returns it directly.
     */
    private boolean hasReminder;

    /**
     * Builds a new list on every call, so callers may change it freely; the order is 催 when
     * hasReminder is set, then 優享送 for priority delivery, then each parcelTips entry in its own
     * order. Example: hasReminder true, priority false and parcelTips ["A"] give ["催", "A"]; with
     * both flags false and no tips the result is an empty list, not null.
     */
    public List<String> getHasReminder() {
        List<String> array = new ArrayList<>();
        if (hasReminder) {
            array.add("催");
        }

        if (isPriorityDelivery()) {
            array.add("優享送");
        }

        if (!ArrayUtils.isEmpty(parcelTips)) {
            array.addAll(parcelTips);
        }
        return array;
    }

    /**
     * Extra tag strings that getHasReminder appends after the two built-in tags.
     */
    private List<String> parcelTips;
    private String timeDescribe;
    /**
     * Substrings of timeDescribe that getOrderTime colours and resizes, each located by its first
     * occurrence.
     */
    private String[] timeDescribeCore;

    /**
     * Leaves every field at its Java default (null, 0 or false) until setters or a parcel fill it.
     */
    public UnFinishOrder() {
    }

    /**
     * Rebuilds an order by reading fields in exactly the sequence writeToParcel writes them; every
     * read must line up with its matching write, or all later fields receive the wrong values.
     * isChild travels as a byte, and any non-zero byte reads as true.
     */
    protected UnFinishOrder(Parcel in) {
        riderOrderId = in.readString();
        orderId = in.readString();
        orderType = in.readInt();
        isSubscribe = in.readInt();
        state = in.readInt();
        seqNo = in.readString();
        userName = in.readString();
        userAddr = in.readString();
        userAddrDetail = in.readString();
        userLat = in.readDouble();
        userLon = in.readDouble();
        userPhone = in.readString();
        userPhoneAreaCode = in.readString();
        userRegisterPhone = in.readString();
        userRegisterPhoneAreaCode = in.readString();
        storeName = in.readString();
        storeAddr = in.readString();
        storeLat = in.readDouble();
        storeLon = in.readDouble();
        storePhone = in.readString();
        storePhoneAreaCode = in.readString();
        orderRemark = in.readString();
        distance = in.readString();
        sendDistance = in.readDouble();
        isChild = in.readByte() != 0;
        createTime = in.readLong();
        preStoreSendTime = in.readLong();
        storeSendTime = in.readLong();
        preFinishTime = in.readLong();
        arriveTime = in.readString();
        timeLeft = in.readLong();
        timeOut = in.readLong();
        storeSendAfter = in.readLong();
        speed = in.readInt();
        goodsType = in.readInt();
        waitTime = in.readLong();
        goodsPackageNo = in.readString();
        virtualUserPhoneNew = in.readString();
        virtualRegisterPhoneNew = in.readString();
        position = in.readInt();
        memberId = in.readString();
        id = in.readString();
        riderOrderPreFinishTime = in.readLong();
        outTimeStamp = in.readLong();
        areaCode = in.readString();
        storePhoneNew = in.readString();
        regiesterPhoneNew = in.readString();
        dispatcherRemark = in.readString();
        timeDescribe = in.readString();
        // Read last, pairing with the final writeStringArray call in writeToParcel.
        timeDescribeCore = in.createStringArray();
    }

    /**
     * Parcelable requires this public static CREATOR; the framework calls createFromParcel to
     * rebuild an order through the protected constructor and newArray to allocate typed arrays.
     */
    public static final Creator<UnFinishOrder> CREATOR = new Creator<UnFinishOrder>() {
        @Override
        public UnFinishOrder createFromParcel(Parcel in) {
            return new UnFinishOrder(in);
        }

        @Override
        public UnFinishOrder[] newArray(int size) {
            return new UnFinishOrder[size];
        }
    };

    public String getId() {
        return id;
    }

    public long getRiderOrderPreFinishTime() {
        return riderOrderPreFinishTime;
    }

    public long getOutTimeStamp() {
        return outTimeStamp;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getStorePhoneNew() {
        return storePhoneNew;
    }

    public String getRegiesterPhoneNew() {
        return regiesterPhoneNew;
    }

    /**
     * Reads the code through getState into a local that shadows the field; states 6, 2, 3 and 4
     * get their 我已 label, and any other state, for example 1 or 7, returns an empty string rather
     * than null.
     */
    public String getTakeoutParcelState() {
        String state = "";
        switch (getState()) {
            case 6:
                state = "我已取貨";
                break;
            case 2:
                state = "我已到店";
                break;
            case 3:
                state = "我已到達";
                break;
            case 4:
                state = "我已完成";
                break;
        }
        return state;
    }

    /**
     * Turns state into text and compares it with each code, returning the matching string resource
     * id; states 4 and 7 share the finish button. An unmapped state such as 5 returns 0, which is
     * never a valid resource id, so callers must check for it before using the result.
     */
    public int getOrderButtonStr() {
        String buttonName = state + "";
        int buttonStr = 0;
        if ("1".equals(buttonName)) {
            buttonStr = R.string.order_review_order_button;
        } else if ("2".equals(buttonName)) {
            buttonStr = R.string.order_state_arrive_store_button;
        } else if ("6".equals(buttonName)) {
            buttonStr = R.string.order_state_get_button;
        } else if ("3".equals(buttonName)) {
            buttonStr = R.string.order_state_arrive_button;
        } else if ("7".equals(buttonName) || "4".equals(buttonName)) {
            buttonStr = R.string.order_state_finish_button;
        }
        return buttonStr;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getRiderOrderId() {
        return riderOrderId;
    }

    public void setRiderOrderId(String riderOrderId) {
        this.riderOrderId = riderOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    /**
     * Only the value 1 counts as subscribed; 0, 2 or any other value gives false.
     */
    public boolean getIsSubscribeBool() {
        return isSubscribe == 1;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAddr() {
        return userAddr;
    }

    public void setUserAddr(String userAddr) {
        this.userAddr = userAddr;
    }

    public String getUserAddrDetail() {
        return userAddrDetail;
    }

    public void setUserAddrDetail(String userAddrDetail) {
        this.userAddrDetail = userAddrDetail;
    }

    public double getUserLat() {
        return userLat;
    }

    public void setUserLat(double userLat) {
        this.userLat = userLat;
    }

    public double getUserLon() {
        return userLon;
    }

    public void setUserLon(double userLon) {
        this.userLon = userLon;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPhoneAreaCode() {
        return userPhoneAreaCode;
    }

    public void setUserPhoneAreaCode(String userPhoneAreaCode) {
        this.userPhoneAreaCode = userPhoneAreaCode;
    }

    public String getUserRegisterPhone() {
        return userRegisterPhone;
    }

    public void setUserRegisterPhone(String userRegisterPhone) {
        this.userRegisterPhone = userRegisterPhone;
    }

    public String getUserRegisterPhoneAreaCode() {
        return userRegisterPhoneAreaCode;
    }

    public void setUserRegisterPhoneAreaCode(String userRegisterPhoneAreaCode) {
        this.userRegisterPhoneAreaCode = userRegisterPhoneAreaCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public double getStoreLat() {
        return storeLat;
    }

    public void setStoreLat(double storeLat) {
        this.storeLat = storeLat;
    }

    public double getStoreLon() {
        return storeLon;
    }

    public void setStoreLon(double storeLon) {
        this.storeLon = storeLon;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getStorePhoneAreaCode() {
        return storePhoneAreaCode;
    }

    public void setStorePhoneAreaCode(String storePhoneAreaCode) {
        this.storePhoneAreaCode = storePhoneAreaCode;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public double getSendDistance() {
        return sendDistance;
    }

    /**
     * Divides by 1000 and formats with #.#, which keeps at most one decimal and drops a trailing
     * zero: 2340 gives "2.3" and 2000 gives "2". DecimalFormat rounds half-even, so 1250 gives
     * "1.2", and the decimal separator follows the default locale.
     */
    public String getSendDistanceStr() {
        return new DecimalFormat("#.#").format(sendDistance / 1000);
    }

    public void setSendDistance(double sendDistance) {
        this.sendDistance = sendDistance;
    }

    public boolean isChild() {
        return isChild;
    }

    public void setChild(boolean child) {
        isChild = child;
    }

    public long getPreStoreSendTime() {
        return preStoreSendTime;
    }

    public void setPreStoreSendTime(long preStoreSendTime) {
        this.preStoreSendTime = preStoreSendTime;
    }

    public long getPreFinishTime() {
        return preFinishTime;
    }

    public void setPreFinishTime(long preFinishTime) {
        this.preFinishTime = preFinishTime;
    }

    public long getStoreSendTime() {
        return storeSendTime;
    }

    public void setStoreSendTime(long storeSendTime) {
        this.storeSendTime = storeSendTime;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public long getStoreSendAfter() {
        return storeSendAfter;
    }

    public void setStoreSendAfter(long storeSendAfter) {
        this.storeSendAfter = storeSendAfter;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public String getGoodsPackageNo() {
        return goodsPackageNo;
    }

    public void setGoodsPackageNo(String goodsPackageNo) {
        this.goodsPackageNo = goodsPackageNo;
    }

    /**
     * Formats storeSendAfter through DateUtils.getHourAndMin and passes on whatever text that
     * helper returns.
     */
    public String getStoreTimeText() {

        return DateUtils.getHourAndMin(storeSendAfter);
    }

    public String getVirtualUserPhoneNew() {
        return virtualUserPhoneNew;
    }

    public void setVirtualUserPhoneNew(String virtualUserPhoneNew) {
        this.virtualUserPhoneNew = virtualUserPhoneNew;
    }

    public String getVirtualRegisterPhoneNew() {
        return virtualRegisterPhoneNew;
    }

    public void setVirtualRegisterPhoneNew(String virtualRegisterPhoneNew) {
        this.virtualRegisterPhoneNew = virtualRegisterPhoneNew;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Compares only orderType, riderOrderId and orderId, the same fields that hashCode hashes, so
     * the pair stays consistent for sets and map keys; changes to state or times never affect
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UnFinishOrder order = (UnFinishOrder) o;
        return orderType == order.orderType &&
                riderOrderId.equals(order.riderOrderId) &&
                orderId.equals(order.orderId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(riderOrderId, orderId, orderType);
    }

    /**
     * Refills an existing instance in place, reading riderOrderId through position in the order
     * writeToParcel writes them; memberId and every field after it in the write sequence keep
     * their current values.
     */
    public void readFromParcel(Parcel in) {
        riderOrderId = in.readString();
        orderId = in.readString();
        orderType = in.readInt();
        isSubscribe = in.readInt();
        state = in.readInt();
        seqNo = in.readString();
        userName = in.readString();
        userAddr = in.readString();
        userAddrDetail = in.readString();
        userLat = in.readDouble();
        userLon = in.readDouble();
        userPhone = in.readString();
        userPhoneAreaCode = in.readString();
        userRegisterPhone = in.readString();
        userRegisterPhoneAreaCode = in.readString();
        storeName = in.readString();
        storeAddr = in.readString();
        storeLat = in.readDouble();
        storeLon = in.readDouble();
        storePhone = in.readString();
        storePhoneAreaCode = in.readString();
        orderRemark = in.readString();
        distance = in.readString();
        sendDistance = in.readDouble();
        isChild = in.readByte() != 0;
        createTime = in.readLong();
        preStoreSendTime = in.readLong();
        storeSendTime = in.readLong();
        preFinishTime = in.readLong();
        arriveTime = in.readString();
        timeLeft = in.readLong();
        timeOut = in.readLong();
        storeSendAfter = in.readLong();
        speed = in.readInt();
        goodsType = in.readInt();
        waitTime = in.readLong();
        goodsPackageNo = in.readString();
        virtualUserPhoneNew = in.readString();
        virtualRegisterPhoneNew = in.readString();
        position = in.readInt();
    }

    /**
     * Always returns non-null text: distance unchanged, or "0" when distance is null.
     */
    public String getLocation() {
        return distance == null ? "0" : distance;
    }

    public String getOrderDiaoduRemark() {
        return dispatcherRemark;
    }

    public String getTimeDescribe() {
        return timeDescribe;
    }

    /**
     * Uses size mode 1, so highlighted parts get the size-18 span as well as the colour.
     */
    public SpannableString getOrderTime() {
        return getOrderTime(1);
    }

    /**
     * Wraps timeDescribe and, for each timeDescribeCore entry found in it, colours that range and,
     * depending on size, adds an absolute size in dip units. Example: timeDescribe "還剩 15 分鐘" with
     * core ["15"] finds index 3 and end 5, so characters 3 and 4 are styled. A core string that is
     * not present is skipped, and a null core array leaves the text plain.
     */
    public SpannableString getOrderTime(int size) {
        /*
        size 1：顏色和18sp字號，2：顏色和12sp字號，其他：僅顏色
         */
        SpannableString spannableString = new SpannableString(timeDescribe);
        if (timeDescribeCore != null) {
            for (String timeDescribeStr : timeDescribeCore) {
                // indexOf returns only the first match, so a core string that appears twice is
                // styled once.
                int timeIndex = timeDescribe.indexOf(timeDescribeStr);
                if (timeIndex > -1) {
                    int end = timeIndex + timeDescribeStr.length();
                    // With INCLUSIVE_EXCLUSIVE, text inserted later at the start of the range
                    // takes on the span, and text inserted at its end does not.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3159")), timeIndex, end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (size == 1) {
                        spannableString.setSpan(new AbsoluteSizeSpan(18,true), timeIndex, end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else if (size == 2) {
                        spannableString.setSpan(new AbsoluteSizeSpan(12,true), timeIndex, end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return spannableString;
    }


    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field the protected constructor reads, in the same sequence; adding a field
     * means adding a write here and a read at the matching position there. Booleans go out as a
     * byte of 1 or 0, and the string array is written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(riderOrderId);
        dest.writeString(orderId);
        dest.writeInt(orderType);
        dest.writeInt(isSubscribe);
        dest.writeInt(state);
        dest.writeString(seqNo);
        dest.writeString(userName);
        dest.writeString(userAddr);
        dest.writeString(userAddrDetail);
        dest.writeDouble(userLat);
        dest.writeDouble(userLon);
        dest.writeString(userPhone);
        dest.writeString(userPhoneAreaCode);
        dest.writeString(userRegisterPhone);
        dest.writeString(userRegisterPhoneAreaCode);
        dest.writeString(storeName);
        dest.writeString(storeAddr);
        dest.writeDouble(storeLat);
        dest.writeDouble(storeLon);
        dest.writeString(storePhone);
        dest.writeString(storePhoneAreaCode);
        dest.writeString(orderRemark);
        dest.writeString(distance);
        dest.writeDouble(sendDistance);
        dest.writeByte((byte) (isChild ? 1 : 0));
        dest.writeLong(createTime);
        dest.writeLong(preStoreSendTime);
        dest.writeLong(storeSendTime);
        dest.writeLong(preFinishTime);
        dest.writeString(arriveTime);
        dest.writeLong(timeLeft);
        dest.writeLong(timeOut);
        dest.writeLong(storeSendAfter);
        dest.writeInt(speed);
        dest.writeInt(goodsType);
        dest.writeLong(waitTime);
        dest.writeString(goodsPackageNo);
        dest.writeString(virtualUserPhoneNew);
        dest.writeString(virtualRegisterPhoneNew);
        dest.writeInt(position);
        dest.writeString(memberId);
        dest.writeString(id);
        dest.writeLong(riderOrderPreFinishTime);
        dest.writeLong(outTimeStamp);
        dest.writeString(areaCode);
        dest.writeString(storePhoneNew);
        dest.writeString(regiesterPhoneNew);
        dest.writeString(dispatcherRemark);
        dest.writeString(timeDescribe);
        dest.writeStringArray(timeDescribeCore);
    }
}
