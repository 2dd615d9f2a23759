/*
 * Lets a rider take a photo with the camera, stamps the capture time onto it and uploads it. On
 * the first tap, the button checks permissions and opens the camera, which writes into a file from
 * createImageFile. onActivityResult rotates that photo, draws the time on it and saves a copy. It
 * stores the copy's path in selectImageList and sets isUploadPictures, which turns the same button
 * into an upload action. uploadFile sends the path with the tag "EXPRESS_STARTUP" and passes the
 * first returned URL to menuViewModel.getRiderUploadPic. onDateUpdate then reacts to type 4104 by
 * requesting work state "1", and to type 4098 by returning RESULT_OK.
 */
package com.cynelio.rider.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityUploadPictureBinding;
import com.cynelio.rider.databinding.ViewCustomDialogBinding;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.ui.WeatherQueryManageImpl;
import com.cynelio.rider.ui.feedback.model.FeedbackUploadPicturesModel;
import com.cynelio.rider.util.GlideLoaderUtils;
import com.cynelio.rider.util.ImageUtil;
import com.cynelio.rider.util.image.ImageTools;
import com.cynelio.rider.viewmodel.MenuViewModel;
import com.lcw.library.imagepicker.utils.PermissionUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * @Description 上传图片界面
 */
public class UploadPictureActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Scoped to this activity in initView; also used from onDateUpdate to request the work-state
     * change.
     */
    protected MenuViewModel menuViewModel;
    /**
     * The two request codes keep the camera result (onActivityResult) apart from the permission
     * result (onRequestPermissionsResult).
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 2;
    private ActivityUploadPictureBinding binding;
    /**
     * Absolute path of the file the camera app writes to. It is set in openCamera before the
     * camera starts and read back in onActivityResult.
     */
    private String mCameraImagePath;
    /**
     * Holds at most one path, because each successful capture clears it before adding.
     */
    private ArrayList<String> selectImageList = new ArrayList<>();
    /**
     * False until a stamped photo has been saved; it decides whether the main button opens the
     * camera or uploads.
     */
    private boolean isUploadPictures;
    /**
     * Progress dialog built once in onCreate. uploadFile only shows it, and it is dismissed on
     * upload failure or on update type 4104.
     */
    private Dialog dialog;

    /**
     * The caller's onActivityResult sees RESULT_OK only when update type 4098 arrives; leaving any
     * other way gives the default result.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(getStartIntent(activity), requestCode);
    }

    @SuppressWarnings("WeakerAccess")
    public static Intent getStartIntent(Context context) {
        return new Intent(context, UploadPictureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_picture);
        initView();
        // The dialog must exist before the first upload, since uploadFile and the callbacks only
        // show or dismiss it.
        initDialog(this, getString(R.string.began_single_loading));
    }

    public void initDialog(Context context, String dialogText) {
        dialog = new Dialog(context, R.style.Dialog);
        // Inflates the dialog body with the application context and puts the loading text into its
        // only text view.
        ViewCustomDialogBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(AppContext.appContext), R.layout.view_custom_dialog, null, false);
        mBinding.customProgressDialogTv.setText(dialogText);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(mBinding.getRoot());
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.upload_picture_title);
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.beganTake.setOnClickListener(this);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        // Obtained through ViewModelProviders so the same instance survives configuration changes
        // for this activity.
        menuViewModel = ViewModelProviders.of(this).get(MenuViewModel.class);
        menuViewModel.init(this, this);
    }

    @Override
    public void onClick(View view) {
        // One button with two roles, chosen by isUploadPictures: upload the saved photo, or start
        // the capture flow.
        if (view == binding.beganTake) {
            if (isUploadPictures) {
                uploadFile();
            } else {
                // The capture flow relies on runtime permissions from API 23; below that the tap
                // is ignored.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return;
                }

                checkPermissionAndCamera();
            }
        } else if (view == binding.titleLayout.imageLeft) {
            onBackPressed();
        }
    }

    @Override
    public void onDateUpdate(int type, Object data) {
        super.onDateUpdate(type, data);
        //开工接口
        if (type == 4098) {
            LogUploadUtil.logWrite("工作状态------開工");
            setResult(Activity.RESULT_OK);
            finish();
        } else if (type == 4104) {
            // Update type 4104 closes the upload dialog, shows the success toast and then asks for
            // work state "1".
            if (this.dialog != null) {
                dialog.dismiss();
            }
            Toast.makeText(this, getString(R.string.photograph_uploaded_successfully), Toast.LENGTH_LONG).show();
            menuViewModel.changeRiderWorkState(this, "1");
        }
    }

    private void uploadFile() {
        if (this.dialog != null) {
            this.dialog.show();
        }
        // The list is copied into a String array for the upload call. Success hands the result to
        // riderUploadPic; failure is moved onto the UI thread before it touches the dialog and the
        // toast.
        WeatherQueryManageImpl.instance().uploadFile(selectImageList.toArray(new String[0]), "EXPRESS_STARTUP", new WeatherQueryManageImpl.onCallBack() {
            @Override
            public void onCallBack(FeedbackUploadPicturesModel uploadPicturesModel) {
                riderUploadPic(uploadPicturesModel);
            }

            @Override
            public void onCallBackFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Toast.makeText(UploadPictureActivity.this, "上傳失敗", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void riderUploadPic(FeedbackUploadPicturesModel uploadPicturesModel) {
        // Only the first URL in the returned detail list is reported, matching the single photo
        // held in selectImageList.
        String starUpPic = uploadPicturesModel.getDetailMsg().get(0);
        //形象上传接口
        menuViewModel.getRiderUploadPic(starUpPic);
    }

    /**
     * 检查权限并拍照。
     * 调用相机前先检查权限。
     */
    @Override
    public void checkPermissionAndCamera() {
        // If permissions are already held, the camera opens immediately. Otherwise the request
        // result comes back through onRequestPermissionsResult with
        // PERMISSION_CAMERA_REQUEST_CODE.
        if (PermissionUtil.checkPermission(this)) {
            openCamera();
        } else {
            // From API 33 the request is camera plus READ_MEDIA_AUDIO; earlier versions ask for
            // camera plus external storage read and write.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO}, PERMISSION_CAMERA_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            // The camera opens only if every requested permission was granted. One denial, or an
            // empty result array from a cancelled request, shows the denial toast instead.
            if (grantResults != null && grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, getString(R.string.photo_permission_denied), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                openCamera();
            } else {
                Toast.makeText(this, getString(R.string.photo_permission_denied), Toast.LENGTH_LONG).show();
            }
        }
    }


    private void openCamera() {
        // If no app handles the capture intent, or no file could be created, the method returns
        // without feedback.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 确保拍照意图可以被处理
        if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
            // 创建照片文件
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 如果照片文件创建成功
            if (photoFile != null) {
                // The path is saved before launching, because the camera result carries no file
                // location when EXTRA_OUTPUT is used.
                mCameraImagePath = photoFile.getAbsolutePath();
                Uri fileUri;
                // 适配 Android 7.0 FileProvider
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", photoFile);
                } else {
                    fileUri = Uri.fromFile(photoFile);
                }
                if (fileUri != null) {
                    takePictureIntent.putExtra("aspectX", 1);// 裁剪框比例
                    takePictureIntent.putExtra("aspectY", 1);
                    takePictureIntent.putExtra("outputX", 480);// 输出图片大小
                    takePictureIntent.putExtra("outputY", 480);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    // Lets the camera app write the photo into the content URI it was given.
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // 开启相机
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
                }
            }
        }
    }

    private File createImageFile() {
        // 创建以时间命名的图片文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date());
        // 获取应用的外部文件目录中的图片存储目录
        File storageDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // mkdir creates only the last directory level.
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();
        }
        File image = new File(storageDirectory, timeStamp + ".jpg");
        // 安卓系统内存卡的状态
        String state = EnvironmentCompat.getStorageState(image);
        // 如果状态不是可读写MEDIA_MOUNTED，则不能存储
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        } else {
            return image;
        }
    }

    /**
     * Always turns the image 90 degrees clockwise without reading any orientation data. Width and
     * height swap, so a 4000x3000 bitmap becomes 3000x4000. The last argument enables filtering
     * while the pixels are transformed.
     */
    private Bitmap rotate(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The same time string goes on screen and onto the picture, so the displayed and
                // stamped times match.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                binding.pictureTime.setText(time);
                if (!TextUtils.isEmpty(mCameraImagePath)) {
                    // The preview loads the original camera file, which is unrotated and
                    // unstamped. Only the stamped copy saved below is uploaded.
                    GlideLoaderUtils.getInstance().loadPreImage(binding.riderHeadPortrait, mCameraImagePath);
                    Bitmap bitmap = BitmapFactory.decodeFile(mCameraImagePath);
                    bitmap = ImageUtil.drawTextToRightBottom(this, rotate(bitmap), time, 90, Color.GREEN, 30, 30);
                    String path = ImageTools.getAbsolutePath(this, ImageUtil.saveBitmap(this, bitmap));
                    // The saved copy replaces any earlier photo, and the binding flag switches the
                    // layout to its upload state. If the path is empty, the previous state is
                    // kept.
                    if (!TextUtils.isEmpty(path)) {
                        selectImageList.clear();
                        selectImageList.add(path);
                        isUploadPictures = true;
                        binding.setIsUploadPictures(true);
                    }
                }
            } else {
                // A cancelled capture leaves isUploadPictures and the selected list unchanged.
                Toast.makeText(this, getString(R.string.cancel), Toast.LENGTH_LONG).show();
            }
        }
    }
}
