/*
 * Binds one list row to a LocalTaskDB item and an ActionDelegate. The item's type, name and
 * createTime fill an icon and two text views, and taps on two areas reach the delegate with action
 * codes 1 and 2. Setters OR bits into mDirtyFlags under the lock and request a rebind;
 * executeBindings takes and clears them and updates only the views whose inputs changed.
 * onFieldChange returns false, so a change inside an item already set shows only after setItem or
 * invalidateAll is called again.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDatamanagelistItemBindingImpl extends LayoutDatamanagelistItemBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills just the 6 tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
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
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback107;

    public LayoutDatamanagelistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDatamanagelistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in the row is observed.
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
        mCallback106 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is a full bind, because both masks tested in executeBindings (0x6 and
                // 0x4) contain it.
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
        // Ids 1 and 6 match the ids the setters pass to notifyPropertyChanged; other ids return
        // false.
        if (1 == variableId) {
            setActionDelegate((com.quavavel.nm.ActionDelegate) variable);
        }
        else if (6 == variableId) {
            setItem((com.quavavel.nm.room.bean.LocalTaskDB) variable);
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
            // Bit 0x1 is in no mask that executeBindings tests. The click handler reads
            // mActionDelegate on each click, so a new delegate works without a view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quavavel.nm.room.bean.LocalTaskDB Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 falls inside mask 0x6, so a new item refreshes the icon and both texts.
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
        com.quavavel.nm.room.bean.LocalTaskDB item = mItem;
        int itemPhotoClient = 0;
        java.lang.String itemCreateTime = null;
        java.lang.String itemName = null;

        // Example: setItem alone gives flags 0x2. 0x2 & 0x6 is nonzero, so the item is read; 0x2 &
        // 0x4 is 0, so the listeners are not re-attached. With a null item, the defaults remain:
        // type 0, and null name and createTime.
        if ((dirtyFlags & 0x6L) != 0) {


            if (item != null) {
                // read item.createTime
                itemCreateTime = item.getCreateTime();
                // read item.name
                itemName = item.getName();
                // read item.type
                itemPhotoClient = item.getType();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener objects never change, so they are attached only on a full bind.
            this.mboundView1.setOnClickListener(mCallback106);
            this.mboundView5.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // itemPhotoClient holds item.getType(), or 0 when there is no item.
            com.quavavel.nm.binding.adapter.ImageViewBindingAdapter.setTaskIcon(this.mboundView2, itemPhotoClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCreateTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionDelegate != null
        boolean actionDelegateJavaLangObjectNull = false;
        // Read at click time. With no delegate the tap is dropped; otherwise the delegate gets the
        // tapped view and a code.
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;



        // sourceId 1 (mboundView1) sends code 1 and 2 (mboundView5) sends code 2. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
                if (actionDelegateJavaLangObjectNull) {



                    actionDelegate.action(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
                if (actionDelegateJavaLangObjectNull) {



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
        flag 2 (0x4L): null
    flag mapping end*/
}
