/*
 * Concrete binding for the data-transmission layout. It maps the root LinearLayout, the included
 * common_top_title binding and the RecyclerView, and it drives the included title bar. On a full
 * invalidation, executeBindings gives the title binding its text, a refresh drawable and a click
 * listener, then flushes the title's own pending bindings. A tap on that action comes back through
 * _internalCallbackOnClick and calls onRefresh on whatever view is stored at that moment.
 * mDirtyFlags is shared between the setters and executeBindings and is guarded by synchronizing on
 * this.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavavel.nm.R;

public class LayoutDatatransmissionm10activityBindingImpl extends LayoutDatatransmissionm10activityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the include inside the root (slot 0) is bound into slot 1, and the
        // recyclerview is matched by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_top_title"}, new int[]{1}, new int[]{R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts as all ones, so a binding is pending even before the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    private final CommonTopTitleBinding titleBinding;

    public LayoutDatatransmissionm10activityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDatatransmissionm10activityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.titleBinding = (CommonTopTitleBinding) bindings[1];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: only 0x2, the static title bindings, is needed, because
            // executeBindings uses no value from mView.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own work runs in executeBindingsOn below.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves this binding unchanged.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.DataTransmissionM10View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.DataTransmissionM10View View) {
        this.mView = View;
        synchronized (this) {
            // executeBindings has no branch for 0x1, so a new view changes nothing on screen and
            // is only read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.DataTransmissionM10View view = mView;
        // Only bit 0x2, set by invalidateAll, reaches the title setters; for example, flags of 0x1
        // after setView skip them and only executeBindingsOn runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBinding.setActionDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_refresh));
            this.titleBinding.setOnActionClick(mCallback);
            this.titleBinding.setTitle(getRoot().getResources().getString(R.string.data_transmission));
        }
        // Runs on every pass, so the include's own dirty state is flushed whenever this binding
        // executes.
        executeBindingsOn(titleBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {

        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quavavel.nm.ui.activity.DataTransmissionM10View view = mView;



        // A click before setView, or after setView(null), does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onRefresh();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }
}
