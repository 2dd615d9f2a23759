package com.cynelio.rider.util;

import android.app.Activity;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * H5 页面的通用 WebView 设置；各页面之后再设置自己的 WebViewClient / WebChromeClient。
 */
public class WebViewUtil {

    /**
     * Turns on JavaScript and DOM storage, fits the page to the screen width and lets the
     * window draw with hardware acceleration (needed for page video and animation).
     */
    public static void useWebView(Activity activity, WebView webView) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
