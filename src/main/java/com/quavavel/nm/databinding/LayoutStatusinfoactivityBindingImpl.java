/*
 * Sets up the status-information screen's title bar. On a full refresh it gives the included
 * common_top_title binding a refresh icon, a title string and a click listener, and later clicks
 * go to the current StatusInfoView's onRefresh. It observes no LiveData, so onFieldChange never
 * asks for a rebind and executeBindings acts only on the full-refresh bit. The RecyclerView is
 * exposed for the screen code to fill.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

public class LayoutStatusinfoactivityBindingImpl extends LayoutStatusinfoactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the included title binding, and 2 the
        // RecyclerView, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {1},
            new int[] {R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    /**
     * Bits: 0x1 view, 0x4 full refresh; setViewmodel sets none.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback114;

    public LayoutStatusinfoactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutStatusinfoactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which matches the onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this is what gets the title bar
                // set up.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	@Override
    @SuppressWarnings({"unchecked","unused"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.StatusInfoView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.WorkModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.StatusInfoView View) {
        this.mView = View;
        synchronized(this) {
            // No block tests 0x1, so this rebind leaves the views as they are; the click handler
            // reads mView itself when a click comes in.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.WorkModeViewModel Viewmodel) {
        // Only stores the reference; executeBindings never reads mViewmodel, so no dirty bit or
        // rebind is involved.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.StatusInfoView Viewmodule = mView;
        // The drawable and title are resolved from the root's context and resources each time the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setActionDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_refresh));
            // mCallback114 reports source id 1 to _internalCallbackOnClick, which does not check
            // the id.
            this.mboundView0.setOnActionClick(mCallback114);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.device_status_information));
        }
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quavavel.nm.ui.activity.StatusInfoView Viewmodule = mView;
        // Viewmodule != null
        boolean viewModuleJavaLangObjectNull = false;



        // If no StatusInfoView has been set, a tap on the action does nothing.
        viewModuleJavaLangObjectNull = (Viewmodule) != (null);
        if (viewModuleJavaLangObjectNull) {




            Viewmodule.onRefresh();
        }
    }
}
