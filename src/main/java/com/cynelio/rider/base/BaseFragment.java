/*
 * Base fragment that the app's fragments extend for shared request, permission and event plumbing.
 * isActivityFinish is false from onResume until onDestroy and gates error handling. Network
 * failures reported through ViewModelRequestListener become toasts or a forced re-login when the
 * token has expired. Permission requests resolve into the PermissionListener hooks, which are
 * empty here, as are the request hooks, for subclasses to override.
 */
package com.cynelio.rider.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.boardcast.EventHandler;
import com.cynelio.rider.connection.ResponseCode;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.interfaces.PermissionListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.manager.UserManager;

import java.util.HashMap;

public class BaseFragment extends Fragment implements ViewModelRequestListener, PermissionListener {

    /**
     * Turned on in onDestroy and off in onResume; onFault ignores errors while it is true.
     */
    protected boolean isActivityFinish;
    /**
     * Set from getActivity() in onActivityCreated, so it is null before that callback.
     */
    protected Context mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
    }


    /**
     * Registers the handler in the host BaseActivity's map, creating the map on first use. A
     * second handler for the same event class replaces the first, and nothing happens if the host
     * is not a BaseActivity.
     */
    protected void addEventHandler(Class<?> eventClass, EventHandler handler) {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity.eventHandlerMap == null) {
                baseActivity.eventHandlerMap = new HashMap<>();
            }
            baseActivity.eventHandlerMap.put(eventClass, handler);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        isActivityFinish = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        isActivityFinish = true;
    }


    public Drawable getCompoundDrawables(int resId) {
        // Loads the drawable only to read its minimum size; the overload then loads a fresh
        // instance with those bounds.
        Drawable drawable = getResources().getDrawable(resId, null);
        return getCompoundDrawables(resId, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }


    public Drawable getCompoundDrawables(int resId, int width, int height) {
        Drawable drawable1 = getResources().getDrawable(resId, null);
        drawable1.setBounds(0, 0, width, height);
        return drawable1;
    }

    /**
     * 申请权限
     */
    public void requestPermission(String permission, int requestCode) {
        //判断当前Activity是否已经获得了该权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android M permissions are granted at install time, so this reports
            // onPermissionLoaded(-1) instead of the request code.
            onPermissionLoaded(-1);
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, requestCode);
        } else {
            onPermissionSuccess(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, which matches requestPermission asking for one
        // permission at a time; an empty result array counts as a failure.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionSuccess(requestCode);
        } else {
            onPermissionFail(requestCode);
        }
    }

    @Override
    public void onFault(int requestId, String error_code, String error_msg, String toastDesc) {
        if (isActivityFinish) {
            return;
        }
        // An expired token clears the user state, opens login and finishes the host activity;
        // every other fault shows toastDesc as a long toast.
        if (ResponseCode.isTokenExpired(error_code, error_msg)) {
            UserManager.getInstance().clearAndStopAfterLogout();
            LoginActivity.startFromTokenOutOfTime(getContext(), 1);
            requireActivity().finish();
        } else {
            Toast.makeText(getContext(), toastDesc, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onHttpFault(int requestId, String toastDesc) {
        // A description containing "504" also triggers onNoNetWork, and the toast is still shown
        // afterwards.
        if (toastDesc.contains("504")) {
            onNoNetWork(requestId);
        }
        Toast.makeText(getContext(),toastDesc,Toast.LENGTH_LONG).show();
    }


    @Override
    public void onFinal(int requestId) {

    }

    @Override
    public void onDateUpdate(int requestId, Object data) {

    }


    @Override
    public void onPermissionSuccess(int requestCode) {

    }

    @Override
    public void onPermissionLoaded(int requestCode) {

    }

    @Override
    public void onPermissionFail(int requestCode) {

    }

    protected void onNoNetWork(int requestId) {

    }

    protected void ToastMsg(int id) {
        ToastUtils.showToast(id);
    }

    protected void ToastMsg(String msg) {
        ToastUtils.showToast(msg);
    }
}
