/*
 * Binds the pick-point screen to a PickPointView handler and a PointViewModel whose ten LiveData
 * fields drive the text, visibility and enabled state of the screen's views. Each setter or
 * LiveData change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the blocks whose mask matches, and re-registers
 * each LiveData it reads. Bit 0x1000 (full refresh) and bit 0x800 (new view model) appear in every
 * block mask, so either one refreshes everything. Clicks go through nine numbered OnClickListener
 * wrappers into _internalCallbackOnClick, which reads mView or mViewmodel at the moment of the
 * click, while the included title bar binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

/**
 * Implementing the generated callback Listener lets every click wrapper created in the constructor
 * land in _internalCallbackOnClick, carrying its own source id.
 */
public class LayoutPickpointactivityBindingImpl extends LayoutPickpointactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nineteen slots. Slots 0 to 13 are tagged views of this layout, slot 14
        // holds the included title bar binding, and slots 15 to 18 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root view (index 0) includes common_top_title, and the include's binding is placed
        // in slot 14, where the constructor reads it back as mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {14},
            new int[] {R.layout.common_top_title});
        // These views have an id but no binding expression. mapBindings stores each one at the
        // given slot so the superclass constructor can receive it as a typed field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 15);
        sViewsWithIds.put(R.id.hs, 16);
        sViewsWithIds.put(R.id.gps_info, 17);
        sViewsWithIds.put(R.id.tips, 18);
    }
    // views
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills the 19-slot array from the layout's binding
     * tags, the include table and the id table before the private constructor unpacks it.
     */
    public LayoutPickpointactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The count 10 reserves one observer slot for each LiveData field registered in
     * executeBindings (slots 0 to 9). The casts hand views to superclass fields by slot: 5 diff,
     * 11 frequency, 17 gps_info, 16 hs, 8 to 10 the three pick buttons, 15 map, 13 pintText, 3
     * power and 18 tips.
     */
    private LayoutPickpointactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.quavavel.nm.arcgis.view.CustomMapView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // Each bound view's tag held the marker mapBindings used to find it, so it is reset to
        // null once the view is captured.
        this.diff.setTag(null);
        this.frequency.setTag(null);
        this.icArea.setTag(null);
        this.icStartArea.setTag(null);
        this.icStopArea.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[14];
        // Registering the title bar binding as contained links it to this binding, so rebinds it
        // requests run through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pintText.setTag(null);
        this.power.setTag(null);
        // Storing the binding on the root lets DataBindingUtil find it again from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.quavavel.nm.generated.callback.OnClickListener(this, 6);
        // Each wrapper keeps this binding and a fixed source id. Ids 1 to 9 must match both the
        // cases in _internalCallbackOnClick and the views that receive each wrapper in the 0x1000
        // block of executeBindings.
        mCallback2 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.quavavel.nm.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.quavavel.nm.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.quavavel.nm.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.quavavel.nm.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Until it runs, the views show only what the layout XML
        // gave them.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 to 0x200 are the ten LiveData fields in registration order 0 to 9,
     * 0x400 is the view handler, 0x800 is the view model and 0x1000 is a full refresh. The
     * starting value of all ones is replaced when the constructor calls this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any other pending bits are dropped. Nothing
                // is lost, because 0x1000 is inside every block mask in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // The included title bar is invalidated too, and then a single rebind is requested for
        // both.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit, or if the included title bar still
        // has pending work of its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 12 routes to setView and id 14 to setViewmodel, and any other id returns
        // false so the caller knows this layout lacks that variable. A value of the wrong type
        // fails with a ClassCastException in the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.PickPointView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.PickPointView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x400 lies outside every block mask in executeBindings, so the rebind this
            // triggers recomputes nothing. The new handler still takes effect, because each click
            // reads mView when it happens.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.PointViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x800 is in every block mask, so the next pass re-reads and re-registers all ten
            // LiveData fields from the new view model. Passing null leaves every field null, which
            // unboxes to 0 or false.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData fields are observed only while a lifecycle owner is set, so the same owner is
        // passed on to the included title bar.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case casts to the LiveData type registered in that slot. An unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDiffNet((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelGpsStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelPointType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelGpsStatusTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelPowerLowShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelTimeSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelTaskName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelPower((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelGpsNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id delivered for a whole-value LiveData change, marks the bit. Returning
     * true tells the superclass to schedule a rebind.
     */
    private boolean onChangeViewmodelDiffNet(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelDiffNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers below follow the same pattern, each owning one bit: speed 0x2, gps status 0x4,
     * point type 0x8, tips 0x10, low-power flag 0x20, time-select name 0x40, task name 0x80, power
     * 0x100 and gps number 0x200.
     */
    private boolean onChangeViewmodelSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelGpsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPointType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelPointType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsStatusTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsStatusTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPowerLowShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelPowerLowShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimeSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTimeSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTaskName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPower(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass, instead of being wiped out
        // here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. A skipped block never leaks these defaults into
        // a view, because each view-setting block below uses the same mask as the block that
        // computes its inputs.
        java.lang.Integer viewmodelDiffNetGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue = 0;
        int viewmodelTaskNameGetValueLength = 0;
        java.lang.String viewmodelTaskNameGetValue = null;
        java.lang.Boolean viewmodelPowerLowShowGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTaskName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue1 = false;
        boolean booleanTaskNamegtLong0 = false;
        java.lang.String viewmodelTimeSelectNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelPointType = null;
        // Both variables are read once into locals, so one pass works on a consistent pair even if
        // a setter runs meanwhile.
        com.quavavel.nm.viewmodel.PointViewModel viewmodel = mViewmodel;
        com.quavavel.nm.ui.activity.PickPointView view = mView;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue2 = false;
        boolean booleanGpsStatus0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPower = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelDiffNetGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSpeed = null;
        java.lang.String viewmodelSpeedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsNo = null;
        java.lang.String viewmodelGpsNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelDiffNet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelGpsStatus = null;
        java.lang.Integer viewmodelGpsStatusGetValue = null;
        java.lang.Integer viewmodelPointTypeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue3 = false;
        java.lang.String viewmodelPowerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsStatusTips = null;
        java.lang.String viewmodelGpsStatusTipsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelPowerLowShowGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDiffNetGetValueInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelPowerLowShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValueInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValueInt4 = false;
        // Despite its name, this holds the text shown in frequency: the frequency_text string
        // followed by the time-select name.
        java.lang.String viewmodelPowerJavaLangStringFrequencyTextViewViewResourcesGetStringRString = null;
        java.lang.String viewmodelSpeedJavaLangStringKmh = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValueInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimeSelectName = null;
        boolean gpsStatusEnabled = false;

        // Mask 0x1bff covers the ten field bits, the view model bit and the full-refresh bit, but
        // not 0x400, so a handler change alone skips all reading.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block runs when its own field bit, 0x800 or 0x1000 is set. For example, a speed
            // change sets 0x2, which matches 0x1802 but not 0x1801.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.diffNet
                        viewmodelDiffNet = viewmodel.getDiffNet();
                    }
                    // Registers the current diffNet LiveData in slot 0, replacing any earlier
                    // registration. A null argument only drops the old observer, so a missing view
                    // model stops updates.
                    updateLiveDataRegistration(0, viewmodelDiffNet);


                    // A null LiveData or null value unboxes to 0, and 0 counts as "not 1", so diff
                    // gets a true flag for setVisibleOrGone.
                    if (viewmodelDiffNet != null) {
                        // read viewmodel.diffNet.getValue()
                        viewmodelDiffNetGetValue = viewmodelDiffNet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.diffNet.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDiffNetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDiffNetGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.diffNet.getValue()) != 1
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDiffNetGetValueInt1 = !(androidxDatabindingViewDataBindingSafeUnboxViewmodelDiffNetGetValue == 1);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.speed
                        viewmodelSpeed = viewmodel.getSpeed();
                    }
                    updateLiveDataRegistration(1, viewmodelSpeed);


                    // With Java string concatenation, a null speed produces the text null followed
                    // by a newline and km/h.
                    if (viewmodelSpeed != null) {
                        // read viewmodel.speed.getValue()
                        viewmodelSpeedGetValue = viewmodelSpeed.getValue();
                    }


                    // read viewmodel.speed.getValue() + "\nkm/h"
                    viewmodelSpeedJavaLangStringKmh = viewmodelSpeedGetValue + "\nkm/h";
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.gpsStatus
                        viewmodelGpsStatus = viewmodel.getGpsStatus();
                    }
                    updateLiveDataRegistration(2, viewmodelGpsStatus);


                    // Example: status 4 gives Int0 true and Int4 false, so mboundView4 gets a
                    // false flag while the pick buttons are enabled. Status 0 or null gives Int0
                    // false, and all three are disabled.
                    if (viewmodelGpsStatus != null) {
                        // read viewmodel.gpsStatus.getValue()
                        viewmodelGpsStatusGetValue = viewmodelGpsStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.gpsStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGpsStatusGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.gpsStatus.getValue()) != 0
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValueInt0 = !(androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValue == 0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.gpsStatus.getValue()) != 4
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValueInt4 = !(androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValue == 4);
                // This sets a local-only branch bit. 0x4000 means the status is not 0 and makes
                // the -1 test below run; otherwise 0x2000 is set.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValueInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The point type selects which buttons get a true flag, and null unboxes to 0. For 2,
            // frequency and icStopArea get true while icArea, icStartArea and pintText get false.
            // For 1, icStartArea and pintText get true. For 0, icArea and icStartArea get true.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.pointType
                        viewmodelPointType = viewmodel.getPointType();
                    }
                    updateLiveDataRegistration(3, viewmodelPointType);


                    if (viewmodelPointType != null) {
                        // read viewmodel.pointType.getValue()
                        viewmodelPointTypeGetValue = viewmodelPointType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pointType.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPointTypeGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pointType.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue == 1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pointType.getValue()) != 2
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue1 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue != 2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pointType.getValue()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue2 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue == 2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pointType.getValue()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue3 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue == 0);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.gpsStatusTips
                        viewmodelGpsStatusTips = viewmodel.getGpsStatusTips();
                    }
                    updateLiveDataRegistration(4, viewmodelGpsStatusTips);


                    // The tip text goes to setText unchanged, including null.
                    if (viewmodelGpsStatusTips != null) {
                        // read viewmodel.gpsStatusTips.getValue()
                        viewmodelGpsStatusTipsGetValue = viewmodelGpsStatusTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.powerLowShow
                        viewmodelPowerLowShow = viewmodel.getPowerLowShow();
                    }
                    updateLiveDataRegistration(5, viewmodelPowerLowShow);


                    // A null Boolean unboxes to false, so the low-power banner mboundView12 gets a
                    // false flag.
                    if (viewmodelPowerLowShow != null) {
                        // read viewmodel.powerLowShow.getValue()
                        viewmodelPowerLowShowGetValue = viewmodelPowerLowShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.powerLowShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelPowerLowShowGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPowerLowShowGetValue);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timeSelectName
                        viewmodelTimeSelectName = viewmodel.getTimeSelectName();
                    }
                    updateLiveDataRegistration(6, viewmodelTimeSelectName);


                    // The label is rebuilt from resources on every pass, and a null name is
                    // appended as the text null.
                    if (viewmodelTimeSelectName != null) {
                        // read viewmodel.timeSelectName.getValue()
                        viewmodelTimeSelectNameGetValue = viewmodelTimeSelectName.getValue();
                    }


                    // read @string/frequency_text
                    viewmodelPowerJavaLangStringFrequencyTextViewViewResourcesGetStringRString = frequency.getResources().getString(R.string.frequency_text);
                    // read @string/frequency_text + viewmodel.timeSelectName.getValue()
                    viewmodelPowerJavaLangStringFrequencyTextViewViewResourcesGetStringRString = viewmodelPowerJavaLangStringFrequencyTextViewViewResourcesGetStringRString + viewmodelTimeSelectNameGetValue;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.taskName
                        viewmodelTaskName = viewmodel.getTaskName();
                    }
                    updateLiveDataRegistration(7, viewmodelTaskName);


                    if (viewmodelTaskName != null) {
                        // read viewmodel.taskName.getValue()
                        viewmodelTaskNameGetValue = viewmodelTaskName.getValue();
                    }


                    // A null task name leaves the length at 0, giving mboundView1 a false flag.
                    // For example, "A1" has length 2 and gives true.
                    if (viewmodelTaskNameGetValue != null) {
                        // read viewmodel.taskName.getValue().length()
                        viewmodelTaskNameGetValueLength = viewmodelTaskNameGetValue.length();
                    }

                    // read (viewmodel.taskName.getValue().length()) > 0
                    booleanTaskNamegtLong0 = (viewmodelTaskNameGetValueLength) > (0L);
            }
            // The raw power string is passed unchanged to setPowerText further down.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.power
                        viewmodelPower = viewmodel.getPower();
                    }
                    updateLiveDataRegistration(8, viewmodelPower);


                    if (viewmodelPower != null) {
                        // read viewmodel.power.getValue()
                        viewmodelPowerGetValue = viewmodelPower.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.gpsNo
                        viewmodelGpsNo = viewmodel.getGpsNo();
                    }
                    updateLiveDataRegistration(9, viewmodelGpsNo);


                    if (viewmodelGpsNo != null) {
                        // read viewmodel.gpsNo.getValue()
                        viewmodelGpsNoGetValue = viewmodelGpsNo.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // This is reached only when the status is not 0, so the result reduces to whether
                // the status is not -1.
                booleanGpsStatus0 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValueInt0))&&(!(androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValue == -1));
        }

        // Example: status 3 gives true. Status -1 gives false through booleanGpsStatus0, and
        // status 0 gives false without reading it.
        if ((dirtyFlags & 0x1804L) != 0) {

            // enabled only while the gps status is neither 0 nor -1
            gpsStatusEnabled = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValueInt0) ? (booleanGpsStatus0) : (false));
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // setNetStatus receives the raw unboxed value, while setVisibleOrGone receives whether
            // that value differs from 1.
            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setNetStatus(this.diff, androidxDatabindingViewDataBindingSafeUnboxViewmodelDiffNetGetValue);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.diff, androidxDatabindingViewDataBindingSafeUnboxViewmodelDiffNetGetValueInt1);
        }
        // This block runs only on a full refresh. Listeners, the title bar icon and the title
        // never depend on a field, so they are set once rather than on every change.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Source ids by view: 7 frequency, 4 icArea, 5 icStartArea, 6 icStopArea, 1 title bar
            // action, 2 task name text, 8 low-power banner, 3 mboundView7 and 9 pintText.
            this.frequency.setOnClickListener(mCallback7);
            this.icArea.setOnClickListener(mCallback4);
            this.icStartArea.setOnClickListener(mCallback5);
            this.icStopArea.setOnClickListener(mCallback6);
            this.mboundView0.setActionDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_persion));
            this.mboundView0.setOnActionClick(mCallback1);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.pick_point));
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView12.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback3);
            this.pintText.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequency, viewmodelPowerJavaLangStringFrequencyTextViewViewResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.frequency, androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue2);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.icArea, androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue3);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.icStartArea, androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue1);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.icStopArea, androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValue2);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.pintText, androidxDatabindingViewDataBindingSafeUnboxViewmodelPointTypeGetValueInt1);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // These three views share one enabled state, so they are disabled together when the
            // status is 0, -1 or missing.
            this.icArea.setEnabled(gpsStatusEnabled);
            this.icStartArea.setEnabled(gpsStatusEnabled);
            // The tips view's flag depends only on the status not being 4, while its text comes
            // from the 0x1810 block.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewmodelGpsStatusGetValueInt4);
            this.pintText.setEnabled(gpsStatusEnabled);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTaskNameGetValue);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView1, booleanTaskNamegtLong0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxViewmodelPowerLowShowGetValue1);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelGpsNoGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelGpsStatusTipsGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelSpeedJavaLangStringKmh);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setPowerText(this.power, viewmodelPowerGetValue);
        }
        // Runs the included title bar's pending bindings inside this pass, after its action and
        // title were set above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks its local copy for null, so when no handler or view model is set, the
        // click is ignored.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.PickPointView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.stopTask();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quavavel.nm.ui.activity.PickPointView viewChargeTaskView = null;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.PickPointView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewChargeTaskView = view;


                    // The clicked view is passed through to the handler's chargeTask.
                    viewChargeTaskView.chargeTask(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.PickPointView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.doPoint();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view.startPick(2)
                // view.startPick(2)_view
                com.quavavel.nm.ui.activity.PickPointView viewStartPick2View = null;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.PickPointView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewStartPick2View = view;


                    // icStartArea starts picking with argument 2, while icArea (source 4) uses 1.
                    viewStartPick2View.startPick(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.PickPointView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.switchAccount();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.PickPointView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.closePowerShow();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view.startPick(1)
                // view.startPick(1)_view
                com.quavavel.nm.ui.activity.PickPointView viewStartPick1View = null;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.PickPointView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewStartPick1View = view;


                    viewStartPick1View.startPick(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewmodel
                com.quavavel.nm.viewmodel.PointViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 7 is the only case routed to the view model instead of the handler,
                    // and it passes the clicked frequency view.
                    viewmodel.timeTypeChargeTask(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.PickPointView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.newTask();
                }
                break;
            }
        }
    }
}
