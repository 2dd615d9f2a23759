/*
 * Concrete binding for the feedback layout. It maps fifteen views, passes thirteen id-only views
 * and the included title bar to the base constructor, and keeps the root LinearLayout itself. The
 * only variable, visibility, is stored by its setter without setting a dirty bit or asking for a
 * rebind. As a result executeBindings has no views to write: it clears the flags and runs the
 * title bar's bindings. The constructor ends with invalidateAll, so the first pass still reaches
 * the title bar.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import com.cynelio.rider.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: index 0 is the root, 1 is the title bar and 2 through 14 are the id-only
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast used for that index in the private constructor; for
        // example group at index 2 is cast to RadioGroup.
        sViewsWithIds.put(R.id.group, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.malfunction, 4);
        sViewsWithIds.put(R.id.order_related, 5);
        sViewsWithIds.put(R.id.don_drop, 6);
        sViewsWithIds.put(R.id.report_complaints, 7);
        sViewsWithIds.put(R.id.other, 8);
        sViewsWithIds.put(R.id.ed_text, 9);
        sViewsWithIds.put(R.id.text_num, 10);
        sViewsWithIds.put(R.id.right_tv, 11);
        sViewsWithIds.put(R.id.image_num, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
        sViewsWithIds.put(R.id.commit_feedback, 14);
    }
    /**
     * The root layout has no field in the base class, so this subclass holds it.
     */
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the index order: cancel (index 3)
        // comes first and commitFeedback (index 14) second.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared, because the other views were found by id rather than
        // by tag.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it is assigned, which drops any earlier bits.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any local bit is set or the title bar still has work.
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
        // Variable id 48 is visibility; the cast unboxes a Boolean, so passing null throws a
        // NullPointerException.
        if (48 == variableId) {
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(boolean Visibility) {
        // Only stores the value: no dirty bit, no property notification and no rebind request
        // follow.
        this.mVisibility = Visibility;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner so that its LiveData observers start and
        // stop along with this binding's.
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
        // fieldId 0 signals a change of the whole object and sets bit 0x1.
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
        synchronized(this) {
            // No view in this layout depends on a variable, so the bits 0x1 and 0x4 are consumed
            // here without any view writes.
            mDirtyFlags = 0;
        }
        // The title bar still gets its own pass each time.
        executeBindingsOn(titleLayout);
    }
}
