/*
 * Holds one delivery order's details as shown to a rider and turns raw fields into display values.
 * Integer money fields are formatted through AmountUtil.clearZero with a "0" fallback, and long
 * timestamps are formatted through DateUtils. The integer orderState drives a family of boolean
 * visibility checks and a status label read from app string resources via AppContext. Several
 * getters derive a value rather than return their field: getBoxAmount adds the plastic bag amount,
 * getUserPhone assembles a masked number and getHasReminder builds a tag list. Nested classes
 * model discount activities, menu lines, packing bags and delivery time change records.
 */
package com.cynelio.rider.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.util.AmountUtil;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.MobileUtil;
import com.cynelio.rider.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailModel {
    private String abnormalContent;// 	异常详情
    private long abnormalTime;// 	异常创建时间

    /**
     * Entries are PreferentialModel, a non-static inner class, so each instance is tied to an
     * enclosing OrderDetailModel.
     */
    private ArrayList<PreferentialModel> activityVoArr;

    private String actualDeliveryTimeStr; //实际送达时间
    private String areaCode;
    private String arriveTime;// 到店时间
    private ArrayList<BagModel> bagInfoList;// 打包袋
    private int boxAmount;// 餐盒金额(单位分)
    private String cancelAnnotation;// 	取消订单备注
    private int cancelChannel;// 取消渠道
    private String cancelReason;// 订单取消原因
    private int cancelState;// 	骑手取消订单处理状态
    private long cancelTime;// 订单取消时间

    private String deliveryTime; // 送达时间
    private List<DeliveryTime> deliveryTimes; // 送达时间更新记录

    private String dispatcherRemark;// 备注
    private double distance;// 距离

    private int favorAmount;// 商家总优惠(单位分)

    private int goodsType;
    private int goodsmount;// 大件物金额(单位分)
    private boolean hasReminder; //是否催单
    private String id;
    private int isChild;
    private int isSubscribe;//是否预约单
    private String memberId;
    private long orderCreateTime;
    private String orderId;
    /**
     * Status code read by every state check below. Codes 1 and 8 share a label, as do 7 and 12.
     * Code 4 counts as finished and 9 as cancelled. Any other code gets the "-/-" label and fails
     * every check.
     */
    private int orderState;
    private long orderTimeLeft;
    private int orderType;
    private int outTimeFee;// 超时费(单位分)
    private long outTimeStamp;//超时时间戳
    private int plasticbagAmount;// 	塑料袋金额(单位分)
    /**
     * getParcelBoxList hands out this array itself, not a copy, so changes made by callers are
     * visible here.
     */
    private ParcelBox[] parcelBoxList;//分合单


    private boolean priorityDelivery;
    private int redpacketAmount;// 优惠券(单位分)
    private String refundStatus;// 退单状态
    private String refundStatusName;//退款状态名称
    private String regiesterPhoneCode;
    private String regiesterPhoneNew;// 	用户登录号码
    private String remark;// 	用户填写的备注信息
    private long riderOrderAcceptTime;
    private long riderOrderCreateTime;
    private long riderOrderFinishTime;// 完成时间（配送完成时间）
    private ArrayList<ExpressGoodsModel> riderOrderGoodsVoList;
    private ArrayList<OrderMenuModel> riderOrderMenuVoList;
    private long riderOrderPreFinishTime;// 预计送达时间
    private long riderOrderTimeUsed;
    private int sendAmount;// 	配送费金额(单位分)
    private String seqNo;
    private int serviceAmount;// 平台服务费(服务费)
    private String serviceAmountRemark;//平台服务费备注
    /**
     * Unlike the fields around it this one has package access, so classes in this package can
     * change it without calling setShowParcelBoxesDialog.
     */
    boolean showParcelBoxesDialog;
    private String signId;// 签名id
    private String signMessage;// 签收人信息
    private String signRemark;// 订单说明
    private long signTime;// 签收时间
    private int speed;
    private String storeAddr;
    private String storeId;
    private double storeLat;
    private double storeLon;
    private String storeName;
    private String storePhone;//商家电话
    private String storePhoneNew;// 	商家电话
    private String storeTime;// 	出餐时间
    private long storeTimeStamp;// 	出餐时间戳
    private int ticketType;// 发票类型
    private String timeDescribe;
    private String[] timeDescribeCore;
    private int tips;
    private int total;
    private String userAddr;
    private String userAddrDetail;
    private String userAreaCode;
    private double userLat;
    private double userLon;
    private String userName;
    private String userPhone;
    private String userPhoneNew;// 	接单手机号
    private String virtualRegisterPhoneNew;
    private String virtualUserPhoneNew;
    private long waitTime;// 	顾客等待时间

    private double weight;// 重量

    public ParcelBox[] getParcelBoxList() {
        return parcelBoxList;
    }

    /**
     * True only for states 7 and 4, and even then false when orderType is 3 and goodsType is 2.
     * Example: state 4, type 3, goods 1 gives true; state 4, type 3, goods 2 gives false; state 2
     * gives false whatever the types.
     */
    public boolean showBoxButton() {
        if (getOrderState() == 7 || getOrderState() == 4) {
            if (getOrderType() == 3 && getGoodsType() == 2) {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean isShowParcelBoxesDialog() {
        return showParcelBoxesDialog;
    }

    public void setShowParcelBoxesDialog(boolean showParcelBoxesDialog) {
        this.showParcelBoxesDialog = showParcelBoxesDialog;
    }

    public boolean isPriorityDelivery() {
        return priorityDelivery;
    }

    /**
     * Read only by getHasReminder, which appends these entries after its two fixed tags.
     */
    private List<String> parcelTips; //分合单信息显示


    /**
     * Despite its name this returns a list of tag strings, not the boolean field. It adds the
     * reminder tag when hasReminder is set, then the priority tag when isPriorityDelivery is true,
     * then every parcelTips entry. Example: reminder true, priority false and parcelTips ["A"]
     * give ["催", "A"]. With nothing set, the result is an empty list rather than null.
     */
    public List<String> getHasReminder() {
        List<String> hasReminder = new ArrayList<>();
        if (this.hasReminder) {
            hasReminder.add("催");
        }
        if (isPriorityDelivery()) {
            hasReminder.add("優享送");
        }
        if (!ArrayUtils.isEmpty(parcelTips)) {
            hasReminder.addAll(parcelTips);
        }
        return hasReminder;
    }

    public String getAbnormalContent() {
        return abnormalContent;
    }

    /**
     * The raw long is not exposed; it always comes back formatted with the full date-and-time
     * pattern.
     */
    public String getAbnormalTime() {
        return DateUtils.convertDate(abnormalTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * True for states 2, 3, 6 and 7 only. States 1, 8 and 12, which the other checks treat as
     * active, are left out here.
     */
    public boolean isVisAbnormal() {
        return orderState == 2 || orderState == 6 || orderState == 3 || orderState == 7;
    }

    public String getTimeDescribe() {
        return timeDescribe;
    }

    /**
     * Builds display text from timeDescribe and emphasises each string in timeDescribeCore with
     * the fixed colour, 18dp size and bold. Example: text "Deliver in 15 min" with core ["15"]
     * finds position 11, so the span covers 11 to 13.
     */
    public SpannableString getOrderTime() {
        // The empty string is written back to the field, so a later getTimeDescribe also returns
        // "" instead of null.
        if (timeDescribe == null) {
            timeDescribe = "";
        }
        SpannableString spanStr = new SpannableString(timeDescribe);
        if (timeDescribeCore != null) {
            for (String core : timeDescribeCore) {
                // indexOf finds only the first occurrence, so a core that appears twice is styled
                // once, and a core missing from the text is skipped.
                int position = timeDescribe.indexOf(core);
                if (position > -1) {
                    int end = position + core.length();
                    // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start take the
                    // style, while text inserted at its end does not.
                    spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3159")), position, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The true flag makes the 18 a density-independent size rather than raw
                    // pixels.
                    spanStr.setSpan(new AbsoluteSizeSpan(18, true), position, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new StyleSpan(Typeface.BOLD), position, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spanStr;
    }


    /**
     * The double weight goes through the same formatter as prices, so it displays in price-style
     * number formatting.
     */
    public String getOrderWeight() {
        return AmountUtil.formatPrice(weight);
    }


    public String getDispatcherRemark() {
        return dispatcherRemark;
    }

    /**
     * Returns the deliveryTimes list itself under a different getter name; callers share that
     * list.
     */
    public List<DeliveryTime> getList() {
        return deliveryTimes;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getFavorAmount() {
        return favorAmount;
    }

    /**
     * If clearZero throws, the stack trace is printed and "0" is returned, so callers always get a
     * string. Each *Str amount getter below follows this pattern.
     */
    public String getFavorAmountStr() {
        try {
            return AmountUtil.clearZero(favorAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public String getTips() {
        try {
            return AmountUtil.clearZero(tips);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Maps the state code to a string resource fetched through the AppContext singleton, so it
     * needs that instance to exist when called. Codes 1/8 and 7/12 share labels. Unknown codes,
     * including 0 for an unset state, return the literal "-/-".
     */
    public String getOrderStateText() {
        switch (orderState) {
            case 1:
            case 8:
                return AppContext.instance().getString(R.string.order_order_receiving);
            case 2:
                return AppContext.instance().getString(R.string.order_been_shop);
            case 6:
                return AppContext.instance().getString(R.string.order_have_take);
            case 3:
                return AppContext.instance().getString(R.string.order_have_arrived);
            case 4:
                return AppContext.instance().getString(R.string.order_has_been_completed);
            case 9:
                return AppContext.instance().getString(R.string.order_has_been_cancelled);
            case 7:
            case 12:
                return AppContext.instance().getString(R.string.order_off_stocks);
            default:
                return "-/-";
        }
    }

    /**
     * True for the finished (4) and cancelled (9) states only.
     */
    public boolean isHeaderVis() {
        return orderState == 9 || orderState == 4;
    }

    public boolean isFinish() {
        return orderState == 4;
    }

    public boolean isCancel() {
        return orderState == 9;
    }

    /**
     * The union of the isQuHuo states, the isSongHuo states and state 4. Cancelled (9) and unknown
     * codes hide the buttons.
     */
    public boolean isButtonVis() {
        return orderState == 1 || orderState == 8
                || orderState == 2 || orderState == 6
                || orderState == 3 || orderState == 4
                || orderState == 7 || orderState == 12;
    }

    /**
     * Covers 1, 8, 2 and 6. This set does not overlap with isSongHuo, and state 4 belongs to
     * neither.
     */
    public boolean isQuHuo() {
        return orderState == 1 || orderState == 8
                || orderState == 2 || orderState == 6;
    }

    /**
     * Covers 3, 7 and 12, the remaining active codes that isQuHuo leaves out.
     */
    public boolean isSongHuo() {
        return orderState == 3 || orderState == 7
                || orderState == 12;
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

    public String getRegiesterPhoneNew() {
        return regiesterPhoneNew;
    }

    public String getRegiesterPhoneCode() {
        return regiesterPhoneCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(long orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getRiderOrderAcceptTimeString() {
        return DateUtils.convertDate(riderOrderAcceptTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getOrderCreateTimeString() {
        return DateUtils.convertDate(orderCreateTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getRiderOrderPreFinishTimeString() {
        return DateUtils.convertDate(riderOrderPreFinishTime, "yyyy-MM-dd HH:mm:ss");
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

    /**
     * Ignores the userPhone field. It joins a leading space, userAreaCode and userPhoneNew as
     * masked by MobileUtil.secPhone. A null area code is concatenated as the text "null".
     * setUserPhone writes a field this getter never reads.
     */
    public String getUserPhone() {
        return " " + userAreaCode + MobileUtil.secPhone(userPhoneNew);
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    public String getTotalStr() {
        try {
            return AmountUtil.clearZero(total);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public int getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(int sendAmount) {
        this.sendAmount = sendAmount;
    }

    public String getSendAmountStr() {
        try {
            return AmountUtil.clearZero(sendAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Returns the box amount plus the plastic bag amount, not the field alone. Example: box 300
     * and bag 50 give 350.
     */
    public int getBoxAmount() {
        return boxAmount + plasticbagAmount;
    }

    /**
     * Sets only the box part, so getBoxAmount right after setBoxAmount(300) still returns 300 plus
     * whatever plasticbagAmount holds.
     */
    public void setBoxAmount(int boxAmount) {
        this.boxAmount = boxAmount;
    }

    /**
     * Formats the same box-plus-bag sum as getBoxAmount, with the usual "0" fallback.
     */
    public String getBoxAmountStr() {
        try {
            return AmountUtil.clearZero(boxAmount + plasticbagAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public int getPlasticbagAmount() {
        return plasticbagAmount;
    }

    public void setPlasticbagAmount(int plasticbagAmount) {
        this.plasticbagAmount = plasticbagAmount;
    }

    public String getPlasticbagAmountStr() {
        try {
            return AmountUtil.clearZero(plasticbagAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }


    public long getRiderOrderCreateTime() {
        return riderOrderCreateTime;
    }

    public void setRiderOrderCreateTime(long riderOrderCreateTime) {
        this.riderOrderCreateTime = riderOrderCreateTime;
    }

    public long getRiderOrderFinishTime() {
        return riderOrderFinishTime;
    }

    public void setRiderOrderFinishTime(long riderOrderFinishTime) {
        this.riderOrderFinishTime = riderOrderFinishTime;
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

    public int getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(int serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getServiceAmountStr() {
        try {
            return AmountUtil.clearZero(serviceAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public String getServiceAmountRemark() {
        return serviceAmountRemark;
    }

    public void setServiceAmountRemark(String serviceAmountRemark) {
        this.serviceAmountRemark = serviceAmountRemark;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * Widens the int field to double. Because the setter takes an int, the value is always whole.
     */
    public double getRedpacketAmount() {
        return redpacketAmount;
    }

    public void setRedpacketAmount(int redpacketAmount) {
        this.redpacketAmount = redpacketAmount;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignMessage() {
        return signMessage;
    }

    public void setSignMessage(String signMessage) {
        this.signMessage = signMessage;
    }

    public String getSignRemark() {
        return signRemark;
    }

    public void setSignRemark(String signRemark) {
        this.signRemark = signRemark;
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

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public long getRiderOrderTimeUsed() {
        return riderOrderTimeUsed;
    }

    public void setRiderOrderTimeUsed(long riderOrderTimeUsed) {
        this.riderOrderTimeUsed = riderOrderTimeUsed;
    }

    public ArrayList<PreferentialModel> getActivityVoArr() {
        return activityVoArr;
    }

    public void setActivityVoArr(ArrayList<PreferentialModel> activityVoArr) {
        this.activityVoArr = activityVoArr;
    }

    public ArrayList<BagModel> getBagInfoList() {
        return bagInfoList;
    }

    public void setBagInfoList(ArrayList<BagModel> bagInfoList) {
        this.bagInfoList = bagInfoList;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public long getOrderTimeLeft() {
        return orderTimeLeft;
    }

    public void setOrderTimeLeft(long orderTimeLeft) {
        this.orderTimeLeft = orderTimeLeft;
    }

    public ArrayList<OrderMenuModel> getRiderOrderMenuVoList() {
        return riderOrderMenuVoList;
    }

    public void setRiderOrderMenuVoList(ArrayList<OrderMenuModel> riderOrderMenuVoList) {
        this.riderOrderMenuVoList = riderOrderMenuVoList;
    }

    public String getStoreTime() {
        return storeTime;
    }

    public void setStoreTime(String storeTime) {
        this.storeTime = storeTime;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getStorePhoneNew() {
        return storePhoneNew;
    }

    public String getUserAreaCode() {
        return userAreaCode;
    }

    public String getUserPhoneNew() {
        return userPhoneNew;
    }

    public ArrayList<ExpressGoodsModel> getRiderOrderGoodsVoList() {
        return riderOrderGoodsVoList;
    }

    /**
     * Formats waitTime with DateUtils.getHourAndMin, the same helper getStoreTimeText uses.
     */
    public String getWaitTime() {
        return DateUtils.getHourAndMin(waitTime);
    }

    public int getGoodsmount() {
        return goodsmount;
    }

    public String getGoodsmountStr() {
        try {
            return AmountUtil.clearZero(goodsmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public int getOutTimeFee() {
        return outTimeFee;
    }

    public String getOutTimeFeeStr() {
        try {
            return AmountUtil.clearZero(outTimeFee);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusName() {
        return refundStatusName;
    }

    public String getActualDeliveryTimeStr() {
        return actualDeliveryTimeStr;
    }

    /**
     * Built from storeTimeStamp with a fixed prefix label. The separate storeTime string field
     * plays no part in it.
     */
    public String getStoreTimeText() {
        return "已出餐" + DateUtils.getHourAndMin(storeTimeStamp);
    }


    /**
     * A non-static inner class, so each instance carries a reference to an enclosing
     * OrderDetailModel and cannot be created without one.
     */
    public class PreferentialModel {
        private String actType;
        private double fullcut;
        private String actDec;

        /**
         * Gives "" whenever StringUtil.isEmpty judges actType empty, so callers get "" in place of
         * such values.
         */
        public String getActType() {
            return StringUtil.isEmpty(actType) ? "" : actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public double getFullcut() {
            return fullcut;
        }

        public void setFullcut(double fullcut) {
            this.fullcut = fullcut;
        }

        public String getActDec() {
            return actDec;
        }

        public void setActDec(String actDec) {
            this.actDec = actDec;
        }


    }

    /**
     * Static, unlike the other nested classes, so convert can build instances without an
     * OrderDetailModel.
     */
    public static class OrderMenuModel {
        private String menuName;
        private int price;
        private int copies;
        private String menuParam;
        private int disPrice;
        private int isDiscount;


        /**
         * Builds a menu line from a refund item. Copies and name carry over directly; price comes
         * from goodsAmount, disPrice from oriActualPrice and the discount flag from
         * goodsIsDiscount. menuParam joins the option names.
         */
        public static OrderMenuModel convert(RefundInfoModel.RiderRefundItemVo riderRefundItemVo) {
            OrderMenuModel model = new OrderMenuModel();
            model.setCopies(riderRefundItemVo.getCopies());
            model.setMenuName(riderRefundItemVo.getGoodsName());
            model.setPrice(riderRefundItemVo.getGoodsAmount());
            model.setDisPrice(riderRefundItemVo.getOriActualPrice());
            model.setIsDiscount(riderRefundItemVo.getGoodsIsDiscount());
            List<String> tempList = new ArrayList<>();

            // Options are taken in the order sku, param, ingredient. Entries that TextUtils judges
            // empty (null or zero length) are skipped.
            if (!TextUtils.isEmpty(riderRefundItemVo.getGoodsSkuName()))
                tempList.add(riderRefundItemVo.getGoodsSkuName());
            if (!TextUtils.isEmpty(riderRefundItemVo.getGoodsParamName()))
                tempList.add(riderRefundItemVo.getGoodsParamName());
            if (!TextUtils.isEmpty(riderRefundItemVo.getGoodsIngredientName()))
                tempList.add(riderRefundItemVo.getGoodsIngredientName());
            StringBuilder stringBuilder = new StringBuilder();
            // Appends "+" after every entry but the last, which is a plain join. Example: sku
            // "Large", empty param and ingredient "Egg" give "Large+Egg". A single entry is
            // appended as is. With no entries the result is "", never null.
            if (tempList.size() > 0)
                if (tempList.size() == 1) {
                    stringBuilder.append(tempList.get(0));
                } else {
                    for (int i = 0; i < tempList.size(); i++) {
                        if (i == tempList.size() - 1) {
                            stringBuilder.append(tempList.get(i));
                        } else {
                            stringBuilder.append(tempList.get(i));
                            stringBuilder.append("+");
                        }
                    }
                }
            model.setMenuParam(stringBuilder.toString());
            return model;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public int getCopies() {
            return copies;
        }

        public void setCopies(int copies) {
            this.copies = copies;
        }

        public String getMenuParam() {
            return menuParam;
        }

        public void setMenuParam(String menuParam) {
            this.menuParam = menuParam;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * Falls back to "0" if clearZero throws, like getDisPriceStr below.
         */
        public String getPriceStr() {
            try {
                return AmountUtil.clearZero(price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "0";
        }

        public int getDisPrice() {
            return disPrice;
        }

        public void setDisPrice(int disPrice) {
            this.disPrice = disPrice;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public String getDisPriceStr() {
            try {
                return AmountUtil.clearZero(disPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "0";
        }
    }

    /**
     * Inner class, so it needs an enclosing order. Its menu list is separate from the order's
     * riderOrderMenuVoList.
     */
    public class BagModel {
        private int bagNo;
        private ArrayList<OrderMenuModel> riderOrderMenuVoList;

        public int getBagNo() {
            return bagNo;
        }

        public void setBagNo(int bagNo) {
            this.bagNo = bagNo;
        }

        public ArrayList<OrderMenuModel> getRiderOrderMenuVoList() {
            return riderOrderMenuVoList;
        }

        public void setRiderOrderMenuVoList(ArrayList<OrderMenuModel> riderOrderMenuVoList) {
            this.riderOrderMenuVoList = riderOrderMenuVoList;
        }
    }

    /**
     * Read-only name and time pair with no setters. Values are reached through the list that
     * getList returns.
     */
    public class DeliveryTime {
        private String name; // 更新记录
        private String time; // 修改时间

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }
    }
}
