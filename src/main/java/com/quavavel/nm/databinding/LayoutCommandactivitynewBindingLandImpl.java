/*
 * Ties a fourteen-slot command layout to a CommandActivityViewModel and a CommandActivityView by
 * way of bits in mDirtyFlags. Setters and LiveData change notices only add bits and request a
 * rebind, and executeBindings takes and clears those bits under the object lock, then refreshes
 * just the views whose groups are marked. Command text, button text and a show-or-gone Boolean
 * come from LiveData, and typing in the command field is written back into the command-text
 * LiveData. Five click listeners carry ids into _internalCallbackOnClick, which calls the current
 * view object, while the included title binding shares invalidation, lifecycle owner and rebinding
 * with this one.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

/**
 * The Listener interface lets every OnClickListener created in the constructor report its click
 * back here together with the id it was built with.
 */
public class LayoutCommandactivitynewBindingLandImpl extends LayoutCommandactivitynewBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Records that slot 0 contains one include, common_top_title, whose binding is stored in slot
     * 8 of the 14-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that carry no expression into slots 9 to 13 by id, so mapBindings can reach them;
     * slots 1 to 7 are the views that have expressions.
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
     * Outer LinearLayout taken from slot 0, which sIncludes treats as the parent of the title
     * include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Source ids assigned in the constructor do not follow the field names: 126 has 5, 124 has 3,
     * 122 has 1, 125 has 4 and 123 has 2.
     */
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener atvCommandandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires for each edit seen by the watcher set up in executeBindings and stores the text of
        // atvCommand into commandText. If either the view model or its LiveData is null, the text
        // is not stored. Storing it triggers onFieldChange slot 0, bit 0x1, and a rebind that sets
        // the same text on the field again.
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




                    // setValue has to be called on the main thread, and text-watcher callbacks run
                    // there.
                    viewmodelCommandText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills 14 slots, guided by sIncludes for the include
     * and sViewsWithIds for views known only by id.
     */
    public LayoutCommandactivitynewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutCommandactivitynewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 tells the base class how many local observable slots exist, matching LiveData slots 0
        // to 2. The casts rely on the layout putting the stated view type in each slot, otherwise
        // a ClassCastException occurs.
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
        // Removes the binding tags once mapBindings has located these views through them.
        this.atvCommand.setTag(null);
        this.btnPanel.setTag(null);
        this.clear.setTag(null);
        this.commandRecyclerview.setTag(null);
        this.exchange.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[8];
        // Makes the title include a child of this binding, so it is rebound within this binding's
        // passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.saveLog.setTag(null);
        this.timeLayout.setTag(null);
        // Tags the root so that looking up the binding from the root view returns this object.
        setRootTag(root);
        // listeners
        mCallback126 = new com.quavavel.nm.generated.callback.OnClickListener(this, 5);
        mCallback124 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback122 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        mCallback123 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // After this call only 0x20 is set, so the first pass both wires the listeners and title
        // and reads all three LiveData values, since 0x20 is inside each read mask.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x20 instead of adding to it, which discards the all-ones initial
     * value. 0x20 belongs to 0x31, 0x32 and 0x34, so all values are read again and the wiring
     * block repeats.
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
     * True when this binding still has any bit set, tested under its lock, or when the title
     * include reports pending bindings.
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
     * Variable id 12 sets the view and 14 sets the view model. Other ids return false without
     * effect, and an object of the wrong type throws ClassCastException.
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
     * Bit 0x10 belongs to all three read masks, so the next pass fetches the three LiveData
     * objects from the new view model and observes them instead of the old ones.
     * notifyPropertyChanged(14) informs this binding's listeners.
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
     * Bit 0x8 is tested by no mask in executeBindings, so nothing is redrawn. The new view object
     * is still used for clicks because mView is read when a click happens.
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
     * The include receives the same owner, keeping its LiveData observation on the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot registered by updateLiveDataRegistration: 0 for command text, 1 for
     * button text and 2 for the show-or-gone flag. Any other slot yields false.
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
     * A LiveData change arrives as fieldId 0, which alone sets 0x1 and returns true to request a
     * rebind.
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
     * Button-text change, handled the same way, sets 0x2.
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
     * Show-or-gone change, handled the same way, sets 0x4.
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
     * Reads the variables once, takes the bits, reads only the marked LiveData groups, then
     * updates views in order and rebinds the include at the end.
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
        // Taking and zeroing the bits under the lock keeps any change made during this pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x37 equals 0x1|0x2|0x4|0x10|0x20, all bits but 0x8. A setView-only pass therefore reads
        // nothing.
        if ((dirtyFlags & 0x37L) != 0) {



                // 0x31 joins command text, view model and full invalidate. For example, a
                // show-or-gone change gives 0x4, and 0x4 & 0x31 is 0, so the command text is not
                // read.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.commandText
                            viewmodelCommandText = viewmodel.getCommandText();
                        }
                        // Also runs with a null view model; slot 0 then observes nothing, so an
                        // earlier view model's LiveData stops reaching this binding.
                        updateLiveDataRegistration(0, viewmodelCommandText);


                        if (viewmodelCommandText != null) {
                            // read viewmodel.commandText.get()
                            viewmodelCommandTextValue = viewmodelCommandText.getValue();
                        }
                }
                // 0x32 joins button text, view model and full invalidate.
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
                // 0x34 joins the show-or-gone flag, view model and full invalidate.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.commandLayoutShowOrGone
                            viewmodelCommandLayoutShowOrGone = viewmodel.getCommandLayoutShowOrGone();
                        }
                        updateLiveDataRegistration(2, viewmodelCommandLayoutShowOrGone);


                        // If the view model, the LiveData or its value is null, the Boolean stays
                        // null, and safeUnbox makes it false.
                        if (viewmodelCommandLayoutShowOrGone != null) {
                            // read viewmodel.commandLayoutShowOrGone.get()
                            viewmodelCommandLayoutShowOrGoneGet = viewmodelCommandLayoutShowOrGone.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.commandLayoutShowOrGone.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelCommandLayoutShowOrGoneGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommandLayoutShowOrGoneGet);
                }
        }
        // A missing view model or LiveData gives the command field null text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atvCommand, viewmodelCommandTextValue);
        }
        // Only passes holding 0x20, from the constructor or invalidateAll, install the watcher
        // feeding onChange, set the five click listeners and load the include's title from a
        // string resource.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.atvCommand, null,null,null, atvCommandandroidTextAttrChanged);
            this.btnPanel.setOnClickListener(mCallback122);
            this.clear.setOnClickListener(mCallback124);
            this.exchange.setOnClickListener(mCallback125);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.serial_port_output));
            this.saveLog.setOnClickListener(mCallback126);
            this.timeLayout.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the button text read under mask 0x32, which is null when no view model or
            // LiveData is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPanel, viewmodelButtonTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Hands the unboxed flag for the command list to the project's setVisibleOrGone
            // adapter.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.commandRecyclerview, androidxDatabindingViewDataBindingSafeUnboxViewmodelCommandLayoutShowOrGoneGet);
        }
        // The include is rebound last, after any title set in the wiring block.
        executeBindingsOn(mboundView0);
    }
    /**
     * Maps the source id to a call on mView: 1 (btnPanel) sendOrShow, 2 (timeLayout) stopSaveLog,
     * 3 (clear) clearData, 4 (exchange) switchFormat, 5 (saveLog) startSaveLog. A null mView makes
     * each case a no-op, and other ids match no case.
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
