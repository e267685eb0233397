/*
 * Binds one LocalTaskDB to a row whose TextView shows the task name and whose ImageView is a
 * second click target. Setting either variable marks a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, reads the name only when the item or a full
 * invalidation is pending, and attaches the two fixed listeners only under bit 0x4. Clicks reach
 * _internalCallbackOnClick with source id 1 or 2, and the current ActionDelegate, if one is set,
 * receives the clicked view and that same id.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.ActionDelegate;
import com.quavavel.nm.room.bean.LocalTaskDB;

/**
 * One task row: the name (action 1, choose the task) and the delete icon (action 2). Dirty bits:
 * 0x1 is actionDelegate, 0x2 is item, and 0x4 is a full invalidation, which also attaches the
 * click listeners.
 */
public class LayoutTaskItemBindingImpl extends LayoutTaskItemBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Initialized inline, unlike sViewsWithIds; both stay null because the layout has no includes
     * and no views found by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    // status bits
    private long mDirtyFlags = -1;

    public LayoutTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the RelativeLayout root, 1 the name text and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback152 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Each listener carries its own source id, so the single callback method can tell the text
        // (1) from the icon (2).
        this.mCallback153 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // Called last, after all views and listeners exist, because the pass it schedules uses
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces the initial all-ones value, so the first pass sees only bit
            // 2, which still selects both the listener branch and the text branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for id 1;
            // the same holds for id 6 below.
            setActionDelegate((ActionDelegate) variable);
        } else if (6 == variableId) {
            setItem((LocalTaskDB) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionDelegate(@Nullable ActionDelegate ActionDelegate) {
        this.mActionDelegate = ActionDelegate;
        synchronized (this) {
            // No branch in executeBindings tests 0x1; the delegate matters only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable LocalTaskDB Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reads the name again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a LocalTaskDB whose name changes in place keeps its
        // old text until setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // actionDelegate
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
        // item
        com.quavavel.nm.room.bean.LocalTaskDB item = mItem;
        // item != null
        boolean itemNameJavaLangObjectNull = false;
        // item.name
        java.lang.String itemName = null;


        // Example: after setItem alone the flags are 0x2; 0x2 & 0x6 is non-zero, so the name is
        // read, while 0x2 & 0x4 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item != null
            itemNameJavaLangObjectNull = (item) != (null);
            // With a null item, itemName stays null and the setText call below clears the
            // TextView.
            if (itemNameJavaLangObjectNull) {

                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback152);
            this.mboundView2.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 mask as the read above, so itemName is written here only in a pass
            // that computed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // actionDelegate
                com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
                // actionDelegate != null
                boolean actionDelegateJavaLangObjectNull = false;
                // actionDelegate != null
                actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
                // A click while no delegate is set is dropped.
                if (actionDelegateJavaLangObjectNull) {
                    // The delegate receives the same number as the source id, so it can branch on
                    // 1 for the name and 2 for the icon.
                    actionDelegate.action(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // actionDelegate
                com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
                // actionDelegate != null
                boolean actionDelegateJavaLangObjectNull = false;
                // actionDelegate != null
                actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
                if (actionDelegateJavaLangObjectNull) {
                    actionDelegate.action(callbackArg_0, 2);
                }
                break;
            }
        }
    }

/* flag mapping
    flag 0 (0x1L): actionDelegate
    flag 1 (0x2L): item
    flag 2 (0x4L): null
flag mapping end*/
}
