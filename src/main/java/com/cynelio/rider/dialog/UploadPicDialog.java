/*
 * Collects one photo for an order and confirms that the order is complete. Tapping the image asks
 * for camera permission, or retakes the photo directly when one already exists, and then starts
 * the camera. After the camera returns, the host must call setOnTakeCameraSuccess to resolve the
 * file path and show a preview. Confirming saves the path and order id to the local upload cache,
 * queues background upload work, and only then notifies the listener. One instance can serve
 * several orders in turn, because setData clears the photo and swaps the order fields.
 */
package com.cynelio.rider.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.LogUtil;
import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.crowdsourcing.utils.PermissionUtils;
import com.cynelio.rider.crowdsourcing.utils.TakePicturesUtils;
import com.cynelio.rider.databinding.DialogUploadPicBinding;
import com.cynelio.rider.db.entity.PicUploadCache;
import com.cynelio.rider.db.handler.PicUploadCacheHandler;
import com.cynelio.rider.manager.RiderBackgroundRuntimeManager;
import com.cynelio.rider.util.GlideLoaderUtils;
import com.cynelio.rider.util.ResourceUtils;
import com.cynelio.rider.util.image.ImageTools;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Objects;

public class UploadPicDialog extends Dialog {
    /**
     * Request code passed to TakePicturesUtils.openCamera when the camera is launched.
     */
    public static final int CAMERA_REQUEST_CODE = 0x01;

    private int mOrderType;

    private int mPosition;

    private DialogUploadPicBinding itemBinding;

    /**
     * Counts consecutive non-permanent camera permission denials; a grant or a retake resets it to
     * 0.
     */
    private int requestPermissionCount = 0;

    private Context mContext;

    /**
     * mCameraImagePath holds the value openCamera returned, and absolutePath holds the resolved
     * file; an empty or null absolutePath means no photo is attached.
     */
    private String mCameraImagePath, absolutePath;

    private String mOrderId;

    private OnUploadPicListener mListener;

    public interface OnUploadPicListener{
        void onFinishImageUpload(String orderId, int orderType,int position);
    }

    public UploadPicDialog(Context context, String mOrderId, int mOrderType, int mPosition) {
        super(context);
        mContext = context;
        this.mOrderId = mOrderId;
        this.mOrderType = mOrderType;
        this.mPosition = mPosition;
        init();
    }

    /**
     * Clears the photo and preview before switching orders, so a photo taken for one order is
     * never confirmed under another; the listener is kept.
     */
    public void setData(String mOrderId, int mOrderType, int mPosition) {
        this.absolutePath = "";
        onShowPic(null);
        this.mOrderId = mOrderId;
        this.mOrderType = mOrderType;
        this.mPosition = mPosition;
    }

    private void init() {
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_upload_pic, null, false);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        itemBinding.title.setText(mContext.getString(R.string.confirm_completion_order));
        itemBinding.content.setText(mContext.getString(R.string.photo_purpose));
        itemBinding.cancel.setText(mContext.getString(R.string.cancel));
        itemBinding.confirm.setText(mContext.getString(R.string.confirm));
        // Neither an outside touch nor the back key closes the dialog, so it ends only through the
        // cancel button or code that calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(itemBinding.getRoot());
        itemBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no photo yet, the tap goes through the permission check. A photo can only
                // exist after the camera opened, so a retake skips the check and opens the camera
                // directly.
                if(TextUtils.isEmpty(absolutePath)){
                    checkPermissionAndCamera();
                }else {
                    requestPermissionCount = 0;
                    doOpenCamera();
                }
            }
        });
        itemBinding.imageRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the photo and restores the placeholder with the remove button hidden.
                absolutePath = null;
                onShowPic(null);
            }
        });
        itemBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo is cleared before dismissing so a later confirm can't pick it up;
                // mCameraImagePath is left as it is.
                absolutePath = null;
                dismiss();
            }
        });
        itemBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener, and this handler does not dismiss the
                // dialog. The cache row is written before the upload work is queued, so the work
                // can find it.
                if(null !=mListener){
                    savePicOnDB();
                    RiderBackgroundRuntimeManager.getInstance().enqueuePicUploadWork(mContext,"upload_pic_dialog_confirm");
                    mListener.onFinishImageUpload(mOrderId, mOrderType,mPosition);
                }
            }
        });
    }

    /**
     * 获取Camera权限
     */
    private void checkPermissionAndCamera() {
        PermissionUtils.setCameraPermission(mContext, new PermissionUtils.OnPermissionListener() {
            @Override
            public void success(List<String> permissions, boolean all) {
                // A partial grant, where all is false, neither opens the camera nor asks again.
                if (all) {
                    requestPermissionCount = 0;
                    doOpenCamera();
                }
            }

            @Override
            public void fail(List<String> permissions, boolean never) {
                // Trace: the first request is denied and the count becomes 1, so it asks again;
                // denials at counts 2 and 3 also ask again; the denial that reaches 4 shows a
                // toast and stops. That makes four prompts in all, unless one is denied
                // permanently first.
                requestPermissionCount++;
                if (never) {
                    //永久拒绝，则打开应用详情页面手动授权
                    ToastUtils.showToast(R.string.permission_open_camera);
                    // After a permanent denial the system can't prompt again, so the app's
                    // permission settings page is opened instead.
                    XXPermissions.startPermissionActivity(mContext, permissions);
                }else if(requestPermissionCount <= 3){
                    ToastUtils.showToast(R.string.permission_need_camera);
                    checkPermissionAndCamera();
                }else {
                    ToastUtils.showToast(R.string.permission_multiple_rejections);
                }
            }
        });
    }


    private void doOpenCamera() {
        // Keeps the value returned by openCamera so setOnTakeCameraSuccess can resolve it once the
        // camera returns.
        mCameraImagePath = TakePicturesUtils.openCamera(mContext, CAMERA_REQUEST_CODE);
    }

    /**
     * Must be called by the host after the camera returns. If either path is empty the preview
     * stays as it was.
     */
    public void setOnTakeCameraSuccess(){
        if (!TextUtils.isEmpty(mCameraImagePath)) {
            absolutePath = ImageTools.getAbsolutePath(mContext,mCameraImagePath);
            if (!TextUtils.isEmpty(absolutePath)) {
                onShowPic(absolutePath);
            }
        }
    }

    /**
     * An empty or null url shows the placeholder image and hides the remove button; any other url
     * is loaded into the image view and the remove button is shown.
     */
    private void onShowPic(String url){
        if(TextUtils.isEmpty(url)){
            itemBinding.imageView.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.dialog_upload_pic));
            itemBinding.imageRemove.setVisibility(View.GONE);
        }else {
            GlideLoaderUtils.getInstance().loadImage(itemBinding.imageView, url, false);
            itemBinding.imageRemove.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 存储图片上传
     */
    private void savePicOnDB(){
        // Builds a cache row holding the photo path, the order id and the creation time in epoch
        // milliseconds, and hands it to PicUploadCacheHandler.
        PicUploadCache cache = new PicUploadCache();
        cache.setPicAbsolutePath(absolutePath);
        cache.setPicBindOrderId(mOrderId);
        cache.setCreateTime(System.currentTimeMillis());
        PicUploadCacheHandler.saveData(mContext,cache);
        LogUtil.d("数据库存储上传图片数据对象："+cache);
    }

    /**
     * Attaching a listener is what makes the confirm button work.
     */
    public void setOnUploadPicListener(OnUploadPicListener listener){
        mListener = listener;
    }

}
