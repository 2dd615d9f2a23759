/*
 * Uploads a watermarked photo for one smile-activity record and submits it. The caller passes the
 * record id, local file paths and a time string as extras. The upload starts as soon as onCreate
 * reads them. On success, the first returned URL is posted with the record id to the submit
 * endpoint. The outcome is shown through the binding flags setUpLoading and setUpLoadSuccess, and
 * is announced to other screens through LiveEventBus events. Resubmit repeats the whole upload
 * with the same paths.
 */
package com.cynelio.rider.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.StringUtils;
import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityUploadSmilePictureBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.ui.WeatherQueryManageImpl;
import com.cynelio.rider.ui.feedback.model.FeedbackUploadPicturesModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.GlideLoaderUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * @Description 微笑点水印图片
 */
public class UploadSmilePictureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The extra keys are shared by start and onCreate, so both must use the same constants.
     */
    private static final String IMAGE_PATH = "IMAGE_PATH";
    private static final String IMAGE_TIME = "IMAGE_TIME";
    private static final String RECORD_ID = "RECORD_ID";
    private ActivityUploadSmilePictureBinding binding;
    private String[] mImagePaths;
    private String mRecordId;
    private String mImageTime;

    public static void start(Context context, String recordId, String[] filePaths, String time) {
        Intent intent = new Intent(context, UploadSmilePictureActivity.class);
        intent.putExtra(IMAGE_PATH, filePaths);
        intent.putExtra(IMAGE_TIME, time);
        intent.putExtra(RECORD_ID, recordId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_smile_picture);
        mImagePaths = getIntent().getStringArrayExtra(IMAGE_PATH);
        mRecordId = getIntent().getStringExtra(RECORD_ID);
        mImageTime = getIntent().getStringExtra(IMAGE_TIME);
        // With no paths the screen closes at once. The return keeps initView from reading
        // mImagePaths[0] and keeps uploadPictures from running.
        if (ArrayUtils.isEmpty(mImagePaths)) {
            finish();
            return;
        }
        // The upload begins before the views are wired, so the progress dialog and uploading state
        // appear as the screen opens.
        uploadPictures(mImagePaths);
        initView();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.upload_picture_title);
        binding.back.setOnClickListener(this);
        binding.resubmit.setOnClickListener(this);
        binding.resubmit.setPaintFlags(binding.resubmit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        // Only the first path is previewed, although every path is uploaded.
        GlideLoaderUtils.getInstance().loadSmileImage(binding.pic, mImagePaths[0]);
        // Runs once the image view has been measured and makes it square: a width of 1080 px sets
        // the height to 1080 px. The listener removes itself, because setLayoutParams triggers
        // another layout pass that would call it again.
        binding.pic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams laParams = binding.pic.getLayoutParams();
                laParams.height = binding.pic.getWidth();
                binding.pic.setLayoutParams(laParams);
                binding.pic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.pictureTime.setText(mImageTime);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.titleLayout.imageLeft) {
            onBackPressed();
        } else if (view == binding.back) {
            LiveEventBus.get("LIVE_BUS_MY_WEB_FINISH").post("");
            LiveEventBus.get("SHOW_DELIVER_INFO_VIEW").post("");
            LiveEventBus.get("LIVE_BUS_MAPNAVIGATION_ACTIVITY_CLOSE").post("");
            onBackPressed();
        } else if (view == binding.resubmit) {
            // Resubmit reuses the original local paths, so both the file upload and the submit run
            // again.
            uploadPictures(mImagePaths);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the normal back handling, so both the title-bar arrow and the system back
        // key trigger a refresh.
        LiveEventBus.get("LIVE_BUS_SMILE_REFRESH_DIALOG").post("");
    }

    private void uploadPictures(String[] data) {
        // Shows the dialog and sets the uploading flag; every exit path below has to clear both.
        showProgressDialog(R.string.uploading_text);
        binding.setUpLoading(true);
        WeatherQueryManageImpl.instance().uploadFile(data, "EXPRESS_RIDER_INFO", new WeatherQueryManageImpl.onCallBack() {
            @Override
            public void onCallBack(FeedbackUploadPicturesModel uploadPicturesModel) {
                // A missing record id or an empty URL list ends as a failed upload without calling
                // the submit endpoint.
                if (StringUtils.isEmpty(mRecordId) || ArrayUtils.isEmpty(uploadPicturesModel.getDetailMsg())) {
                    dismissProgressDialog();
                    binding.setUpLoading(false);
                    binding.setUpLoadSuccess(false);
                    return;
                }
                // Only the submit call is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        smileActivitySubmit(mRecordId, uploadPicturesModel.getDetailMsg().get(0));
                    }
                });
            }

            @Override
            public void onCallBackFail() {
                dismissProgressDialog();
                binding.setUpLoading(false);
                binding.setUpLoadSuccess(false);
            }
        });
    }

    //微笑天使活动任务提交
    private void smileActivitySubmit(String recordId, String checkPic) {
        // Posts recordId and checkPic, the uploaded URL, as form parameters. Success marks the
        // upload done and broadcasts three events. A fault runs the base handler first, then shows
        // the upload as failed and toasts the message passed as e.
        BaseSubscribe.create()
                .url("/deliveryman-server/employee/smile-activity/_submit")
                .postParams("recordId", recordId, "checkPic", checkPic)
                .post(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        dismissProgressDialog();
                        binding.setUpLoading(false);
                        binding.setUpLoadSuccess(true);
                        LiveEventBus.get("LIVE_BUS_SMILE_REFRESH_DIALOG").post("");
                        LiveEventBus.get("LIVE_BUS_SMILE_CLOSE_DIALOG").post("");
                        LiveEventBus.get("LIVE_BUS_MY_WEB_ASYNC_DATA_SUCCESS").post("");
                    }

                    @Override
                    public void onFault(String errCode, String errCodeDes, String e) {
                        super.onFault(errCode, errCodeDes, e);
                        dismissProgressDialog();
                        binding.setUpLoading(false);
                        binding.setUpLoadSuccess(false);
                        ToastUtils.showToast(e);
                    }
                });
    }
}
