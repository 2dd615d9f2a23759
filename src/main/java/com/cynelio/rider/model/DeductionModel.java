/*
 * Read-only model of one deduction record in a list. It holds its id, option name, amount,
 * shipper, verify time, order link and appeal fields: button enablement, hint, state code and
 * state label. It also has a nested view with penalty display flags. getAssetsId adds a label
 * prefix, and amounts come out as Strings from BigDecimalUtils.clearZero.
 */
package com.cynelio.rider.model;

import com.cynelio.rider.crowdsourcing.utils.BigDecimalUtils;

public class DeductionModel {

    private int deductionId;
    private String optionName;
    private int amount;
    private String shipperName;
    private String verifyTime;
    private String assetsId;
    /**
     * Callers read this through isBindAssets to decide whether the labelled order number from
     * getAssetsId applies.
     */
    private boolean isBindAssets;
    private String deductionPunishmentInfo;
    private boolean appealButtonEnable;
    private String appealHint;
    private String appealState;
    private String appealStateLabel;
    private DeductionPunishmentView deductionPunishmentView;

    public boolean isBindAssets() {
        return isBindAssets;
    }

    /**
     * The label prefix is always added. A null assetsId shows as the label followed by "null".
     */
    public String getAssetsId() {
        return "訂單號碼：" + assetsId;
    }

    public String getDeductionPunishmentInfo() {
        return deductionPunishmentInfo;
    }

    public DeductionPunishmentView getDeductionPunishmentView() {
        return deductionPunishmentView;
    }

    public int getDeductionId() {
        return deductionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getAmount() {
        return BigDecimalUtils.clearZero(amount);
    }


    /**
     * appealState is the raw state code, and appealStateLabel is its display text.
     */
    public String getAppealState() {
        return appealState;
    }

    public String getAppealStateLabel() {
        return appealStateLabel;
    }

    public String getShipperName() {
        return shipperName;
    }

    /**
     * Tells whether the appeal action is enabled. appealHint carries the accompanying text.
     */
    public boolean isAppealButtonEnable() {
        return appealButtonEnable;
    }

    public String getAppealHint() {
        return appealHint;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    /**
     * Display flags paired with values: showAmount goes with amount, and showProhibitAcceptTime
     * goes with prohibitAcceptTime. Amounts are formatted like the outer getAmount.
     */
    public static class DeductionPunishmentView {

        private String showServiceScore;
        private int amount;
        private int prohibitAcceptTime;
        private boolean showAmount;
        private boolean showProhibitAcceptTime;
        private int serviceScore;
        private String optionName;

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
