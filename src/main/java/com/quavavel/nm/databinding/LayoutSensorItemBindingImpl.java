/*
 * Binds one sensor list row. The row shows the item's type through a sensor-name adapter and its
 * number as text, and shows or hides a click area depending on whether the type is nonzero. Two
 * click areas pass the clicked view to the action delegate with codes 1 and 2. Setters OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSensorItemBindingImpl extends LayoutSensorItemBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;
    /**
     * Bit meanings are 0x1 for a new delegate, 0x2 for a new item and 0x4 for a full refresh. The
     * field starts at -1 (every bit set) so any check made before the constructor's invalidateAll
     * already reports pending work.
     */
    private long mDirtyFlags = -1L;

    public LayoutSensorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 views, indexed by their
        // binding tag. This layout has no included layouts and no views that carry only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSensorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first bind attaches the click listeners. Because 0x6 also contains
        // 0x4, that first bind fills the text and visibility too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 on its own satisfies both the 0x4
                // and the 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 1 (delegate) and 6 (item) belong to this row. Any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActionDelegate((com.quavavel.nm.ActionDelegate) variable);
        }
        else if (6 == variableId) {
            setItem((message.info.SensorBean) variable);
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
            // Bit 0x1 matches neither mask in executeBindings, so a new delegate changes no view.
            // The click handler reads mActionDelegate when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable message.info.SensorBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next bind rereads type and number.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row observes no fields; the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this bind sets
            // its bit again for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
        message.info.SensorBean item = mItem;
        boolean itemNotIsCurrent = false;
        java.lang.String itemNoEmpty = null;
        int itemType = 0;
        int itemNo = 0;

        // With a null item, type and number stay 0, giving the text "0" and a false flag for
        // mboundView4. For example, type 3 and number 12 give the flag true and the text "12".
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.no
                    itemNo = item.getNo();
                }


                // read item.type != 0
                itemNotIsCurrent = itemType != 0;


                // read String.valueOf(item.no)
                itemNoEmpty = ("").concat(java.lang.String.valueOf(itemNo));
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are fixed objects, so they are attached only on a full refresh (0x4).
            this.mboundView1.setOnClickListener(mCallback65);
            this.mboundView4.setOnClickListener(mCallback66);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setSensorName(this.mboundView2, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNoEmpty);
            // Receives true whenever the item's type is nonzero.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView4, itemNotIsCurrent);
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



        // The delegate is read once into a local before the switch. A null delegate makes the
        // click do nothing, and any sourceId other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // actionDelegate != null
                actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
                if (actionDelegateJavaLangObjectNull) {



                    // Code 1 tells the delegate that the mboundView1 area was clicked.
                    actionDelegate.action(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // actionDelegate != null
                actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
                if (actionDelegateJavaLangObjectNull) {


                    // Code 2 tells the delegate that the mboundView4 area was clicked.
                    actionDelegate.action(callbackArg_0, 2);
                }
                break;
            }
        }
    }
}
