/*
 * Wires the record list screen's inflated views to data binding. Construction maps the views into
 * three slots, registers the included title binding as a child and schedules a first rebind. Each
 * rebind sets the title text from a string resource, then runs the child's own pending bindings,
 * so parent and title bind in one pass. There are no variables or observed fields, so the single
 * dirty bit only ever means a full rebind.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

/**
 * Binds the record list screen: the root at slot 0, the included title at slot 1 and the list,
 * found by id, at slot 2. Only the title is bound.
 */
public class LayoutRecordoperationactivityBindingImpl extends LayoutRecordoperationactivityBinding {

    /**
     * Describes one include: inside the root (slot 0), the common_top_title layout becomes the
     * child binding in slot 1. The 3 is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {1},
            new int[] {R.layout.common_top_title});
        // Views that have an id but no expression are located by id; the list goes to slot 2 and
        // is passed to the base class as recyclerview.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;

    public LayoutRecordoperationactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array from sIncludes and sViewsWithIds;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRecordoperationactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[1];
        // Registering the child lets the lifecycle owner and rebinding of this binding reach the
        // included title.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it.
        setRootTag(root);
        // Runs after mboundView0 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so its views are rebound when executeBindingsOn reaches
        // it.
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
        // Pending work in the included title counts as pending work for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes the same lifecycle as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 local fields), so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a rebind requested while binding
        // runs sets a new bit that is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title comes from a string resource, so it is set only on a full rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.data_storage));
        }
        // Runs the child's pending bindings after its title is set, so both are applied in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
