package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

/**
 * Implementing the Listener lets the click callback created with source id 1 route back to
 * _internalCallbackOnClick.
 */
public class LayoutWisdomplatformactivityBindingImpl extends LayoutWisdomplatformactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has ten binding slots in all; slot 0, the root, includes common_top_title,
        // whose binding lands at index 6 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {6},
            new int[] {R.layout.common_top_title});
        // These views have ids but no expressions; mapBindings puts them at indices 7 to 9, which
        // the constructor hands over as tvIp, etServerIpPort and tvServerPort.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ip, 7);
        sViewsWithIds.put(R.id.et_server_ip_port, 8);
        sViewsWithIds.put(R.id.tv_server_port, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Fires when mboundView2's text changes. It reads the current text and stores it in regAddress
     * only when both the viewmodel and that LiveData are non-null; otherwise the edit is not
     * stored anywhere.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.regAddress.getValue()
            //         is viewmodel.regAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewmodel
            com.quavavel.nm.viewmodel.WisdomPlatformViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.regAddress != null
            boolean viewmodelRegAddressJavaLangObjectNull = false;
            // viewmodel.regAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegAddress = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRegAddress = viewmodel.getRegAddress();

                viewmodelRegAddressJavaLangObjectNull = (viewmodelRegAddress) != (null);
                if (viewmodelRegAddressJavaLangObjectNull) {




                    viewmodelRegAddress.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView3 into serverPort. Its setValue reaches the observer in slot 4,
     * which sets flag 0x10 and re-runs the text binding for this field.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.serverPort.getValue()
            //         is viewmodel.serverPort.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewmodel
            com.quavavel.nm.viewmodel.WisdomPlatformViewModel viewmodel = mViewmodel;
            // viewmodel.serverPort != null
            boolean viewmodelServerPortJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.serverPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelServerPort = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelServerPort = viewmodel.getServerPort();

                viewmodelServerPortJavaLangObjectNull = (viewmodelServerPort) != (null);
                if (viewmodelServerPortJavaLangObjectNull) {




                    viewmodelServerPort.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4 into the id LiveData, observed in slot 3 under flag 0x8.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.id.getValue()
            //         is viewmodel.id.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewmodel.id
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelId = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.id != null
            boolean viewmodelIdJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.WisdomPlatformViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelId = viewmodel.getId();

                viewmodelIdJavaLangObjectNull = (viewmodelId) != (null);
                if (viewmodelIdJavaLangObjectNull) {




                    viewmodelId.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The checked-state counterpart: it reads switchMobileNetwork.isChecked() and autoboxes it
     * into the enable LiveData observed in slot 2.
     */
    private InverseBindingListener switchMobileNetworkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.enable.getValue()
            //         is viewmodel.enable.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchMobileNetwork.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.enable != null
            boolean viewmodelEnableJavaLangObjectNull = false;
            // viewmodel.enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
            // viewmodel
            com.quavavel.nm.viewmodel.WisdomPlatformViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEnable = viewmodel.getEnable();

                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {




                    viewmodelEnable.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Created once in the constructor and attached to mboundView5 only in a pass where flag 0x200
     * is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public LayoutWisdomplatformactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array using sIncludes and
        // sViewsWithIds; the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutWisdomplatformactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the LiveData slot count, matching local field ids 0 to 6 in onFieldChange; indices
        // 8, 1, 7 and 9 become the base class's public views.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[6];
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.switchMobileNetwork.setTag(null);
        // Stores this binding on the root so it can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback127 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the initial-setup flag and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x200, so this value makes the
                // next pass read every value and wire the listeners; for example, 0x200 & 0x301 is
                // nonzero.
                mDirtyFlags = 0x200L;
        }
        // Cascades the full invalidation into the included title binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local flag is set, or if the included title binding has its
            // own pending work.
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
        boolean variableSet = true;
        // Handles variables set by id: 12 goes to setView and 14 to setViewmodel, the same ids
        // those setters pass to notifyPropertyChanged. Any other id returns false and changes
        // nothing, and an object of the wrong class throws ClassCastException at the cast.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.WisdomPlatformView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.WisdomPlatformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.WisdomPlatformView View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests 0x80, so a new view changes no displayed value; it
            // is read from mView when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.WisdomPlatformViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x100 is part of every value mask, so the next pass re-reads all seven LiveData
            // fields from the new viewmodel and moves each observer slot to them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // ViewDataBinding needs a lifecycle owner to observe LiveData, so the owner is forwarded
        // to the included binding too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, from 0 to 6, and each
        // handler sets bit 1 << localFieldId. Returning true makes the base class request a
        // rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRegAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelServerPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRegAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRegAddress, int fieldId) {
        // Only fieldId 0 counts as a change; any other value leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelServerPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelServerPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * doValid is a MediatorLiveData but is observed like the others; its bit 0x20 drives
     * mboundView5's enabled state.
     */
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means updates that arrive during this pass
        // set fresh bits, which trigger another pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRegAddressGetValue = null;
        java.lang.String viewmodelTitleGetValue = null;
        com.quavavel.nm.viewmodel.WisdomPlatformViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelServerPort = null;
        java.lang.Boolean viewmodelEnableGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        java.lang.Boolean viewmodelSelectEnableGetValue = null;
        boolean viewmodelDoValidGetValue = false;
        com.quavavel.nm.ui.activity.WisdomPlatformView view = mView;
        java.lang.String viewmodelServerPortGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelId = null;
        java.lang.String viewmodelTitleGetValue1 = null;
        boolean viewmodelSelectEnableGetValue1 = false;
        java.lang.String viewmodelRegAddressGetValue1 = null;
        boolean viewmodelEnableGetValue1 = false;
        java.lang.String viewmodelIdGetValue = null;

        // 0x37f is the union of the seven value masks; it leaves out 0x80, so a pass caused only
        // by setView skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each group runs when its LiveData bit, the viewmodel bit 0x100 or the setup bit
            // 0x200 is set. For example, a regAddress update sets 0x1, and 0x1 & 0x301 is nonzero,
            // so only this read and mboundView2's setText run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.regAddress
                        viewmodelRegAddress = viewmodel.getRegAddress();
                    }
                    // Called even with null, so slot 0 stops observing the previous LiveData
                    // whenever the viewmodel or its field is gone.
                    updateLiveDataRegistration(0, viewmodelRegAddress);


                    if (viewmodelRegAddress != null) {
                        // read viewmodel.regAddress.getValue()
                        viewmodelRegAddressGetValue1 = viewmodelRegAddress.getValue();
                    }


                    // read viewmodel.regAddress.getValue()
                    viewmodelRegAddressGetValue = viewmodelRegAddressGetValue1;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Slot 1 tracks title, whose value feeds only the included title binding.
                    updateLiveDataRegistration(1, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue1 = viewmodelTitle.getValue();
                    }


                    // read viewmodel.title.getValue()
                    viewmodelTitleGetValue = viewmodelTitleGetValue1;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.serverPort
                        viewmodelServerPort = viewmodel.getServerPort();
                    }
                    updateLiveDataRegistration(4, viewmodelServerPort);


                    if (viewmodelServerPort != null) {
                        // read viewmodel.serverPort.getValue()
                        viewmodelServerPortGetValue = viewmodelServerPort.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enable
                        viewmodelEnable = viewmodel.getEnable();
                    }
                    updateLiveDataRegistration(2, viewmodelEnable);


                    if (viewmodelEnable != null) {
                        // read viewmodel.enable.getValue()
                        viewmodelEnableGetValue = viewmodelEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enable.getValue())
                    viewmodelEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.doValid
                        viewmodelDoValid = viewmodel.getDoValid();
                    }
                    updateLiveDataRegistration(5, viewmodelDoValid);


                    // read viewmodel.doValid.getValue()
                    viewmodelDoValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelDoValid != null) ? viewmodelDoValid.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectEnable
                        viewmodelSelectEnable = viewmodel.getSelectEnable();
                    }
                    updateLiveDataRegistration(6, viewmodelSelectEnable);


                    if (viewmodelSelectEnable != null) {
                        // read viewmodel.selectEnable.getValue()
                        viewmodelSelectEnableGetValue = viewmodelSelectEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.selectEnable.getValue())
                    viewmodelSelectEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectEnableGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.id
                        viewmodelId = viewmodel.getId();
                    }
                    updateLiveDataRegistration(3, viewmodelId);


                    if (viewmodelId != null) {
                        // read viewmodel.id.getValue()
                        viewmodelIdGetValue = viewmodelId.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Goes to the included binding's setter; its views change when executeBindingsOn runs
            // at the end of this pass.
            this.mboundView0.setTitle(viewmodelTitleGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // One flag drives the enabled state of all three edit fields together.
            this.mboundView2.setEnabled(viewmodelSelectEnableGetValue1);
            this.mboundView3.setEnabled(viewmodelSelectEnableGetValue1);
            this.mboundView4.setEnabled(viewmodelSelectEnableGetValue1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelRegAddressGetValue);
        }
        // Runs only when 0x200 is set, which happens only after invalidateAll, so the inverse
        // listeners and the click callback are attached on the first pass and not re-attached on
        // ordinary updates.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback127);
            // With a null OnCheckedChangeListener, the switch's only reaction to a toggle is the
            // inverse listener writing to enable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMobileNetwork, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchMobileNetworkandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelServerPortGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelIdGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView5.setEnabled(viewmodelDoValidGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The checked state comes from the unboxed enable value, so a null becomes unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMobileNetwork, viewmodelEnableGetValue1);
        }
        // Runs the included title binding's pending work after this binding's own values are
        // applied.
        executeBindingsOn(mboundView0);
    }
    /**
     * sourceId is not checked because 1 is the only callback id created. mView is read at click
     * time, so with no view set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quavavel.nm.ui.activity.WisdomPlatformView view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.toDo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.regAddress
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.enable
        flag 3 (0x8L): viewmodel.id
        flag 4 (0x10L): viewmodel.serverPort
        flag 5 (0x20L): viewmodel.doValid
        flag 6 (0x40L): viewmodel.selectEnable
        flag 7 (0x80L): view
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): initial listener setup
    flag mapping end*/
}
