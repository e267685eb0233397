/*
 * Binds the terminal solution screen. Two switches mirror the enable and reset Boolean LiveData of
 * a TerminalSolutionViewModel in both directions, a text view passes clicks to a
 * TerminalSolutionView, and an included common title binding shows a string resource. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, rereads only the affected LiveData and pushes the values into the views.
 * Toggling a switch makes its inverse listener write isChecked back into the matching LiveData.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are all passed on to the
 * included title binding.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

public class ActivityTerminalsolutionBindingImpl extends ActivityTerminalsolutionBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    // views for binding
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are used; the root at slot 0 includes the common_top_title layout,
        // and mapBindings places that layout's binding in slot 4, which the constructor reads as
        // mboundView0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {4},
            new int[] {R.layout.common_top_title});
        // No views are looked up by id; the bound views all come from the slots that mapBindings
        // fills.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * This switch is kept in step with viewmodel.enable both ways: executeBindings sets its state,
     * and mboundView1androidCheckedAttrChanged writes user toggles back.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    /**
     * This switch is kept in step with viewmodel.reset both ways, through mask 0x19 and
     * mboundView2androidCheckedAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    /**
     * Clicks on this text view go through mCallback75, which is set only on a full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x10
     * before any pass. Each low bit marks one changed input, as listed in the flag mapping at the
     * end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityTerminalsolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 slots, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalsolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 observes viewmodel.reset and slot 1 observes
        // viewmodel.enable, matching the ids passed to updateLiveDataRegistration and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty makes the first pass set the title, the switch and click
        // listeners, and both switch states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but that bit is in every mask tested in executeBindings (0x1b,
                // 0x19, 0x1a and 0x10), so a full pass rereads both LiveData values and reapplies
                // the listeners.
                mDirtyFlags = 0x10L;
        }
        // The included title binding is invalidated as well, so its views are rebuilt in the same
        // pass.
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
        // Work queued in the included title binding also counts as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 14 are the ones that setView and setViewmodel report through
        // notifyPropertyChanged. Any other id changes nothing and returns false, which tells the
        // caller the variable is not in this layout.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.TerminalSolutionView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.TerminalSolutionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.TerminalSolutionView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so setting the view only requests a pass;
            // the click handler reads mView at the moment a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.TerminalSolutionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass fetch both
            // LiveData objects again and move the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 for reset and 1
        // for enable. A true result makes the base class schedule a rebind, and any other slot
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelReset((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelReset(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelReset, int fieldId) {
        // Only a change reported with fieldId BR._all marks the reset switch dirty; any other
        // field id returns false and causes no rebind.
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        // The same rule applies to enable: only BR._all sets bit 0x2.
        if (fieldId == com.quavavel.nm.BR._all) {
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelReset = null;
        java.lang.String viewGetResourcesAndroidStringFrontEndSolution = null;
        boolean viewmodelResetGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        com.quavavel.nm.viewmodel.TerminalSolutionViewModel viewmodel = mViewmodel;
        boolean viewmodelEnableGetValue = false;

        // Example: if only the enable LiveData changed, the flags are 0x2. This block runs, the
        // 0x19 part is skipped and the 0x1a part rereads enable, so only mboundView1 is updated.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.reset
                        viewmodelReset = viewmodel.getReset();
                    }
                // This is called even when viewmodelReset is null, so a replaced or missing view
                // model drops the observer on the old LiveData and slot 0 always follows the
                // current one.
                updateLiveDataRegistration(0, viewmodelReset);


                // safeUnbox turns a null LiveData value into false, so an unset reset shows as
                // unchecked.
                if (viewmodelReset != null) {
                    // read viewmodel.reset.getValue()
                    viewmodelResetGetValue = ViewDataBinding.safeUnbox(viewmodelReset.getValue());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enable
                        viewmodelEnable = viewmodel.getEnable();
                    }
                // Slot 1 follows the current enable LiveData by the same rule, including when it
                // is null.
                updateLiveDataRegistration(1, viewmodelEnable);


                if (viewmodelEnable != null) {
                    // read viewmodel.enable.getValue()
                    viewmodelEnableGetValue = ViewDataBinding.safeUnbox(viewmodelEnable.getValue());
                }
            }
        }
        // The title string and the listeners depend on no variable, so they are applied only on a
        // full invalidation (0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            // read the title from the root view's resources
            viewGetResourcesAndroidStringFrontEndSolution = getRoot().getResources().getString(R.string.front_end_solution);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setTitle(viewGetResourcesAndroidStringFrontEndSolution);
            // The inverse listener lets a user toggle write back into the view model; the null
            // second argument means no other checked-change callback is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
            this.mboundView3.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, so when the inverse listener's write triggers a rebind, it does not toggle
            // the switch again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewmodelEnableGetValue);
        }
        // Example: reset becomes true, so onChangeViewmodelReset sets 0x1. Since 0x1 & 0x19 is
        // nonzero, mboundView2 is checked; since 0x1 & 0x1a is 0, mboundView1 keeps its state.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewmodelResetGetValue);
        }
        // The included title binding runs its own pending work at the end of every pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * sourceId is not checked because 1 is the only callback id; if no TerminalSolutionView is
     * set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quavavel.nm.ui.activity.TerminalSolutionView view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.toDo();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs when mboundView1 is toggled. It copies isChecked into viewmodel.enable and
        // does nothing if the view model or its enable LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.enable.getValue()
            //         is viewmodel.enable.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.TerminalSolutionViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
            // viewmodel.enable != null
            boolean viewmodelEnableJavaLangObjectNull = false;




            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEnable = viewmodel.getEnable();

                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {
                    // setValue comes back through onFieldChange slot 1, and the resulting pass
                    // finds the switch already in the written state.
                    viewmodelEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This mirrors the enable listener for mboundView2: it copies isChecked into
        // viewmodel.reset and is skipped when either the view model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.reset.getValue()
            //         is viewmodel.reset.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // viewmodel.reset != null
            boolean viewmodelResetJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.TerminalSolutionViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.reset
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelReset = null;




            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelReset = viewmodel.getReset();

                viewmodelResetJavaLangObjectNull = (viewmodelReset) != (null);
                if (viewmodelResetJavaLangObjectNull) {
                    // The write sets bit 0x1 through onChangeViewmodelReset, and the next pass
                    // then leaves mboundView2 as it already is.
                    viewmodelReset.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewmodel.reset
        flag 1 (0x2L): viewmodel.enable
        flag 2 (0x4L): view
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
