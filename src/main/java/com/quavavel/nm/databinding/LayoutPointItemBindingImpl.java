/*
 * Binds one point row: a text view shows the item's point name, and both the text view and the
 * image forward clicks to an action delegate along with a source number. Each setter stores its
 * variable, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock and touches only the views those bits cover. Clicks arrive in
 * _internalCallbackOnClick, which reads the delegate at click time.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPointItemBindingImpl extends LayoutPointItemBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private android.view.View.OnClickListener mCallback2;
    @Nullable
    private android.view.View.OnClickListener mCallback1;

    public LayoutPointItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into an array of 3 slots, and the private
        // constructor then reads slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPointItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, slot 1 the text view and slot 2 the image view; each view's tag is
        // cleared once the view has been picked up.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet this is enough for a full pass because the listener
                // step tests 0x4 and the text step tests 0x6, which includes 0x4.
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
            setItem((com.quavavel.nm.room.bean.LocalPointDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies outside both masks that executeBindings tests, so this rebind changes no view;
     * the new delegate is picked up on the next click.
     */
    public void setActionDelegate(@Nullable com.quavavel.nm.ActionDelegate ActionDelegate) {
        this.mActionDelegate = ActionDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls within mask 0x6. For example, setItem on an already bound row leaves the flags
     * at 0x2, so the text is reread but the listeners are not set again.
     */
    public void setItem(@Nullable com.quavavel.nm.room.bean.LocalPointDB Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count given to super is 0, so there are no observed fields whose change could
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so bits set by a setter while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
        java.lang.String pointPointName = null;
        com.quavavel.nm.room.bean.LocalPointDB item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the name stays null and the text view is given null.
                if (item != null) {
                    // read item.pointName
                    pointPointName = item.getPointName();
                }
        }
        // The callback objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pointPointName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The number passed on to action is the sourceId, so the delegate can tell a text click
        // (1) from an image click (2); with a null delegate the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // actionDelegate != null
                boolean actionDelegateJavaLangObjectNull = false;
                // actionDelegate
                com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;



                actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
                if (actionDelegateJavaLangObjectNull) {




                    actionDelegate.action(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // actionDelegate != null
                boolean actionDelegateJavaLangObjectNull = false;
                // actionDelegate
                com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;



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
