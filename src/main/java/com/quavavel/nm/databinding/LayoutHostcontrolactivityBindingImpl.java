package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.BR;
import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.HostControlView;
import com.quavavel.nm.viewmodel.HostControlViewModel;

public class LayoutHostcontrolactivityBindingImpl extends LayoutHostcontrolactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine mapping slots: indices 0 to 5 hold tagged views, 6 the included title layout, and 7
        // and 8 the views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the root view (index 0), and its binding lands in slot 6.
        sIncludes.setIncludes(0
                , new java.lang.String[] {"common_top_title"}
                , new int[] {6}
                , new int[] {R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no binding expressions. They map to slots 7 and 8 so the base
        // class can expose them as fields.
        sViewsWithIds.put(R.id.pr_progress, 7);
        sViewsWithIds.put(R.id.time, 8);
    }

    // views
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    /**
     * The root LinearLayout, slot 0. The similar name mboundView0 belongs to the included title
     * binding, not to a view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    // status bits
    private long mDirtyFlags = -1;

    public LayoutHostcontrolactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the nine slots described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutHostcontrolactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 to 2 for the reStart, powerOff and
        // timeShow LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (com.quavavel.nm.view.ProgressRing) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[6];
        // Marks the title binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The base constructor already took powerOff from slot 2, so only its tag is cleared here.
        this.powerOff.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback61 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        this.mCallback62 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        this.mCallback60 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so this
            // single bit forces all LiveData reads, the listeners and the title.
            mDirtyFlags = 0x20L;
        }
        // The title binding keeps its own flags, so it is invalidated as well before the shared
        // rebind request.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, since executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 12 and 14 are the ones the setters pass to notifyPropertyChanged. Unknown ids return
        // false.
        if (12 == variableId) {
            setView((HostControlView) variable);
        } else if (14 == variableId) {
            setViewmodel((HostControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable HostControlView View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x8 appears in no mask of executeBindings, because clicks read mView at the
            // moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable HostControlViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x10 is in all three LiveData masks, so a new view model makes all three values
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0, 1 and 2 mean
        // reStart, powerOff and timeShow. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelReStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelPowerOff((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelTimeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelReStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelReStart, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPowerOff(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelPowerOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelTimeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view
        com.quavavel.nm.ui.activity.HostControlView view = mView;
        // viewmodel
        com.quavavel.nm.viewmodel.HostControlViewModel viewmodel = mViewmodel;
        // !viewModel.timeShow.getValue()
        boolean viewmodelTimeShowGetValue = false;
        // viewModel.powerOff
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPowerOff = null;
        // viewModel.reStart
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReStart = null;
        // viewModel.powerOff.getValue()
        java.lang.Boolean viewModelPowerOffGetValue = null;
        // viewmodelReStartGetValue != null ? viewmodelReStartGetValue : false
        boolean viewmodelReStartGetValueViewmodelReStartGetValueBooleanFalse = false;
        // viewModel.reStart.getValue()
        java.lang.Boolean viewModelReStartGetValue = null;
        // viewModelPowerOffGetValue != null ? viewModelPowerOffGetValue : false
        boolean viewModelPowerOffGetValueViewModelPowerOffGetValueBooleanFalse = false;
        // viewModel.timeShow
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTimeShow = null;
        // viewModel.timeShow.getValue()
        java.lang.Boolean viewModelTimeShowGetValue = null;
        // viewModelTimeShowGetValue != null ? viewModelTimeShowGetValue : false
        boolean viewModelTimeShowGetValueViewModelTimeShowGetValueBooleanFalse = false;

        // 0x37 covers every bit except the view bit 0x8, so a change to the view alone skips all
        // the reads.
        if ((dirtyFlags & 0x37L) != 0) {

                // Runs for reStart's own bit, a new view model or a full refresh (0x1 | 0x10 |
                // 0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if ((viewmodel) != (null)) {
                            // read viewModel.reStart
                            viewModelReStart = viewmodel.getReStart();
                        }
                        // Called even when the LiveData is null. In that case any observer left
                        // from an earlier view model is released from slot 0; otherwise the
                        // current LiveData is observed.
                        updateLiveDataRegistration(0, viewModelReStart);

                        // A missing view model, a missing LiveData or a null value all end up as
                        // false, because safeUnbox maps a null Boolean to false.
                        if ((viewModelReStart) != (null)) {
                            // read viewModel.reStart.getValue()
                            viewModelReStartGetValue = viewModelReStart.getValue();
                        }

                    // read viewModel.reStart.getValue() != null ? viewModel.reStart.getValue() : false
                    viewmodelReStartGetValueViewmodelReStartGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReStartGetValue);
                }
                // powerOff follows the same steps in slot 1, triggered by 0x2, 0x10 or 0x20.
                if ((dirtyFlags & 0x32L) != 0) {

                        if ((viewmodel) != (null)) {
                            // read viewModel.powerOff
                            viewModelPowerOff = viewmodel.getPowerOff();
                        }
                        updateLiveDataRegistration(1, viewModelPowerOff);

                        if ((viewModelPowerOff) != (null)) {
                            // read viewModel.powerOff.getValue()
                            viewModelPowerOffGetValue = viewModelPowerOff.getValue();
                        }

                    // read viewModel.powerOff.getValue() != null ? viewModel.powerOff.getValue() : false
                    viewModelPowerOffGetValueViewModelPowerOffGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPowerOffGetValue);
                }
                // timeShow follows the same steps in slot 2, and also keeps the negated value for
                // the other container.
                if ((dirtyFlags & 0x34L) != 0) {

                        if ((viewmodel) != (null)) {
                            // read viewModel.timeShow
                            viewModelTimeShow = viewmodel.getTimeShow();
                        }
                        updateLiveDataRegistration(2, viewModelTimeShow);

                        if ((viewModelTimeShow) != (null)) {
                            // read viewModel.timeShow.getValue()
                            viewModelTimeShowGetValue = viewModelTimeShow.getValue();
                        }

                    // read viewModel.timeShow.getValue() != null ? viewModel.timeShow.getValue() : false
                    viewModelTimeShowGetValueViewModelTimeShowGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeShowGetValue);
                    // read !viewModel.timeShow.getValue()
                    viewmodelTimeShowGetValue = !viewModelTimeShowGetValueViewModelTimeShowGetValueBooleanFalse;
                }
        }
        // Runs only on a full refresh, because the title string and the three click wrappers never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            // The title text comes from the host_control string resource, read through the root
            // view's resources.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.host_control));
            this.mboundView3.setOnClickListener(mCallback61);
            this.mboundView4.setOnClickListener(mCallback62);
            this.powerOff.setOnClickListener(mCallback60);
        }
        // The two containers always get opposite values. Example: with timeShow unset, safeUnbox
        // gives false, so mboundView1 is passed true and mboundView5 is passed false.
        if ((dirtyFlags & 0x34L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView1, viewmodelTimeShowGetValue);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView5, viewModelTimeShowGetValueViewModelTimeShowGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView3, which also carries click code 2, follows reStart.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView3, viewmodelReStartGetValueViewmodelReStartGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The power-off text follows powerOff. Its click code is 1.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.powerOff, viewModelPowerOffGetValueViewModelPowerOffGetValueBooleanFalse);
        }
        // Runs the included title's own pending bindings, including the title set above, in the
        // same pass.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // view
                com.quavavel.nm.ui.activity.HostControlView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.toDo(1);
                }
                break;
            }
            case 2: {
                // view
                com.quavavel.nm.ui.activity.HostControlView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.toDo(2);
                }
                break;
            }
            case 3: {
                // view
                com.quavavel.nm.ui.activity.HostControlView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.toDo(3);
                }
                break;
            }
        }
    }
/* flag mapping
    flag 0 (0x1L): viewmodel.reStart
    flag 1 (0x2L): viewmodel.powerOff
    flag 2 (0x4L): viewmodel.timeShow
    flag 3 (0x8L): view
    flag 4 (0x10L): viewmodel
    flag 5 (0x20L): null
flag mapping end*/
}
