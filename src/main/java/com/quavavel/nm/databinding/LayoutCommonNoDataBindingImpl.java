/*
 * Implements the no-data binding: a RelativeLayout root whose visibility follows viewShow, and a
 * TextView showing the title or a fallback string resource. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits, recomputes only the
 * expressions whose inputs changed, and applies them. Bit 0x4 from invalidateAll forces both
 * expressions, which is what the constructor relies on for the first pass.
 */
package com.quavavel.nm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavavel.nm.R;
import com.quavavel.nm.binding.adapter.ViewBindingAdapter;

public class LayoutCommonNoDataBindingImpl extends LayoutCommonNoDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so only tagged bound views are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutCommonNoDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are collected: bindings[0] is the root RelativeLayout and bindings[1]
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCommonNoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root after both views' tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both the 0x5 and 0x6 masks, so a full invalidate recomputes
                // and applies title and visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initializer, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 13 are the generated ids of the "title" and "viewShow" variables
        if (9 == variableId) {
            // A non-String value throws ClassCastException; null selects the fallback text.
            setTitle((String) variable);
        }
        else if (13 == variableId) {
            // A non-Boolean value throws ClassCastException; null means visible.
            setViewShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title and viewShow have separate bits, so changing one never recomputes the other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewShow(@Nullable Boolean ViewShow) {
        this.mViewShow = ViewShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so that a setter running during the pass sets a new
            // bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Boolean viewShow = mViewShow;
        // These defaults are only read inside checks using the same masks that compute them, so
        // they never reach a view.
        boolean titleNotNull = false;
        boolean viewShowNull = false;
        boolean viewShowVisible = false;
        String titleOrNoDataText = null;

        // Example: after setTitle alone the flags are 0x1; 0x1 & 0x5 is nonzero so the text is
        // recomputed, while 0x1 & 0x6 is zero so visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                titleNotNull = (title) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(titleNotNull) {
                        // Bits 0x40 and 0x20 record which side of the title ternary was taken, per
                        // the flag mapping.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // a missing title falls back to the default "no data" text
                titleOrNoDataText = ((titleNotNull) ? (title) : (mboundView1.getResources().getString(R.string.no_data_text)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Tests for null before unboxing, so booleanValue is never called on null.
                viewShowNull = (viewShow) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewShowNull) {
                        // Bits 0x10 and 0x8 record which side of the viewShow ternary was taken.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the view is shown unless viewShow is explicitly false
                viewShowVisible = ((viewShowNull) ? (true) : (viewShow.booleanValue()));
        }
        // Reuses the recompute mask, so the root's visibility is touched only when viewShow
        // changed or after a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            // The computed flag goes to the project's ViewBindingAdapter.setVisibleOrGone on the
            // root layout.
            ViewBindingAdapter.setVisibleOrGone(this.mboundView0, viewShowVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The fallback string is resolved through the TextView's own resources when the text
            // is computed.
            TextViewBindingAdapter.setText(this.mboundView1, titleOrNoDataText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewShow
        flag 2 (0x4L): null
        flag 3 (0x8L): viewShow == null ? true : viewShow.booleanValue() == false branch
        flag 4 (0x10L): viewShow == null ? true : viewShow.booleanValue() == true branch
        flag 5 (0x20L): title != null ? title : @string/no_data_text == false branch
        flag 6 (0x40L): title != null ? title : @string/no_data_text == true branch
    flag mapping end*/
}
