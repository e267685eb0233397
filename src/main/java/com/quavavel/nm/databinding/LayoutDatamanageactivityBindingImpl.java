/*
 * Binds a layout to a DataManageView, which receives clicks and pull-to-refresh, and to a
 * DataManageViewModel, whose noData and refreshing LiveData drive the included empty-state binding
 * and the SwipeRefreshLayout spinner. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. Listener objects are built once in
 * the constructor and attached when bit 0x10 is set; their callbacks read mView when an event
 * arrives. The included no-data binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDatamanageactivityBindingImpl extends LayoutDatamanageactivityBinding implements com.quavavel.nm.generated.callback.OnRefreshListener.Listener, com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots that mapBindings fills; slot 5, the RelativeLayout,
        // contains the included layout_common_no_data, whose binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"layout_common_no_data"},
            new int[] {6},
            new int[] {com.quavavel.nm.R.layout.layout_common_no_data});
        // The recyclerview has no binding expression but is mapped to slot 7, so the superclass
        // constructor receives it as a SlideRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavel.nm.R.id.recyclerview, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.quavavel.nm.databinding.LayoutCommonNoDataBinding mboundView51;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback77;

    public LayoutDatamanageactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDatamanageactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the noData LiveData and slot
        // 1 the refreshing LiveData, matching the cases in onFieldChange. Slots 3, 7 and 4 go to
        // the superclass; the auth and swf fields used below are among them.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.quavavel.nm.view.SlideRecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Tags on bound views only serve mapBindings to find them, so they are cleared; setRootTag
        // then tags the root with this binding.
        this.auth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.quavavel.nm.databinding.LayoutCommonNoDataBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView51);
        this.swf.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.quavavel.nm.generated.callback.OnRefreshListener(this, 3);
        mCallback76 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x10 alone is enough for
                // a full bind, because every mask in executeBindings (0x1b, 0x19, 0x1a, 0x10)
                // contains it.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind also refreshes the empty-state views.
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, even when this
        // binding's own bits are clear.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 14 are the same ids that setView and setViewmodel pass to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that this
        // layout has no such variable.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.DataManageView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.DataManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.DataManageView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests, so this rebind changes no view.
            // The callbacks read mView on each event, so the new view gets the next click or
            // refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.DataManageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a. A new viewmodel therefore re-reads both LiveData
            // fields and moves the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its LiveData under the same
        // lifecycle.
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // change as one that needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNoData, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.DataManageView view = mView;
        com.quavavel.nm.viewmodel.DataManageViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNoData = null;
        java.lang.Boolean viewmodelRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelRefreshing = null;
        java.lang.Boolean viewmodelNoDataGetValue = null;
        boolean viewmodelRefreshingGetValueBoolean = false;

        // Example: the refreshing LiveData changes, so the flags are 0x2. 0x2 & 0x1b is nonzero,
        // so this block is entered. 0x2 & 0x19 is 0, so noData is not read. 0x2 & 0x1a is nonzero,
        // so refreshing is read, and only setRefreshing runs below.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewmodel.noData
                        viewmodelNoData = null;
                    if (viewmodel != null) {
                        viewmodelNoData = viewmodel.getNoData();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when there is
                    // none. A replaced viewmodel's LiveData then no longer dirties this binding.
                    updateLiveDataRegistration(0, viewmodelNoData);


                    // viewmodelNoDataGetValue stays null when there is no viewmodel, no LiveData
                    // or no value yet.
                    if (viewmodelNoData != null) {
                        // read viewmodel.noData.getValue()
                        viewmodelNoDataGetValue = viewmodelNoData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewmodel.refreshing
                        viewmodelRefreshing = null;
                    if (viewmodel != null) {
                        viewmodelRefreshing = viewmodel.getRefreshing();
                    }
                    // Same as slot 0, but for refreshing on slot 1.
                    updateLiveDataRegistration(1, viewmodelRefreshing);


                    if (viewmodelRefreshing != null) {
                        // read viewmodel.refreshing.getValue()
                        viewmodelRefreshingGetValue = viewmodelRefreshing.getValue();
                    }


                    // read safeUnbox(viewmodel.refreshing.getValue())
                    viewmodelRefreshingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRefreshingGetValue);
                }
        }
        // The listener objects never change, so they are attached only on a full bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.auth.setOnClickListener(mCallback77);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setDefaultBack(this.mboundView1, true);
            this.mboundView2.setOnClickListener(mCallback76);
            com.quavavel.nm.binding.adapter.SwipeRefreshLayoutBindingAdapter.setOnRefresh(this.swf, mCallback78);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the boxed value, which may be null.
            this.mboundView51.setViewShow(viewmodelNoDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.quavavel.nm.binding.adapter.SwipeRefreshLayoutBindingAdapter.setRefreshing(this.swf, viewmodelRefreshingGetValueBoolean);
        }
        // Runs the included binding's pending work in the same pass, so the setViewShow just made
        // takes effect now.
        executeBindingsOn(mboundView51);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId  ) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        com.quavavel.nm.ui.activity.DataManageView view = mView;



        // With no view set, the refresh event is dropped.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.onRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        com.quavavel.nm.ui.activity.DataManageView view = mView;



        // sourceId 1 (mboundView2) calls syncData and 2 (auth) calls switchAccount. Any other id,
        // or a null view, does nothing.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.syncData();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.switchAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.noData
        flag 1 (0x2L): viewmodel.refreshing
        flag 2 (0x4L): view
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
