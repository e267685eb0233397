/*
 * Keeps the web page screen's title in step with its viewmodel. setViewmodel and changes to the
 * title LiveData set dirty bits and request a rebind. executeBindings then reads viewmodel.title,
 * moves the LiveData observer onto it and passes its value to the included title binding. The
 * flags live in mDirtyFlags under the binding's lock, and each pass takes and clears them at once.
 * The included binding follows this one in invalidation, pending checks, lifecycle owner and
 * execution.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

/**
 * Binds the web page screen: the included title shows viewmodel.title, observed in LiveData slot 0.
 * Dirty bits are 0x1 title, 0x2 viewmodel and 0x4 full rebind.
 */
public class LayoutWebviewactiviyBindingImpl extends LayoutWebviewactiviyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title, 2 and 3 the progress bar and the web
        // view, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the root and slot 1 is filled from common_top_title, so bindings[1] is a
        // CommonTopTitleBinding and not a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {1},
            new int[] {R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;

    public LayoutWebviewactiviyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns four entries indexed by the slots set up above:
        // root, included title, progress bar, web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWebviewactiviyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of LiveData slots watched through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass runs even with no viewmodel and binds a null
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full rebind already covers the title
                // and viewmodel bits.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title counts.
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
        // 14 is the same id that setViewmodel notifies. Any other id returns false, which tells
        // the caller this layout has no such variable.
        if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.WebViewViewModel Viewmodel) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new viewmodel.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        // fieldId 0 is a change of the LiveData's value. Returning true asks for a rebind with the
        // title bit set, and any other field is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits that schedule the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGetValue = null;
        com.quavavel.nm.viewmodel.WebViewViewModel viewmodel = mViewmodel;

        // 0x7: the title, the viewmodel or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null viewmodel, viewmodelTitle stays null. The registration below then
                // drops any old observer, and the title is set to null.
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                // Points slot 0 at the current LiveData and drops the observer on the previous one.
                updateLiveDataRegistration(0, viewmodelTitle);


                // getValue is null until the LiveData holds a value, so the title then binds to
                // null.
                if (viewmodelTitle != null) {
                    // read viewmodel.title.getValue()
                    viewmodelTitleGetValue = viewmodelTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setTitle(viewmodelTitleGetValue);
        }
        // Runs the included binding's pending work in this same pass, right after its title was
        // set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
