/*
 * Binds the data-detail screen's views to five LiveData fields of a DataDetailViewModel and sends
 * two click handlers to a DataDetailView. Each setter and each LiveData change callback sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads and re-observes only the fields whose bits are set, and pushes text and
 * visibility to the views. An included title-bar binding is invalidated, given the lifecycle owner
 * and executed together with this one. Clicks on two image views arrive as numbered callbacks in
 * _internalCallbackOnClick, which calls the view object only when one is set.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDatadetailactivityBindingImpl extends LayoutDatadetailactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; the root, slot 0, includes the common_top_title layout, and
        // its binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {10},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The map view has an id but no bound expression, so mapBindings stores it in slot 11 and
        // it is only handed to the base class.
        sViewsWithIds.put(com.quavavel.nm.R.id.map, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback121;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDatadetailactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-entry array, indexed as the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDatadetailactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4 in onFieldChange; slots 3, 9 and 11
        // become abLayout, abRecyclerview and the map view in the base class.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.quavavel.nm.arcgis.view.CustomMapView) bindings[11]
            );
        // Clears the tag that mapBindings used to find each view, so the views keep no binding tag
        // afterwards.
        this.abLayout.setTag(null);
        this.abRecyclerview.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[10];
        // Makes the included title binding a child of this one, so its rebinds are run as part of
        // this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // Called last so that the first executeBindings runs every block after all fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block mask in executeBindings contains 0x80 (for example 0xc1 = 0x80 |
                // 0x40 | 0x1), so this one bit makes each block run. Assigning instead of OR-ing
                // drops narrower bits that the full pass already covers.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, because its title is set only during this
        // binding's full pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included title binding
            // still has its own.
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
        // 12 and 14 are the BR ids of view and viewmodel; any other id returns false, telling the
        // caller this layout has no such variable.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.DataDetailView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.DataDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.DataDetailView View) {
        this.mView = View;
        synchronized(this) {
            // No block in executeBindings tests 0x20, because the view object is read only when a
            // click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.DataDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is in every field mask, so a new view model causes all five LiveData fields to
            // be re-read and re-observed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // taskTime, 1 area, 2 taskName, 3 taskType, 4 distance. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTaskTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTaskName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTaskType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTaskTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTaskTime, int fieldId) {
        // Only BR._all, a whole-value change, marks the field dirty; any other fieldId returns
        // false and schedules nothing.
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelArea(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelArea, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTaskName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTaskName, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTaskType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelTaskType, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDistance, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelTaskTimeGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelAreaGetValue = null;
        java.lang.String viewmodelTaskNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelTaskType = null;
        java.lang.Integer viewmodelTaskTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDistance = null;
        boolean typeIsNotZero = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelTaskTypeGetValue = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelDistanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelArea = null;
        com.quavavel.nm.ui.activity.DataDetailView view = mView;
        com.quavavel.nm.viewmodel.DataDetailViewModel viewmodel = mViewmodel;
        boolean typeIsOne = false;
        boolean typeIsTwo = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTaskName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTaskTime = null;

        // Mask 0xc1 means a full rebind, a new view model, or a taskTime change.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.taskTime
                    viewmodelTaskTime = viewmodel.getTaskTime();
                }
                // Observes the current taskTime LiveData under local id 0; when the view model or
                // its field is null, nothing stays observed under that id.
                updateLiveDataRegistration(0, viewmodelTaskTime);


                if (viewmodelTaskTime != null) {
                    // read viewmodel.taskTime.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelTaskTimeGetValue = viewmodelTaskTime.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.area
                    viewmodelArea = viewmodel.getArea();
                }
                updateLiveDataRegistration(1, viewmodelArea);


                if (viewmodelArea != null) {
                    // read viewmodel.area.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelAreaGetValue = viewmodelArea.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.taskName
                    viewmodelTaskName = viewmodel.getTaskName();
                }
                updateLiveDataRegistration(2, viewmodelTaskName);


                if (viewmodelTaskName != null) {
                    // read viewmodel.taskName.getValue()
                    viewmodelTaskNameGetValue = viewmodelTaskName.getValue();
                }
        }
        // A null view model or null value unboxes to 0 through safeUnbox, so all three flags are
        // false. For example, type 2 gives typeIsNotZero true, typeIsTwo true and typeIsOne false.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.taskType
                    viewmodelTaskType = viewmodel.getTaskType();
                }
                updateLiveDataRegistration(3, viewmodelTaskType);


                if (viewmodelTaskType != null) {
                    // read viewmodel.taskType.getValue()
                    viewmodelTaskTypeGetValue = viewmodelTaskType.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewmodel.taskType.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelTaskTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTaskTypeGetValue);

                // read (ViewDataBinding.safeUnbox(viewmodel.taskType.getValue())) != (0)
                typeIsNotZero = (androidxDatabindingViewDataBindingSafeUnboxViewmodelTaskTypeGetValue) != (0);
                // read (ViewDataBinding.safeUnbox(viewmodel.taskType.getValue())) == (1)
                typeIsOne = (androidxDatabindingViewDataBindingSafeUnboxViewmodelTaskTypeGetValue) == (1);
                // read (ViewDataBinding.safeUnbox(viewmodel.taskType.getValue())) == (2)
                typeIsTwo = (androidxDatabindingViewDataBindingSafeUnboxViewmodelTaskTypeGetValue) == (2);
        }
        // Mask 0xd0 is 0x80 | 0x40 | 0x10, the distance bit.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.distance
                    viewmodelDistance = viewmodel.getDistance();
                }
                updateLiveDataRegistration(4, viewmodelDistance);


                if (viewmodelDistance != null) {
                    // read viewmodel.distance.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDistanceGetValue = viewmodelDistance.getValue();
                }
        }
        // Uses the same mask as the taskType read, so the three flags are fresh here. For type 1,
        // mboundView1 and mboundView6 are shown while abLayout and the recycler view are gone; for
        // type 0, all four are gone.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.abLayout, typeIsTwo);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.abRecyclerview, typeIsTwo);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView1, typeIsNotZero);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView6, typeIsOne);
        }
        // Click listeners and the title do not depend on data, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0) {

                this.mboundView4.setOnClickListener(mCallback120);
                this.mboundView5.setOnClickListener(mCallback121);
            this.mboundView0.setTitle(getRoot().getResources().getString(com.quavavel.nm.R.string.data_detail));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Java string concatenation turns a null task name into the text "null" after the
            // prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(com.quavavel.nm.R.string.task_name) + viewmodelTaskNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The area text has no prefix; this view is visible only when the task type is 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewmodelAreaGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Same concatenation as the task name: a null distance is appended as "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, this.mboundView7.getResources().getString(com.quavavel.nm.R.string.distance) + androidxDatabindingViewDataBindingSafeUnboxViewmodelDistanceGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, this.mboundView8.getResources().getString(com.quavavel.nm.R.string.pick_time) + androidxDatabindingViewDataBindingSafeUnboxViewmodelTaskTimeGetValue);
        }
        // Runs the included title binding's pending work in this same pass, so the title set above
        // reaches its view.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the listener on mboundView4 and 2 is the one on mboundView5.
        switch(sourceId) {
            case 1: {
        // mView is read at click time, so a click before setView, or after a null view is set,
        // does nothing.
        com.quavavel.nm.ui.activity.DataDetailView view = mView;
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.editTaskName();
        }
            break;
            }
            case 2: {
        com.quavavel.nm.ui.activity.DataDetailView view = mView;
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.pushWork();
        }
            break;
            }
        }
    }
}
