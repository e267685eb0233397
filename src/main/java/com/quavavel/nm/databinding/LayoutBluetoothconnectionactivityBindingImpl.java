/*
 * Binds a layout whose root LinearLayout wraps an included title bar, and fills that title with
 * the connect_device string resource. The constructor maps the two bound objects, adopts the
 * included binding as a child and calls invalidateAll. invalidateAll sets the dirty flag 0x4 and
 * also invalidates the child. executeBindings later consumes that flag, pushes the title into the
 * child and then runs the child's own pending bindings.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

public class LayoutBluetoothconnectionactivityBindingImpl extends LayoutBluetoothconnectionactivityBinding {

    @NonNull
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the two bound objects. Its entry at index 0 says the root
        // view holds one include tagged common_top_title, whose binding lands in slot 1 and which
        // inflates R.layout.common_top_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"common_top_title"},
            new int[] {1},
            new int[] {R.layout.common_top_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;

    public LayoutBluetoothconnectionactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // included title binding. sViewsWithIds is null, so no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBluetoothconnectionactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, so this returns true even when this
        // binding's own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 12 and 14 are accepted and any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 12: view, 14: viewmodel
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.BluetoothConnectionView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.BluetoothConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty flag is set and no rebind is requested, and executeBindings
     * never reads it. setViewmodel below does the same.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.BluetoothConnectionView View) {
        this.mView = View;
    }

    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.BluetoothConnectionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTextJavaLangObjectNullViewmodelTextGetValue = null;
        // Only the flag set by invalidateAll triggers work, so the title is fetched from resources
        // and pushed once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            viewmodelTextJavaLangObjectNullViewmodelTextGetValue = getRoot().getResources().getString(R.string.connect_device);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            mboundView0.setTitle(viewmodelTextJavaLangObjectNullViewmodelTextGetValue);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): title
    flag mapping end*/
}
