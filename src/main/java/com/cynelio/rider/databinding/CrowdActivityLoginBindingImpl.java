/*
 * Implements the login binding by capturing the inflated views into the typed fields, tracking
 * changes in a bitmask, and writing changed values to the views in executeBindings. Each setter
 * stores its value, sets one dirty bit, notifies property observers and requests a rebind.
 * executeBindings then copies and clears the mask under the object's lock and updates only the
 * views whose bits are set. The included title bar is a contained binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class CrowdActivityLoginBindingImpl extends CrowdActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots in total. The root at slot 0 includes view_title_bar, and that
        // layout's binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {4},
            new int[] {R.layout.view_title_bar});
        // Views found by resource id rather than by binding tag get slots 5 to 11. These indexes
        // must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.re_center, 5);
        sViewsWithIds.put(R.id.part1, 6);
        sViewsWithIds.put(R.id.area_code, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.part2, 9);
        sViewsWithIds.put(R.id.password_login, 10);
        sViewsWithIds.put(R.id.bt_login, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public CrowdActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-element array by tag and by the two
        // static tables. The private constructor then reads the array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CrowdActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its field, for example slot 2 to the delete ImageView
        // and slot 1 to etPassword. If a slot index is changed here or in the tables, the two must
        // still agree.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[4]
            );
        // The tags of the captured views are reset to null once the views are held in fields.
        this.delete.setTag(null);
        this.etPassword.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.sendIdentifyCode.setTag(null);
        // Makes titleLayout a child of this binding so its changes can reach onFieldChange as
        // local field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of both masks tested later. For example,
                // 0x8 & 0xa is 0x8, so the hint, the delete icon and sendIdentifyCode are all
                // refreshed.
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
        // A pending change in the child title bar also counts as pending here, even when this mask
        // is zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. Casting a null variable
        // to boolean throws NullPointerException. Unknown ids return false and change nothing.
        if (34 == variableId) {
            setPasswordLogin((boolean) variable);
        }
        else if (33 == variableId) {
            setPassCanCalculate((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordLogin(boolean PasswordLogin) {
        // The field is written before the dirty bit is set, so a pass triggered by this call reads
        // the new value.
        this.mPasswordLogin = PasswordLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPassCanCalculate(boolean PassCanCalculate) {
        this.mPassCanCalculate = PassCanCalculate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 from the child sets bit 0x1 and is reported as handled. Any other id
        // returns false.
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
            // The mask is copied and cleared in one locked step, so a setter that runs during the
            // pass sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean passwordLogin = mPasswordLogin;
        java.lang.String javaLangStringEtPasswordPasswordLo0 = null;
        boolean passCanCalculate = mPassCanCalculate;
        int passwordLoginVisibilityViewGONEViewVISIBLE = 0;
        int passCanCalculateViewVISIBLEViewGONE = 0;

        // 0xa is the passwordLogin bit (0x2) plus the full-rebind bit (0x8). After
        // setPasswordLogin(true), the mask 0x2 passes this test, etPassword gets the
        // please_input_password hint, and sendIdentifyCode becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read passwordLogin ? @string/please_input_password : @string/please_input_verification_code
                javaLangStringEtPasswordPasswordLo0 = ((passwordLogin) ? (etPassword.getResources().getString(R.string.please_input_password)) : (etPassword.getResources().getString(R.string.please_input_verification_code)));
                // read passwordLogin ? View.GONE : View.VISIBLE
                passwordLoginVisibilityViewGONEViewVISIBLE = ((passwordLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is the passCanCalculate bit (0x4) plus the full-rebind bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // read passCanCalculate ? View.VISIBLE : View.GONE
                passCanCalculateViewVISIBLEViewGONE = ((passCanCalculate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.delete.setVisibility(passCanCalculateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.etPassword.setHint(javaLangStringEtPasswordPasswordLo0);
            this.sendIdentifyCode.setVisibility(passwordLoginVisibilityViewGONEViewVISIBLE);
        }
        // Runs the title bar's own pending bindings at the end of each pass.
        executeBindingsOn(titleLayout);
    }
    // dirty bits: 0x1 titleLayout, 0x2 passwordLogin, 0x4 passCanCalculate, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
