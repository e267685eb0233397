package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class LayoutAudiblealarmactivityBindingImpl extends LayoutAudiblealarmactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array: slots 0-5 hold the tagged views, slot 6 the
        // included title and slots 7-10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at index 0 contains the common_top_title include, and its binding is placed in
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {6},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        // Maps view ids to slots 7-10; the constructor passes slots 10, 9, 8 and 7 as bear, sn,
        // tvServerIp and tvStart, matching this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavel.nm.R.id.tv_start, 7);
        sViewsWithIds.put(com.quavavel.nm.R.id.tv_server_ip, 8);
        sViewsWithIds.put(com.quavavel.nm.R.id.sn, 9);
        sViewsWithIds.put(com.quavavel.nm.R.id.bear, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView01;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEnable()
            //         is viewmodel.getEnable().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewmodel.getEnable()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
            // viewmodel
            com.quavavel.nm.viewmodel.AudibleAlarmViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEnable = viewmodel.getEnable();
                // viewmodel.getEnable() != null
                boolean viewmodelEnableJavaLangObjectNull = false;
                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {
                    viewmodelEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on every text change of the address field and stores the current text in getAddress();
     * the LiveData change then sets bit 0x8 and rebinds, and TextViewBindingAdapter.setText skips
     * text that hasn't changed, so typing is not overwritten.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getAddress()
            //         is viewmodel.getAddress().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.AudibleAlarmViewModel viewmodel = mViewmodel;
            // viewmodel.getAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAddress = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getAddress() != null
            boolean viewmodelAddressJavaLangObjectNull = false;
            // viewmodel
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelAddress = viewmodel.getAddress();

                viewmodelAddressJavaLangObjectNull = (viewmodelAddress) != (null);
                if (viewmodelAddressJavaLangObjectNull) {




                    viewmodelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same scheme for the sn field: a write to getSn() sets bit 0x1 through the observer and
     * rebinds mboundView3.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getSn()
            //         is viewmodel.getSn().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel.getSn()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSn = null;
            // viewmodel
            com.quavavel.nm.viewmodel.AudibleAlarmViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSn = viewmodel.getSn();
                // viewmodel.getSn() != null
                boolean viewmodelSnJavaLangObjectNull = false;
                viewmodelSnJavaLangObjectNull = (viewmodelSn) != (null);
                if (viewmodelSnJavaLangObjectNull) {
                    viewmodelSn.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same scheme for the bear field: a write to getBear() sets bit 0x10 through the observer and
     * rebinds mboundView4.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getBear()
            //         is viewmodel.getBear().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewmodel.getBear()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBear = null;
            // viewmodel
            com.quavavel.nm.viewmodel.AudibleAlarmViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelBear = viewmodel.getBear();
                // viewmodel.getBear() != null
                boolean viewmodelBearJavaLangObjectNull = false;
                viewmodelBearJavaLangObjectNull = (viewmodelBear) != (null);
                if (viewmodelBearJavaLangObjectNull) {
                    viewmodelBear.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback132;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAudiblealarmactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 must match the IncludedLayouts size and the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAudiblealarmactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields, one for each LiveData that onFieldChange handles as ids
        // 0-5.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView01 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[6];
        // Attaches the title binding as a child of this one, so it is run from executeBindings
        // here through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning clears any single bits, but 0x100 is part of every mask used in
                // executeBindings, so everything is re-read and the one-time listener setup runs
                // again.
                mDirtyFlags = 0x100L;
        }
        // The title keeps its own dirty state, which this object's bits don't cover, so it is
        // invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is view and 14 is viewmodel; other ids return false, and a value of the wrong type
        // fails the cast.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.AudibleAlarmView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.AudibleAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.AudibleAlarmView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x40 is in no mask in executeBindings, so a new view only requests a rebind; the
            // view is read again at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.AudibleAlarmViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask, so a new viewmodel makes all six LiveData be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to the included title binding so its LiveData observation
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration for that LiveData;
        // returning true makes the base class request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelBear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSn, int fieldId) {
        // A LiveData change arrives with fieldId 0; only then is sn's bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        // enable uses bit 0x2, which drives only the switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        // doValid uses bit 0x4, which drives only mboundView5's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAddress, int fieldId) {
        // address uses bit 0x8, which drives mboundView2's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBear, int fieldId) {
        // bear uses bit 0x10, which drives mboundView4's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectEnable, int fieldId) {
        // selectEnable uses bit 0x20, which drives the enabled state of all three EditTexts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.AudibleAlarmView view = mView;
        java.lang.String viewmodelSnGetValue = null;
        java.lang.Boolean viewmodelEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableGetValue = false;
        java.lang.String viewmodelAddressGetValue = null;
        java.lang.String viewmodelBearGetValue = null;
        java.lang.Boolean viewmodelDoValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDoValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable = null;
        com.quavavel.nm.viewmodel.AudibleAlarmViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelSelectEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBear = null;

        // The outer mask 0x1bf covers every LiveData bit plus 0x80 and 0x100; it leaves out only
        // 0x40, because the view is not read in this pass.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: after sn is edited dirtyFlags is 0x1, so 0x1 & 0x181 is nonzero and only
            // this block and the sn setText further down run; the other masks miss, and their
            // views are left alone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSn()
                        viewmodelSn = viewmodel.getSn();
                    }
                    // Registration runs even when viewmodelSn is null, so a LiveData from an
                    // earlier viewmodel stops being observed under id 0.
                    updateLiveDataRegistration(0, viewmodelSn);

                    if (viewmodelSn != null) {
                        // read viewmodel.getSn().getValue()
                        viewmodelSnGetValue = viewmodelSn.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getEnable()
                        viewmodelEnable = viewmodel.getEnable();
                    }
                    updateLiveDataRegistration(1, viewmodelEnable);


                    if (viewmodelEnable != null) {
                        // read viewmodel.getEnable().getValue()
                        viewmodelEnableGetValue = viewmodelEnable.getValue();
                    }
                // safeUnbox turns a null Boolean into false, so an unset enable value leaves the
                // switch unchecked.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDoValid()
                        viewmodelDoValid = viewmodel.getDoValid();
                    }
                    updateLiveDataRegistration(2, viewmodelDoValid);


                    if (viewmodelDoValid != null) {
                        // read viewmodel.getDoValid().getValue()
                        viewmodelDoValidGetValue = viewmodelDoValid.getValue();
                    }
                // A null doValid value becomes false, which disables mboundView5.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDoValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDoValidGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getAddress()
                        viewmodelAddress = viewmodel.getAddress();
                    }
                    updateLiveDataRegistration(3, viewmodelAddress);

                    if (viewmodelAddress != null) {
                        // read viewmodel.getAddress().getValue()
                        viewmodelAddressGetValue = viewmodelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getBear()
                        viewmodelBear = viewmodel.getBear();
                    }
                    updateLiveDataRegistration(4, viewmodelBear);

                    if (viewmodelBear != null) {
                        // read viewmodel.getBear().getValue()
                        viewmodelBearGetValue = viewmodelBear.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSelectEnable()
                        viewmodelSelectEnable = viewmodel.getSelectEnable();
                    }
                    updateLiveDataRegistration(5, viewmodelSelectEnable);


                    if (viewmodelSelectEnable != null) {
                        // read viewmodel.getSelectEnable().getValue()
                        viewmodelSelectEnableGetValue = viewmodelSelectEnable.getValue();
                    }
                // A null selectEnable value becomes false, which disables all three EditTexts.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectEnableGetValue);
            }
        }
        // This block runs only on full invalidation: it sets the title text from a string resource
        // and attaches the switch listener, the text watchers and the click listener, so later
        // passes don't attach them again.
        if ((dirtyFlags & 0x100L) != 0) {

                this.mboundView01.setTitle(getRoot().getResources().getString(com.quavavel.nm.R.string.audible_alarm));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
            // The before, on and after text callbacks are null, and only the inverse listener that
            // writes back to the viewmodel is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback132);
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so a value is written only when it was re-read in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A single selectEnable value enables or disables the three EditTexts together.
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectEnableGetValue);
            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectEnableGetValue);
            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectEnableGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelAddressGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelSnGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelBearGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDoValidGetValue);
        }
        // Runs the included title's pending bindings, including the title set above, within this
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.quavavel.nm.ui.activity.AudibleAlarmView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;


        // mView is read at click time, so the click uses whatever setView last stored; with no
        // view set the click does nothing, and sourceId is not checked.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.toDo();
        }
    }
}
