/*
 * Read-only model of an appeal's detail: its state label, an order number and a list of history
 * entries. The getters add display text. The order number gets a label prefix, and each history
 * entry's epoch time is formatted through DateUtils.
 */
package com.cynelio.rider.model;

import android.text.TextUtils;

import com.cynelio.rider.util.DateUtils;

import java.util.List;

public class AppealDetailListModel {

    private String appealStateLabel;
    private String assetsId;
    private List<AppealHistory> appealHistory;

    public String getAppealStateLabel() {
        return appealStateLabel;
    }

    /**
     * The prefix is always added, so a null assetsId becomes the label followed by the text
     * "null". Check isNullAssetsId first to tell whether there is a real order number.
     */
    public String getAssetsId() {
        return "訂單號：" + assetsId;
    }

    public boolean isNullAssetsId() {
        return TextUtils.isEmpty(assetsId);
    }

    public List<AppealHistory> getAppealHistory() {
        return appealHistory;
    }

    public static class AppealHistory {

        private String label;
        private String des;
        private long createTime;

        public String getLabel() {
            return label;
        }

        public String getDes() {
            return des;
        }

        /**
         * Formats createTime with the "yyyy-MM-dd HH:mm" pattern, which gives minute precision
         * with no seconds.
         */
        public String getCreateTime() {
            return DateUtils.convertDate(createTime, "yyyy-MM-dd HH:mm");
        }
    }
}
