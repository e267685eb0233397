package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

public class LayoutConfigcontrolserialportactivityBindingImpl extends LayoutConfigcontrolserialportactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Slot plan for mapBindings: the root layout in slot 0 includes the common_top_title layout,
     * whose binding lands in slot 4 of the 18-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {4},
            new int[] {R.layout.common_top_title});
        // Maps views found by resource id to slots 5 to 17. Slots 1 to 3 are not listed here; they
        // hold the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_serial_port_1, 5);
        sViewsWithIds.put(R.id.tv_serial_port_1, 6);
        sViewsWithIds.put(R.id.rg_serial_port_1, 7);
        sViewsWithIds.put(R.id.rb_serial_port_lora, 8);
        sViewsWithIds.put(R.id.cl_serial_port_2, 9);
        sViewsWithIds.put(R.id.tv_serial_port_2, 10);
        sViewsWithIds.put(R.id.rg_serial_port_2, 11);
        sViewsWithIds.put(R.id.rb_serial_port_oem, 12);
        sViewsWithIds.put(R.id.rb_serial_port_debug, 13);
        sViewsWithIds.put(R.id.tv_serial_port_3, 14);
        sViewsWithIds.put(R.id.rg_serial_port_3, 15);
        sViewsWithIds.put(R.id.rb_serial_port_front, 16);
        sViewsWithIds.put(R.id.rb_serial_port_sensor, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public LayoutConfigcontrolserialportactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 18-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutConfigcontrolserialportactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes: 0 for port1, 1 for
        // port3Show and 2 for nbName, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // These views were located by tag; the tag is cleared once they are held in fields.
        this.clSerialPort3.setTag(null);
        this.rbSerialPortNb.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[4];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Starts with every binding pending, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is in every mask that executeBindings tests
                // (0x37, 0x33, 0x34), so this single bit forces every block to run, and it
                // replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        // The included title binding keeps its own dirty flags, so it is invalidated separately.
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
        // Pending work in the included title binding counts too, since executeBindings flushes it
        // through executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the two setters. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.ConfigControlSerialPortView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.ConfigControlSerialPortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.ConfigControlSerialPortView View) {
        this.mView = View;
        synchronized(this) {
            // No block of executeBindings tests bit 0x8. mView is read only when a click arrives,
            // so a new view takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.ConfigControlSerialPortViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x33 and 0x34, so a new view model makes executeBindings
            // re-read port3Show, port1 and nbName and move the LiveData observations to the new
            // instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so its LiveData observers follow the
        // same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPort1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelPort3Show((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelNbName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPort1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelPort1, int fieldId) {
        // fieldId 0 is the LiveData value change itself. Only it sets bit 0x1, which falls in mask
        // 0x33 and so recomputes port 3's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelPort3Show(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelPort3Show, int fieldId) {
        // Bit 0x2 is in mask 0x33, so a port3Show change recomputes port 3's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelNbName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNbName, int fieldId) {
        // Bit 0x4 is only in masks 0x37 and 0x34, so an nbName change re-reads the name and resets
        // the Nb button text without touching visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive while this pass
            // runs set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps one view model instance for the whole pass, even if setViewmodel
        // runs meanwhile.
        com.quavavel.nm.viewmodel.ConfigControlSerialPortViewModel Viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelPort3Show = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNbName = null;
        java.lang.String viewmodelNbNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelPort1 = null;
        int viewmodelPort1GetValue = 0;
        boolean clSerialPort3Vis = false;
        boolean viewmodelPort1GetValueInt0 = false;
        java.lang.Boolean viewmodelPort3ShowJavaLangObjectNull = null;
        java.lang.Integer viewmodelPort1JavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelPort3ShowGetValue = false;

        // 0x37 covers every data bit except the view's 0x8, so no LiveData is read when only the
        // view changed.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x33L) != 0) {

                if (Viewmodel != null) {
                    // read Viewmodel.Port3Show
                    viewmodelPort3Show = Viewmodel.getPort3Show();
                }
                // Moves slot 1's observation to the current port3Show LiveData; with a null view
                // model, null is passed and slot 1 observes nothing.
                updateLiveDataRegistration(1, viewmodelPort3Show);


                if (viewmodelPort3Show != null) {
                    // read Viewmodel.Port3Show.getValue()
                    viewmodelPort3ShowJavaLangObjectNull = viewmodelPort3Show.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.Port3Show.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelPort3ShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPort3ShowJavaLangObjectNull);

                // Viewmodel.Port1 is only read while port 3 may be shown
                if (androidxDatabindingViewDataBindingSafeUnboxViewmodelPort3ShowGetValue) {
                        // A true port3Show picks the branch that also reads port1 below. A null or
                        // false value picks 0x40, and port1 is then neither read nor observed, so
                        // its changes cannot alter visibility while port 3 is hidden.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Viewmodel != null) {
                        // read Viewmodel.NbName
                        viewmodelNbName = Viewmodel.getNbName();
                    }
                    // Slot 2 follows the current nbName LiveData; its value may stay null and is
                    // handed to setText as is.
                    updateLiveDataRegistration(2, viewmodelNbName);


                    if (viewmodelNbName != null) {
                        // read Viewmodel.NbName.getValue()
                        viewmodelNbNameGetValue = viewmodelNbName.getValue();
                    }
            }
        }

        // Entered only when port3Show was true in this pass, since 0x80 is set nowhere else.
        if ((dirtyFlags & 0x80L) != 0) {

                if (Viewmodel != null) {
                    // read Viewmodel.Port1
                    viewmodelPort1 = Viewmodel.getPort1();
                }
                // Slot 0 observes port1 only on this branch. A later port1 change then sets 0x1
                // and re-enters the 0x33 block.
                updateLiveDataRegistration(0, viewmodelPort1);

                if (viewmodelPort1 != null) {
                    // read Viewmodel.Port1.getValue()
                    viewmodelPort1JavaLangObjectNull = viewmodelPort1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.Port1.getValue())
                viewmodelPort1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPort1JavaLangObjectNull);

                // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.Port1.getValue()) == 0
                viewmodelPort1GetValueInt0 = viewmodelPort1GetValue == 0;
        }

        // Example: port3Show true with port1 0 gives true, and with port1 2 gives false. A false
        // or null port3Show gives false without reading port1, while a null port1 unboxes to 0 and
        // gives true.
        if ((dirtyFlags & 0x33L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.Port3Show.getValue())) ? (Viewmodel.Port1.getValue() == 0) : false
                clSerialPort3Vis = (androidxDatabindingViewDataBindingSafeUnboxViewmodelPort3ShowGetValue) ? (viewmodelPort1GetValueInt0) : false;
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

            // Recomputed whenever port1, port3Show, the view model or a full invalidation is
            // dirty.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.clSerialPort3, clSerialPort3Vis);
        }
        // Only invalidateAll sets 0x20, so the title text and click listener are applied on the
        // first pass and after invalidateAll, never on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.select_serial_port));
            this.mboundView3.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // When nbName or the view model is dirty, the Nb button shows the current name. A null
            // view model leaves viewmodelNbNameGetValue null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSerialPortNb, viewmodelNbNameGetValue);
        }
        // Runs the included title binding's own pending work after setTitle above changed it.
        executeBindingsOn(mboundView0);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View
        com.quavavel.nm.ui.activity.ConfigControlSerialPortView view = mView;
        // View != null
        boolean viewJavaLangObjectNull = false;

        // sourceId is not checked because mCallback105 is the only listener here. mView is copied
        // to a local and null-checked, so a click before setView, or after the view is cleared,
        // does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.toDo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.port1
        flag 1 (0x2L): viewmodel.port3Show
        flag 2 (0x4L): viewmodel.nbName
        flag 3 (0x8L): view
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.port3Show ? viewmodel.port1 == 0 : false
        flag 7 (0x80L): viewmodel.port3Show ? viewmodel.port1 == 0 : false
    flag mapping end*/
}
