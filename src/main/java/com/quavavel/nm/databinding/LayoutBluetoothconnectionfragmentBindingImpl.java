/*
 * Binds the fragment layout so the search button shows the view model's text LiveData and calls
 * startOrStop on the view variable when clicked. Dirty flags record what changed: 0x1 is the
 * LiveData value, 0x2 the view variable, 0x4 the view model and 0x8 the initial state set by
 * invalidateAll. The setters OR in their flag and request a rebind, while onChangeViewmodelText
 * ORs in 0x1 and reports true. executeBindings takes the flags under the lock and clears them. It
 * re-reads and re-observes the text when 0x1, 0x4 or 0x8 is set, and attaches the click listener
 * only on 0x8.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

public class LayoutBluetoothconnectionfragmentBindingImpl extends LayoutBluetoothconnectionfragmentBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into binding slots 2 to 6. Slot 0 is the root and slot 1 is the search
        // button, which is reached without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_bth_enable, 2);
        sViewsWithIds.put(R.id.ll_available_device_label, 3);
        sViewsWithIds.put(R.id.tv_available_device, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutBluetoothconnectionfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBluetoothconnectionfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only viewmodel.text is observed, under local field id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is assigned, yet that is enough for a full pass because executeBindings
                // tests the masks 0xd and 0x8, both of which include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12: view, 14: viewmodel
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.fragment.BluetoothConnectionView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.BluetoothConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets 0x2, but no test in executeBindings covers 0x2 alone, so the view is read only
     * when a click happens.
     */
    public void setView(@Nullable com.quavavel.nm.ui.fragment.BluetoothConnectionView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Setting 0x4 makes the next executeBindings re-read the text and move the LiveData
     * observation to the new view model's LiveData.
     */
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.BluetoothConnectionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole value changed) marks 0x1 and returns true. Any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeViewmodelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelText, int fieldId) {
        switch (fieldId) {
            // whole value changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.fragment.BluetoothConnectionView view = mView;
        com.quavavel.nm.viewmodel.BluetoothConnectionViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTextJavaLangObjectNullViewmodelTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;

        // 0xd is 0x1|0x4|0x8. For example, a new view model gives 0x4 & 0xd = 0x4, so the text is
        // re-read, while setView's 0x2 gives 0x2 & 0xd = 0, so nothing is rebound.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read viewmodel.text
                    viewmodelText = ((viewmodel != null) ? viewmodel.getText() : null);
                    // Observes the current LiveData as local field 0, so value changes reach
                    // onFieldChange. With a null view model this receives null, and the button
                    // text below is set to null.
                    updateLiveDataRegistration(0, viewmodelText);
                    // read viewmodel.text.getValue()
                    viewmodelTextJavaLangObjectNullViewmodelTextGetValue = ((viewmodelText != null) ? viewmodelText.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSearch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSearch, viewmodelTextJavaLangObjectNullViewmodelTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.quavavel.nm.ui.fragment.BluetoothConnectionView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is copied once into a local, so the null test and the call use the same reference
        // even if setView runs in between. With no view set, the click does nothing, and sourceId
        // is not read.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.startOrStop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.text
        flag 1 (0x2L): view
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
