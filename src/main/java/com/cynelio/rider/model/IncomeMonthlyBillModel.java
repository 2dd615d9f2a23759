/*
 * A month's income bill: a total, income and expenditure figures, a payment date and a list of
 * Project line items. Amounts are kept as strings. The getters supply display values: income and
 * expenditure fall back to "0", and epoch times are formatted through DateUtils with date-only or
 * month-day-time patterns.
 */
package com.cynelio.rider.model;

import android.text.TextUtils;

import com.cynelio.rider.util.DateUtils;

import java.util.List;

public class IncomeMonthlyBillModel {

    private String total;
    private String income;
    private String expenditure;
    private long paymentDate;
    private List<Project> list;

    /**
     * Unlike income and expenditure, total has no "0" fallback and may be null.
     */
    public String getTotal() {
        return total;
    }

    public String getIncome() {
        return TextUtils.isEmpty(income) ? "0" : income;
    }

    public String getExpenditure() {
        return TextUtils.isEmpty(expenditure) ? "0" : expenditure;
    }

    public long getPaymentDate() {
        return paymentDate;
    }

    public String getStringPaymentDate() {
        return DateUtils.convertDate(paymentDate, "yyyy-MM-dd");
    }

    public List<Project> getList() {
        return list;
    }

    public static class Project {

        private long id;
        private String item;
        private String amount;
        private long actTime;
        private String type;

        /**
         * Compares type against the exact, case-sensitive code "REWARD". A null or empty type
         * gives false.
         */
        public boolean isREWARD() {
            return !TextUtils.isEmpty(type) && type.equals("REWARD");
        }

        public long getId() {
            return id;
        }

        public String getItem() {
            return item;
        }

        /**
         * Returns the amount field under the name getValue.
         */
        public String getValue() {
            return amount;
        }

        public long getActTime() {
            return actTime;
        }

        /**
         * Formats with "MM-dd HH:mm", so no year is shown. getActTime gives the raw epoch value.
         */
        public String getStringActTime() {
            return DateUtils.convertDate(actTime, "MM-dd HH:mm");
        }
    }
}
