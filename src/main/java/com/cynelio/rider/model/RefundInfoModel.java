/*
 * Refund details for an order: the amount, reason, status code and display name, time, the
 * refunded goods lines and any other refunded fees. No setters are provided, so the values stay as
 * set through direct field access. Both lists are returned as stored, without copies, and are null
 * if they were never set.
 */
package com.cynelio.rider.model;

import com.cynelio.rider.util.DateUtils;

import java.util.List;

/**
 * @description: 退款詳情
 */
public class RefundInfoModel {
    private String refundAmt;
    private String refundReason;
    private String refundStatusName;
    private String refundStatus;
    private long refundTime;
    private List<RiderRefundItemVo> riderRefundItemVoList;
    private List<RiderRefundOtherFeeVo> riderRefundOtherFeeVos;

    public String getRefundAmt() {
        return refundAmt;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    /**
     * True only when the status code is exactly "REFUND_SUCC"; null or any other code gives false.
     * refundStatusName is separate display text and does not affect this result.
     */
    public boolean isRefundSuccess(){
        return "REFUND_SUCC".equals(refundStatus);
    }

    public String getRefundStatusName() {
        return refundStatusName;
    }

    /**
     * Unlike the minute-level times in ParcelBox, this format includes seconds.
     */
    public String getRefundTime() {
        return DateUtils.convertDate(refundTime, "yyyy-MM-dd HH:mm:ss");
    }

    public List<RiderRefundItemVo> getRiderRefundItemVoList() {
        return riderRefundItemVoList;
    }

    public List<RiderRefundOtherFeeVo> getRiderRefundOtherFeeVos() {
        return riderRefundOtherFeeVos;
    }

    /**
     * Both nested classes are static, so they can be created without a RefundInfoModel instance.
     */
    public static class RiderRefundOtherFeeVo {
        private String feeName;
        private String feeAmount;

        public String getFeeAmount() {
            return feeAmount;
        }

        public String getFeeName() {
            return feeName;
        }

    }

    public static class RiderRefundItemVo {
        /**
         * Amounts and prices in this class are ints, while RefundInfoModel.refundAmt and feeAmount
         * are strings, so the two need converting before they are combined.
         */
        private int copies;
        private int goodsAmount;
        private String goodsIngredientName;
        private int goodsIsDiscount;
        private String goodsName;
        private String goodsParamName;
        private String goodsSkuName;
        private int oriActualPrice;

        public int getCopies() {
            return copies;
        }

        public int getGoodsAmount() {
            return goodsAmount;
        }

        public String getGoodsIngredientName() {
            return goodsIngredientName;
        }

        public int getGoodsIsDiscount() {
            return goodsIsDiscount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsParamName() {
            return goodsParamName;
        }

        public String getGoodsSkuName() {
            return goodsSkuName;
        }

        public int getOriActualPrice() {
            return oriActualPrice;
        }
    }

}
