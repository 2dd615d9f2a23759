/*
 * Implements the volume setting binding with a bit set of pending changes. Each setter stores its
 * value, sets one dirty bit, reports the change by id and requests a rebind. executeBindings later
 * copies and clears the bits under the object's lock and updates only the views whose inputs
 * changed. The included title bar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cynelio.rider.R;

public class ActivityVolumeSettingBindingImpl extends ActivityVolumeSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five binding slots in total. The root in slot 0 holds one include, the title bar
    // layout, whose binding goes into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"view_title_bar"},
        new int[] {4},
        new int[] {R.layout.view_title_bar});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView2;

  public ActivityVolumeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a five-slot array that the private constructor unpacks by index: 1 check
    // box, 2 inner layout, 3 seek bar, 4 title bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityVolumeSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (CheckBox) bindings[1]
        , (LinearLayout) bindings[0]
        , (SeekBar) bindings[3]
        , (ViewTitleBarBinding) bindings[4]
        );
    this.cbCustomVolume.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.rootLayout.setTag(null);
    this.sbVolume.setTag(null);
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the full-rebind bit 0x8 instead of OR-ing it in. Both masks in
        // executeBindings (0xa and 0xc) contain that bit, so every view is refreshed on the next
        // pass.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, and nothing is stored for it. A value of the wrong type fails
    // at the cast.
    if (19 == variableId) {
      setIsCustomVolume((Boolean) variable);
    }
    else if (49 == variableId) {
      setVolume((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setIsCustomVolume(@Nullable Boolean IsCustomVolume) {
    this.mIsCustomVolume = IsCustomVolume;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Reports the change with the same id that setVariable maps to this property, then schedules a
    // rebind. Several setter calls before the pass only add bits.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  public void setVolume(@Nullable Integer Volume) {
    this.mVolume = Volume;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((ViewTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(ViewTitleBarBinding TitleLayout, int fieldId) {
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
      // The bits are copied and zeroed in one locked step. A setter that runs during this pass
      // therefore sets fresh bits for a later pass and is not wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isCustomVolume = mIsCustomVolume;
    boolean isCustomVolumeSafeUnbox = false;
    int isCustomVolumeViewVisibility = 0;
    Integer volume = mVolume;
    int volumeSafeUnbox = 0;

    if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(isCustomVolume)
                isCustomVolumeSafeUnbox = ViewDataBinding.safeUnbox(isCustomVolume);
        if((dirtyFlags & 0xaL) != 0) {
            if(isCustomVolumeSafeUnbox) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read safeUnbox(isCustomVolume) ? View.VISIBLE : View.GONE
                isCustomVolumeViewVisibility = isCustomVolumeSafeUnbox ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(volume)
                volumeSafeUnbox = ViewDataBinding.safeUnbox(volume);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.cbCustomVolume, isCustomVolumeSafeUnbox);
        this.mboundView2.setVisibility(isCustomVolumeViewVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        SeekBarBindingAdapter.setProgress(this.sbVolume, volumeSafeUnbox);
    }
    // Runs on every pass whatever bits were set, so the title bar applies its own pending
    // bindings.
    executeBindingsOn(this.titleLayout);
  }
  /**
   * Every bit starts set. The constructor's invalidateAll replaces this with 0x8 before any pass
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: titleLayout
      0x2L: isCustomVolume
      0x4L: volume
      0x8L: full rebind
      0x10L / 0x20L: safeUnbox(isCustomVolume) false / true
    flag mapping end*/
}
