// Stand-in for liangmutian MyPicker's DateUtil: today's date and "yyyy-MM-dd" strings split into
// [year, month, day].
package com.example.liangmutian.mypicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** yyyy-MM-dd */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static List<Integer> getDateForString(String date) {
        List<Integer> parts = new ArrayList<>();
        for (String part : date.split("-")) {
            parts.add(Integer.parseInt(part.trim()));
        }
        return parts;
    }
}
