/*
 * Builds a styled copy of a string by finding each requested substring and stacking spans over it.
 * getTextSpan walks the SpanInfo list in order; each entry styles one occurrence, first or last as
 * it asks, and entries that overlap simply layer their spans. SpanInfo is an immutable value
 * holding the substring and its styles.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 给一段文字中的指定子串设置字号、颜色、粗体和点击事件
 */
public class TextColorSizeHelper {

    /**
     * 按 spanInfos 的顺序给 text 中的子串加样式；找不到的子串跳过。
     *
     * @param context   上下文
     * @param text      完整文字
     * @param spanInfos 子串样式
     */
    public static SpannableStringBuilder getTextSpan(Context context, String text, List<SpanInfo> spanInfos) {
        // A null text becomes an empty builder, so the result is never null.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || spanInfos == null) {
            return builder;
        }
        for (SpanInfo info : spanInfos) {
            if (info == null || TextUtils.isEmpty(info.subText)) {
                continue;
            }
            // The search always starts from the same end, so two entries with the same subText and
            // flag land on the same occurrence. Example: "Read the Terms" with subText "Terms"
            // gives start 9.
            int start = info.lastOccurrence ? text.lastIndexOf(info.subText) : text.indexOf(info.subText);
            if (start < 0) {
                continue;
            }
            // Example continued: end is 9 + 5 = 14. EXCLUSIVE_EXCLUSIVE keeps text later inserted
            // at either edge unstyled.
            int end = start + info.subText.length();
            // The clickable span goes first so that the colour span set after it wins over the
            // link colour.
            if (info.clickableSpan != null) {
                // A span object can sit only once in a text, so each use gets its own wrapper; the
                // same ClickableSpan may then serve several occurrences.
                final ClickableSpan target = info.clickableSpan;
                // As with any ClickableSpan, the TextView needs a movement method such as
                // LinkMovementMethod for taps to reach onClick.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        target.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        target.updateDrawState(ds);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // AbsoluteSizeSpan with one argument takes pixels, so an sp size has to be converted
            // before it is passed.
            if (info.textSize > 0) {
                builder.setSpan(new AbsoluteSizeSpan(info.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 0 is fully transparent black, so that one colour cannot be applied through this
            // helper.
            if (info.textColor != 0) {
                builder.setSpan(new ForegroundColorSpan(info.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (info.bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 子串样式：字号（px，不大于 0 时不改）、颜色（0 时不改）、粗体、点击事件；
     * lastOccurrence 为 true 时作用于子串最后一次出现的位置，否则作用于第一次出现的位置。
     */
    public static class SpanInfo {
        private final String subText;
        private final int textSize;
        private final int textColor;
        private final ClickableSpan clickableSpan;
        private final boolean bold;
        private final boolean lastOccurrence;

        /**
         * Short form for styling without a click handler, on the first occurrence.
         */
        public SpanInfo(String subText, int textSize, int textColor, boolean bold) {
            this(subText, textSize, textColor, null, bold, false);
        }

        public SpanInfo(String subText, int textSize, int textColor, ClickableSpan clickableSpan,
                        boolean bold, boolean lastOccurrence) {
            this.subText = subText;
            this.textSize = textSize;
            this.textColor = textColor;
            this.clickableSpan = clickableSpan;
            this.bold = bold;
            this.lastOccurrence = lastOccurrence;
        }
    }
}
