/*
 * Binds the car-list screen to a CarListViewModel. The layout holds two included layouts, a title
 * bar and a no-data panel, plus a refresh layout and a RecyclerView looked up by id. On each
 * rebind it sets the title text once and pushes the current value of the view model's noData
 * LiveData into the no-data panel. Setters and LiveData callbacks set bits in a long of dirty
 * flags and request a rebind; executeBindings takes and clears those bits under a lock before it
 * touches any view. The included bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

public class LayoutCarlistactivityBindingImpl extends LayoutCarlistactivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the six binding slots. Index 0 (the root LinearLayout) contains the
        // common_top_title include, which lands in slot 2. Index 1 (the RelativeLayout) contains
        // the no-data include, which lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {2},
            new int[] {R.layout.common_top_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_no_data"},
            new int[] {3},
            new int[] {R.layout.layout_common_no_data});
        // These two views are found by id rather than by tag, into slots 4 and 5, which the
        // private constructor casts to the refresh layout and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_rf, 4);
        sViewsWithIds.put(R.id.recycleview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // included layouts
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    @NonNull
    private final com.quavavel.nm.databinding.LayoutCommonNoDataBinding mboundView11;

    public LayoutCarlistactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array whose indexes are the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCarlistactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; the only one is field 0, the
        // viewmodel.noData LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quavavel.nm.view.CustomSmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[2];
        // Registering the included binding as contained ties its rebinds to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quavavel.nm.databinding.LayoutCommonNoDataBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Storing this binding on the root lets a later bind or getBinding call on that view
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static-bindings bit is set, but the 0x7 masks in executeBindings
                // include it, so a full invalidate re-sets the title and rereads noData.
                mDirtyFlags = 0x4L;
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
        // Pending work in either included binding counts as pending for this one.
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
        // 14 is the variable id for viewmodel; any other id returns false, telling the caller this
        // layout has no such variable.
        if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.CarListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.CarListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the noData LiveData registered in executeBindings; no other
                // field is observed.
                return onChangeViewmodelNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting bit 0x1 and returning true makes the base class schedule a
                        // rebind that rereads the LiveData value.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelGetNoDataValue = null;
        com.quavavel.nm.viewmodel.CarListViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNoData = null;

        // The mask covers noData, viewmodel and static bits. For example, after setViewmodel only
        // 0x2 is set: 0x2 & 0x7 is 2, so noData is reread, while the title check (0x4) is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.noData
                    viewmodelNoData = viewmodel.getNoData();
                }
                // This moves observation to the current LiveData, or drops it when the view model
                // or its LiveData is null, so later value changes reach onChangeViewmodelNoData.
                updateLiveDataRegistration(0, viewmodelNoData);


                if (viewmodelNoData != null) {
                    // read viewmodel.noData.getValue()
                    viewmodelGetNoDataValue = viewmodelNoData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.car_list));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, a null LiveData or an unset value all pass null to the no-data
            // panel.
            this.mboundView11.setViewShow(viewmodelGetNoDataValue);
        }
        // The included bindings apply their own pending work after the values above have been
        // pushed into them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.noData
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
