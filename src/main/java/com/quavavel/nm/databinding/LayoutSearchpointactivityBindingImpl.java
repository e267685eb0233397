/*
 * Binds the search-point screen's layout to a PointViewModel and a SearchPointView: eleven
 * LiveData properties drive the text and visibility of its views, and two views send clicks back
 * to the SearchPointView. Setters and change handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the marked properties,
 * re-registers their observers and updates the matching views. Bits 0x1000 (new view model) and
 * 0x2000 (full invalidation) belong to every property mask, so either one forces a complete
 * refresh. An included title layout is kept in step through invalidation, the lifecycle owner and
 * a final executeBindingsOn call.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that both OnClickListener callbacks built in the
 * constructor route back into _internalCallbackOnClick with their own source id.
 */
public class LayoutSearchpointactivityBindingImpl extends LayoutSearchpointactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the root at bindings index 0 contains common_top_title,
     * whose binding is stored at bindings index 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the bindings array length given to mapBindings, although only index 0
        // declares includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {9},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        // Maps view ids that carry no binding expression to bindings indexes 10 to 13, so
        // mapBindings can still hand those views to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavel.nm.R.id.map, 10);
        sViewsWithIds.put(com.quavavel.nm.R.id.info_layout, 11);
        sViewsWithIds.put(com.quavavel.nm.R.id.ic_compass, 12);
        sViewsWithIds.put(com.quavavel.nm.R.id.tips, 13);
    }
    // views
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Click callback with source id 2, attached to mboundView8 and dispatched to closePowerShow;
     * mCallback117 below has id 1, goes on pintText and dispatches to searchPoint.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    /**
     * mapBindings walks the root view into a 14-slot array using sIncludes and sViewsWithIds, and
     * the private constructor then pulls each view out of that array by index.
     */
    public LayoutSearchpointactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutSearchpointactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observed LiveData slots, matching local field ids 0
        // to 10 in onFieldChange and the low eleven dirty bits; the named views for the superclass
        // come from bindings indexes 7, 12, 11, 10, 1, 3 and 13.
        super(bindingComponent, root, 11
            , (com.quavavel.mc.view.skyview.PositionView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.quavavel.nm.arcgis.view.CustomMapView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.bigPositionDialog.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[9];
        // Registers the included title binding as a child of this one so it takes part in this
        // binding's rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pintText.setTag(null);
        this.power.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        this.mCallback118 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        this.mCallback117 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this constructor body, so mDirtyFlags starts as all ones
        // and is narrowed here to 0x2000, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x2000: that bit alone matches every mask in
     * executeBindings, so the next pass re-reads all properties and re-attaches the click
     * listeners. The included title binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here or while the included title binding
     * still has its own bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 12 goes to setView, 14 goes to setViewmodel, and any other id
     * returns false without touching state; a value of the wrong type for its id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.SearchPointView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is not in the 0x37ff read mask, so setting the view re-reads no LiveData; the
     * stored view is only looked up when a click arrives.
     */
    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.SearchPointView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in every property mask, so a new view model makes the next pass re-read all
     * eleven LiveData, move each observer slot from the old LiveData to the new one and refresh
     * every bound view.
     */
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.PointViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so slot n goes to the handler that sets bit 1<<n; an unknown
     * slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsNavi((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelGpsStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelPower((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowBig((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelGpsStatusTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelTipsText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelPowerLowShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelTaskName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelGpsNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule: only fieldId 0 sets its bit and returns true,
     * which signals that a rebind is needed, and other ids return false. Example: speed changes in
     * slot 1, bit 0x2 is set, and the next pass matches mask 0x3002 and rewrites mboundView6.
     */
    private boolean onChangeViewmodelIsNavi(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsNavi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelGpsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPower(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowBig(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsShowBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsStatusTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsStatusTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTipsText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewmodelTipsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPowerLowShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelPowerLowShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTaskName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under one lock means a change that arrives while the views
        // are updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSpeedJavaLangStringKmH = null;
        boolean viewmodelIsNaviJavaLangBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsShowBig = null;
        java.lang.String viewmodelButtonTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelPowerLowShow = null;
        boolean viewmodelPowerLowShowValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPower = null;
        java.lang.String viewmodelPowerValue = null;
        // The view model is read once into a local so the whole pass works on the same instance
        // even if setViewmodel runs in the meantime.
        com.quavavel.nm.viewmodel.PointViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewmodelTipsText = null;
        java.lang.String viewmodelTipsTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsNavi = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSpeed = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsStatusTips = null;
        java.lang.String viewmodelGpsStatusTipsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelButtonText = null;
        boolean viewmodelIsShowBigJavaLangBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTaskName = null;
        java.lang.String viewmodelTaskNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsNo = null;
        java.lang.String viewmodelGpsNoValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelGpsStatus = null;
        boolean viewmodelGpsStatusInt4 = false;

        // 0x37ff covers bits 0 to 10 plus 0x1000 and 0x2000 but not 0x800, so a pass caused only
        // by setView skips every read below. With a null view model each LiveData local stays
        // null, so registration drops any old observer, strings stay null and booleans unbox to
        // false.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Each block follows one pattern: fetch the LiveData, re-register it in its slot so
            // later changes reach onFieldChange, then read its current value.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isNavi
                        viewmodelIsNavi = viewmodel.isNavi();
                    }
                    // safeUnbox turns a null value into false, so a missing isNavi value hides
                    // mboundView5.
                    updateLiveDataRegistration(0, viewmodelIsNavi);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isNavi.getValue())
                    viewmodelIsNaviJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsNavi != null ? viewmodelIsNavi.getValue() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.speed
                        viewmodelSpeed = viewmodel.getSpeed();
                    }
                    // Example: a speed of 35 becomes the text 35 followed by a newline and km/h; a
                    // null value is concatenated as the word null.
                    updateLiveDataRegistration(1, viewmodelSpeed);
                    // read viewmodel.speed.getValue() + "\nkm/h"
                    viewmodelSpeedJavaLangStringKmH = ((viewmodelSpeed != null ? viewmodelSpeed.getValue() : null) + ("\nkm/h"));
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.buttonText
                        viewmodelButtonText = viewmodel.getButtonText();
                    }
                    updateLiveDataRegistration(2, viewmodelButtonText);
                    if (viewmodelButtonText != null) {
                        // read viewmodel.buttonText.getValue()
                        viewmodelButtonTextValue = viewmodelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.gpsStatus
                        viewmodelGpsStatus = viewmodel.getGpsStatus();
                    }
                    // A null status unboxes to 0, and any value other than 4 makes mboundView4
                    // visible; for example 4 hides it, while 0 or 2 shows it.
                    updateLiveDataRegistration(3, viewmodelGpsStatus);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.gpsStatus.getValue()) != 4
                    viewmodelGpsStatusInt4 = (androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGpsStatus != null ? viewmodelGpsStatus.getValue() : null) != 4);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.power
                        viewmodelPower = viewmodel.getPower();
                    }
                    updateLiveDataRegistration(4, viewmodelPower);
                    if (viewmodelPower != null) {
                        // read viewmodel.power.getValue()
                        viewmodelPowerValue = viewmodelPower.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isShowBig
                        viewmodelIsShowBig = viewmodel.isShowBig();
                    }
                    updateLiveDataRegistration(5, viewmodelIsShowBig);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowBig.getValue())
                    viewmodelIsShowBigJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowBig != null ? viewmodelIsShowBig.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.gpsStatusTips
                        viewmodelGpsStatusTips = viewmodel.getGpsStatusTips();
                    }
                    updateLiveDataRegistration(6, viewmodelGpsStatusTips);
                    if (viewmodelGpsStatusTips != null) {
                        // read viewmodel.gpsStatusTips.getValue()
                        viewmodelGpsStatusTipsValue = viewmodelGpsStatusTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tipsText
                        viewmodelTipsText = viewmodel.getTipsText();
                    }
                    updateLiveDataRegistration(7, viewmodelTipsText);
                    if (viewmodelTipsText != null) {
                        // read viewmodel.tipsText.getValue()
                        viewmodelTipsTextValue = viewmodelTipsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.powerLowShow
                        viewmodelPowerLowShow = viewmodel.getPowerLowShow();
                    }
                    updateLiveDataRegistration(8, viewmodelPowerLowShow);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.powerLowShow.getValue())
                    viewmodelPowerLowShowValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPowerLowShow != null ? viewmodelPowerLowShow.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.taskName
                        viewmodelTaskName = viewmodel.getTaskName();
                    }
                    updateLiveDataRegistration(9, viewmodelTaskName);
                    if (viewmodelTaskName != null) {
                        // read viewmodel.taskName.getValue()
                        viewmodelTaskNameValue = viewmodelTaskName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.gpsNo
                        viewmodelGpsNo = viewmodel.getGpsNo();
                    }
                    updateLiveDataRegistration(10, viewmodelGpsNo);
                    if (viewmodelGpsNo != null) {
                        // read viewmodel.gpsNo.getValue()
                        viewmodelGpsNoValue = viewmodelGpsNo.getValue();
                    }
            }
        }
        // Each view update uses the same mask as its read, so a view is only touched when its
        // value was just recomputed; otherwise the local still holds its default, which must not
        // reach the view.
        if ((dirtyFlags & 0x3020L) != 0) {
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.bigPositionDialog, viewmodelIsShowBigJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.mboundView0.setTitle(viewmodelTaskNameValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelGpsNoValue);
        }
        // mboundView4 takes its text from gpsStatusTips and its visibility from gpsStatus, each
        // under its own mask, so either one can change without touching the other.
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelGpsStatusTipsValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView4, viewmodelGpsStatusInt4);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelTipsTextValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView5, viewmodelIsNaviJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelSpeedJavaLangStringKmH);
        }
        // The click listeners are attached only on a full invalidation, which the constructor
        // triggers, because both callbacks are final fields that never change.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView8.setOnClickListener(mCallback118);
            this.pintText.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // mboundView8 is shown while powerLowShow is true, and its click callback calls
            // closePowerShow on the view.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView8, viewmodelPowerLowShowValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pintText, viewmodelButtonTextValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // power goes through the app's own setPowerText adapter, not the library setText used
            // for the other text views.
            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setPowerText(this.power, viewmodelPowerValue);
        }
        // Runs the included title binding's pending work after its title was set above, so the new
        // title shows in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Dispatches a click by the source id its callback was built with: 2 calls closePowerShow and
     * 1 calls searchPoint. The view is read once into a local, a click while no view is set does
     * nothing, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.quavavel.nm.ui.activity.SearchPointView view = mView;
        // Boolean: view != null
        boolean viewJavaLangObjectNull = false;
        // Boolean: view != null
        boolean viewJavaLangObjectNull1 = false;



        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.closePowerShow()
                    view.closePowerShow();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {


                    // view.searchPoint()
                    view.searchPoint();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isNavi
        flag 1 (0x2L): viewmodel.speed
        flag 2 (0x4L): viewmodel.buttonText
        flag 3 (0x8L): viewmodel.gpsStatus
        flag 4 (0x10L): viewmodel.power
        flag 5 (0x20L): viewmodel.isShowBig
        flag 6 (0x40L): viewmodel.gpsStatusTips
        flag 7 (0x80L): viewmodel.tipsText
        flag 8 (0x100L): viewmodel.powerLowShow
        flag 9 (0x200L): viewmodel.taskName
        flag 10 (0x400L): viewmodel.gpsNo
        flag 11 (0x800L): view
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): null
    flag mapping end*/
}
