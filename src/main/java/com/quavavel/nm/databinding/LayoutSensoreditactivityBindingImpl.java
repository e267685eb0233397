package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.SensorEditView;

public class LayoutSensoreditactivityBindingImpl extends LayoutSensoreditactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the count given to mapBindings. The root, at index 0, includes
        // common_top_title, whose binding is stored at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {4},
            new int[] {R.layout.common_top_title});
        // tv_sensor and tv_server_ip have no expressions. Listing them places them at indexes 5
        // and 6 so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sensor, 5);
        sViewsWithIds.put(R.id.tv_server_ip, 6);
    }
    // views
    @NonNull
    private final CommonTopTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etServerIpAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sensorAddress.getValue()
            //         is viewmodel.sensorAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etServerIpAddress);
            // viewmodel
            com.quavavel.nm.viewmodel.SensorEditViewModel viewmodel = mViewmodel;
            // viewmodel.sensorAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSensorAddress = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sensorAddress != null
            boolean viewmodelSensorAddressJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSensorAddress = viewmodel.getSensorAddress();

                viewmodelSensorAddressJavaLangObjectNull = (viewmodelSensorAddress) != (null);
                if (viewmodelSensorAddressJavaLangObjectNull) {




                    viewmodelSensorAddress.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public LayoutSensoreditactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSensoreditactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots (0 to 4) used by updateLiveDataRegistration and
        // onFieldChange. The EditText sits at binding index 2.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.etServerIpAddress.setTag(null);
        this.mboundView0 = (CommonTopTitleBinding) bindings[4];
        // Registers the included header binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x80, so the first bind fills every view, attaches the watcher and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x80, so this single bit forces every
                // branch.
                mDirtyFlags = 0x80L;
        }
        // The header is refreshed as well, so its title binding also runs again.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when the included header still owes a bind.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 12 (view) and 14 (viewmodel) belong here; any other id returns false.
        if (12 == variableId) {
            setView((SensorEditView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.SensorEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SensorEditView View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests 0x20, so a new view updates nothing on screen. It
            // is only read when the id 2 click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.SensorEditViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask, so a new viewmodel rereads and re-registers all
            // five LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData bindings are observed only while an owner is set, so the header receives the
        // same owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Unknown slots
        // return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSensorAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSensorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSensorAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSensorAddress, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed. Returning true asks the base class
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSensorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSensorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSensorNameGetValue = null;
        java.lang.String viewmodelSensorAddressGetValue = null;
        com.quavavel.nm.ui.activity.SensorEditView view = mView;
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSensorName = null;
        java.lang.Boolean viewmodelSelectEnableGetValue = null;
        boolean safeUnboxViewmodelSelectEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSensorAddress = null;
        com.quavavel.nm.viewmodel.SensorEditViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelDoValidGetValue = null;
        boolean safeUnboxViewmodelDoValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;

        // Mask 0xdf covers every bit except 0x20, so a change to the view alone skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 covers a new address value, a new viewmodel or a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sensorAddress
                        viewmodelSensorAddress = viewmodel.getSensorAddress();
                    }
                    // Registration runs even when the viewmodel is null. It swaps slot 0 to the
                    // new LiveData, or to none, so the old LiveData is no longer watched.
                    updateLiveDataRegistration(0, viewmodelSensorAddress);


                    if (viewmodelSensorAddress != null) {
                        // read viewmodel.sensorAddress.getValue()
                        viewmodelSensorAddressGetValue = viewmodelSensorAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sensorName
                        viewmodelSensorName = viewmodel.getSensorName();
                    }
                    updateLiveDataRegistration(1, viewmodelSensorName);


                    if (viewmodelSensorName != null) {
                        // read viewmodel.sensorName.getValue()
                        viewmodelSensorNameGetValue = viewmodelSensorName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.doValid
                        viewmodelDoValid = viewmodel.getDoValid();
                    }
                    updateLiveDataRegistration(2, viewmodelDoValid);


                    if (viewmodelDoValid != null) {
                        // read viewmodel.doValid.getValue()
                        viewmodelDoValidGetValue = viewmodelDoValid.getValue();
                    }


                    // read safeUnbox(viewmodel.doValid.getValue())
                    safeUnboxViewmodelDoValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDoValidGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            // 0xd0 covers a new selectEnable value, a new viewmodel or a full refresh.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectEnable
                        viewmodelSelectEnable = viewmodel.getSelectEnable();
                    }
                    updateLiveDataRegistration(4, viewmodelSelectEnable);


                    if (viewmodelSelectEnable != null) {
                        // read viewmodel.selectEnable.getValue()
                        viewmodelSelectEnableGetValue = viewmodelSelectEnable.getValue();
                    }


                    // read safeUnbox(viewmodel.selectEnable.getValue())
                    safeUnboxViewmodelSelectEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectEnableGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc1L) != 0) {

            // A null address value is passed through to the text adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etServerIpAddress, viewmodelSensorAddressGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watcher is attached only on a full refresh. Its single active callback is the
            // inverse listener that writes text back to the viewmodel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etServerIpAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etServerIpAddressandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView3.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The title goes to the included header binding, which applies it during its own bind
            // below.
            this.mboundView0.setTitle(viewmodelTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A false or null selectEnable disables the id 1 click target.
            this.mboundView1.setEnabled(safeUnboxViewmodelSelectEnableGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelSensorNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView3.setEnabled(safeUnboxViewmodelDoValidGetValue);
        }
        // Runs the header's pending bindings in this same pass, after its title has been set.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // viewmodel
        com.quavavel.nm.viewmodel.SensorEditViewModel viewmodel = mViewmodel;
        // view
        com.quavavel.nm.ui.activity.SensorEditView view = mView;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The viewmodel and the view are read once into locals. Id 1 (mboundView1) needs a
        // non-null viewmodel and id 2 (mboundView3) needs a non-null view, otherwise the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.sensorTypeChargeTask(callbackArg_0);
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toDo();
                }
                break;
            }
        }
    }
}
