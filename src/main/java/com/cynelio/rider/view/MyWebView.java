/*
 * A DWebView whose constructors each apply one fixed set of WebSettings. JavaScript and DOM
 * storage are on, mixed http and https content is allowed, file-to-file and universal file-URL
 * access are off, password and form saving are off, and pinch zoom works with no on-screen buttons
 * at 100% text zoom. The view can wrap an HTML body fragment into a full page with a mobile
 * viewport before loading it. It relays scroll changes to one optional listener.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.cynelio.rider.base.AppContext;

import wendu.dsbridge.DWebView;

public class MyWebView extends DWebView {
    public MyWebView(Context context) {
        super(context);
        initWebView();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initWebView();
    }

    /**
     * Runs from each constructor after the base class is built, so the settings are in place
     * before callers load anything. setWebContentsDebuggingEnabled is static and affects every
     * WebView in the process, not only this one.
     */
    private void initWebView() {
        WebSettings webSettings = this.getSettings();
        //设置默认字体大小
        webSettings.setDefaultFontSize(15);
        //设置页面允许http和https混合加载
        webSettings.setMixedContentMode(0);
        //设置webview调试是否开启
        setWebContentsDebuggingEnabled(AppContext.instance().isApkInDebug());
        //设置不允许从file url访问其他file url
        webSettings.setAllowFileAccessFromFileURLs(false);
        //设置不允许从file url访问任意来源
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //设置是否同意保存密码
        webSettings.setSavePassword(false);
        //设置是否保存表单数据，true，表示保存，false，表示不保存
        webSettings.setSaveFormData(false);
        //设置页面字体缩放百分比
        webSettings.setTextZoom(100);
        //设置不需要用户操作的情况下，允许媒体自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //设置启用JavaScript执行
        webSettings.setJavaScriptEnabled(true);
        //设置不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);
        //设置开启DOM存储API
        webSettings.setDomStorageEnabled(true);
        //设置允许Http、Https混合加载资源
        webSettings.setMixedContentMode(0);
        //设置文件是允许的
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //设置使用内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        //隐藏屏幕上的缩放按钮
        webSettings.setDisplayZoomControls(false);
        //设置默认解析解码方式，这里采用UTF-8
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置允许加载网络资源
        webSettings.setBlockNetworkLoads(false);
    }

    public void loadBodyData(String htmlData) {
        // A null base URL leaves relative links and image paths in the fragment with no base to
        // resolve against. UTF-8 here matches the default encoding set in initWebView.
        loadDataWithBaseURL(null, getHtmlData(htmlData), "text/html", "UTF-8", "");
    }

    private String getHtmlData(String bodyHTML) {
        // The inline style scales each img to the page width while keeping its aspect ratio, and
        // zeroes all margins. The viewport disables user scaling, so a fragment such as a
        // paragraph plus an image renders edge to edge at device width. The fragment is
        // concatenated as is, with no escaping.
        String head ="<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    public void setOnWebScrollListener(OnWebScrollListener onWebScrollListener) {
        this.onWebScrollListener = onWebScrollListener;
    }

    /**
     * At most one scroll listener; when it is null, scroll changes are not relayed.
     */
    private OnWebScrollListener onWebScrollListener;

    public interface OnWebScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // l and t are the new horizontal and vertical offsets, and oldl and oldt are the previous
        // ones, passed on after the base handling.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onWebScrollListener != null) {
            onWebScrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}
