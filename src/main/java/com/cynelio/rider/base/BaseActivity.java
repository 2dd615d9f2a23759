/*
 * Common activity base that registers with EventBus on create, unregisters on destroy, and routes
 * posted events by class to handlers in eventHandlerMap. It owns a progress dialog through a
 * Display. It runs the camera flow: a permission request opens the camera with request code 4, and
 * onActivityResult sends the photo either to UploadSmilePictureActivity or to
 * LIVE_BUS_TAKE_PHOTO_SUCCESS, depending on the capture type and smile record id set beforehand.
 * It also handles edge swipe-back in dispatchTouchEvent and turns request failures into toasts or
 * a return to login.
 */
package com.cynelio.rider.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.boardcast.EventHandler;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.connection.ResponseCode;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.crowdsourcing.utils.PermissionUtils;
import com.cynelio.rider.crowdsourcing.utils.TakePicturesUtils;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.manager.UserManager;
import com.cynelio.rider.ui.activity.UploadSmilePictureActivity;
import com.cynelio.rider.util.PropertiesUtil;
import com.cynelio.rider.util.ScreenUtil;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity implements ViewModelRequestListener {

    /**
     * 拍照请求码。MyWebActivity 在 onActivityResult 里用同一个值（4）取 checkPermissionAndCamera 的照片
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 4;

    /**
     * 从屏幕左边缘多宽（dp）以内开始的右滑算作返回
     */
    private static final int SWIPE_BACK_EDGE_DP = 24;

    /**
     * Set true in onDestroy and false in onResume; onFault checks it so a failure arriving after
     * destruction neither toasts nor opens login.
     */
    protected boolean isActivityFinish;
    protected Context mContext = this;
    /**
     * Loaded from the app config in onCreate; null before onCreate runs.
     */
    protected PropertiesUtil propertiesUtil;

    /**
     * EventBus 事件类型 -> 处理者，由 addEventHandler（及 BaseFragment.addEventHandler）登记
     */
    protected HashMap<Class<?>, EventHandler> eventHandlerMap;

    /**
     * 最近一次拍照的照片路径
     */
    protected String mCameraImagePath;
    /**
     * 拍照用途：不为空时照片由本类分发（LIVE_BUS_TAKE_PHOTO_SUCCESS 或微笑任务上传），为空时由子类自己处理
     */
    private String mCaptureType;
    /**
     * 微笑任务的记录 id：不为空时照片交给 UploadSmilePictureActivity 上传
     */
    private String mSmileRecordId;

    /**
     * Created in onCreate; onDestroy, showProgressDialog and dismissProgressDialog rely on
     * onCreate having run first.
     */
    private Display mDisplay;

    private boolean mSwipeBackEnable = true;
    /**
     * Recomputed on every ACTION_DOWN and cleared on the matching ACTION_UP, so each gesture is
     * judged on its own start point.
     */
    private boolean mSwipeFromEdge;
    /**
     * Down position, used on ACTION_UP to measure how far and in which direction the finger moved.
     */
    private float mSwipeDownX;
    private float mSwipeDownY;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        propertiesUtil = PropertiesUtil.getAppConfig(getApplicationContext());
        mDisplay = new AndroidDisplay(this);
        // The isRegistered check avoids a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 弹窗（如 RiderDistanceVerifyDialog）要求拍照，值为拍照用途；只由前台的页面处理
        LiveEventBus.get("LIVE_BUS_TAKE_PHOTO").observe(this, type -> {
            // Several activities may be observing the same key; only one at least RESUMED starts
            // the camera, and the others ignore the request.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                setCaptureType(String.valueOf(type));
                // Clearing the smile record id makes onActivityResult post
                // LIVE_BUS_TAKE_PHOTO_SUCCESS rather than start a smile upload.
                setSmileRecordId(null);
                checkPermissionAndCameraBySenSortType(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityFinish = false;
        MyActivityManager.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        isActivityFinish = true;
        mDisplay.dismissProgressDialog();
        // Pairs with the register in onCreate; without it EventBus would keep delivering events to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 把 EventBus 上的 EventSystem 事件交给登记的处理者
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusPost(Object event) {
        // Because the parameter type is Object, events of any class posted on the default bus
        // arrive here; with no handler map or a null event, nothing happens.
        if (eventHandlerMap == null || event == null) {
            return;
        }
        // Lookup uses the exact runtime class, so a handler registered for a superclass or
        // interface does not receive subclass events.
        EventHandler handler = eventHandlerMap.get(event.getClass());
        if (handler != null) {
            handler.onEventPost(event);
        }
    }

    /**
     * The map is created on first use, and a second call with the same class replaces the earlier
     * handler.
     */
    protected void addEventHandler(Class<?> eventClass, EventHandler handler) {
        if (eventHandlerMap == null) {
            eventHandlerMap = new HashMap<>();
        }
        eventHandlerMap.put(eventClass, handler);
    }

    public Drawable getCompoundDrawables(int resId) {
        Drawable drawable = getResources().getDrawable(resId, null);
        // Uses the drawable's minimum width and height as its bounds.
        return getCompoundDrawables(resId, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    public Drawable getCompoundDrawables(int resId, int width, int height) {
        Drawable drawable1 = getResources().getDrawable(resId, null);
        // setCompoundDrawables on a TextView draws at the drawable's bounds, so bounds must be set
        // before use.
        drawable1.setBounds(0, 0, width, height);
        return drawable1;
    }

    public void showProgressDialog(int resId) {
        mDisplay.showProgressDialog(getString(resId));
    }

    /**
     * 可在任意线程调用（上传回调在网络线程）
     */
    public void dismissProgressDialog() {
        // runOnUiThread posts the dismissal when called off the main thread and runs it at once
        // when already on it.
        runOnUiThread(() -> mDisplay.dismissProgressDialog());
    }

    /**
     * 状态栏透明、内容延伸到状态栏下，标题栏加上状态栏的高度
     */
    public void setTitleBarFit(View titleBar) {
        ScreenUtil.setStatusBarStyle(this, Color.TRANSPARENT, false);
        View decorView = getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the transparent status bar, and LAYOUT_STABLE
        // keeps the layout from shifting when system bars change.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // Only a fixed positive height is grown; wrap_content and match_parent are negative and
        // keep their value, and the extra top padding alone makes room. Example: a 48px bar under
        // a 24px status bar becomes 72px tall with 24px more top padding.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            titleBar.setLayoutParams(params);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    /**
     * 导航栏半透明（FLAG_TRANSLUCENT_NAVIGATION）时，底部留出导航栏的高度
     */
    public void setBottomBarFit(View rootView) {
        Window window = getWindow();
        // Padding is added only when the window has translucent navigation, and each call adds it
        // again, so call once per view.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), rootView.getPaddingRight(),
                    rootView.getPaddingBottom() + ScreenUtil.getNavigationBarHeight(this));
        }
    }

    /**
     * 是否允许从屏幕左边缘右滑返回（默认允许）
     */
    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackEnable) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The edge strip is 24dp converted to pixels, for example 72px on a density-3
                // screen.
                mSwipeFromEdge = ev.getX() < SWIPE_BACK_EDGE_DP * getResources().getDisplayMetrics().density;
                mSwipeDownX = ev.getX();
                mSwipeDownY = ev.getY();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mSwipeFromEdge) {
                mSwipeFromEdge = false;
                float dx = ev.getX() - mSwipeDownX;
                float dy = Math.abs(ev.getY() - mSwipeDownY);
                // 右滑超过屏幕宽度的三分之一且以水平为主：取消子 View 的这次触摸并返回
                if (dx > getWindow().getDecorView().getWidth() / 3f && dy < dx / 2) {
                    // The up event is rewritten as CANCEL and dispatched, so child views drop the
                    // gesture instead of treating it as a click; then back is handled and the
                    // event is consumed.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(ev);
                    onBackPressed();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setCaptureType(String captureType) {
        mCaptureType = captureType;
    }

    public void setSmileRecordId(String smileRecordId) {
        mSmileRecordId = smileRecordId;
    }

    /**
     * 拍照，照片由子类在 onActivityResult（请求码 4）里用 mCameraImagePath 取
     */
    public void checkPermissionAndCamera() {
        // With both fields cleared, onActivityResult returns before dispatching, leaving the photo
        // at mCameraImagePath for the subclass.
        mCaptureType = null;
        mSmileRecordId = null;
        checkPermissionAndCameraBySenSortType(false);
    }

    /**
     * 申请相机权限后拍照；照片按 setCaptureType / setSmileRecordId 设置的用途分发
     *
     * @param front 是否用前置相机（微笑任务自拍）
     */
    public void checkPermissionAndCameraBySenSortType(boolean front) {
        PermissionUtils.setCameraPermission(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void success(List<String> permissions, boolean all) {
                if (all) {
                    // The camera opens only when every requested permission is granted. The path
                    // is stored before the result comes back so onActivityResult can read it, and
                    // it is null when the camera could not be opened.
                    mCameraImagePath = TakePicturesUtils.openCamera(BaseActivity.this, REQUEST_CODE_TAKE_PHOTO, front);
                }
            }

            @Override
            public void fail(List<String> permissions, boolean never) {
                if (never) {
                    //永久拒绝，则打开应用详情页面手动授权
                    ToastMsg(R.string.permission_open_camera);
                    XXPermissions.startPermissionActivity(BaseActivity.this, permissions);
                } else {
                    ToastMsg(R.string.photo_permission_denied);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or with no capture type set, are left to subclasses.
        if (requestCode != REQUEST_CODE_TAKE_PHOTO || mCaptureType == null) {
            return;
        }
        // The capture fields are read and cleared before the result is checked, so a cancelled or
        // failed capture also resets them for the next photo.
        String captureType = mCaptureType;
        String smileRecordId = mSmileRecordId;
        mCaptureType = null;
        mSmileRecordId = null;
        if (resultCode != RESULT_OK || TextUtils.isEmpty(mCameraImagePath)) {
            return;
        }
        if (!TextUtils.isEmpty(smileRecordId)) {
            // 网页的微笑任务：上传照片并提交，完成后通知网页（LIVE_BUS_MY_WEB_ASYNC_DATA_SUCCESS）
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            UploadSmilePictureActivity.start(this, smileRecordId, new String[]{mCameraImagePath}, time);
        } else {
            // Any capture type without a smile record id ends here, carrying the photo path and
            // the type to observers.
            LiveEventBus.get("LIVE_BUS_TAKE_PHOTO_SUCCESS").post(new EventSystem.TakePhotoSuccess(mCameraImagePath, captureType));
        }
    }

    @Override
    public void onDateUpdate(int requestId, Object data) {

    }

    @Override
    public void onFault(int requestId, String error_code, String error_msg, String toastDesc) {
        if (isActivityFinish) {
            return;
        }
        // An expired token clears the user session, opens login and closes this activity; any
        // other business error shows toastDesc as a long toast.
        if (ResponseCode.isTokenExpired(error_code, error_msg)) {
            UserManager.getInstance().clearAndStopAfterLogout();
            LoginActivity.startFromTokenOutOfTime(this, 1);
            finish();
        } else {
            Toast.makeText(this, toastDesc, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onHttpFault(int requestId, String toastDesc) {
        // A description containing 504, which OkHttp returns for a forced-cache miss while
        // offline, also calls onNoNetWork before the toast. toastDesc must not be null.
        if (toastDesc.contains("504")) {
            onNoNetWork(requestId);
        }
        Toast.makeText(this, toastDesc, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFinal(int requestId) {

    }

    /**
     * Hook for subclasses; empty by default.
     */
    protected void onNoNetWork(int requestId) {

    }

    protected void ToastMsg(int id) {
        ToastUtils.showToast(id);
    }

    protected void ToastMsg(String msg) {
        ToastUtils.showToast(msg);
    }
}
