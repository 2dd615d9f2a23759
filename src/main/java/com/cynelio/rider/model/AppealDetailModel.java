/*
 * Read-only model of one deduction that a rider can appeal, with its order link, shipper,
 * completion time and amount. A nested view object carries the penalty flags and values. Several
 * getters return display text rather than raw values: labelled order numbers and times, and
 * amounts formatted through BigDecimalUtils.clearZero.
 */
package com.cynelio.rider.model;

import android.text.TextUtils;

import com.cynelio.rider.crowdsourcing.utils.BigDecimalUtils;

public class AppealDetailModel {

    private String optionName;
    private String parcelId;
    private String shipperName;
    private String assetsId;
    /**
     * Tells whether assetsId refers to a real order; callers use it to decide whether the labelled
     * order number applies.
     */
    private boolean isBindAssets;
    private String deductionPunishmentInfo;
    private int id;
    private String parcelCompleteTime;
    private int amount;
    private DeductionPunishmentView deductionPunishmentView;

    public String getParcelId() {
        return parcelId;
    }

    public boolean isBindAssets() {
        return isBindAssets;
    }

    /**
     * The label prefix is always added, so a null assetsId shows as the label followed by "null".
     */
    public String getAssetsId() {
        return "訂單編號：" + assetsId;
    }

    public String getDeductionPunishmentInfo() {
        return deductionPunishmentInfo;
    }

    public String getOptionName() {
        return optionName;
    }

    public DeductionPunishmentView getDeductionPunishmentView() {
        return deductionPunishmentView;
    }

    public int getId() {
        return id;
    }

    public String getParcelCompleteTime() {
        // parcelCompleteTime is passed through as received, with no date formatting, only a label
        // prefix.
        return "完成時間：" + parcelCompleteTime;
    }

    public String getShipperName() {
        return shipperName;
    }

    /**
     * Lets a caller hide the shipper row when shipperName is null or empty.
     */
    public boolean isNullShipperName() {
        return TextUtils.isEmpty(shipperName);
    }

    /**
     * amount is stored as an int but returned as the String that BigDecimalUtils.clearZero
     * produces from it.
     */
    public String getAmount() {
        return BigDecimalUtils.clearZero(amount);
    }

    /**
     * Each value here is paired with a show flag: showAmount governs amount and
     * showProhibitAcceptTime governs prohibitAcceptTime. showServiceScore is a String, unlike the
     * other flags.
     */
    public static class DeductionPunishmentView {

        private int amount;
        private String showServiceScore;
        private String optionName;
        private int prohibitAcceptTime;
        private int serviceScore;
        private boolean showProhibitAcceptTime;
        private boolean showAmount;

        public int getProhibitAcceptTime() {
            return prohibitAcceptTime;
        }

        public boolean isShowProhibitAcceptTime() {
            return showProhibitAcceptTime;
        }

        public String getOptionName() {
            return optionName;
        }

        public String getAmount() {
            return BigDecimalUtils.clearZero(amount);
        }

        public boolean isShowAmount() {
            return showAmount;
        }

        public int getServiceScore() {
            return serviceScore;
        }

        public String getShowServiceScore() {
            return showServiceScore;
        }
    }
}
