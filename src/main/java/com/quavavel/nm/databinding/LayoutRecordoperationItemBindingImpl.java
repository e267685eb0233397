/*
 * Binds one RecordOperationItem to a row of three text views and makes the whole LinearLayout row
 * report clicks to an ActionDelegate. Each setter stores its variable, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings later takes and clears the bits in one locked
 * step and updates only the views those bits concern. The texts come from three static adapters,
 * each given the full item. The click handler reads the delegate only when the row is tapped.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One record row: name, mode and state come from the item through the record adapters, and the
 * whole row is a single click target.
 */
public class LayoutRecordoperationItemBindingImpl extends LayoutRecordoperationItemBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no view is found by id alone; every mapped view carries a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback151;

    public LayoutRecordoperationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: the root and three text views. There are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array has four entries, matching the count passed by the public constructor,
     * and slot 0 is the root.
     */
    private LayoutRecordoperationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view has been found, which leaves the view's tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, so the next pass attaches the listener and,
                // because the 0x6 mask includes 0x4, also refreshes the three texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are the only ones accepted; any other id returns false and is ignored.
        if (1 == variableId) {
            setActionDelegate((com.quavavel.nm.ActionDelegate) variable);
        }
        else if (6 == variableId) {
            setItem((com.quavavel.nm.bean.RecordOperationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionDelegate(@Nullable com.quavavel.nm.ActionDelegate ActionDelegate) {
        this.mActionDelegate = ActionDelegate;
        synchronized(this) {
            // No branch in executeBindings tests 0x1; the delegate is read only when the row is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quavavel.nm.bean.RecordOperationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-runs the three record
            // adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so changes made inside the item show only after
        // setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a setter that runs during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item is passed to the adapters unchanged.
        com.quavavel.nm.bean.RecordOperationItem item = mItem;

        // Runs only on a full invalidation; the listener object is final, so attaching it once per
        // invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback151);
        }
        // The three adapters receive the whole item. An actionDelegate-only change (0x1) skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {

            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setRecordName(this.mboundView1, item);
            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setRecordMode(this.mboundView2, item);
            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setRecordState(this.mboundView3, item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionDelegate != null
        boolean actionDelegateJavaLangObjectNull = false;
        // Read once per click, so a delegate set after the last rebind is still the one used.
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;



        actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
        // If the delegate is null, the click is ignored.
        if (actionDelegateJavaLangObjectNull) {



            // Action 1 opens the record's settings.
            actionDelegate.action(callbackArg_0, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionDelegate
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
