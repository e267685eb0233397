package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.BR;
import com.quavavel.nm.R;

/**
 * Implements the callback Listener so the two OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class LayoutConfig4gactivityBindingImpl extends LayoutConfig4gactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes describes a 14-slot bindings array; slot 0, the root, includes the
     * common_top_title layout, and that layout's binding is stored in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps three view ids to slots 11, 12 and 13, so mapBindings puts those views at
     * those indexes. The private constructor then casts bindings[11], [13] and [12] to
     * ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {10},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_module_type, 11);
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_singal_intensity, 12);
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_sim_card_status, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar from slot 10. It is registered as contained, gets its
     * title once, and is invalidated, checked for pending work, given the lifecycle owner and
     * executed together with this binding.
     */
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Inverse binding for the switch's checked state. When the switch changes, it reads isChecked
     * and writes the result into viewmodel.enable. If the viewmodel or its enable LiveData is
     * null, the change is dropped. It is installed once in executeBindings under bit 0x400.
     */
    private androidx.databinding.InverseBindingListener switchMobileNetworkandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.enable.getValue()
            // viewmodel
            com.quavavel.nm.viewmodel.Config4gViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
            // viewmodel.enable != null
            boolean viewmodelEnableJavaLangObjectNull = false;
            // switchMobileNetwork.isChecked()
            boolean switchMobileNetworkIsChecked = false;



            switchMobileNetworkIsChecked = switchMobileNetwork.isChecked();
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEnable = viewmodel.getEnable();

                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {




                    // If this LiveData is observed in slot 4, the write comes back through
                    // onChangeViewmodelEnable as flag 0x10, and executeBindings then applies the
                    // same checked state to the switch again.
                    viewmodelEnable.setValue(((java.lang.Boolean) (switchMobileNetworkIsChecked)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 14-slot array, guided by sIncludes and
     * sViewsWithIds; the private constructor then takes each view from that array by index.
     */
    public LayoutConfig4gactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutConfig4gactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots; indexes 0 to 7 are shared by
        // updateLiveDataRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.clNetworkStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[10];
        // Links the title binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchMobileNetwork.setTag(null);
        this.tvModuleType.setTag(null);
        this.tvNetworkStatus.setTag(null);
        this.tvSimCardStatus.setTag(null);
        this.tvSingalIntensity.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // This must run after both callbacks exist. The first executeBindings passes them to
        // setOnClickListener, and they would still be null if this ran earlier.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 10 (0x400). Every mask in
                // executeBindings includes 0x400, so this bit alone makes the next pass read all
                // eight LiveData and set every view, listener and the title.
                mDirtyFlags = 1024L;
        }
        // The included title binding is invalidated as well, so it rebinds in the same pass
        // through executeBindingsOn.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any dirty bit is set here or if the included title binding has
        // its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 14 are the same ids that setView and setViewmodel pass to notifyPropertyChanged.
        // Any other id leaves the state alone and returns false, so the caller can tell that this
        // layout has no such variable.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.Config4gView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.Config4gViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only flag 0x100. 0x100 & 0x6ff is 0, so executeBindings updates nothing for it; mView
     * is read only when a click happens, so a new view takes effect on the next click.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.Config4gView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Flag 0x200 is in every mask from 0x601 to 0x680. A new viewmodel therefore re-reads all
     * eight LiveData, moves each observer to the new instance and refreshes every bound view.
     */
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.Config4gViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included title binding so its LiveData follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, from 0 for apn to 7 for
        // moduleType; each cast depends on that pairing. Returning true tells the base class that
        // a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelApn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelNetStateShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnableShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelSimState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelRssi((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelNetState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelModuleType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the bit and returns true; any other field id is
     * ignored. The seven handlers below follow the same pattern, each with its own bit from the
     * flag mapping.
     */
    private boolean onChangeViewmodelApn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelApn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetStateShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNetStateShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnableShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSimState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSimState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRssi(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRssi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNetState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelModuleType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelModuleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A LiveData change that arrives during this
        // pass sets a new bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.Config4gView view = mView;
        com.quavavel.nm.viewmodel.Config4gViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelApn = null;
        java.lang.String viewmodelApnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNetStateShow = null;
        boolean viewmodelNetStateShowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnableShow = null;
        boolean viewmodelEnableShowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSimState = null;
        java.lang.String viewmodelSimStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        boolean viewmodelEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRssi = null;
        java.lang.String viewmodelRssiGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNetState = null;
        java.lang.String viewmodelNetStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelModuleType = null;
        java.lang.String viewmodelModuleTypeGetValue = null;

        // 0x6ff covers bits 0 to 7, 9 and 10 but not bit 8, so a change to the view alone reads no
        // LiveData.
        if ((dirtyFlags & 0x6ffL) != 0) {


                // Example: a new apn value sets 0x1. Of the LiveData blocks, only this one matches
                // (0x1 & 0x601 is nonzero), and below only the text of mboundView3 is set. A
                // viewmodel swap (0x200) or a full pass (0x400) also matches here.
                if((dirtyFlags & 0x601L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.apn
                            viewmodelApn = viewmodel.getApn();
                        }
                        // This runs even when viewmodel is null. Passing null drops the observer
                        // on any earlier apn LiveData, while a non-null value links its changes to
                        // onFieldChange slot 0.
                        updateLiveDataRegistration(0, viewmodelApn);

                        if (viewmodelApn != null) {
                            // read viewmodel.apn.getValue()
                            viewmodelApnGetValue = viewmodelApn.getValue();
                        }
                }
                if((dirtyFlags & 0x602L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.netStateShow
                            viewmodelNetStateShow = viewmodel.getNetStateShow();
                        }
                        updateLiveDataRegistration(1, viewmodelNetStateShow);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.netStateShow.getValue())
                        viewmodelNetStateShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelNetStateShow != null) ? viewmodelNetStateShow.getValue() : null);
                }
                if((dirtyFlags & 0x604L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.enableShow
                            viewmodelEnableShow = viewmodel.getEnableShow();
                        }
                        updateLiveDataRegistration(2, viewmodelEnableShow);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableShow.getValue())
                        viewmodelEnableShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelEnableShow != null) ? viewmodelEnableShow.getValue() : null);
                }
                if((dirtyFlags & 0x608L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.simState
                            viewmodelSimState = viewmodel.getSimState();
                        }
                        updateLiveDataRegistration(3, viewmodelSimState);

                        // String values stay null when the viewmodel or the LiveData is missing,
                        // and are then passed to setText as null.
                        if (viewmodelSimState != null) {
                            // read viewmodel.simState.getValue()
                            viewmodelSimStateGetValue = viewmodelSimState.getValue();
                        }
                }
                if((dirtyFlags & 0x610L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.enable
                            viewmodelEnable = viewmodel.getEnable();
                        }
                        updateLiveDataRegistration(4, viewmodelEnable);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enable.getValue())
                        viewmodelEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelEnable != null) ? viewmodelEnable.getValue() : null);
                }
                if((dirtyFlags & 0x620L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.rssi
                            viewmodelRssi = viewmodel.getRssi();
                        }
                        updateLiveDataRegistration(5, viewmodelRssi);

                        if (viewmodelRssi != null) {
                            // read viewmodel.rssi.getValue()
                            viewmodelRssiGetValue = viewmodelRssi.getValue();
                        }
                }
                if((dirtyFlags & 0x640L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.netState
                            viewmodelNetState = viewmodel.getNetState();
                        }
                        updateLiveDataRegistration(6, viewmodelNetState);

                        if (viewmodelNetState != null) {
                            // read viewmodel.netState.getValue()
                            viewmodelNetStateGetValue = viewmodelNetState.getValue();
                        }
                }
                if((dirtyFlags & 0x680L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.moduleType
                            viewmodelModuleType = viewmodel.getModuleType();
                        }
                        updateLiveDataRegistration(7, viewmodelModuleType);

                        if (viewmodelModuleType != null) {
                            // read viewmodel.moduleType.getValue()
                            viewmodelModuleTypeGetValue = viewmodelModuleType.getValue();
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x602L) != 0) {

            // The visibility of clNetworkStatus follows netStateShow.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.clNetworkStatus, viewmodelNetStateShowGetValue);
        }
        // Bit 0x400 is set only by invalidateAll. The title, both click listeners and the switch
        // listener are therefore applied on the first pass and after each full invalidation, not
        // on ordinary data changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.fourth_generation_communication));
            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView9.setOnClickListener(mCallback23);
            // The plain checked-change listener slot gets null, so only the inverse listener
            // reacts when the switch is toggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMobileNetwork, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchMobileNetworkandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The visibility of the RelativeLayout mboundView1 follows enableShow.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView1, viewmodelEnableShowGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelApnGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The checked state comes from enable; together with the inverse listener, this makes
            // the switch two-way.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMobileNetwork, viewmodelEnableGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModuleType, viewmodelModuleTypeGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkStatus, viewmodelNetStateGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimCardStatus, viewmodelSimStateGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingalIntensity, viewmodelRssiGetValue);
        }
        // Runs the included title binding's pending work in this same pass, which applies the
        // title set under 0x400.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read once, at click time; a null view makes the click do nothing, and source
        // ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.Config4gView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.Config4gView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toDo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.apn
        flag 1 (0x2L): viewmodel.netStateShow
        flag 2 (0x4L): viewmodel.enableShow
        flag 3 (0x8L): viewmodel.simState
        flag 4 (0x10L): viewmodel.enable
        flag 5 (0x20L): viewmodel.rssi
        flag 6 (0x40L): viewmodel.netState
        flag 7 (0x80L): viewmodel.moduleType
        flag 8 (0x100L): view
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    flag mapping end*/
}
