/*
 * A confirmation dialog that no back press or outside tap can close, and that can require a photo.
 * When needPhoto and canPhoto are both true, the photo area shows. Tapping the image, or
 * confirming with no photo yet, posts a "verify_user" capture request on LiveEventBus. Results are
 * observed only between onStart and onStop, and each one sets the photo path, capture time and
 * thumbnail. Confirm then stamps the time onto the image, saves it, uploads it and passes the
 * first returned detail message to the listener. Without the photo step, confirm passes an empty
 * string. The context must be a BaseActivity, because progress dialogs and toasts are cast to it.
 */
package com.cynelio.rider.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.databinding.DialogRiderDistanceVerifyBinding;
import com.cynelio.rider.ui.WeatherQueryManageImpl;
import com.cynelio.rider.ui.feedback.model.FeedbackUploadPicturesModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.GlideLoaderUtils;
import com.cynelio.rider.util.ImageUtil;
import com.cynelio.rider.util.StringUtil;
import com.cynelio.rider.util.image.ImageTools;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 距离验证弹窗
 */
public class RiderDistanceVerifyDialog extends Dialog {
    /**
     * Created in init from the constructor, so setContent and setConfirm work right after
     * construction.
     */
    private DialogRiderDistanceVerifyBinding itemBinding;
    private OnDialogListener mListener;
    private Context mContext;
    private boolean mNeedPhoto; // 需要拍照
    private boolean mCanPhoto; // 可以拍照
    public static final int CAMERA_REQUEST_CODE = 0X01;
    //拍照
    private String mCameraImagePath;
    //上传
    private String absolutePath, imageTime;
    private Observer<Object> mPhotoObserver;

    /**
     * Both flags are fixed for the dialog's life. The photo path is used only when both are true.
     */
    public RiderDistanceVerifyDialog(Context context, boolean needPhoto, boolean canPhoto) {
        super(context);
        this.mContext = context;
        this.mNeedPhoto = needPhoto;
        this.mCanPhoto = canPhoto;
        init();
    }

    @Subscribe
    private void init() {
        // Inflated with no parent, and the root is set as the content view below.
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_rider_distance_verify, null,false);

        // requireNonNull throws if there is no window. The transparent background and the null
        // decor background leave only the layout's own shape visible.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(itemBinding.getRoot());

        final Window window = getWindow();
        window.getDecorView().setBackground(null);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // 是否显示拍照区域，同时需要考虑是否允许拍照
        itemBinding.setNeedPhoto(mNeedPhoto && mCanPhoto);
        // The time label stays hidden until a photo result arrives.
        itemBinding.setShowTime(false);
        // Bound now, so a later setContent is not overwritten when the dialog shows
        itemBinding.executePendingBindings();
        itemBinding.photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap asks for a new capture, and a later result replaces the stored path and
                // time.
                LiveEventBus.get("LIVE_BUS_TAKE_PHOTO").post("verify_user");
            }
        });
        // 取消
        itemBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel never calls the listener.
                absolutePath = null;
                dismissDialog();
            }
        });
        // 确定
        itemBinding.confirm.setOnClickListener(view -> {
            // Same condition that decides whether the photo area shows.
            if (mNeedPhoto && mCanPhoto) {
                uploadPictures();
            } else {
                if (mListener != null) {
                    // An empty string tells the listener no photo was taken.
                    mListener.onConfirm("");
                }
                dismissDialog();
            }
        });

        // 监听拍照事件回调，显示照片缩略图
        mPhotoObserver = o -> {
            // The observer is registered only while the dialog is shown. Results whose
            // capture type is not "verify_user" are ignored.
            if (o instanceof EventSystem.TakePhotoSuccess) {
                EventSystem.TakePhotoSuccess success = (EventSystem.TakePhotoSuccess) o;
                if (TextUtils.equals(success.captureType, "verify_user")) {
                    mCameraImagePath = success.photoPath;
                    if (!StringUtil.isEmpty(mCameraImagePath)) {
                        // The time is taken when the result arrives, not when confirm is pressed,
                        // and it is the text later stamped onto the image.
                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                        Date date = new Date();
                        imageTime = formatter.format(date);
                        GlideLoaderUtils.getInstance().loadSmileImage(itemBinding.photoImage, mCameraImagePath);
                        itemBinding.photoTime.setText(imageTime);
                        itemBinding.setShowTime(true);
                    }
                }
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // observeForever is not tied to a lifecycle, so it needs the matching removal in onStop.
        LiveEventBus.get("LIVE_BUS_TAKE_PHOTO_SUCCESS").observeForever(mPhotoObserver);
    }

    @Override
    protected void onStop() {
        LiveEventBus.get("LIVE_BUS_TAKE_PHOTO_SUCCESS").removeObserver(mPhotoObserver);
        super.onStop();
    }

    private void dismissDialog() {
        // Dismissing stops the dialog, which removes the LiveEventBus observer.
        EventBus.getDefault().unregister(this);
        dismiss();
    }


    /**
     * 上传图片
     */
    private void uploadPictures() {
        if (StringUtil.isEmpty(mCameraImagePath)) { // 如果用户没有拍照，需要先拍照
            LiveEventBus.get("LIVE_BUS_TAKE_PHOTO").post("verify_user");
            return;
        }

        // A file that BitmapFactory cannot decode returns null and goes to the error toast.
        if (BitmapFactory.decodeFile(mCameraImagePath) != null) {
            Bitmap tmpBitmap = BitmapFactory.decodeFile(mCameraImagePath);
            Bitmap bitmap = ImageUtil.drawTextToRightBottom(getContext(), tmpBitmap, imageTime, 90, Color.WHITE, 30, 30);
            // The stamped bitmap is saved and then resolved to an absolute path. An empty path
            // stops here with a toast and no upload.
            absolutePath = ImageTools.getAbsolutePath(getContext(), ImageUtil.saveBitmap(getContext(), bitmap));
            if (StringUtil.isEmpty(absolutePath)) {
                showErrorToast();
                return;
            }
            ((BaseActivity) mContext).showProgressDialog(R.string.uploading_text);
            WeatherQueryManageImpl.instance().uploadFile(new String[]{absolutePath}, "EXPRESS_RIDER_INFO", new WeatherQueryManageImpl.onCallBack() {
                @Override
                public void onCallBack(FeedbackUploadPicturesModel feedbackUploadPicturesModel) {
                    ((BaseActivity) mContext).dismissProgressDialog();
                    // 上传图片成功，需要请求成功之后进行业务是否执行成功的判断
                    if (!ArrayUtils.isEmpty(feedbackUploadPicturesModel.getDetailMsg())) {
                        ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                            // The listener is posted to the UI thread, so it runs there whichever
                            // thread the upload callback uses.
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.onConfirm(feedbackUploadPicturesModel.getDetailMsg().get(0));
                                }
                            }
                        });
                        dismissDialog();
                    } else {
                        // An empty detail list leaves the dialog open, so confirm can be pressed
                        // again to retry with the same photo.
                        showErrorToast();
                    }
                }

                @Override
                public void onCallBackFail() {
                    ((BaseActivity) mContext).dismissProgressDialog();
                    // After a failure the dialog stays open, and mCameraImagePath is kept for a
                    // retry.
                    showErrorToast();
                }
            });

        } else {
            showErrorToast();
        }

    }

    /**
     * Uses runOnUiThread, so upload callbacks on any thread can call it.
     */
    private void showErrorToast() {
        ((BaseActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("照片上傳失敗，請重新上傳");
            }
        });
    }

    /**
     * Sets the view's text directly, replacing the text the layout shows.
     */
    public void setContent(String text) {
        itemBinding.content.setText(text);
    }

    public void setConfirm(String text) {
        itemBinding.confirm.setText(text);
    }

    /**
     * path is "" when no photo was needed, or else the first entry of the upload's detail
     * messages.
     */
    public interface OnDialogListener {
        void onConfirm(String path);
    }

    /**
     * Optional. With no listener, confirm still dismisses the dialog after a successful upload or
     * when no photo is needed.
     */
    public void setOnDialogListener(OnDialogListener listener) {
        this.mListener = listener;
    }
}
