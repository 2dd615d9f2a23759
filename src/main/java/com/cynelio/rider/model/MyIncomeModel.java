/*
 * Holds an income total and its list of entries, and turns their integer amounts into signed
 * display strings. Non-negative values get a "+" prefix, while negatives get none and rely on
 * whatever AmountUtil.clearZero returns. Entry times are formatted as "yyyy-MM-dd HH:mm" text.
 */
package com.cynelio.rider.model;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.util.AmountUtil;
import com.cynelio.rider.util.DateUtils;

import java.util.List;

public class MyIncomeModel {

    private int total;
    private List<ChildModel> list;

    public String getTotalText() {
        // Zero counts as non-negative, so it is shown with "+".
        String operator = total < 0 ? "" : "+";
        try {
            return AppContext.instance().getString(R.string.total_amount_reward) + operator + AmountUtil.clearZero(total);

        } catch (Exception e) {
            // Any exception from the string lookup or the amount formatting yields "+0" instead of
            // propagating to the caller.
            e.printStackTrace();
            return "+0";
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ChildModel> getList() {
        return list;
    }

    public void setList(List<ChildModel> list) {
        this.list = list;
    }

    public static class ChildModel {

        private String item;
        private int amount;
        private long actTime;

        public String getItem() {
            return item;
        }

        public String getAmount() {
            // Same sign rule as the total: a zero amount is shown with "+".
            String operator = amount < 0 ? "" : "+";
            try {
                return operator + AmountUtil.clearZero(amount);

            } catch (Exception e) {
                // Falls back to "+0" on any exception.
                e.printStackTrace();
                return "+0";
            }
        }

        public String getActTime() {
            return DateUtils.convertDate(actTime, "yyyy-MM-dd HH:mm");
        }

    }
}
