package com.cynelio.rider.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cynelio.rider.R;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Glide 图片加载。也作为图片选择器的图片加载器使用。
 */
public class GlideLoaderUtils implements ImageLoader {

    private static volatile GlideLoaderUtils instance;

    /**
     * Application context of the last load, for clearMemoryCache; null until something is loaded.
     */
    private Context appContext;

    public GlideLoaderUtils() {
    }

    public static GlideLoaderUtils getInstance() {
        if (instance == null) {
            synchronized (GlideLoaderUtils.class) {
                if (instance == null) {
                    instance = new GlideLoaderUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 列表缩略图，居中裁剪。
     */
    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        loadImage(imageView, imagePath, false);
    }

    /**
     * Thumbnail cropped to fill the view, or to a circle when circle is true. A null path shows
     * the add-picture image, as the trailing "add" cell of the picture grids does.
     */
    public void loadImage(ImageView imageView, String imagePath, boolean circle) {
        remember(imageView);
        RequestOptions options = (circle ? RequestOptions.circleCropTransform() : RequestOptions.centerCropTransform())
                .fallback(R.mipmap.dialog_upload_pic);
        Glide.with(imageView).load(imagePath).apply(options).into(imageView);
    }

    /**
     * 大图预览，完整显示不裁剪。
     */
    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        remember(imageView);
        Glide.with(imageView).load(imagePath).apply(RequestOptions.fitCenterTransform()).into(imageView);
    }

    /**
     * A photo just taken by the camera: never served from a cache, as the same file may have been
     * written again.
     */
    public void loadSmileImage(ImageView imageView, String imagePath) {
        remember(imageView);
        Glide.with(imageView).load(imagePath)
                .apply(RequestOptions.centerCropTransform()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /**
     * Round avatar. Without a URL the view keeps the image it already shows.
     */
    public void loadHeardImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        remember(imageView);
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 清除内存缓存，须在主线程调用。
     */
    @Override
    public void clearMemoryCache() {
        if (appContext != null) {
            Glide.get(appContext).clearMemory();
        }
    }

    private void remember(ImageView imageView) {
        appContext = imageView.getContext().getApplicationContext();
    }
}
