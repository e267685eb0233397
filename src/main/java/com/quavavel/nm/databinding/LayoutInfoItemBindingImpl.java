/*
 * Fills tvLabel and tvValue from a MessageInfoItem's name and value. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes the dirty bits under the lock and, if
 * either bit is set, reads both strings from the item, using null for both when there is no item.
 * The rebind request from the constructor's invalidateAll makes the first pass run even before an
 * item is set.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutInfoItemBindingImpl extends LayoutInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views that are found only by id, so both lookup tables
        // are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a new item and bit 0x2 marks a full invalidation. The starting value -1 has
     * every bit set.
     */
    private long mDirtyFlags = -1L;
    public LayoutInfoItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root at index 0 and the two TextViews at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags are cleared after mapping so that the marker tags do not stay on the views.
        this.tvLabel.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits with the full-refresh bit, which the 0x3 mask in
                // executeBindings still catches.
                mDirtyFlags = 0x2L;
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
        // Variable id 6 is the only one accepted here, and setItem notifies with the same id. Any
        // other id returns false, so the caller can tell that the variable was not applied.
        if (6 == variableId) {
            setItem((com.quavavel.nm.bean.MessageInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavavel.nm.bean.MessageInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means that a setItem call made during this pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.quavavel.nm.bean.MessageInfoItem item = mItem;
        // item.value
        java.lang.String itemValue = null;
        // item != null ? item.name : null
        java.lang.String itemName = null;



        // The mask 0x3 matches either a new item (0x1) or a full refresh (0x2). For example, after
        // only setItem the flags are 0x1, and 0x1 & 0x3 is not 0, so both texts are set again.
        if ((dirtyFlags & 0x3L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemValue = item.getValue();
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the item is null, null is passed for both texts, which clears the label and the
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, itemValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
