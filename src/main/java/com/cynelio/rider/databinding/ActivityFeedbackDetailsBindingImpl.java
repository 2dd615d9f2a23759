/*
 * Copies a FeedbackModel's getters into the details screen's views: the type message into title,
 * the feedback text into message and the time text into time. The recycler view is hidden with
 * GONE when the picture string is empty. setModel sets bit 0x2 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings reads the model once, and only when either bit is
 * present, then writes all four views together and always lets the included title bar bind. All
 * flag updates go through the object lock.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import com.cynelio.rider.R;

public class ActivityFeedbackDetailsBindingImpl extends ActivityFeedbackDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, title 1, message 2, recycler 3, time 4 and the title bar 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {5},
            new int[] {R.layout.view_title_bar});
        // No id-only views; every view is reached through its binding tag, so mapBindings gets a
        // null table.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(model.pic) is false
        flag 4 (0x10L): TextUtils.isEmpty(model.pic) is true
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ActivityFeedbackDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order (message, recycler, time, title), which takes
        // indices 2, 3, 4 and 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each mapping tag once the view is held in a field.
        this.message.setTag(null);
        this.recyclerview.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate leaves only 0x4, which passes the 0x6 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 27 is the model; other ids return false.
        if (27 == variableId) {
            setModel((com.cynelio.rider.ui.feedback.model.FeedbackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cynelio.rider.ui.feedback.model.FeedbackModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks the model as dirty; the rebind is requested after the change is made
            // public through notifyPropertyChanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title bar, the only observed field.
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // fieldId 0 stands for any change to the title bar, which sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelPicViewINVISIBLEViewVISIBLE = 0;
        java.lang.String modelTimeText = null;
        java.lang.String modelPic = null;
        java.lang.String modelFeedback = null;
        java.lang.String modelTypeMessage = null;
        boolean modelPicViewINVISIBLEViewVISIBLEBoolean = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under one lock keeps a concurrent setModel's bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Reads mModel once, so that every getter call in this pass uses the same object even if
        // setModel runs meanwhile.
        com.cynelio.rider.ui.feedback.model.FeedbackModel model = mModel;
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null model, all four strings stay null; isEmpty(null) is true, so the
            // recycler becomes GONE and the text views receive null.
            if (model != null) {
                // read model.timeText
                modelTimeText = model.getTimeText();
                // read model.pic
                modelPic = model.getPic();
                // read model.feedback
                modelFeedback = model.getFeedback();
                // read model.typeMessage
                modelTypeMessage = model.getTypeMessage();
            }


            // read TextUtils.isEmpty(model.pic)
            modelPicViewINVISIBLEViewVISIBLEBoolean = android.text.TextUtils.isEmpty(modelPic);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelPicViewINVISIBLEViewVISIBLEBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(model.pic) ? View.GONE : View.VISIBLE
            modelPicViewINVISIBLEViewVISIBLE = ((modelPicViewINVISIBLEViewVISIBLEBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // The same 0x6 test guards every view write, so the four views are always updated
        // together.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, modelFeedback);
            this.recyclerview.setVisibility(modelPicViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTypeMessage);
        }
        // Runs the title bar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(titleLayout);
    }
}
