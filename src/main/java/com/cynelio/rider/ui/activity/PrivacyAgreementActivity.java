/*
 * Shows a page from the URL extra in a bridged WebView, with the title set only when the page
 * calls setNavigationbarTitle. Every link loads in the same view, and back steps through web
 * history before the screen closes. The page can open a MyWebActivity screen through
 * openNativeNewPage.
 */
package com.cynelio.rider.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.StringUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.base.BaseWebApi;
import com.cynelio.rider.databinding.ActivityPrivacyAgreementBinding;
import com.cynelio.rider.model.WebSyncDto;
import com.cynelio.rider.util.WebViewUtil;

import java.util.Objects;

public class PrivacyAgreementActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPrivacyAgreementBinding binding;

    private static final String WEB_TITLE = "WEB_TITLE";
    private static final String WEB_URL = "WEB_URL";

    /**
     * The URL must be non-null because usWeb requires it.
     */
    public static void start(Context context, String title, String mUrl) {
        Intent starter = new Intent(context, PrivacyAgreementActivity.class);
        starter.putExtra(WEB_TITLE, title);
        starter.putExtra(WEB_URL, mUrl);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_agreement);
        initView();
        usWeb();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleLayout.imageLeft) {
            onBackPressed();
        }

    }

    private void usWeb() {
        // Exposes AgreementJSInterface to page scripts under no namespace, so scripts call its
        // methods by their bare names.
        binding.webView.addJavascriptObject(new AgreementJSInterface(), null);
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

            // Every URL, non-web schemes included, loads in this view. Returning true stops the
            // WebView from loading it a second time.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webView.loadUrl(url);
                return true;
            }
        });


        // A missing URL extra throws NullPointerException during onCreate.
        String mUrl = Objects.requireNonNull(getIntent().getStringExtra(WEB_URL));
        binding.webView.loadUrl(mUrl);
    }


    public class AgreementJSInterface extends BaseWebApi {

        @Override
        public void openNativeNewPage(WebSyncDto dto) {
            String name = dto.getName();
            String toAddress = dto.getToAddress();
            if (!StringUtils.isNotEmpty(name)) {
                name = "";
            }
            MyWebActivity.start(mContext, name, toAddress);
        }

        @Override
        public void setNavigationbarTitle(String title) {
            super.setNavigationbarTitle(title);
            // The title view is changed on the UI thread, since bridge methods are called off it.
            runOnUiThread(() -> binding.titleLayout.title.setText(title));
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
