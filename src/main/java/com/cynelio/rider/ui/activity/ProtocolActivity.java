/*
 * Shows the privacy agreement in a web view and lets the user continue into the app only after
 * accepting it. initView sets up four things in order: a JavaScript bridge, a URL handler that
 * keeps http/https links in the view and hands other schemes to the system, a scroll listener that
 * enables the agree button near the page bottom, and the two buttons. Only then is the page
 * loaded. Agreeing stores a flag, runs post-consent SDK setup, then opens the rider home screen if
 * a saved token exists or the login screen if not. Disagreeing ends the process.
 */
package com.cynelio.rider.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.StringUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.base.BaseConstant;
import com.cynelio.rider.base.BaseWebApi;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.databinding.ActivityProtocolBinding;
import com.cynelio.rider.model.WebSyncDto;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.util.StringUtil;
import com.cynelio.rider.util.WebViewUtil;
import com.cynelio.rider.view.MyWebView;

public class ProtocolActivity extends BaseActivity {
    private ActivityProtocolBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_protocol);
        initView();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The bridge is registered before loadUrl at the end of initView, so the page's scripts
        // can reach it from the first load. The second argument is passed as null.
        binding.webView.addJavascriptObject(new MyWebJSInterface(), null);
        WebViewUtil.useWebView(this, binding.webView);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL returns false, which leaves the load to the web view itself.
                if (url == null)
                    return false;
                // 非 http/https 链接交给系统处理
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                } else {
                    // Any non-http scheme, such as tel: or mailto:, goes to an ACTION_VIEW intent.
                    // If no app can open it, the exception is swallowed, and returning true still
                    // stops the web view from loading it.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
            }
        });
        // 滚动到底部后才允许同意
        binding.webView.setOnWebScrollListener(new MyWebView.OnWebScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // Content height is multiplied by the scale to get on-screen pixels, and the
                // visible bottom (height + scrollY) is subtracted. Example: 1000 × 2.0 = 2000, and
                // 2000 − (1200 + 790) = 10 ≤ 20, so the button is enabled. Nothing disables it
                // again afterwards.
                if (binding.webView.getContentHeight() * binding.webView.getScale() - (binding.webView.getHeight() + binding.webView.getScrollY()) <= 20) {
                    binding.agree.setEnabled(true);

                }
            }
        });


        binding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string "true" is saved under PROTOCOL_KEY before the next screen is opened.
                // finish then removes this screen from the back stack.
                SpUserUtils.putBootString(ProtocolActivity.this, PropertiesTagUtil.PROTOCOL_KEY, "true");
                startActivity();
                finish();
            }
        });

        binding.disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This ends the whole process rather than just this screen, so no flag is stored
                // and no SDK setup runs.
                System.exit(0);
            }
        });

        // The page is loaded last, so its first navigation already goes through the custom client
        // and scroll listener.
        binding.webView.loadUrl(URLConstant.BASE_HTML_URL + "/activity-v2/common/protocol.html?key=AomizhuansongPrivacyPolicy&showNavBar=HIDE");

    }


    /**
     * 与js 交互的对象
     */
    public class MyWebJSInterface extends BaseWebApi {

        /**
         * 打开原生的新页面
         *
         * @param object WebSyncDto
         */
        @Override
        public void openNativeNewPage(WebSyncDto object) {
            String webTitle = object.getName();
            String url = object.getToAddress();
            // A missing title becomes an empty string; the URL is forwarded unchanged.
            if (!StringUtils.isNotEmpty(webTitle))
                webTitle = "";
            MyWebActivity.start(ProtocolActivity.this.mContext, webTitle, url);
        }

        /**
         * h5 更新原生导航title 的方法
         *
         * @param title 标题
         */
        @Override
        public void setNavigationbarTitle(String title) {
            super.setNavigationbarTitle(title);
            // Bridge calls can arrive off the UI thread, so the title update is posted to it.
            runOnUiThread(() -> binding.titleLayout.title.setText(title));
        }
    }

    /**
     * This private no-argument overload is separate from Activity.startActivity(Intent).
     */
    private void startActivity() {
        // 同意隐私协议后初始化SDK
        AppContext.instance().initSdkAfterAgreePrivacy();
        // The saved token is copied into the shared BaseConstant.TOKEN before it is checked.
        // Non-empty opens the rider home screen; empty opens login.
        BaseConstant.TOKEN = SpUserUtils.getBootString(ProtocolActivity.this, PropertiesTools.TOKEN);
        if (!StringUtil.isEmpty(BaseConstant.TOKEN)) {
            RiderHomeActivity.start(ProtocolActivity.this);
        } else {
            LoginActivity.start(ProtocolActivity.this);
        }
    }
}
