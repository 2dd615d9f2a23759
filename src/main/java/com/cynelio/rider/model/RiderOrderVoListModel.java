/*
 * Represents one rider delivery order as a set of fields with accessors, and derives display
 * values from them. getOrderButtonStr maps the string orderState to a button text resource.
 * getHasReminder builds a tag list from the reminder flag, the priority flag and parcelTips.
 * getOrderTime colors and resizes parts of timeDescribe. changeTimeWithInterval advances the
 * countdown stamps by a given interval, and getStoreTimeText formats storeTimeStamp, so callers
 * see each tick only after it has been applied. The static getVisiableItemPosition turns visible
 * layout positions into data positions by removing an adapter header and footer.
 */
package com.cynelio.rider.model;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class RiderOrderVoListModel {

    private String seqNo;
    private String id;
    private String memberId;
    private String storeId;
    private String orderId;
    /**
     * Read as a string code by getOrderButtonStr; any value other than "1", "2", "3", "6" or "7",
     * including null, yields 0 there.
     */
    private String orderState;
    private String storeName;
    private String storeAddr;
    private String storePhone;
    private String storePhoneNew;
    private String userName;
    private String userPhone;
    private String userAddr;
    private String userAddrDetail;
    private String cancelReason;
    private String cancelAnnotation;
    private long cancelTime;
    private long riderOrderPreFinishTime;
    /*** 配送费里程 */
    private String distance;
    private long signTime;
    private String signMsg;
    private long riderOrderAcceptTime;
    private long riderOrderCreateTime;
    private long riderOrderFinishTime;
    private double storeLon;
    private double storeLat;
    private double userLon;
    private double userLat;
    private long riderOrderTimeUsed;
    private String arriveTime;
    private int orderType;
    /*** 0表示不是预约单   1表示为预约单 */
    private int isSubscribe;
    private long orderTimeLeft;
    /**
     * Remaining countdown that changeTimeWithInterval lowers for orderType 1 and clamps at 0,
     * after which time is added to outTimeStamp instead.
     */
    private long orderTimeLeftStamp;
    private int cancelState;
    private int finishTips;
    /**
     * Time past the deadline; once it is positive, changeTimeWithInterval grows this value and
     * leaves the remaining countdown alone.
     */
    private long outTimeStamp;
    private String storeTime;
    /**
     * Advanced by changeTimeWithInterval for orderType 1 and 2, and formatted on demand by
     * getStoreTimeText.
     */
    private long storeTimeStamp;
    private String actualDeliveryTimeStr;
    private String areaCode;
    private String timeDescribe;
    private String dispatcherRemark;
    private String orderRemark;
    private String regiesterPhoneNew;
    private String regiesterPhoneCode;
    private String virtualRegisterPhoneNew;
    private String virtualUserPhoneNew;
    private List<takeoutOrderDetailList> takeoutOrderDetailList;
    private int goodsType;
    private String goodsInfoMsg;

    /**
     * Substrings of timeDescribe that getOrderTime highlights; only the first occurrence of each
     * one is styled.
     */
    private String[] timeDescribeCore;
    private String userAreaCode;
    private String userPhoneNew;
    private String goodsPackageNo;
    private boolean priorityDelivery;
    private PriorityDeliveryRecordView priorityDeliveryRecordView;
    /**
     * Formatted by getWaitTime; changeTimeWithInterval never advances it.
     */
    private long waitTime;
    private ParcelBox[] parcelBoxList;
    /**
     * Together with priorityDelivery and parcelTips, this decides which tags getHasReminder
     * returns.
     */
    private boolean hasReminder;
    private List<String> parcelTips;
    private int isChild;
    private int IMCount;

    /**
     * 1完成  2 取消导致
     **/
    private int cancelChannel;


    /**
     * 0 未上报  1 30公里  2 1.5小时
     **/
    private int speed;

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this order
     * too.
     */
    public ParcelBox[] getParcelBoxList() {

        return parcelBoxList;
    }

    public String getGoodsInfoMsg() {
        return goodsInfoMsg;
    }

    public int getIMCount() {
        return IMCount;
    }

    public void setIMCount(int IMCount) {
        this.IMCount = IMCount;
    }

    /**
     * Returns the first and last visible positions as data indexes, or (-1, -1) when the layout
     * manager is not a LinearLayoutManager, which includes a null manager.
     */
    public static Pair<Integer, Integer> getVisiableItemPosition(RecyclerView.LayoutManager mLayoutManager, BaseRecyclerAdapter adapter) {

        if (mLayoutManager instanceof LinearLayoutManager) {

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLayoutManager;
            int mFirstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            int mLastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

            int diffHeadPos = 0;
            int diffFootPos = 0;

            // A header sits at layout position 0 and shifts every later position up by one. When
            // position 0 itself is visible, the value is left at 0 and reported as the first data
            // item.
            if (mFirstVisiblePosition != 0 && adapter.isContainHead()) {
                mFirstVisiblePosition--;
            }

            // Example with a header, 10 data rows and a footer (12 layout items): if the last
            // visible position is 11, that is the footer, so diffHeadPos 1 plus diffFootPos 1 give
            // 11 - 2 = 9, the last data index. If the last visible position is 8, the result is 8
            // - 1 = 7.
            if (adapter.isContainFoot()) {
                if (adapter.isContainHead()) {
                    diffHeadPos = 1;
                }
                // the footer only counts when the last visible item is the footer itself
                if (mLastVisiblePosition == mLayoutManager.getItemCount() - 1) {
                    diffFootPos = 1;
                }
                mLastVisiblePosition -= diffHeadPos + diffFootPos;
            }

            return Pair.create(mFirstVisiblePosition, mLastVisiblePosition);
        } else {
            return Pair.create(-1, -1);
        }
    }

    /**
     * Maps orderState codes to the string resource for the next action button. Any other code
     * returns 0, which is not a resource id, so the result must not be passed to a resource lookup
     * unchecked.
     */
    public int getOrderButtonStr() {

        // Calling equals on the literal keeps a null orderState from throwing.
        if ("1".equals(orderState)) {

            return R.string.order_review_order_button;
        } else if ("2".equals(orderState)) {
            return R.string.order_state_arrive_store_button;
        } else if ("6".equals(orderState)) {

            return R.string.order_state_get_button;
        } else if ("3".equals(orderState)) {

            return R.string.order_state_arrive_button;
        } else if ("7".equals(orderState)) {

            return R.string.order_state_finish_button;
        }

        return 0;
    }

    /**
     * Builds a new list on each call in a fixed order: the reminder tag, then the priority tag,
     * then parcelTips in their own order. The list is empty, never null, when nothing applies.
     */
    public List<String> getHasReminder() {

        List<String> tempList = new ArrayList<>();

        //骑士催单
        if (hasReminder) {

            tempList.add("催");
        }

        if (isPriorityDelivery()) {

            tempList.add("優享送");
        }

        if (!ArrayUtils.isEmpty(parcelTips)) {

            tempList.addAll(parcelTips);
        }

        return tempList;
    }

    public String getVirtualUserPhoneNew() {
        return virtualUserPhoneNew;
    }

    public String getVirtualRegisterPhoneNew() {
        return virtualRegisterPhoneNew;
    }

    public int getSpeed() {
        return speed;
    }

    public int getCancelChannel() {
        return cancelChannel;
    }

    public int getIsChild() {
        return isChild;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    /**
     * Null and empty both become "", so the number can be joined with getRegiesterPhoneCode
     * without a null check.
     */
    public String getRegiesterPhoneNew() {
        if (TextUtils.isEmpty(regiesterPhoneNew)) {

            return "";
        }
        return regiesterPhoneNew;
    }

    public String getRegiesterPhoneCode() {

        if (TextUtils.isEmpty(regiesterPhoneCode)) {

            return "";
        }
        return regiesterPhoneCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getRiderOrderPreFinishTime() {
        return riderOrderPreFinishTime;
    }

    public void setRiderOrderPreFinishTime(long riderOrderPreFinishTime) {
        this.riderOrderPreFinishTime = riderOrderPreFinishTime;
    }

    public long getOutTimeStamp() {
        return outTimeStamp;
    }

    public void setOutTimeStamp(long outTimeStamp) {
        this.outTimeStamp = outTimeStamp;
    }

    public long getRiderOrderAcceptTime() {
        return riderOrderAcceptTime;
    }

    public void setRiderOrderAcceptTime(long riderOrderAcceptTime) {
        this.riderOrderAcceptTime = riderOrderAcceptTime;
    }

    public long getRiderOrderCreateTime() {
        return riderOrderCreateTime;
    }

    public void setRiderOrderCreateTime(long riderOrderCreateTime) {
        this.riderOrderCreateTime = riderOrderCreateTime;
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

    public String getStoreAddr() {
        return storeAddr;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public long getRiderOrderFinishTime() {
        return riderOrderFinishTime;
    }

    public void setRiderOrderFinishTime(long riderOrderFinishTime) {
        this.riderOrderFinishTime = riderOrderFinishTime;
    }

    public int getFinishTips() {
        return finishTips;
    }

    public void setFinishTips(int finishTips) {
        this.finishTips = finishTips;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getCancelState() {
        return cancelState;
    }

    public void setCancelState(int cancelState) {
        this.cancelState = cancelState;
    }

    public String getCancelAnnotation() {
        return cancelAnnotation;
    }

    public void setCancelAnnotation(String cancelAnnotation) {
        this.cancelAnnotation = cancelAnnotation;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public String getSignMsg() {
        return signMsg;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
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

    public double getUserLon() {
        return userLon;
    }

    public void setUserLon(double userLon) {
        this.userLon = userLon;
    }

    public double getUserLat() {
        return userLat;
    }

    public void setUserLat(double userLat) {
        this.userLat = userLat;
    }

    public long getRiderOrderTimeUsed() {
        return riderOrderTimeUsed;
    }

    public void setRiderOrderTimeUsed(long riderOrderTimeUsed) {
        this.riderOrderTimeUsed = riderOrderTimeUsed;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * 0表示不是预约单   1表示为预约单
     */
    public int getIsSubscribe() {
        return isSubscribe;
    }

    /**
     * 0表示不是预约单   1表示为预约单
     */
    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public long getOrderTimeLeft() {
        return orderTimeLeft;
    }

    public void setOrderTimeLeft(long orderTimeLeft) {
        this.orderTimeLeft = orderTimeLeft;
    }

    public String getStoreTime() {
        return storeTime;
    }

    public void setStoreTime(String storeTime) {
        this.storeTime = storeTime;
    }

    public String getActualDeliveryTimeStr() {
        return actualDeliveryTimeStr;
    }

    public long getStoreTimeStamp() {
        return storeTimeStamp;
    }

    public void setStoreTimeStamp(long storeTimeStamp) {
        this.storeTimeStamp = storeTimeStamp;
    }


    /**
     * Formats storeTimeStamp on every call, so the text reflects the latest
     * changeTimeWithInterval.
     */
    public String getStoreTimeText() {

        return DateUtils.getHourAndMin(storeTimeStamp);
    }

    public long getOrderTimeLeftStamp() {
        return orderTimeLeftStamp;
    }

    public void setOrderTimeLeftStamp(long orderTimeLeftStamp) {
        this.orderTimeLeftStamp = orderTimeLeftStamp;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getStorePhoneNew() {
        return storePhoneNew;
    }

    /**
     * Uses the same null-or-empty-to-"" rule as the registered phone getters.
     */
    public String getUserAreaCode() {

        if (TextUtils.isEmpty(userAreaCode)) {
            return "";
        }
        return userAreaCode;
    }

    public String getUserPhoneNew() {

        if (TextUtils.isEmpty(userPhoneNew)) {

            return "";
        }

        return userPhoneNew;
    }

    public String getGoodsPackageNo() {
        return goodsPackageNo;
    }

    /**
     * Uses the same formatter as getStoreTimeText, but waitTime is a fixed value that the interval
     * updates do not touch.
     */
    public String getWaitTime() {
        return DateUtils.getHourAndMin(waitTime);
    }

    /**
     * Applies one elapsed interval to the countdown stamps. The interval must be in the same unit
     * as the stamps, and orders whose type is neither 1 nor 2 are left unchanged.
     */
    public void changeTimeWithInterval(long interval) {
        if (orderType == 1) {
            // Example for orderType 1 with interval 1000: outTimeStamp is 0 and orderTimeLeftStamp
            // is 500, so the remaining time drops to -500, is clamped to 0, and outTimeStamp
            // becomes 1000. On the next call outTimeStamp is already positive, so it goes to 2000
            // and the remaining time stays 0.
            if (outTimeStamp > 0) {
                outTimeStamp += interval;
            } else {
                orderTimeLeftStamp -= interval;
                if (orderTimeLeftStamp < 0) {
                    orderTimeLeftStamp = 0;
                    outTimeStamp += interval;
                }
            }
        }

        // Runs after the countdown branch and also covers orderType 2, which has no remaining or
        // overdue tracking here.
        if (orderType == 2 || orderType == 1) {
            storeTimeStamp += interval;
        }
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * A null distance reads as "0"; an empty string is returned unchanged.
     */
    public String getLocation() {

        if (distance == null) {

            return "0";
        }

        return distance;
    }

    public String getOrderDiaoduRemark() {
        return dispatcherRemark;
    }

    public String getTimeDescribe() {
        return timeDescribe;
    }

    /**
     * Styles the first occurrence of each timeDescribeCore entry in the fixed highlight color.
     * Unit 1 also sets a 16 dp size and unit 2 a 12 dp size; any other unit gets color only.
     */
    public SpannableString getOrderTime(int unit) {

        // A null description yields an empty span rather than null, so the result can be set on a
        // view directly.
        if (timeDescribe == null) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(timeDescribe);
        if (timeDescribeCore != null) {
            for (String core : timeDescribeCore) {
                // For timeDescribe "Due in 12 min" and core "12", indexOf gives 7 and end is 9, so
                // only "12" is styled. A core that does not appear gives -1 and is skipped.
                int start = timeDescribe.indexOf(core);
                if (start > -1) {
                    int end = start + core.length();
                    // INCLUSIVE_EXCLUSIVE means text later inserted at the start of the range
                    // takes the style, while text inserted at its end does not.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3159")), start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (unit == 1) {
                        spannableString.setSpan(new AbsoluteSizeSpan(16, true), start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else if (unit == 2) {
                        spannableString.setSpan(new AbsoluteSizeSpan(12, true), start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return spannableString;
    }

    /**
     * Defaults to unit 1, the 16 dp highlight.
     */
    public SpannableString getOrderTime() {
        return getOrderTime(1);
    }

    public List<takeoutOrderDetailList> getTakeoutOrderDetailList() {
        return takeoutOrderDetailList;
    }

    public boolean isPriorityDelivery() {
        return priorityDelivery;
    }

    public PriorityDeliveryRecordView getPriorityDeliveryRecordView() {
        return priorityDeliveryRecordView;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing order object. Every field
     * is a String, so price and total have to be parsed before any arithmetic.
     */
    public class takeoutOrderDetailList {
        /**
         * 商品名
         */
        private String menuName;
        /**
         * 参数IDS              1000000064,1000000060,1000000055
         */
        private String menuParamIds;
        /**
         * 参数名                   米饭,西兰花,藤椒鱼
         */
        private String copies;
        /**
         * 规格
         */
        private String skuName;
        /**
         * 价格
         */
        private String price;
        /**
         * 数量
         */
        private String total;

        public String getMenuName() {
            return menuName;
        }

        public String getMenuParamIds() {
            return menuParamIds;
        }

        public String getCopies() {
            return copies;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getPrice() {
            return price;
        }

        public String getTotal() {
            return total;
        }

    }
}
