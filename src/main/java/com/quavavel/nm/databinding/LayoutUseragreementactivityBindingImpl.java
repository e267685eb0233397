/*
 * Connects the user agreement screen's views to data binding. The constructor maps four view
 * slots, creates two click forwarders and schedules a first rebind. That first rebind attaches the
 * forwarders to the two button text views, and later setView calls only record a dirty bit. At
 * click time each forwarder reports its source id to _internalCallbackOnClick, which reads the
 * current mView and calls the matching method only if it is not null. Nothing in this class writes
 * the agreement text.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

/**
 * Binds the agreement dialog: disagree (source 1) calls toFinish and agree (source 2) calls
 * toAgree on the UserView. The agreement text is set by the activity.
 */
public class LayoutUseragreementactivityBindingImpl extends LayoutUseragreementactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The agreement text has an id but no expression, so it is found by id into slot 3 and
        // passed to the base class as text.
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback156;

    public LayoutUseragreementactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 disagree, 2 agree, 3 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUseragreementactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the UserView is a plain variable, not an observed one.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The root's tag now refers to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback155 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Each forwarder holds this binding and a source id, 1 or 2, and routes its clicks back
        // through _internalCallbackOnClick.
        mCallback156 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // Must follow the field assignments; the rebind it schedules attaches the listeners
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only 0x2, so this single bit triggers the full rebind; the
                // view bit 0x1 is dropped by the assignment.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the view variable. Any other id is refused with false, and a value that
        // is not a UserView throws ClassCastException.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.UserView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.UserView View) {
        this.mView = View;
        synchronized(this) {
            // The clicks read mView when they happen, so this bit changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the view property, using the same id 12 that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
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
            // Snapshot and clear under the lock, so a setView call during binding keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback155);
            this.mboundView2.setOnClickListener(mCallback156);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor's forwarders: 1 is mCallback155 on mboundView1, and
        // 2 is mCallback156 on mboundView2. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.UserView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // mView is read once into a local, so a concurrent setView cannot null it between
                // the check and the call.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toFinish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.UserView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Same null check as case 1: an agree click before setView has no effect.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toAgree();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
