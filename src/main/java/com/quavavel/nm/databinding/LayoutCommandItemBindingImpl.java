/*
 * Fills one command list item: it shows the item's name in a text view and passes whether the
 * item's type equals 1 to setVisibleOrGone for the delete icon. Clicks on the text (source 1) and
 * on the icon (source 2) are forwarded to ActionDelegate.action with that source number. Setters
 * store the value, set a dirty bit and request a rebind; executeBindings clears the bits under a
 * lock and updates only the views whose bits were set. Both click listeners are created once in
 * the constructor and attached on the first pass through the static-bindings bit.
 */
package com.quavavel.nm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCommandItemBindingImpl extends LayoutCommandItemBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id lookups; all three views are mapped by index.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    // listeners

    @Nullable
    private final View.OnClickListener mCallback47;

    @Nullable
    private final View.OnClickListener mCallback46;

    public LayoutCommandItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 is the name TextView, 2 is the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCommandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.del.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit is set, but the 0x6 masks include it, so a full invalidate
                // also rereads the item.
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
        // Id 1 is actionDelegate and id 6 is item; any other id returns false.
        if (1 == variableId) {
            setActionDelegate((com.quavavel.nm.ActionDelegate) variable);
        }
        else if (6 == variableId) {
            setItem((com.quavavel.nm.bean.Command) variable);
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
            // No mask in executeBindings checks bit 0x1, because the click callbacks read
            // mActionDelegate when a click happens rather than during binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quavavel.nm.bean.Command Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
        com.quavavel.nm.bean.Command item = mItem;
        int itemType = 0;
        java.lang.String itemName = null;
        boolean itemTypeEqualsOne = false;

        // The mask covers the item and static bits. For example, setItem with a type of 1 sets
        // 0x2: 0x2 & 0x6 is nonzero, itemTypeEqualsOne becomes true, and true is passed to
        // setVisibleOrGone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the name null and the type 0, so the text is set to null and
                // false is passed for the icon.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.type
                    itemType = item.getType();
                }


                // read item.type == 1
                itemTypeEqualsOne = (itemType) == (1);
        }
        // Listeners are attached only when the static bit is set, which happens in the
        // constructor's invalidateAll and in any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.del.setOnClickListener(mCallback47);
            this.mboundView1.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.del, itemTypeEqualsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // callback impls: source 1 is the name text, source 2 is the delete icon
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
                // The field is copied to a local before the null check so the delegate cannot
                // change between the check and the call; with no delegate, the click is ignored.
                if (actionDelegate != null) {
                    actionDelegate.action(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
                if (actionDelegate != null) {
                    actionDelegate.action(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionDelegate
        flag 1 (0x2L): item
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
