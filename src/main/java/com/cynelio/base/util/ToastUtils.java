/*
 * Shows short toasts at the bottom of the screen through one custom view and one Toast object,
 * both created on first use and then kept in static fields. Call init with a Context before any
 * show method. Every public method passes the text to createToast, along with either an icon
 * resource id or -1 for no icon.
 */
package com.cynelio.base.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cynelio.base.R;

/**
 * <pre>
 *     desc   : 	 Toast统一管理类
 *     note   :  Toast.makeText多次点击，会叠在一起依次显示，时间很长
 *               使用单例模式，解决toast的重复显示问题
 * </pre>
 */
public class ToastUtils {

    private static View toastView;      //toast视图 xml
    private static ImageView ivToastIcon;   //ToastIcon
    private static TextView tvToastText;    //Toast文字
    protected static Toast mToast = null;
    private static Context mContext;
    private static String oldMsg;
    private static boolean isToast;

    private ToastUtils() {
        throw new UnsupportedOperationException("ToastUtils cannot be initialized!");
    }

    public static void init(Context context) {
        // Every later inflate, string lookup and Toast uses this context. If init was never
        // called, the first show call fails on a null context.
        mContext = context;
    }

    /**
     * 显示提示
     *
     * @param resId 提示的资源文件id
     */
    public static void showToast(int resId) {
        // Resolves the text through the stored context, so init must have run first.
        showToast(mContext.getString(resId));
    }

    /**
     * 显示提示
     *
     * @param msg 提示内容
     */
    public static void showToast(String msg) {
        createToast(msg, -1);
    }

    /**
     * 显示提示-√-
     * 请求成功时用
     *
     * @param msg 提示内容
     */
    public static void showToastSuccess(String msg) {
        createToast(msg, R.mipmap.susessfully);
    }

    /**
     * 显示提示-!-
     * 验证错误的时候用
     *
     * @param msg 提示内容
     */
    public static void showToastFail(String msg) {
        createToast(msg, R.mipmap.fail);
    }

    /**
     * 显示提示-×-
     * 请求失败的时候用
     *
     * @param msg 提示内容
     */
    public static void showToastError(String msg) {
        createToast(msg, R.mipmap.mistake);
    }

    /**
     * 使用自定义布局显示Toast，视图和Toast对象只创建一次
     *
     * @param msg   提示内容
     * @param resId 图标资源id，-1 表示不显示图标
     */
    private static void createToast(String msg, int resId) {
        // Inflates the layout only once and caches the icon and text views with it, so each later
        // call just rebinds the same views.
        if (toastView == null) {
            toastView = LayoutInflater.from(mContext).inflate(R.layout.base_view_toast_layout, null);
            ivToastIcon = (ImageView) toastView.findViewById(R.id.ivToastIcon);
            tvToastText = (TextView) toastView.findViewById(R.id.tvToastText);
        }
        // -1 hides the icon with GONE, so it takes no space. The other branch must set VISIBLE
        // again, because the shared view may still be hidden from an earlier call.
        if (resId == -1) {
            ivToastIcon.setVisibility(View.GONE);
        } else {
            ivToastIcon.setVisibility(View.VISIBLE);
            ivToastIcon.setImageResource(resId);
        }
        tvToastText.setText(msg);

        // Created once, so the bottom gravity with a 100-pixel vertical offset carries over to
        // every later call.
        if (mToast == null) {
            mToast = new Toast(mContext);
            mToast.setGravity(Gravity.BOTTOM, 0, 100);
        }
        // Duration and view are set again on each call, before show.
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(toastView);
        mToast.show();
    }
}
