/*
 * Exposes its fields through getters only; the class sets no value itself, so each field keeps its
 * default unless it is filled from outside the class. A few getters reshape values for display:
 * getAmount passes the integer amount through BigDecimalUtils.clearZero, two getters add a label
 * in front, and isNullShipperName checks for a missing name.
 */
package com.cynelio.rider.model;

import android.text.TextUtils;

import com.cynelio.rider.crowdsourcing.utils.BigDecimalUtils;

public class ViolationDetailModel {

    private String shipperName;
    private String parcelId;
    private String parcelCompleteTime;
    private boolean showLabel;
    private int id;
    private String optionName;
    private String appealStateLabel;
    private String appealPreFinishTime;
    private int amount;
    private String assetsId;
    private boolean appealButtonEnable;
    private String appealState;
    private String comment;
    private String deductionPunishmentInfo;
    private boolean isBindAssets;
    /**
     * Boxed Long, so unlike the int id it can be null.
     */
    private Long appealId;

    public String getDeductionPunishmentInfo() {
        return deductionPunishmentInfo;
    }

    public boolean isBindAssets() {
        return isBindAssets;
    }

    public String getAppealState() {
        return appealState;
    }

    public Long getAppealId() {
        return appealId;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public boolean isAppealButtonEnable() {
        return appealButtonEnable;
    }

    public String getParcelId() {
        return parcelId;
    }

    public int getId() {
        return id;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getAppealStateLabel() {
        return appealStateLabel;
    }

    public String getAppealPreFinishTime() {
        return appealPreFinishTime;
    }

    /**
     * Returns a String, not the int field, built by BigDecimalUtils.clearZero.
     */
    public String getAmount() {
        return BigDecimalUtils.clearZero(amount);
    }

    /**
     * String concatenation turns a null assetsId into the text null after the label.
     */
    public String getAssetsId() {
        return "訂單號碼：" + assetsId;
    }

    public String getParcelCompleteTime() {
        return "完成時間：" + parcelCompleteTime;
    }

    public String getShipperName() {
        return shipperName;
    }

    /**
     * True for both a null and an empty shipperName, because TextUtils.isEmpty treats them alike.
     */
    public boolean isNullShipperName() {
        return TextUtils.isEmpty(shipperName);
    }

    public String getComment() {
        return comment;
    }
}
