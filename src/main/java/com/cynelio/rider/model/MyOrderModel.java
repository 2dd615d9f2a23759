/*
 * Describes a period by a stored date plus two lists of item/value string pairs, and builds its
 * title and subtitle labels. When the stored date falls on today's calendar day, the title is the
 * localized current-month string and the subtitle spans from the first of this month to today. Any
 * other date gets a "yyyy/MM" title and an empty subtitle.
 */
package com.cynelio.rider.model;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.util.DateUtils;

import java.util.Date;
import java.util.List;

public class MyOrderModel {

    private long date;
    private List<ChildModel> xdataList;
    private List<ChildModel> ydataList;

    public String getTimeString(){
        String currentDate = DateUtils.convertDate(date, "yyyy/MM/dd");
        String nowDate= DateUtils.convertDate(new Date().getTime(),"yyyy/MM/dd");
        // Compares formatted day strings, not instants, so any time earlier today matches, but an
        // earlier day in the same month does not.
        if(currentDate.equals(nowDate)){
            return AppContext.instance().getString(R.string.current_month);
        }
        return DateUtils.convertDate(date, "yyyy/MM");
    }

    public String getSubTimeString(){
        String currentDate = DateUtils.convertDate(date, "yyyy/MM/dd");
        String nowDate= DateUtils.convertDate(new Date().getTime(),"yyyy/MM/dd");
        if(currentDate.equals(nowDate)){
            // The literal "01" in the pattern pins the day to the first of the current month, so
            // the range reads first-of-month " - " today.
            return DateUtils.convertDate(new Date().getTime(),"yyyy/MM/01") +
                    " - " + currentDate;
        }
        // For any date other than today, there is no subtitle.
        return "";
    }

    public long getTime() {
        return date;
    }

    public List<ChildModel> getYdataList() {
        return ydataList;
    }

    public List<ChildModel> getXdataList() {
        return xdataList;
    }


    public static class ChildModel {

        private String item;
        private String value;

        public String getItem() {
            return item;
        }

        public String getValue() {
            return value;
        }
    }
}
