/*
 * Binds one list row to a car item and a click delegate. Five TextViews each show a label resource
 * followed by one item value, and an ImageView gets a visible-or-gone flag from whether onlineTcp
 * is 0. Dirty flags are 0x1 for the delegate, 0x2 for the item and 0x4 for the initial state set
 * by invalidateAll. Both setters OR in their flag and request a rebind, and executeBindings takes
 * and clears the flags under the lock before rebinding. Clicking the row calls the delegate's
 * action with the clicked view and the constant 1, reading the delegate only at click time.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;
import com.quavavel.nm.binding.adapter.ViewBindingAdapter;

public class LayoutCarlistItemBindingImpl extends LayoutCarlistItemBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are neither includes nor id lookups, so every bound view is reached by its
        // position in the mapped array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LayoutCarlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 is the root RelativeLayout, 1 to 5 are the TextViews and 6 is
        // the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCarlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable field is registered and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones start value, and no setter raises 0x4. This
                // makes invalidateAll the only way to re-attach the row's click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 selects the delegate and id 6 the item. Any other id returns false without storing
        // anything, and a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 1: actionDelegate, 6: item
        if (1 == variableId) {
            setActionDelegate((com.quavavel.nm.ActionDelegate) variable);
        }
        else if (6 == variableId) {
            setItem((com.quavavel.nm.bean.Car) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets 0x1, which neither mask in executeBindings (0x6 and 0x4) covers, so changing the
     * delegate re-reads nothing. The new delegate takes effect at the next click.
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
     * Setting 0x2 matches the 0x6 mask, so every label and the image flag are recomputed from the
     * new item on the next pass.
     */
    public void setItem(@Nullable com.quavavel.nm.bean.Car Item) {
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
        // itemOnlineTcp starts at 0, so a null item yields itemOnlineTcp0 true, the same as an
        // item whose onlineTcp is 0.
        int itemOnlineTcp = 0;
        java.lang.String carSoftMItemGetSoftwareVersion = null;
        java.lang.String carFactoryMItemGetFactory = null;
        java.lang.String carNameMItemGetName = null;
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
        java.lang.String carModelMItemGetTerminalType = null;
        boolean itemOnlineTcp0 = false;
        com.quavavel.nm.bean.Car item = mItem;
        java.lang.String carModelMItemGetTerminalTypeGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView3MItemGetTerminalTypeCarModelJava = null;
        java.lang.String carNameMItemGetNameGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView1MItemGetNameCarNameJava = null;
        java.lang.String carSoftMItemGetSoftwareVersionGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView5MItemGetSoftwareVersionCarSoftJava = null;
        java.lang.String carSnMItemGetSnGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView2MItemGetSnCarSnJava = null;
        java.lang.String carSnMItemGetSn = null;
        java.lang.String carFactoryMItemGetFactoryGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView4MItemGetFactoryCarFactoryJava = null;

        // 0x6 covers the item flag (0x2) and the initial flag (0x4). For example, the pass after
        // invalidateAll has 0x4 & 0x6 = 0x4, so all five labels are built.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every value stays null, and the string concatenation below
                // appends the text null to each label resource.
                if (item != null) {
                    // read item.onlineTcp
                    itemOnlineTcp = item.getOnlineTcp();
                    // read item.terminalType
                    carModelMItemGetTerminalType = item.getTerminalType();
                    // read item.factory
                    carFactoryMItemGetFactory = item.getFactory();
                    // read item.softwareVersion
                    carSoftMItemGetSoftwareVersion = item.getSoftwareVersion();
                    // read item.name
                    carNameMItemGetName = item.getName();
                    // read item.sn
                    carSnMItemGetSn = item.getSn();
                }


                // read item.onlineTcp == 0
                itemOnlineTcp0 = (itemOnlineTcp) == (0);
                // read @string/car_model
                carModelMItemGetTerminalTypeGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView3MItemGetTerminalTypeCarModelJava = mboundView3.getResources().getString(R.string.car_model);
                // read @string/car_model + item.terminalType
                carModelMItemGetTerminalTypeGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView3MItemGetTerminalTypeCarModelJava = carModelMItemGetTerminalTypeGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView3MItemGetTerminalTypeCarModelJava + carModelMItemGetTerminalType;
                // read @string/car_factory
                carFactoryMItemGetFactoryGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView4MItemGetFactoryCarFactoryJava = mboundView4.getResources().getString(R.string.car_factory);
                // read @string/car_factory + item.factory
                carFactoryMItemGetFactoryGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView4MItemGetFactoryCarFactoryJava = carFactoryMItemGetFactoryGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView4MItemGetFactoryCarFactoryJava + carFactoryMItemGetFactory;
                // read @string/car_soft
                carSoftMItemGetSoftwareVersionGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView5MItemGetSoftwareVersionCarSoftJava = mboundView5.getResources().getString(R.string.car_soft);
                // read @string/car_soft + item.softwareVersion
                carSoftMItemGetSoftwareVersionGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView5MItemGetSoftwareVersionCarSoftJava = carSoftMItemGetSoftwareVersionGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView5MItemGetSoftwareVersionCarSoftJava + carSoftMItemGetSoftwareVersion;
                // read @string/car_name
                carNameMItemGetNameGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView1MItemGetNameCarNameJava = mboundView1.getResources().getString(R.string.car_name);
                // read @string/car_name + item.name
                carNameMItemGetNameGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView1MItemGetNameCarNameJava = carNameMItemGetNameGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView1MItemGetNameCarNameJava + carNameMItemGetName;
                // read @string/car_sn
                carSnMItemGetSnGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView2MItemGetSnCarSnJava = mboundView2.getResources().getString(R.string.car_sn);
                // read @string/car_sn + item.sn
                carSnMItemGetSnGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView2MItemGetSnCarSnJava = carSnMItemGetSnGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView2MItemGetSnCarSnJava + carSnMItemGetSn;
        }
        // The row click listener is attached only in a pass that carries the initial flag. Setting
        // a new item does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each TextView shows its label resource, read through that view's own resources,
            // directly followed by the item value with no separator added. For example, an item
            // named X gives the car_name text plus X.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carNameMItemGetNameGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView1MItemGetNameCarNameJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carSnMItemGetSnGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView2MItemGetSnCarSnJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, carModelMItemGetTerminalTypeGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView3MItemGetTerminalTypeCarModelJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, carFactoryMItemGetFactoryGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView4MItemGetFactoryCarFactoryJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, carSoftMItemGetSoftwareVersionGetResourcesGetStringRString1ComQuavavelNmRDimenTextInformationSizeMboundView5MItemGetSoftwareVersionCarSoftJava);
            // The ImageView receives true exactly when onlineTcp is 0, and false for any other
            // value such as 1. What each value does to the view is decided by
            // ViewBindingAdapter.setVisibleOrGone.
            ViewBindingAdapter.setVisibleOrGone(this.mboundView6, itemOnlineTcp0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionDelegate
        com.quavavel.nm.ActionDelegate actionDelegate = mActionDelegate;
        // actionDelegate != null
        boolean actionDelegateJavaLangObjectNull = false;



        // mActionDelegate is copied once into a local, so the null check and the call see the same
        // reference even if setActionDelegate runs in between. A null delegate makes the click do
        // nothing.
        actionDelegateJavaLangObjectNull = (actionDelegate) != (null);
        if (actionDelegateJavaLangObjectNull) {



            // Passes the view that was clicked, which is the root row here, together with the
            // fixed code 1.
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
