/*
 * Concrete binding for layout_connectdeviceactivity. Its root LinearLayout includes
 * common_top_title, whose CommonTopTitleBinding is held as a contained binding beside the
 * TabLayout and ViewPager handed to the parent class. The public constructor calls mapBindings,
 * which walks the root into a four-slot array: slot 0 is the root, 1 the included title, and 2 and
 * 3 the views registered in sViewsWithIds; the private constructor then unpacks that array.
 * Binding work is limited to setting the title text from R.string.connect_device when dirty bit
 * 0x1 is set, after which the included binding runs its own pending work.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

public class LayoutConnectdeviceactivityBindingImpl extends LayoutConnectdeviceactivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots matches the count passed to mapBindings; setIncludes on slot 0 maps the
        // root's common_top_title include to slot 1 with layout common_top_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {1},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        // Maps view ids to array slots, so mapBindings puts the tab layout in slot 2 and the
        // ViewPager in slot 3, matching the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;

    public LayoutConnectdeviceactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutConnectdeviceactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[1];
        // Registers the included title binding as contained in this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root LinearLayout, then setRootTag stores this binding on the
        // root so a later bind on that view can find it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 exists here; setting it marks the title text as needing to be applied
        // again.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included title, so both bindings rebind on the same request.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this layout has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a rebind requested while this pass runs
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after invalidateAll, dirtyFlags is 0x1 and 0x1 & 0x1 is nonzero, so the
            // title is set; on a later pass with flags 0 the string lookup is skipped.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.connect_device));
        }
        // Runs the included binding's pending work now, so the title text set above shows within
        // this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
