/*
 * Extends QuickAdapter for spinners by inflating a separate drop-down layout and filling it
 * through the same convert method used for the closed view. The drop-down layout defaults to
 * simple_spinner_dropdown_item unless the four-argument constructor supplies one. getPosition
 * scans data with the overridable equals(T, T), so subclasses decide what counts as a match.
 */
package com.quavavel.nm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.joanzapata.android.BaseAdapterHelper;
import com.quavavel.nm.R;
import com.quavavel.nm.ui.adapter.QuickAdapter;

import java.util.List;

/**
 * 快速 spinner 适配器
 */
public abstract class QuickSpinnerAdapter<T> extends QuickAdapter<T> {
    /**
     * Layout resource inflated for each drop-down row, fixed at construction.
     */
    private final int dropDownResId;


    public QuickSpinnerAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public QuickSpinnerAdapter(Context context, int layoutResId, List<T> data) {
        this(context, layoutResId, R.layout.simple_spinner_dropdown_item, data);
    }

    public QuickSpinnerAdapter(Context context, int layoutResId, int dropDownResId, List<T> data) {
        super(context, layoutResId, data);
        this.dropDownResId = dropDownResId;
    }

    private BaseAdapterHelper getDropDownHelper(Context context, View convertView, ViewGroup parent) {
        return BaseAdapterHelper.get(context, convertView, parent, dropDownResId);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper helper = getDropDownHelper(context, convertView, parent);
        // Only view type 0 is bound to its item; any other type gets the helper's view back
        // without calling convert.
        if (getItemViewType(position) == 0) {
            T item = getItem(position);

            helper.setAssociatedObject(item);
            convert(helper, item);

            return helper.getView();
        }
        return helper.getView();
    }

    public boolean equals(T loopItem, T target) {
        return loopItem.equals(target);
    }

    /**
     * Returns the index of the first matching element, or -1 for a null argument or when nothing
     * matches. Entries in data must be non-null, because the default equals calls loopItem.equals.
     */
    public int getPosition(T item) {
        if (item == null) return -1;
        for (int i = 0; i < data.size(); i++) {
            if (equals(data.get(i), item)) return i;
        }
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
