/*
 * Connects a sensor-list screen to a SensorViewModel for its data and to a SensorView for its
 * click actions. The constructor takes the inflated views by slot index, creates three click
 * callbacks and calls invalidateAll to force a full first pass. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags under a lock. executeBindings takes those bits, reads only
 * the LiveData whose bits are set, re-observes it, pushes the values to the views and then runs
 * the two included bindings. Switch toggles write back into viewmodel.enable, and clicks are sent
 * by source id to the SensorView.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.generated.callback.OnClickListener;

public class LayoutSensorlistactivityBindingImpl extends LayoutSensorlistactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: slot 0 (the root LinearLayout) holds the common_top_title include in
        // slot 5, and slot 1 (the RelativeLayout) holds the layout_common_no_data include in slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {5},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_no_data"},
            new int[] {6},
            new int[] {com.quavavel.nm.R.layout.layout_common_no_data});
        // Views with ids take slots 7 to 9, which the private constructor hands to the superclass
        // as bandrate, recyclerview and tv_start.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start, 7);
        sViewsWithIds.put(R.id.bandrate, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    // views
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.RelativeLayout mboundView1;
    private final com.quavavel.nm.databinding.LayoutCommonNoDataBinding mboundView11;
    private final android.widget.LinearLayout mboundView2;
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.enable.getValue()
            //         is viewmodel.enable.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.SensorViewModel viewmodel = mViewmodel;
            // viewmodel.enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
            // viewmodel.enable != null
            boolean viewmodelEnableJavaLangObjectNull = false;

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
     * Bits: 0x1 baudRate, 0x2 noData, 0x4 enable, 0x8 view, 0x10 viewmodel, 0x20 full rebind. It
     * starts all ones, and the constructor's invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutSensorlistactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSensorlistactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields watched, matching localFieldId 0 to 2 in
        // onFieldChange. Slots 8, 9 and 7 are passed in the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (com.quavavel.nm.view.SlideRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[5];
        // Registers the included binding as a child so the child's lifecycle and pending work
        // follow this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quavavel.nm.databinding.LayoutCommonNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask in executeBindings includes 0x20. The next pass
                // therefore re-reads all LiveData and also does the one-time listener and title
                // setup.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the result is true even when
        // this binding's flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 14 are the same ids passed to notifyPropertyChanged by the setters. Any other
        // id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.SensorView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.SensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.SensorView View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so a new view changes no bound value. The
            // click handler reads mView each time it runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.SensorViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in 0x31, 0x32 and 0x34, so a new view model makes the next pass re-read and
            // re-observe baudRate, noData and enable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 baudRate, 1 noData, 2
        // enable. Any other slot is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBaudRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBaudRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBaudRate, int fieldId) {
        // Only fieldId 0 (the whole LiveData value) marks a bit. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNoData, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made while this pass
            // runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBaudRateGetValue = null;
        java.lang.Boolean viewmodelNoDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNoData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBaudRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        boolean viewDataListIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelNoDataGetValue = false;
        java.lang.Boolean viewmodelEnableGetValue = null;
        com.quavavel.nm.viewmodel.SensorViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableGetValue = false;

        // 0x37 is every bit except 0x8, so a change only to mView skips all LiveData reads.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.baudRate
                    viewmodelBaudRate = viewmodel.getBaudRate();
                }
                // Registers slot 0 on the current baudRate LiveData so its later changes reach
                // onFieldChange. When the view model is null this passes null.
                updateLiveDataRegistration(0, viewmodelBaudRate);

                if (viewmodelBaudRate != null) {
                    // read viewmodel.baudRate.getValue()
                    viewmodelBaudRateGetValue = viewmodelBaudRate.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.noData
                    viewmodelNoData = viewmodel.getNoData();
                }
                updateLiveDataRegistration(1, viewmodelNoData);

                if (viewmodelNoData != null) {
                    // read viewmodel.noData.getValue()
                    viewmodelNoDataGetValue = viewmodelNoData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.noData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelNoDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNoDataGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.noData.getValue())
                viewDataListIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxViewmodelNoDataGetValue;
            }
            if ((dirtyFlags & 0x34L) != 0) {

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
                androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableGetValue);
            }
        }
        // Runs only on a full rebind: it sets the title, the action icon and all click listeners,
        // and attaches the inverse listener to the switch.
        if ((dirtyFlags & 0x20L) != 0) {

                this.mboundView0.setActionDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_add));
                this.mboundView0.setOnActionClick(mCallback10);
                this.mboundView0.setTitle(getRoot().getResources().getString(R.string.sensor));
                this.mboundView3.setOnClickListener(mCallback11);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
                this.mboundView4.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The no-data include gets the raw Boolean, which may be null, while mboundView2
                // gets its unboxed negation.
                this.mboundView11.setViewShow(viewmodelNoDataGetValue);
                com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView2, viewDataListIsEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // The adapter skips the write when the switch already matches, so pushing enable
                // back does not set off the inverse listener again in a loop.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelBaudRateGetValue);
        }
        // The included bindings run after this binding's own values are set, each using its own
        // dirty state.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quavavel.nm.ui.activity.SensorView view = mView;
        // view != null
        boolean viewJavaLangObjectNull1 = false;

        // sourceId comes from the OnClickListener created in the constructor. When mView is null
        // at click time, the click does nothing.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.add();
                }
                break;
            }
            case 2: {

                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {

                    view.startOrStop();
                }
                break;
            }
            case 3: {

                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {

                    // Only the baud-rate click passes the clicked view on to the handler.
                    view.selectBaudRate(callbackArg_0);
                }
                break;
            }
        }
    }
}
