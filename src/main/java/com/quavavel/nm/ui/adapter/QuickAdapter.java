package com.quavavel.nm.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * base-adapter-helper's QuickAdapter (one layout, rows filled in convert), with an insert at a
 * given position that the library lacks.
 */
public abstract class QuickAdapter<T> extends com.joanzapata.android.QuickAdapter<T> {

    public QuickAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * The list is copied, so later changes to it do not reach the adapter. A null list starts
     * empty.
     */
    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    /**
     * Only the progress row (the last one, while showIndeterminateProgress is on) is of type 1.
     * Counted from getCount(), so a subclass that serves the rows from its own list (overriding
     * getCount and getItem) gets its rows drawn, not taken for progress rows.
     */
    @Override
    public int getItemViewType(int position) {
        return displayIndeterminateProgress && position == getCount() - 1 ? 1 : 0;
    }

    /**
     * Inserts item before the one now at index; index must be in 0 until getCount() + 1.
     */
    public void add(int index, T item) {
        data.add(index, item);
        notifyDataSetChanged();
    }
}
