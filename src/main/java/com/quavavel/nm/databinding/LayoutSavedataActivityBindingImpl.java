/*
 * Wires the data-storage screen layout to a SaveDataView: it resolves the layout's views into a
 * nine-slot array, hands them to the parent binding and forwards save-button clicks to the view's
 * toSave method. A 64-bit dirty-flag word, guarded by synchronizing on this binding, records what
 * changed. setView and invalidateAll set bits and request a rebind, and executeBindings later
 * clears the word and applies the changes. The included top-title binding is invalidated, rebound
 * and given the lifecycle owner together with this one.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

public class LayoutSavedataActivityBindingImpl extends LayoutSavedataActivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count passed to mapBindings; slot 0, the root, includes the
        // common_top_title layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {2},
            new int[] {R.layout.common_top_title});
        // Maps view ids to their slots in the bindings array, so slots 3 to 8 are resolved by id;
        // the casts in the private constructor rely on these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_path, 3);
        sViewsWithIds.put(R.id.file_path_lbl, 4);
        sViewsWithIds.put(R.id.tv_file_path, 5);
        sViewsWithIds.put(R.id.cl_file_name, 6);
        sViewsWithIds.put(R.id.file_name_lbl, 7);
        sViewsWithIds.put(R.id.et_file_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutSavedataActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSavedataActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the slot indices set up in the static block, e.g.
        // et_file_name sits in slot 8 and cl_path in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.quavavel.mc.view.text.FormattedEditText) bindings[8]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[7]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[4]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[5]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings installs the click listener and
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the 0x2
                // bit that drives the listener and title setup.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's own flags are nonzero or if the included title
            // binding still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and cast to SaveDataView; any other id returns false so
        // the caller knows it was ignored, and an object of the wrong type throws
        // ClassCastException.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.SaveDataView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.SaveDataView View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1. executeBindings applies nothing for this bit alone, because the click
            // handler reads mView at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while bindings run are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.SaveDataView View = mView;
        // Only the 0x2 bit runs this, so the listener and title are set on the first bind or after
        // invalidateAll, not after setView.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSave.setOnClickListener(mCallback1);
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.data_storage));
        }
        // Runs the included title binding's pending work, such as applying the title just set.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quavavel.nm.ui.activity.SaveDataView View = mView;

        // mView is read once into a local so a concurrent setView cannot clear it between the
        // check and the call; with no view set, the click does nothing.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {
            View.toSave();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
