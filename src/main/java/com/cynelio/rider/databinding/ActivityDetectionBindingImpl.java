/*
 * Implements the detection binding: it maps 33 view slots, embeds the view_title_bar binding as a
 * child and, in executeBindings, shows or hides buttonUpdate from versionVis. Only setVersionVis
 * marks a dirty flag and requests a rebind; setMusicVis and setEnableBt just store their values.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the child, and each
 * pass ends by running the child's bindings.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class ActivityDetectionBindingImpl extends ActivityDetectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the table at 33 slots and records that slot 2 under the root, slot 0, is filled by
        // the view_title_bar binding rather than by a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {2},
            new int[] {com.cynelio.rider.R.layout.view_title_bar});
        // Slots 3 to 32 are found by view id; slots 0 to 2 are found by tag or through the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_load, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.detection_icon, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.icon_sign_versions, 7);
        sViewsWithIds.put(R.id.relative_one, 8);
        sViewsWithIds.put(R.id.top_version, 9);
        sViewsWithIds.put(R.id.version_tv, 10);
        sViewsWithIds.put(R.id.icon_sign_location, 11);
        sViewsWithIds.put(R.id.relative_two, 12);
        sViewsWithIds.put(R.id.top_location, 13);
        sViewsWithIds.put(R.id.tv_location_result, 14);
        sViewsWithIds.put(R.id.btn_location_setting, 15);
        sViewsWithIds.put(R.id.icon_sign_sound_settings, 16);
        sViewsWithIds.put(R.id.relative_three, 17);
        sViewsWithIds.put(R.id.top_music, 18);
        sViewsWithIds.put(R.id.music_tv, 19);
        sViewsWithIds.put(R.id.volumeSetting, 20);
        sViewsWithIds.put(R.id.icon_camera_settings, 21);
        sViewsWithIds.put(R.id.tv_camera_title, 22);
        sViewsWithIds.put(R.id.tv_camera_check_result, 23);
        sViewsWithIds.put(R.id.btn_camera_setting, 24);
        sViewsWithIds.put(R.id.rl_background_launch_line, 25);
        sViewsWithIds.put(R.id.rl_background_launch, 26);
        sViewsWithIds.put(R.id.icon_background_launch_settings, 27);
        sViewsWithIds.put(R.id.tv_background_launch_title, 28);
        sViewsWithIds.put(R.id.tv_background_launch_check_result, 29);
        sViewsWithIds.put(R.id.btn_background_launch_setting, 30);
        sViewsWithIds.put(R.id.button_again, 31);
        sViewsWithIds.put(R.id.button_pull, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 33-slot array; slot 1 holds buttonUpdate, the only bound view
        // besides the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 local field, the slot onFieldChange handles as case 0 for titleLayout; the
        // casts follow the base constructor's parameter order, so bindings[30] becomes
        // btnBackgroundLaunchSetting and bindings[2] becomes titleLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[20]
            );
        // Only buttonUpdate and the root have their tags cleared; the other views were found by id
        // or through the include.
        this.buttonUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleLayout as a child binding, so its changes arrive through onFieldChange as
        // local field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit beyond the two named flags; it lies in the 0x12 mask,
                // so the next pass writes buttonUpdate, and the child is invalidated too so both
                // bindings refresh.
                mDirtyFlags = 0x10L;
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
        // The child can owe a rebind even when this binding's own flags are clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46, 28 and 11 route to setVersionVis, setMusicVis and setEnableBt, and other ids
        // return false; each cast unboxes, so a null value throws.
        if (46 == variableId) {
            setVersionVis((boolean) variable);
        }
        else if (28 == variableId) {
            setMusicVis((boolean) variable);
        }
        else if (11 == variableId) {
            setEnableBt((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionVis(boolean VersionVis) {
        this.mVersionVis = VersionVis;
        synchronized(this) {
            // Bit 0x2 is the only bit a setter sets that falls inside the 0x12 mask checked by
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setMusicVis(boolean MusicVis) {
        // Only the field changes: there is no dirty bit, notification or rebind request, and
        // executeBindings never reads mMusicVis, so no view follows this value.
        this.mMusicVis = MusicVis;
    }
    @Override
    public void setEnableBt(boolean EnableBt) {
        // Stores the value only, as setMusicVis does; getEnableBt returns it, but no view is
        // updated from it.
        this.mEnableBt = EnableBt;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title bar binding, so both bindings use one
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewTitleBarBinding TitleLayout, int fieldId) {
        // For fieldId 0 this sets bit 0x1 and returns true; bit 0x1 is outside the 0x12 mask, so
        // the resulting pass changes no view here and only reaches executeBindingsOn for the
        // child.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setVersionVis call made after this
            // point is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean versionVis = mVersionVis;
        int versionVisViewVISIBLEViewGONE = 0;

        // Example: right after invalidateAll the flags are 0x10, and 0x10 & 0x12 is nonzero, so
        // buttonUpdate is written; after only setVersionVis(false) they are 0x2, which gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                if(versionVis) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read versionVis ? View.VISIBLE : View.GONE
                versionVisViewVISIBLEViewGONE = ((versionVis) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            this.buttonUpdate.setVisibility(versionVisViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings after this binding's own writes, whether or not any
        // local bit was set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): versionVis
    flag mapping end*/
}
