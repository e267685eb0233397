/*
 * Keeps the TCP settings screen's views in step with a ConfigTcpViewModel whose values are
 * LiveData, and writes user edits back into it. A LiveData change arrives in onFieldChange, which
 * sets one bit in mDirtyFlags and returns true so a pass is scheduled; setView, setViewmodel and
 * invalidateAll set their own bits and call requestRebind themselves. executeBindings then takes
 * and clears the bits, re-reads only the LiveData whose masks match, moves its observers onto them
 * and writes text, checked, enabled and visibility state to the views. Edits come back through
 * four InverseBindingListener fields, and taps reach _internalCallbackOnClick through three
 * numbered click listeners. The included title layout is a child binding, so invalidation, pending
 * checks, lifecycle owner and execution are all passed on to it.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quavavel.nm.BR;
import com.quavavel.nm.binding.adapter.ViewBindingAdapter;
import com.quavavel.nm.generated.callback.OnClickListener;

/**
 * Implements the click Listener so the three OnClickListener fields can call back into this
 * instance. The superclass holds the view fields and the mView and mViewmodel variables used here.
 */
public class LayoutConfigtcpactivityBindingImpl extends LayoutConfigtcpactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Describes 19 binding slots in which slot 0, the root LinearLayout, contains one include of
     * common_top_title whose binding goes into slot 13. mapBindings uses it to put a
     * CommonTopTitleBinding in that slot instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views in slots 14 to 18 are found by resource ID rather than by tag. They are passed to the
     * superclass constructor but receive no bound values in this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {13},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_tcp_switch, 14);
        sViewsWithIds.put(com.quavavel.nm.R.id.tv_tcp_remote_ip, 15);
        sViewsWithIds.put(com.quavavel.nm.R.id.tv_tcp_server_port, 16);
        sViewsWithIds.put(com.quavavel.nm.R.id.tv_tcp_data_stream, 17);
        sViewsWithIds.put(com.quavavel.nm.R.id.lv_tcp_message, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Binding for the included title layout. It receives viewmodel.title, and its own pending work
     * is run at the end of each executeBindings pass.
     */
    @Nullable
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView01;
    // listeners
    private OnClickListener mCallback67;
    private OnClickListener mCallback68;
    private OnClickListener mCallback69;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTcpRemoteIpAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.etRemoteIpAddress
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTcpRemoteIpAddress);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigTcpViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.etRemoteIpAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtRemoteIpAddress = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEtRemoteIpAddress = viewmodel.getEtRemoteIpAddress();

                boolean viewmodelEtRemoteIpAddressJavaLangObjectNull = (viewmodelEtRemoteIpAddress) != (null);
                if (viewmodelEtRemoteIpAddressJavaLangObjectNull) {

                    // MutableLiveData.setValue must be called on the main thread. It notifies
                    // active observers synchronously, and this binding is one of them.
                    viewmodelEtRemoteIpAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the remote port field: the text goes into viewmodel.etRemoteIpPort and
     * comes back as bit 0x20.
     */
    private InverseBindingListener etTcpRemoteIpPortandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.etRemoteIpPort
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTcpRemoteIpPort);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigTcpViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.etRemoteIpPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtRemoteIpPort = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEtRemoteIpPort = viewmodel.getEtRemoteIpPort();

                boolean viewmodelEtRemoteIpPortJavaLangObjectNull = (viewmodelEtRemoteIpPort) != (null);
                if (viewmodelEtRemoteIpPortJavaLangObjectNull) {

                    viewmodelEtRemoteIpPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the server port field: the text goes into viewmodel.etServerPort and
     * comes back as bit 0x80.
     */
    private InverseBindingListener etTcpServerPortandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.etServerPort
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTcpServerPort);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigTcpViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.etServerPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtServerPort = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEtServerPort = viewmodel.getEtServerPort();

                boolean viewmodelEtServerPortJavaLangObjectNull = (viewmodelEtServerPort) != (null);
                if (viewmodelEtServerPortJavaLangObjectNull) {

                    viewmodelEtServerPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checked-state handler for the switch. It copies isChecked into viewmodel.enable, which comes
     * back as bit 0x4. CompoundButtonBindingAdapter.setChecked changes the switch only when its
     * state differs, so the echo stops there.
     */
    private InverseBindingListener switchTcpandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.enable
            boolean callbackArg_0 = switchTcp.isChecked();
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigTcpViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEnable = viewmodel.getEnable();

                boolean viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {

                    viewmodelEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits of pending work. Bits 0x1 to 0x1000 follow the thirteen LiveData fields 0 to 12 in
     * onFieldChange, 0x2000 is mView, 0x4000 is mViewmodel and 0x8000 is a full invalidation. Bits
     * 0x10000 to 0x80000 appear only in the local copy inside executeBindings. The starting value
     * of -1 is replaced by 0x8000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills 19 slots from binding tags, the sViewsWithIds
     * IDs and the include. The private constructor then casts each slot to its view type.
     */
    public LayoutConfigtcpactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 is the number of LiveData local field IDs, which matches cases 0 to 12 in
     * onFieldChange. The slot order after it must line up with the superclass constructor's view
     * parameters, or the casts fail or bind the wrong views.
     */
    private LayoutConfigtcpactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ListView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding markers that mapBindings matched these views on.
        this.clTcpDataStream.setTag(null);
        this.clTcpMessage.setTag(null);
        this.clTcpRemoteIp.setTag(null);
        this.clTcpServerPort.setTag(null);
        this.clTcpWorkMode.setTag(null);
        this.etTcpRemoteIpAddress.setTag(null);
        this.etTcpRemoteIpPort.setTag(null);
        this.etTcpServerPort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[13];
        // Links the included binding to this one as its container, so rebind requests from the
        // child are routed through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.spinnerTcpDataStream.setTag(null);
        this.spinnerTcpWorkMode.setTag(null);
        this.switchTcp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback69 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first pass reads every LiveData, registers observers and
        // attaches all listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8000 rather than ORing it in. Every mask executeBindings tests
     * against the stored flags includes that bit. The call cascades to the title binding before a
     * pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding or the included title binding still has any bit set.
     * The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes a variable by its BR ID: 12 sets the click target and 14 the view model. Any other ID
     * returns false and changes nothing. A value of the wrong type for either ID throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.ConfigTcpView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.ConfigTcpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click target and sets bit 0x2000. No mask in executeBindings tests that bit,
     * since 0xdfff leaves it out, so the pass changes no view. mView is read only when a click
     * arrives.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.ConfigTcpView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4000, which every per-field mask contains. The next pass therefore re-reads each
     * LiveData from the new object and moves the observer registrations to it; isA300 is re-read
     * only when dataTypeShow is true. With a null view model every value falls back to null or
     * false.
     */
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.ConfigTcpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * LiveData observed by a binding only updates it once a lifecycle owner is set. Passing the
     * owner on lets the title binding observe its own LiveData too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot that executeBindings gave
     * to updateLiveDataRegistration, so the case numbers here and the slot numbers there must stay
     * paired. Returning true requests a rebind, and an unknown ID returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEtRemoteIpAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelEtServerPortShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelEtRemoteIpPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelDataTypeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelEtServerPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsM10((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelDataSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelIsA300((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelModelSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its bit only when fieldId is BR._all. Any other fieldId returns
     * false, so no rebind follows. The title uses bit 0x1.
     */
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtRemoteIpAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtRemoteIpAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtServerPortShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEtServerPortShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtRemoteIpPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtRemoteIpPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares mask 0xc840 with isA300's bit 0x800. A change to either one recomputes both
     * the data stream and message row visibilities.
     */
    private boolean onChangeViewmodelDataTypeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataTypeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtServerPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtServerPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the work-mode row's visibility, using the inverted value.
     */
    private boolean onChangeViewmodelIsM10(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsM10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDataSelectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * doValid is a MediatorLiveData, and its bit 0x400 drives only the enabled state of the
     * slot-12 text view.
     */
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsA300(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsA300, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelModelSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelModelSelectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
     * and schedules another pass instead of being lost. The pass then has two phases. First it
     * reads each LiveData whose mask matches into locals, which default to null or false. Then it
     * writes only the views whose masks match, and it finishes with the title binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.viewmodel.ConfigTcpViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitleGetValue = null;
        java.lang.String viewmodelEtRemoteIpAddressGetValue = null;
        boolean viewmodelEnable = false;
        boolean viewmodelEtServerPortShow = false;
        boolean viewmodelEtServerPortShowInv = false;
        boolean viewmodelSelectEnable = false;
        java.lang.String viewmodelEtRemoteIpPortGetValue = null;
        boolean viewmodelDataTypeShow = false;
        java.lang.String viewmodelEtServerPortGetValue = null;
        boolean viewmodelIsM10Inv = false;
        java.lang.String viewmodelDataSelectNameGetValue = null;
        boolean viewmodelDoValid = false;
        java.lang.String viewmodelModelSelectNameGetValue = null;
        boolean viewmodelIsA300 = false;
        boolean viewmodelIsA300Inv = false;

        // 0xdfff covers bits 0x1 through 0x8000 except 0x2000, so a pass caused only by setView
        // skips every read.
        if ((dirtyFlags & 0xdfffL) != 0) {

            // Each mask pairs one field's bit with 0x4000 and 0x8000. For example, dirty 0x1 (the
            // title changed) passes 0xc001 but fails 0xc002, so only the title is re-read.
            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                // Registering on every read moves the observer to the LiveData the view model now
                // returns. When the view model is null, passing null drops the earlier
                // registration for slot 0.
                updateLiveDataRegistration(0, viewmodelTitle);
                if (viewmodelTitle != null) {
                    viewmodelTitleGetValue = viewmodelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtRemoteIpAddress = null;
                if (viewmodel != null) {
                    // read viewmodel.etRemoteIpAddress
                    viewmodelEtRemoteIpAddress = viewmodel.getEtRemoteIpAddress();
                }
                updateLiveDataRegistration(1, viewmodelEtRemoteIpAddress);
                if (viewmodelEtRemoteIpAddress != null) {
                    viewmodelEtRemoteIpAddressGetValue = viewmodelEtRemoteIpAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable1 = null;
                if (viewmodel != null) {
                    // read viewmodel.enable
                    viewmodelEnable1 = viewmodel.getEnable();
                }
                updateLiveDataRegistration(2, viewmodelEnable1);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewmodelEnable = safeUnbox(viewmodelEnable1 != null ? viewmodelEnable1.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEtServerPortShow1 = null;
                if (viewmodel != null) {
                    // read viewmodel.etServerPortShow
                    viewmodelEtServerPortShow1 = viewmodel.getEtServerPortShow();
                }
                updateLiveDataRegistration(3, viewmodelEtServerPortShow1);
                viewmodelEtServerPortShow = safeUnbox(viewmodelEtServerPortShow1 != null ? viewmodelEtServerPortShow1.getValue() : null);
                // The inverse is kept for the remote IP row, which is shown when the server port
                // row is not.
                viewmodelEtServerPortShowInv = !viewmodelEtServerPortShow;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable1 = null;
                if (viewmodel != null) {
                    // read viewmodel.selectEnable
                    viewmodelSelectEnable1 = viewmodel.getSelectEnable();
                }
                updateLiveDataRegistration(4, viewmodelSelectEnable1);
                viewmodelSelectEnable = safeUnbox(viewmodelSelectEnable1 != null ? viewmodelSelectEnable1.getValue() : null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtRemoteIpPort = null;
                if (viewmodel != null) {
                    // read viewmodel.etRemoteIpPort
                    viewmodelEtRemoteIpPort = viewmodel.getEtRemoteIpPort();
                }
                updateLiveDataRegistration(5, viewmodelEtRemoteIpPort);
                if (viewmodelEtRemoteIpPort != null) {
                    viewmodelEtRemoteIpPortGetValue = viewmodelEtRemoteIpPort.getValue();
                }
            }
            // The mask also includes isA300's bit 0x800, so a change to isA300 alone re-reads
            // dataTypeShow and takes this branch.
            if ((dirtyFlags & 0xc840L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataTypeShow1 = null;
                if (viewmodel != null) {
                    // read viewmodel.dataTypeShow
                    viewmodelDataTypeShow1 = viewmodel.getDataTypeShow();
                }
                updateLiveDataRegistration(6, viewmodelDataTypeShow1);
                viewmodelDataTypeShow = safeUnbox(viewmodelDataTypeShow1 != null ? viewmodelDataTypeShow1.getValue() : null);
                // isA300 is only evaluated below when dataTypeShow is true
                if (viewmodelDataTypeShow) {
                        // These local bits decide whether isA300 is read below. 0x20000 and
                        // 0x80000 pass the 0xa0000 test, while 0x10000 and 0x40000 match no later
                        // test. For example, dirty 0x40 with dataTypeShow true becomes 0xa0040, so
                        // isA300 is read. With dataTypeShow false it becomes 0x50040, and slot 11
                        // is neither read nor re-registered.
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtServerPort = null;
                if (viewmodel != null) {
                    // read viewmodel.etServerPort
                    viewmodelEtServerPort = viewmodel.getEtServerPort();
                }
                updateLiveDataRegistration(7, viewmodelEtServerPort);
                if (viewmodelEtServerPort != null) {
                    viewmodelEtServerPortGetValue = viewmodelEtServerPort.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsM10 = null;
                if (viewmodel != null) {
                    // read viewmodel.isM10
                    viewmodelIsM10 = viewmodel.isM10();
                }
                updateLiveDataRegistration(8, viewmodelIsM10);
                // Stored inverted, so the work-mode row gets true when isM10 is false, null or
                // missing.
                viewmodelIsM10Inv = !safeUnbox(viewmodelIsM10 != null ? viewmodelIsM10.getValue() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDataSelectName = null;
                if (viewmodel != null) {
                    // read viewmodel.dataSelectName
                    viewmodelDataSelectName = viewmodel.getDataSelectName();
                }
                updateLiveDataRegistration(9, viewmodelDataSelectName);
                if (viewmodelDataSelectName != null) {
                    viewmodelDataSelectNameGetValue = viewmodelDataSelectName.getValue();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid1 = null;
                if (viewmodel != null) {
                    // read viewmodel.doValid
                    viewmodelDoValid1 = viewmodel.getDoValid();
                }
                updateLiveDataRegistration(10, viewmodelDoValid1);
                viewmodelDoValid = safeUnbox(viewmodelDoValid1 != null ? viewmodelDoValid1.getValue() : null);
            }
            // Bit 0x1000 with 0x4000 and 0x8000: only the model select name drives this read.
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelModelSelectName = null;
                if (viewmodel != null) {
                    // read viewmodel.modelSelectName
                    viewmodelModelSelectName = viewmodel.getModelSelectName();
                }
                updateLiveDataRegistration(12, viewmodelModelSelectName);
                if (viewmodelModelSelectName != null) {
                    viewmodelModelSelectNameGetValue = viewmodelModelSelectName.getValue();
                }
            }
        }
        // Reached only through the bits set when dataTypeShow is true, so the observer on slot 11
        // is registered only in that case.
        if ((dirtyFlags & 0xa0000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsA3001 = null;
            if (viewmodel != null) {
                // read viewmodel.isA300
                viewmodelIsA3001 = viewmodel.isA300();
            }
            updateLiveDataRegistration(11, viewmodelIsA3001);
            viewmodelIsA300 = safeUnbox(viewmodelIsA3001 != null ? viewmodelIsA3001.getValue() : null);
            // Always true whenever this block runs, because 0x20000 and 0x80000 are set together.
            if ((dirtyFlags & 0x20000L) != 0) {
                viewmodelIsA300Inv = !viewmodelIsA300;
            }
        }
        // data stream row: dataTypeShow && isA300, message row: dataTypeShow && !isA300
        if ((dirtyFlags & 0xc840L) != 0) {
            // Forces both rows to false when dataTypeShow is false, since isA300 was not read
            // then. For example, dataTypeShow false with isA300 true still gives false to both
            // rows.
            if (!viewmodelDataTypeShow) {
                viewmodelIsA300Inv = false;
                viewmodelIsA300 = false;
            }
        }
        else {
            viewmodelIsA300 = false;
            viewmodelIsA300Inv = false;
        }
        // batch finished
        if ((dirtyFlags & 0xc840L) != 0) {
            // Outcome: dataTypeShow true with isA300 true gives the data stream row true and the
            // message row false. isA300 false or null swaps those two values, and dataTypeShow
            // false gives both rows false.
            ViewBindingAdapter.setVisibleOrGone(this.clTcpDataStream, viewmodelIsA300);
            ViewBindingAdapter.setVisibleOrGone(this.clTcpMessage, viewmodelIsA300Inv);
        }
        // A single flag, selectEnable, switches editing for all three text fields, both spinner
        // text views and the message row. The switch is not included.
        if ((dirtyFlags & 0xc010L) != 0) {
            this.clTcpMessage.setEnabled(viewmodelSelectEnable);
            this.etTcpRemoteIpAddress.setEnabled(viewmodelSelectEnable);
            this.etTcpRemoteIpPort.setEnabled(viewmodelSelectEnable);
            this.etTcpServerPort.setEnabled(viewmodelSelectEnable);
            this.spinnerTcpDataStream.setEnabled(viewmodelSelectEnable);
            this.spinnerTcpWorkMode.setEnabled(viewmodelSelectEnable);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Exactly one of the two address rows gets true: the remote IP row when
            // etServerPortShow is false or null, the server port row when it is true.
            ViewBindingAdapter.setVisibleOrGone(this.clTcpRemoteIp, viewmodelEtServerPortShowInv);
            ViewBindingAdapter.setVisibleOrGone(this.clTcpServerPort, viewmodelEtServerPortShow);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // The work-mode row gets true unless isM10 holds true.
            ViewBindingAdapter.setVisibleOrGone(this.clTcpWorkMode, viewmodelIsM10Inv);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTcpRemoteIpAddress, viewmodelEtRemoteIpAddressGetValue);
        }
        // Listener wiring runs only on a full invalidation, so the watchers and click handlers are
        // attached once per invalidateAll rather than on each value change. Passing null for the
        // before, on and after callbacks leaves the inverse listener as the only one notified.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTcpRemoteIpAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTcpRemoteIpAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTcpRemoteIpPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTcpRemoteIpPortandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTcpServerPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTcpServerPortandroidTextAttrChanged);
            // Callback 3 goes on the slot-12 text view, callback 2 on the data stream view and
            // callback 1 on the work-mode view.
            this.mboundView12.setOnClickListener(mCallback69);
            this.spinnerTcpDataStream.setOnClickListener(mCallback68);
            this.spinnerTcpWorkMode.setOnClickListener(mCallback67);
            // Null for the checked-change listener leaves the inverse listener as the only
            // receiver of switch changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTcp, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTcpandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTcpRemoteIpPort, viewmodelEtRemoteIpPortGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTcpServerPort, viewmodelEtServerPortGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The title is set on the included binding before executeBindingsOn below runs that
            // binding's pending work.
            this.mboundView01.setTitle(viewmodelTitleGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The slot-12 text view is clickable in its enabled state only while doValid holds
            // true; null counts as false.
            this.mboundView12.setEnabled(viewmodelDoValid);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerTcpDataStream, viewmodelDataSelectNameGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // Shows the model select name on the work-mode view; a null value is passed on as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerTcpWorkMode, viewmodelModelSelectNameGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // A null or missing enable value unchecks the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTcp, viewmodelEnable);
        }
        // Runs the included binding's pending work last, after this pass has given it any new
        // title.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.quavavel.nm.viewmodel.ConfigTcpViewModel viewmodel = mViewmodel;
        // view
        com.quavavel.nm.ui.activity.ConfigTcpView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewmodel.workModeChargeTask(callbackArg_0)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // The clicked view is passed on unchanged, so the view model receives the
                    // work-mode view that was tapped.
                    viewmodel.workModeChargeTask(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel.dataTypeChargeTask(callbackArg_0)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.dataTypeChargeTask(callbackArg_0);
                }
                break;
            }
            case 3: {
                // view.toDo()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // mView is read at click time, which is why setView needs no rebind for a new
                    // target to take effect.
                    view.toDo();
                }
                break;
            }
        }
    }
}
