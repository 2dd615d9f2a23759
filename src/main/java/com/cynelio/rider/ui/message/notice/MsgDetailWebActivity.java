/*
 * Shows one message notice: its title, subtitle, type and date in native views, and its HTML body
 * in a WebView loaded through loadBodyData. Links tapped in the page are intercepted. One custom
 * home link is resolved against the rider state and the work-photo model that onDateUpdate stores,
 * and every other link is handed to the system as ACTION_VIEW. File inputs in the page go through
 * the image picker: the pending WebView callback is kept in a field, runtime permissions are
 * requested if needed, and the picked Uri, or null, is returned through handleCallback once the
 * picker or the permission prompt finishes.
 */
package com.cynelio.rider.ui.message.notice;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.base.BaseWebApi;
import com.cynelio.rider.databinding.ActivityNoticeDetailWebBinding;
import com.cynelio.rider.model.LoadRiderWorkPicModel;
import com.cynelio.rider.model.WebSyncDto;
import com.cynelio.rider.ui.activity.UploadPictureActivity;
import com.cynelio.rider.ui.message.model.MessageNoticeVoListModel;
import com.cynelio.rider.ui.message.model.MsgType;
import com.cynelio.rider.util.WebViewUtil;
import com.cynelio.rider.viewmodel.MenuViewModel;
import com.lcw.library.imagepicker.utils.PermissionUtil;

public class MsgDetailWebActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNoticeDetailWebBinding binding;
    private MenuViewModel menuViewModel;
    /**
     * Stays 0 until onDateUpdate stores a value for type 4097; the home link acts only when this
     * is 1 or 2.
     */
    private int state;
    private LoadRiderWorkPicModel mLoadRiderWorkPicModel;
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 3;
    /**
     * Pending file-chooser callbacks from the page; at most one of each is held, and
     * handleCallback answers and clears them so each is answered once.
     */
    private ValueCallback<Uri> mFilePathCallback;
    private ValueCallback<Uri[]> mFilePathCallbackArray;

    private MessageNoticeVoListModel model;

    /**
     * Callers must pass a non-null model, because onCreate leaves the screen empty when the
     * "model" extra is missing.
     */
    public static void start(Context context, MessageNoticeVoListModel model) {
        Intent intent = new Intent(context, MsgDetailWebActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        model = getIntent().getParcelableExtra("model");

        // Returning here skips setContentView, so binding stays null and nothing below runs;
        // initMsgValue and initWebView both rely on binding being set first.
        if (model == null) {
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail_web);
        menuViewModel = ViewModelProviders.of(this).get(MenuViewModel.class);
        menuViewModel.init(this, this);
        menuViewModel.getLoadRiderWorkPic();
        menuViewModel.getRiderState();
        initMsgValue();
        initWebView();
    }

    private void initMsgValue() {
        binding.msgTitle.setText(model.getTitle());

        // The subtitle row is hidden for null or empty text; the text is still assigned in both
        // cases.
        binding.msgTitle2.setVisibility(model.getSubTitle() != null && !"".equals(model.getSubTitle()) ? View.VISIBLE : View.GONE);
        binding.msgTitle2.setText(model.getSubTitle());

        binding.msgType.setText(MsgType.getByCode(model.getMsgType()).getName());
        binding.msgDate.setText(model.getDateTimeText());
    }

    private void initWebView() {
        setSwipeBackEnable(true);
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.message_notice_detail_title);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, null));
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.webView.addJavascriptObject(new MyWebJSInterface(), null);//添加js交互
        //webview的基本设置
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

            //处理链接跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) return false;
                // Until onDateUpdate fills them, mLoadRiderWorkPicModel is null and state is 0, so
                // a tap here falls into the no-model branch, fails the state == 1 test and does
                // nothing but still consumes the URL.
                if (url.equals("dedicatedrider://app/home")) {
                    if (mLoadRiderWorkPicModel != null) {
                        // Case table: photo flag 1 with state 2 opens the upload screen and closes
                        // this one; flag 0 with state 2 asks the view model to change the work
                        // state to "1"; state 1 only closes; anything else does nothing.
                        if (mLoadRiderWorkPicModel.getIsTakePic() == 1 && state == 2) {
                            //上传拍照
                            UploadPictureActivity.startForResult(MsgDetailWebActivity.this, 1000);
                            // UploadPictureActivity was started for result 1000, which
                            // onActivityResult routes to handleCallback(null); that call changes
                            // nothing when no chooser is pending.
                            onBackPressed();
                        } else if (mLoadRiderWorkPicModel.getIsTakePic() == 0 && state == 2) {
                            menuViewModel.changeRiderWorkState(MsgDetailWebActivity.this, "1");
                        } else if (state == 1) {
                            onBackPressed();
                        }
                    } else {
                        if (state == 1) {
                            onBackPressed();
                        }
                    }
                    // Returning true keeps the WebView from trying to load the custom-scheme URL
                    // itself.
                    return true;
                }
                try {
                    // Both branches build the same ACTION_VIEW intent, so http, https and any
                    // other scheme all go to whichever app handles the Uri.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // startActivity throws when no app can handle the Uri; the exception is
                    // caught, a toast is shown, and true is still returned so the WebView does not
                    // navigate.
                    Toast.makeText(MsgDetailWebActivity.this, "暫無應用打開此鏈接", Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            //上传相册判断版本的区别
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // An earlier chooser that was never answered is cancelled with null before its
                // callback is replaced, so the WebView is not left waiting on it.
                if (mFilePathCallbackArray != null) {
                    mFilePathCallbackArray.onReceiveValue(null);
                }
                mFilePathCallbackArray = filePathCallback;//保存到全局
                uploadPicture();
                return true;
            }

            // Stores the single-Uri callback form; handleCallback answers it with the Uri itself
            // rather than an array.
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                mFilePathCallback = filePathCallback;//保存到全局
                uploadPicture();
            }
        });

        binding.webView.loadBodyData(model.getContent());
    }

    private void uploadPicture() {
        // When PermissionUtil reports the permissions are present, the picker opens at once;
        // otherwise it opens only from onRequestPermissionsResult after the user answers the
        // prompt.
        if (PermissionUtil.checkPermission(this)) {
            loadPhotoAlbum();
        } else {
            // On API 33 and later, CAMERA is requested together with READ_MEDIA_AUDIO; below that,
            // CAMERA is requested with read and write external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 适配 13 版本
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO}, REQUEST_CODE_PERMISSION_CAMERA);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION_CAMERA);
            }
        }
    }

    /**
     * 打开相册
     */
    private void loadPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), REQUEST_CODE_ALBUM);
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
            // Only the first result decides, and it is CAMERA in both request arrays. If it is
            // denied, or the results are empty because the request was interrupted, the pending
            // callback is answered with null before the dialog is shown, so the page is not left
            // waiting.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadPhotoAlbum();
            } else {
                handleCallback(null);
                new android.app.AlertDialog.Builder(this)
                        .setTitle("無法選擇圖片")
                        .setMessage("您未授予權限")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("去設置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                MsgDetailWebActivity.this.startActivity(intent);
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other outcome answers pending callbacks with null: a cancelled picker, no data, or a
        // result for another request code such as 1000 from UploadPictureActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ALBUM) {
            if (data != null) {
                //相册路径
                Uri imageUri = data.getData();
                handleCallback(imageUri);
            } else {
                handleCallback(null);
            }
        } else {
            handleCallback(null);
        }
    }

    /**
     * 处理及回调成功的信息到h5上去
     */
    private void handleCallback(Uri imageUri) {
        //这里是通知h5上传图片
        if (mFilePathCallbackArray != null) {
            // A null array tells the WebView the choice was cancelled; a picked image is wrapped
            // as a one-element array.
            if (imageUri != null) {
                mFilePathCallbackArray.onReceiveValue(new Uri[]{imageUri});
            } else {
                mFilePathCallbackArray.onReceiveValue(null);
            }
            // Clearing the field after answering keeps the same callback from being answered
            // twice.
            mFilePathCallbackArray = null;
        }
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(imageUri);
            mFilePathCallback = null;
        }
    }

    /**
     * 获取图片路径，这里没有调用
     */
    private String getFilePathFromContentUri(Uri contentUri, ContentResolver contentResolver) {
        // Reads the DATA column of the first row that the content query returns.
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        Cursor cursor = contentResolver.query(contentUri, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String filePath = cursor.getString(columnIndex);
        cursor.close();
        return filePath;
    }

    @Override
    public void onDateUpdate(int type, Object data) {
        super.onDateUpdate(type, data);
        // Type 4098 closes the screen. 4097 unboxes data into state, so data must be a non-null
        // Integer. 4103 replaces the work-photo model only when the new one is non-null, so the
        // previous one is kept otherwise.
        switch (type) {
            case 4098:
                onBackPressed();
                break;

            case 4097:
                state = (int) data;
                break;
            case 4103:
                LoadRiderWorkPicModel loadRiderWorkPicModel = (LoadRiderWorkPicModel) data;
                //判断是否需要上传拍照
                if (null != loadRiderWorkPicModel) {
                    mLoadRiderWorkPicModel = loadRiderWorkPicModel;
                }
                break;
        }
    }

    /**
     * Registered with the page through addJavascriptObject in initWebView; openNativeNewPage is
     * overridden with an empty body, so that request from the page has no effect here.
     */
    public class MyWebJSInterface extends BaseWebApi {
        //如果后续有操作 复写方法
        @Override
        public void openNativeNewPage(WebSyncDto value) {
        }
    }

}
