/*
 * Looks up colors and drawables by resource id through the application-wide context, so callers
 * pass no context. It can also return a drawable whose bounds are already set, either to a given
 * size or to the drawable's own minimum size.
 */
package com.cynelio.rider.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.cynelio.rider.base.AppContext;

/**
 * 资源文件工具类
 * <p>
 * 通过资源Id获取对应的Color和drawable
 */
public final class ResourceUtils {

    private ResourceUtils() {
        // Only static helpers are offered, so construction, even through reflection, throws.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 通过资源Id获取对应的color
     * 参数：资源Id
     * 返回值：返回int类型的颜色值
     */
    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(AppContext.appContext, id);
    }


    /**
     * 通过资源Id获取对应的drawable
     * 参数：资源Id
     * 返回值：返回drawable
     */
    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(AppContext.appContext, id);
    }

    /**
     * 通过资源Id获取对应的drawable并设置边界和大小
     * 参数1：资源Id
     * 参数2：宽度
     * 参数3：高度
     * 返回值：返回带有边界和大小的drawable
     */
    public static Drawable getCompoundDrawables(@DrawableRes int id, int width, int height) {
        Drawable drawable = getDrawable(id);
        // Bounds run from (0,0) to (width,height); for example, 24 and 24 give a 24 by 24 box at
        // the top-left origin.
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    /**
     * 通过资源Id获取对应的drawable并设置边界和大小
     * 参数1：资源Id
     * 返回值：返回带有边界和大小的drawable
     */
    public static Drawable getCompoundDrawables(@DrawableRes int id) {
        Drawable drawable = getDrawable(id);
        // The drawable is loaded once to read its minimum size and loaded again inside the call,
        // and it is that second copy that gets sized and returned.
        return getCompoundDrawables(id, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }
}
