/*
 * Turns text marked with <em>…</em> tags into styled text in which the tagged parts are bold and
 * the tags themselves are dropped. It scans matches left to right, copies the plain text between
 * them, and appends each tag body with a bold span over its new range.
 */
package com.cynelio.rider.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String格式化，能使字体变粗
 */

public class SpecialCharUtil {


    /**
     * 用<em></em>标志，包起来的字符串，返回有格式的字符串
     */
    public static SpannableStringBuilder getGoodsInfoSpannable(String str) {
        SpannableStringBuilder tvStr = new SpannableStringBuilder();
        if (TextUtils.isEmpty(str)) {
            return tvStr;
        }
        // The lazy .*? stops at the nearest closing tag, so "<em>a</em>b<em>c</em>" gives bold a,
        // plain b and bold c. Without DOTALL the dot does not match line breaks, so a tag body
        // spanning lines is not matched.
        Pattern p = Pattern.compile("<em>(.*?)</em>");
        Matcher m = p.matcher(str);
        int start = 0;
        while (m.find()) {
            int matchStart = m.start();      //匹配字符串第一位下标
            int matchEnd = m.end();         //匹配字符串最后一位下标
            tvStr.append(str, start, matchStart); //前面的文字
            int tvStrLength = tvStr.length();    // StringBuilder当前下标
            String string = m.group(1);           //em标签内的文字
            if (!TextUtils.isEmpty(string)) {
                tvStr.append(string);    //em标签内的文字
                // The span covers tvStrLength to tvStrLength plus the body length; for
                // "x<em>ab</em>" that is 1 to 3. EXCLUSIVE_EXCLUSIVE keeps text appended later
                // from joining the bold range.
                tvStr.setSpan(new StyleSpan(Typeface.BOLD),   //加粗显示
                        tvStrLength, tvStrLength + string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = matchEnd;       //start改变再次匹配
        }
        //最后若有后面的文字，全部加上
        if (start < str.length()) {
            tvStr.append(str.substring(start));
        }
        return tvStr;
    }
}
