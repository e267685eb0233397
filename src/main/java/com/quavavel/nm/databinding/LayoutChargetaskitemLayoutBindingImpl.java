/*
 * Binds one task row: the constructor takes the row and its two text views from the mapped
 * bindings and calls invalidateAll, which schedules the first pass. setRes sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and writes the
 * task's name and creation time into the two text views. setView only stores its value, so it
 * never causes a redraw.
 */
package com.quavavel.nm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the task's name and creation time. The view variable takes part in no expression.
 */
public class LayoutChargetaskitemLayoutBindingImpl extends LayoutChargetaskitemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public LayoutChargetaskitemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row, 1 the task name, 2 its creation time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChargetaskitemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both texts even if setRes is never
        // called; with res null they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because a full rebind already covers res, so bit 0x1
                // need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether res or full, means a pass is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for view and 15 the one for res.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.PickPointView) variable);
        }
        else if (15 == variableId) {
            setRes((com.quavavel.nm.room.bean.LocalTaskDB) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout does not have that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.PickPointView View) {
        // Stored without a dirty bit or rebind, since no expression reads view; setting it changes
        // nothing on screen.
        this.mView = View;
    }
    @Override
    public void setRes(@Nullable com.quavavel.nm.room.bean.LocalTaskDB Res) {
        this.mRes = Res;
        synchronized(this) {
            // Bit 0x1 marks res changed; notifyPropertyChanged(15) tells listeners of the res
            // property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so a change inside the task object after setRes shows only
        // after setRes or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // res
        com.quavavel.nm.room.bean.LocalTaskDB res = mRes;
        // res.name
        java.lang.String resName = null;
        // res.createTime
        java.lang.String resCreateTime = null;

        // 0x3 covers both bits, for example after setRes the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With res null, both texts stay null and the two views are cleared.
                if (res != null) {
                    // read res.name
                    resName = res.getName();
                    // read res.createTime
                    resCreateTime = res.getCreateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resName);
            // Both texts are written together even if only one field changed, since the flags
            // track res as a whole.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): res
        flag 1 (0x2L): null
    flag mapping end*/
}
