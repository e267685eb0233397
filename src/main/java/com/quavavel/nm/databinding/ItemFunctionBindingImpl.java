/*
 * Binds one list row, made of a LinearLayout root holding an ImageView and a TextView, to a
 * FunctionItem and an ActionDelegate. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes the item's icon and name into the two views. The click listener is attached only on a
 * full pass. A root click reaches _internalCallbackOnClick with source id 1, which passes the view
 * and 1 to whichever delegate is current at click time.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFunctionBindingImpl extends ItemFunctionBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public ItemFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views into an array in tag order, with no included
        // layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find the views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4, the full-pass
                // bit, which also lies inside mask 0x6, so icon and name rebind too.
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
        if (1 == variableId) {
            setActionDelegate((com.quavavel.nm.ActionDelegate) variable);
        }
        else if (6 == variableId) {
            setItem((com.quavavel.nm.bean.FunctionItem) variable);
        }
        else {
            // Ids other than 1 and 6 are not variables of this layout; false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionDelegate(@Nullable com.quavavel.nm.ActionDelegate ActionDelegate) {
        this.mActionDelegate = ActionDelegate;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new delegate updates no view;
            // clicks read mActionDelegate when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quavavel.nm.bean.FunctionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, setItem alone leaves 0x2; 0x2 & 0x6 is nonzero, so only icon and name
            // rebind and the listener is not re-set.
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
            // Reading and clearing in one locked step means a setter running during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
        int itemIconId = 0;
        java.lang.String itemName = null;
        com.quavavel.nm.bean.FunctionItem item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, icon id 0 and a null name are still pushed to the views below,
                // blanking the row.
                if (item != null) {
                    // read item.iconId
                    itemIconId = item.getIconId();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Only invalidateAll sets 0x4, so the listener is attached once per full pass, not on
        // every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.quavavel.nm.binding.adapter.ImageViewBindingAdapter.setDrawableRes(this.mboundView1, itemIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionDelegate != null
        boolean actionDelegateJavaLangObjectNull = false;
        // actionDelegate
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;



        actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
        // With no delegate set, a click is ignored.
        if (actionDelegateJavaLangObjectNull) {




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
