/*
 * Fills one list-item row from a TaskDB and routes two clicks to an ActionDelegate. Setters set a
 * dirty bit and request a rebind; executeBindings copies and clears the bits, reads the item's
 * name, create time and type, and sets text and the task icon. Click listeners are attached only
 * on a full rebind, and each click reads the current delegate and passes it the clicked view and a
 * fixed action number. No LiveData or observable fields are watched, so only the setters trigger
 * updates.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDatamanageGoogleListItemBindingImpl extends LayoutDatamanageGoogleListItemBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds only the six tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback91;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDatamanageGoogleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDatamanageGoogleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 delegate, 0x2 item, 0x4 full rebind; the full bit alone makes
                // both blocks in executeBindings run.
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
        // 1 and 6 are the BR ids of actionDelegate and item; other ids return false.
        if (1 == variableId) {
            setActionDelegate((com.quavavel.nm.ActionDelegate) variable);
        }
        else if (6 == variableId) {
            setItem((com.quavavel.nm.room.bean.TaskDB) variable);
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
            // No block in executeBindings tests 0x1, because the delegate is read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quavavel.nm.room.bean.TaskDB Item) {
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
        // Copying and clearing under the lock means a setter called during this pass schedules a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        com.quavavel.nm.room.bean.TaskDB item = mItem;
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
        java.lang.String itemName = null;
        int itemType = 0;

        // Mask 0x6 means a new item or a full rebind. A null item leaves name and time null and
        // type 0, so the texts are cleared and setTaskIcon receives 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.name
                    itemName = item.getName();
                    // read item.type
                    itemType = item.getType();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listener id 1 goes on mboundView1 and id 2 on mboundView5, matching the sourceId
            // cases below.
            this.mboundView1.setOnClickListener(mCallback91);
            this.mboundView5.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.quavavel.nm.binding.adapter.ImageViewBindingAdapter.setTaskIcon(this.mboundView2, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCreateTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The delegate is read at click time; with none set, the click is ignored. Otherwise it
        // gets the clicked view and the action number, 1 or 2.
        switch(sourceId) {
            case 1: {
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
        boolean actionDelegateJavaLangObjectNull = false;



        actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
        if (actionDelegateJavaLangObjectNull) {




            actionDelegate.action(callbackArg_0, 1);
        }
            break;
            }
            case 2: {
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
        boolean actionDelegateJavaLangObjectNull = false;



        actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
        if (actionDelegateJavaLangObjectNull) {




            actionDelegate.action(callbackArg_0, 2);
        }
            break;
            }
        }
    }
}
