/*
 * Connects a fourteen-slot command layout to a CommandActivityViewModel and a CommandActivityView
 * through a bit mask held in mDirtyFlags. Setters and LiveData change callbacks only OR bits into
 * that mask and request a rebind. executeBindings later takes and clears the mask under the object
 * lock and refreshes only the views whose bit groups are set. Command text, button text and a
 * show-or-gone Boolean flow from LiveData into views, and edits to the command field flow back
 * into the command-text LiveData. Five click listeners carry numeric ids into
 * _internalCallbackOnClick, which forwards each click to the current view object. The included
 * title binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

/**
 * Implements the Listener interface so that each OnClickListener built in the constructor hands
 * its click back to this object along with its fixed id.
 */
public class LayoutCommandactivitynewBindingImpl extends LayoutCommandactivitynewBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include inside slot 0: the common_top_title layout, whose binding lands at
     * slot 8 of the 14-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views that have no binding expression by their id, placing them in
     * slots 9 through 13. Slots 1 to 7 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {8},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_keyboard, 9);
        sViewsWithIds.put(com.quavavel.nm.R.id.data_recyclerview, 10);
        sViewsWithIds.put(com.quavavel.nm.R.id.bottom_layout, 11);
        sViewsWithIds.put(com.quavavel.nm.R.id.chronometer, 12);
        sViewsWithIds.put(com.quavavel.nm.R.id.button_layout, 13);
    }
    // views
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    /**
     * Outer LinearLayout from slot 0, the parent in which sIncludes places the title include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The constructor gives each callback a fixed source id, and the numbers in the field names
     * are not those ids: 39 uses 2, 42 uses 5, 40 uses 3, 38 uses 1 and 41 uses 4.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener atvCommandandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher installed in executeBindings sees an edit, copying the current
        // text of atvCommand into the view model's command-text LiveData. If the view model or
        // that LiveData is null, the edit is dropped. A successful setValue reaches onFieldChange
        // slot 0, sets 0x1 and leads to a rebind that writes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewmodel.commandText.get()
            //         is viewmodel.commandText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(atvCommand);
            // localize variables for thread safety
            // viewmodel.commandText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCommandText = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.CommandActivityViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelCommandText = viewmodel.getCommandText();

                boolean viewmodelCommandTextJavaLangObjectNull = false;




                viewmodelCommandTextJavaLangObjectNull = (viewmodelCommandText) != (null);
                if (viewmodelCommandTextJavaLangObjectNull) {




                    // This is setValue, not postValue, so it must run on the main thread, which is
                    // where text-watcher callbacks arrive.
                    viewmodelCommandText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Fills the 14 view slots from the inflated root, using sIncludes for the title include and
     * sViewsWithIds for the id-only views, then passes the array on to the private constructor.
     */
    public LayoutCommandactivitynewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutCommandactivitynewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots and matches slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at that
        // slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Chronometer) bindings[12]
            , (com.quavavel.nm.widget.popupwindow.MyFrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.quavavel.nm.view.AutoVerticalRollRecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.atvCommand.setTag(null);
        this.btnPanel.setTag(null);
        this.clear.setTag(null);
        this.commandRecyclerview.setTag(null);
        this.exchange.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[8];
        // Registers the include as a child binding so it takes part in this binding's rebind
        // passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.saveLog.setTag(null);
        this.timeLayout.setTag(null);
        // Tags the root with this binding so a lookup from the root view returns this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.quavavel.nm.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        // Starts from the single 0x20 bit. The first pass therefore wires listeners and the title,
        // and because 0x20 lies in every read mask, it also reads all three LiveData values.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it, replacing the all-ones start value. Since 0x20 is part of
     * 0x31, 0x32 and 0x34, every bound value is recomputed and the one-time wiring block runs
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is still set, checked under the lock that
     * guards mDirtyFlags, or if the title include has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 12 goes to setView and 14 to setViewmodel. Any other id changes
     * nothing and returns false. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 12: view, 14: viewmodel
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.CommandActivityView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.CommandActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which is in all three read masks, so the next pass fetches each LiveData again
     * from the new view model and moves the observers over to it. notifyPropertyChanged(14) tells
     * listeners on this binding that the variable changed.
     */
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.CommandActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which no mask in executeBindings tests, so no view is refreshed. Clicks still use
     * the new object because _internalCallbackOnClick reads mView at the moment of the click.
     */
    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.CommandActivityView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the title include as well, so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is command text, 1 is button text and 2 is the show-or-gone
     * flag. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCommandText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCommandLayoutShowOrGone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that a LiveData reports, marks 0x1. Returning true
     * requests a rebind.
     */
    private boolean onChangeViewmodelCommandText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCommandText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the button text, marking 0x2.
     */
    private boolean onChangeViewmodelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the show-or-gone flag, marking 0x4.
     */
    private boolean onChangeViewmodelCommandLayoutShowOrGone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCommandLayoutShowOrGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads both variables once, takes the mask, fetches only the LiveData groups whose bits are
     * set, then applies view updates in a fixed order and ends by rebinding the include.
     */
    @Override
    protected void executeBindings() {
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCommandLayoutShowOrGoneGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCommandText = null;
        com.quavavel.nm.ui.activity.CommandActivityView view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCommandLayoutShowOrGone = null;
        java.lang.Boolean viewmodelCommandLayoutShowOrGoneGet = null;
        java.lang.String viewmodelCommandTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelButtonText = null;
        com.quavavel.nm.viewmodel.CommandActivityViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelButtonTextValue = null;

        long dirtyFlags = mDirtyFlags;
        // Swaps the mask to zero inside the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x37 is 0x1|0x2|0x4|0x10|0x20, every bit except 0x8. A pass caused only by setView
        // therefore skips every read.
        if ((dirtyFlags & 0x37L) != 0) {



                // 0x31 combines command text, view model and full invalidate. For example, a
                // button-text change alone gives 0x2, and 0x2 & 0x31 is 0, so the command field is
                // left alone.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.commandText
                            viewmodelCommandText = viewmodel.getCommandText();
                        }
                        // Runs even when the view model is null. Slot 0 then observes nothing, and
                        // a former view model's LiveData no longer reaches this binding.
                        updateLiveDataRegistration(0, viewmodelCommandText);


                        if (viewmodelCommandText != null) {
                            // read viewmodel.commandText.get()
                            viewmodelCommandTextValue = viewmodelCommandText.getValue();
                        }
                }
                // 0x32 combines button text, view model and full invalidate.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.buttonText
                            viewmodelButtonText = viewmodel.getButtonText();
                        }
                        updateLiveDataRegistration(1, viewmodelButtonText);


                        if (viewmodelButtonText != null) {
                            // read viewmodel.buttonText.get()
                            viewmodelButtonTextValue = viewmodelButtonText.getValue();
                        }
                }
                // 0x34 combines the show-or-gone flag, view model and full invalidate.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.commandLayoutShowOrGone
                            viewmodelCommandLayoutShowOrGone = viewmodel.getCommandLayoutShowOrGone();
                        }
                        updateLiveDataRegistration(2, viewmodelCommandLayoutShowOrGone);


                        // A missing view model, a missing LiveData or a null value all leave the
                        // Boolean null, and safeUnbox then turns that into false.
                        if (viewmodelCommandLayoutShowOrGone != null) {
                            // read viewmodel.commandLayoutShowOrGone.get()
                            viewmodelCommandLayoutShowOrGoneGet = viewmodelCommandLayoutShowOrGone.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.commandLayoutShowOrGone.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelCommandLayoutShowOrGoneGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommandLayoutShowOrGoneGet);
                }
        }
        // With no view model or no LiveData, the command field receives null text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atvCommand, viewmodelCommandTextValue);
        }
        // Runs only in passes that carry 0x20, from the constructor or invalidateAll. It installs
        // the watcher that feeds onChange, attaches the five click listeners and sets the
        // include's title from a string resource.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.atvCommand, null,null,null, atvCommandandroidTextAttrChanged);
            this.btnPanel.setOnClickListener(mCallback38);
            this.clear.setOnClickListener(mCallback40);
            this.exchange.setOnClickListener(mCallback41);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.serial_port_output));
            this.saveLog.setOnClickListener(mCallback42);
            this.timeLayout.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies the button text read under mask 0x32; it is null when the view model or its
            // LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPanel, viewmodelButtonTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the unboxed flag for the command list to the project's setVisibleOrGone
            // adapter.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.commandRecyclerview, androidxDatabindingViewDataBindingSafeUnboxViewmodelCommandLayoutShowOrGoneGet);
        }
        // Rebinds the title include last, after the wiring block may have set its title.
        executeBindingsOn(mboundView0);
    }
    /**
     * Routes by source id: 1 (btnPanel) calls sendOrShow, 2 (timeLayout) stopSaveLog, 3 (clear)
     * clearData, 4 (exchange) switchFormat and 5 (saveLog) startSaveLog. Each case does nothing
     * while mView is null, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.quavavel.nm.ui.activity.CommandActivityView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.sendOrShow();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.stopSaveLog();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clearData();
                }
                break;
            }
            case 4: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.switchFormat();
                }
                break;
            }
            case 5: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.startSaveLog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.commandText
        flag 1 (0x2L): viewmodel.buttonText
        flag 2 (0x4L): viewmodel.commandLayoutShowOrGone
        flag 3 (0x8L): view
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
