package com.cynelio.rider.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.cynelio.rider.R;

public class Util {

    /**
     * The shortest accepted input is 4 characters, the length of an SMS code; the login field
     * holds at most 4 characters in code mode and 18 in password mode. null is not valid.
     */
    public static boolean isPasswordValid(String password) {
        return password != null && password.length() >= 4;
    }

    /**
     * dp 转 px，例如密度 3 时 50dp 为 150px。
     */
    public static int dip2px(Context context, float dp) {
        return DpAndPxUtils.dpToPx(dp, context.getResources());
    }

    /**
     * px 转 dp（四舍五入），例如密度 3 时 45px 为 15。
     */
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * VISIBLE or GONE; a null view is ignored.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 复制文字到剪贴板并提示。
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, R.string.order_copy_clipboard, Toast.LENGTH_SHORT).show();
    }

    /**
     * Music stream volumes as (max, volume to play alerts at). The second value is the volume
     * saved by the volume setting (Key_VOLUME) while custom volume is on (Key_IS_CUSTOM_VOLUME
     * missing, empty or "true"), kept within 0..max; otherwise, or when nothing is saved, it is
     * the current volume.
     */
    public static Pair<Integer, Integer> getVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        PropertiesUtil properties = PropertiesUtil.getAppConfig(context);
        String isCustomVolume = properties.get(PropertiesTagUtil.Key_IS_CUSTOM_VOLUME);
        boolean custom = TextUtils.isEmpty(isCustomVolume) || Boolean.valueOf(isCustomVolume);
        String saved = properties.get(PropertiesTagUtil.Key_VOLUME);
        if (custom && !TextUtils.isEmpty(saved)) {
            try {
                volume = Math.max(0, Math.min(max, Integer.parseInt(saved.trim())));
            } catch (NumberFormatException ignored) {
            }
        }
        return new Pair<>(max, volume);
    }

    /**
     * Opens the destination in the rider's map app through a geo: link with the title as the
     * place label. Without any map app a toast says so.
     */
    public static void openNativeMap(Context context, String title, double lat, double lon) {
        String label = title == null ? "" : title;
        Uri uri = Uri.parse("geo:" + lat + "," + lon + "?q=" + lat + "," + lon + "(" + Uri.encode(label) + ")");
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未安裝地圖應用", Toast.LENGTH_SHORT).show();
        }
    }
}
