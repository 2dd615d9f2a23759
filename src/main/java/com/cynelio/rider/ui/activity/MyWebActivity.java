/*
 * Hosts a web page in a bridged WebView and links it to native features: title changes, back
 * navigation, opening further pages, picking or capturing images, logout and an asynchronous
 * capture call. onCreate asks MenuViewModel for the verify data and rider state, which arrive
 * later in onDateUpdate and decide what the app-home link does. A page's file request keeps its
 * callback in a field until onRequestPermissionsResult or onActivityResult settles it through
 * handleCallback. Two LiveEventBus keys let other code close this screen or complete the page's
 * pending capture call.
 */
package com.cynelio.rider.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.base.util.StringUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.base.BaseWebApi;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.databinding.ActivityMyWebBinding;
import com.cynelio.rider.manager.UserManager;
import com.cynelio.rider.model.RiderVerifyModel;
import com.cynelio.rider.model.WebSyncDto;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.util.WebViewUtil;
import com.cynelio.rider.viewmodel.MenuViewModel;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcw.library.imagepicker.utils.PermissionUtil;

import java.io.File;
import java.util.Objects;

import wendu.dsbridge.CompletionHandler;

public class MyWebActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Posting any value under this key finishes each open MyWebActivity, since every instance
     * observes it from onCreate.
     */
    public static final String LIVE_BUS_MY_WEB_FINISH = "LIVE_BUS_MY_WEB_FINISH";
    /**
     * Posting under this key completes the handler kept by the latest captureAndUploadAsync call
     * with "0".
     */
    public static final String LIVE_BUS_MY_WEB_ASYNC_DATA_SUCCESS = "LIVE_BUS_MY_WEB_ASYNC_DATA_SUCCESS";

    private static final String WEB_TITLE = "WEB_TITLE";
    private static final String WEB_URL = "WEB_URL";

    private ActivityMyWebBinding binding;

    private MenuViewModel menuViewModel;
    private RiderVerifyModel riderVerifyModel;

    /**
     * Pending file-request callbacks from the page; at most one of each kind is held, and
     * handleCallback answers and clears them.
     */
    private ValueCallback<Uri> mFilePathCallback;
    private ValueCallback<Uri[]> mFilePathCallbackArray;

    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 3;
    private static final int CAMERA_REQUEST_CODE = 4;

    /**
     * Rider state taken from event 4097; it starts at 1, so before any update the app-home link
     * simply closes the page.
     */
    private int state = 1;

    /**
     * Handler from the latest captureAndUploadAsync call; a newer call replaces it.
     */
    CompletionHandler<String> mCompletionHandler;

    /**
     * The URL must be non-null because initWebView requires it. A null or empty title leaves the
     * layout's own title text in place.
     */
    public static void start(Context context, String title, String mUrl) {
        Intent starter = new Intent(context, MyWebActivity.class);
        starter.putExtra(WEB_TITLE, title);
        starter.putExtra(WEB_URL, mUrl);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_web);
        menuViewModel = ViewModelProviders.of(this).get(MenuViewModel.class);
        menuViewModel.init(this, this);
        menuViewModel.getVerify();
        menuViewModel.getRiderState();

        initWebView();

        LiveEventBus.get(LIVE_BUS_MY_WEB_FINISH)
                .observe(this, o -> finish());

        // Completes the page's pending async capture call when success is reported; it does
        // nothing if no call has been made yet.
        LiveEventBus.get(LIVE_BUS_MY_WEB_ASYNC_DATA_SUCCESS)
                .observe(this, o -> {
                    if (mCompletionHandler != null) {
                        mCompletionHandler.complete("0");
                    }
                });
    }

    private void initWebView() {
        setSwipeBackEnable(true);
        setTitleBarFit(binding.titleLayout.titleBar);
        String title = getIntent().getStringExtra(WEB_TITLE);
        if (!StringUtils.isEmpty(title)) {
            binding.titleLayout.title.setText(title);
        }
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, null));
        binding.titleLayout.imageLeft.setOnClickListener(this);
        // Exposes MyWebJSInterface to page scripts under no namespace, so scripts call its methods
        // by their bare names.
        binding.webView.addJavascriptObject(new MyWebJSInterface(), null);
        binding.webView.setDownloadListener(new MyWebViewDownLoadListener());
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
                if (url == null) {
                    return false;
                }

                // App-home link: with state 2 the verify model chooses between the photo upload
                // screen and starting work, with state 1 the page just closes, and any other case,
                // including state 2 before the verify model arrives, keeps the page open. The link
                // is consumed in every case.
                if (url.equals("dedicatedrider://app/home")) {
                    if (riderVerifyModel != null && riderVerifyModel.isPhotoCheck() && state == 2) {
                        UploadPictureActivity.startForResult(MyWebActivity.this, 1000);
                        MyWebActivity.this.finish();
                    } else if (riderVerifyModel != null && !riderVerifyModel.isPhotoCheck() && state == 2) {
                        //判断骑手状态
                        MyWebActivity.this.finish();
                        // Posts an empty event on the start-work key after this page closes.
                        LiveEventBus.get("LiveEventBusKey_StartWork").post("");
                    } else if (state == 1) {
                        MyWebActivity.this.finish();
                    }

                    return true;
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                // 其他的URL则会开启一个Acticity然后去调用原生APP
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    //没有安装其它APP则会发生异常
                    Toast.makeText(MyWebActivity.this, "暫無應用打開此鏈接", Toast.LENGTH_SHORT).show();
                }
                return true;

            }

        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Double check that we don't have any existing callbacks
                if (mFilePathCallbackArray != null) {
                    mFilePathCallbackArray.onReceiveValue(null);
                }
                mFilePathCallbackArray = filePathCallback;

                // Requests that ask for capture take the camera path and all others take the
                // gallery. Returning true means the callback will be answered later through
                // handleCallback.
                if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
                    checkPermissionAndCamera();
                } else {
                    uploadPicture();
                }

                return true;
            }

            // Single-Uri form of the request; it is kept in its own field and always takes the
            // gallery path.
            public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String capture) {
                mFilePathCallback = uploadMessage;
                uploadPicture();
            }
        });

        // A missing URL extra throws NullPointerException here, during onCreate.
        String mUrl = Objects.requireNonNull(getIntent().getStringExtra(WEB_URL));
        binding.webView.loadUrl(mUrl);
    }

    /**
     * 选择相册
     */
    private void uploadPicture() {
        // The gallery opens at once when PermissionUtil reports access; otherwise the answer comes
        // to onRequestPermissionsResult, which opens the gallery when access is granted.
        if (PermissionUtil.checkPermission(this)) {
            loadPhotoAlbum();
        } else {
            // From API 33 the media permission replaces the storage pair. Both arrays put CAMERA
            // first, which matters because only the first result is checked.
            if (Build.VERSION.SDK_INT >= 33) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO}, REQUEST_CODE_PERMISSION_CAMERA);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION_CAMERA);
            }
        }
    }

    /**
     * 加载相册
     */
    private void loadPhotoAlbum() {
        // The picked image comes back in onActivityResult under REQUEST_CODE_ALBUM.
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        photoPickerIntent.setType("image/*");
        MyWebActivity.this.startActivityForResult(Intent.createChooser(photoPickerIntent, "Image Chooser"), REQUEST_CODE_ALBUM);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleLayout.imageLeft) {
            onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            // Only the first grant result, CAMERA, decides. An empty array from an interrupted
            // request counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限已被允许
                loadPhotoAlbum();
            } else {
                //权限被拒绝
                handleCallback(null);
                // The positive button opens this app's page in system settings, in a new task, so
                // the user can grant access there.
                new AlertDialog.Builder(this)
                        .setTitle("無法選擇圖片")
                        .setMessage("您未授予權限")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("去設置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        }).create().show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ALBUM) {
            // Use RESULT_OK only if you're implementing WebView inside an Activity
            Uri result = intent == null ? null : intent.getData();
            handleCallback(result);

        } else if (resultCode == RESULT_OK && requestCode == CAMERA_REQUEST_CODE) {

            Uri result;
            // From Android N a content Uri from FileProvider is used in place of a file Uri. The
            // file at mCameraImagePath must lie under a path the provider exposes, or
            // getUriForFile throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 对目标应用临时授权该 Uri 所代表的文件
                // 为AndroidManifest.xml配置文件中定义的<provider>中的android:authorities属性
                String authority = getPackageName() + ".fileProvider";
                result = FileProvider.getUriForFile(this,
                        authority,
                        new File(mCameraImagePath));
            } else {
                result = Uri.fromFile(new File(mCameraImagePath));
            }
            handleCallback(result);
        } else {
            // A cancel, a failure or any other request code passes null, which still releases a
            // pending request; with nothing pending it has no effect.
            handleCallback(null);
        }
    }

    /**
     * Answers whichever chooser callbacks are pending and clears them so each is used once. The
     * array form gets a one-element array or null, so a picked Uri u is delivered as [u].
     */
    private void handleCallback(final Uri result) {
        if (mFilePathCallbackArray != null) {
            if (result != null) {
                mFilePathCallbackArray.onReceiveValue(new Uri[]{result});

            } else {
                mFilePathCallbackArray.onReceiveValue(null);
            }
            mFilePathCallbackArray = null;
        }
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(result);
            mFilePathCallback = null;
        }
    }

    /**
     * Starts RiderHomeActivity through a TaskStackBuilder; this activity is not finished here.
     */
    private void goHome() {
        Intent intent = new Intent(this, RiderHomeActivity.class);
        TaskStackBuilder builder = TaskStackBuilder.create(this);
        builder.addNextIntent(intent);
        builder.startActivities();
    }

    /**
     * Work is posted to the UI thread because it is reached from bridge calls. "backApp" opens the
     * home screen; any other message acts as a back press, which first steps back in web history.
     */
    public void onSetBack(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (msg.equals("backApp")) {
                    goHome();
                } else {
                    onBackPressed();
                }
            }
        });


    }

    public class MyWebJSInterface extends BaseWebApi {

        @Override
        public void openNativeNewPage(WebSyncDto dto) {
            // A null or empty name becomes "", which initWebView in the new screen skips.
            // toAddress must be non-null, or the new screen throws in onCreate.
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

        @Override
        public void backController(String msg) {
            super.backController(msg);
            onSetBack(msg);
        }

        @JavascriptInterface
        public String captureAndUploadAsync(Object msg, CompletionHandler<String> handler) {
            if (msg != null) {
                mCompletionHandler = handler;
                String type = JsonParser.parseString(msg.toString()).getAsJsonObject().get("type").getAsString();
                String recordId = JsonParser.parseString(msg.toString()).getAsJsonObject().get("recordId").getAsString();
                setSmileRecordId(recordId);
                setCaptureType(type);
                checkPermissionAndCameraBySenSortType(true);
            }


            return "0";
        }

        @JavascriptInterface
        public void onRequestLogoutSync(Object msg) {
            //清除登录信息
            UserManager.getInstance().clearAndStopAfterLogout();
            LoginActivity.startFromTokenOutOfTime(MyWebActivity.this, 1);
            MyWebActivity.this.finish();
        }
    }


    /**
     * 下载侦听
     */
    public class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Only http and https downloads go to an external viewer; other schemes are ignored.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                MyWebActivity.this.startActivity(intent);
            }
        }
    }

    @Override
    public void onDateUpdate(int eventType, Object data) {
        super.onDateUpdate(eventType, data);
        switch (eventType) {
            case 4097:
                state = (int) data;
                break;
            case 4098:
                onBackPressed();
                break;
            case 4112:
                riderVerifyModel = (RiderVerifyModel) data;

            default:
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
