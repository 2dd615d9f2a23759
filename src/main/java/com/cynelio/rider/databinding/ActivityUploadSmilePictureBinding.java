/*
 * Gives typed access to the views of the activity_upload_smile_picture layout and carries two
 * bindable flags, upLoading and upLoadSuccess. The included title bar is exposed as a
 * ViewTitleBarBinding. The getters return the stored fields directly, but the setters are
 * abstract, so any effect on the views comes from a subclass that implements them. Static inflate
 * and bind methods build the binding, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding.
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

public abstract class ActivityUploadSmilePictureBinding extends ViewDataBinding {

    @NonNull
    public final Button back;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final TextView pictureTime;

    @NonNull
    public final TextView resubmit;

    /**
     * The title bar's views are reached through this nested binding, not through fields here.
     */
    @NonNull
    public final ViewTitleBarBinding titleLayout;

    /**
     * Each flag has its own field, so the two states can be set independently, and both start
     * false.
     */
    @Bindable
    protected boolean mUpLoadSuccess;

    @Bindable
    protected boolean mUpLoading;

    /**
     * Only stores the views; the flags keep their default of false until they are set.
     */
    protected ActivityUploadSmilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button back, ImageView pic, TextView pictureTime, TextView resubmit,
        ViewTitleBarBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.pic = pic;
        this.pictureTime = pictureTime;
        this.resubmit = resubmit;
        this.titleLayout = titleLayout;
    }

    public abstract void setUpLoadSuccess(boolean upLoadSuccess);

    public boolean getUpLoadSuccess() {
        return mUpLoadSuccess;
    }

    public abstract void setUpLoading(boolean upLoading);

    public boolean getUpLoading() {
        return mUpLoading;
    }

    @NonNull
    public static ActivityUploadSmilePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadSmilePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return ViewDataBinding.<ActivityUploadSmilePictureBinding>inflateInternal(inflater, R.layout.activity_upload_smile_picture, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadSmilePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadSmilePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and so no layout parameters from one.
        return ViewDataBinding.<ActivityUploadSmilePictureBinding>inflateInternal(inflater, R.layout.activity_upload_smile_picture, null, false, component);
    }

    public static ActivityUploadSmilePictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadSmilePictureBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ActivityUploadSmilePictureBinding)ViewDataBinding.bind(component, view, R.layout.activity_upload_smile_picture);
    }
}
