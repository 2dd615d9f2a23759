/*
 * Gives typed access to the views of the activity_upload_picture layout and carries one bindable
 * flag, isUploadPictures. The included title bar is exposed as its own ViewTitleBarBinding. The
 * getter reads the stored field directly; the setter is left to a subclass, which applies the flag
 * to the views. Static inflate and bind methods create the binding, and the forms without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public abstract class ActivityUploadPictureBinding extends ViewDataBinding {

    @NonNull
    public final Button beganTake;

    @NonNull
    public final TextView clearPicture;

    @NonNull
    public final TextView pictureTime;

    @NonNull
    public final ImageView riderHeadPortrait;

    @NonNull
    public final TextView samplePhoto;

    /**
     * The included title bar is a binding in its own right, so callers reach its views through
     * this object.
     */
    @NonNull
    public final ViewTitleBarBinding titleLayout;

    @NonNull
    public final TextView uploadClothingPhotograph;

    @NonNull
    public final TextView uploadedSuccessfully;

    /**
     * Stays false until the setter runs; the subclass reads it when it applies bindings.
     */
    @Bindable
    protected boolean mIsUploadPictures;

    protected ActivityUploadPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button beganTake, TextView clearPicture, TextView pictureTime, ImageView riderHeadPortrait,
        TextView samplePhoto, ViewTitleBarBinding titleLayout, TextView uploadClothingPhotograph,
        TextView uploadedSuccessfully) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beganTake = beganTake;
        this.clearPicture = clearPicture;
        this.pictureTime = pictureTime;
        this.riderHeadPortrait = riderHeadPortrait;
        this.samplePhoto = samplePhoto;
        this.titleLayout = titleLayout;
        this.uploadClothingPhotograph = uploadClothingPhotograph;
        this.uploadedSuccessfully = uploadedSuccessfully;
    }

    /**
     * The implementation in this package stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setIsUploadPictures(boolean isUploadPictures);

    public boolean getIsUploadPictures() {
        return mIsUploadPictures;
    }

    @NonNull
    public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the hierarchy is attached to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityUploadPictureBinding>inflateInternal(inflater, R.layout.activity_upload_picture, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadPictureBinding>inflateInternal(inflater, R.layout.activity_upload_picture, null, false, component);
    }

    public static ActivityUploadPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadPictureBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes it
        // has this type.
        return (ActivityUploadPictureBinding)ViewDataBinding.bind(component, view, R.layout.activity_upload_picture);
    }
}
