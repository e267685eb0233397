/*
 * Spinner adapter for IDResourceWrapper items. It shows each item's string-resource name in
 * item_txt and matches items by their id field rather than by object identity. getItemId returns
 * that id. getPositionById and getPosition scan the list in order and return -1 when nothing
 * matches.
 */
package com.quavavel.nm.ui.adapter;

import android.content.Context;

import com.joanzapata.android.BaseAdapterHelper;
import com.quavavel.nm.R;

import java.util.List;

/**
 * 一个只需要id和一个描述文本就可以构造的spinner适配器
 */
public class IDResourceSpinnerAdapter<T extends IDResourceWrapper> extends
        QuickSpinnerAdapter<T> {

    public IDResourceSpinnerAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public IDResourceSpinnerAdapter(Context context, List<T> data) {
        // The two-argument form defaults the closed-view layout to spinner_simple_item.
        this(context, R.layout.spinner_simple_item, data);
    }

    public IDResourceSpinnerAdapter(Context context, int layoutResId,
                                    List<T> data) {
        super(context, layoutResId, data);
    }

    public IDResourceSpinnerAdapter(Context context, int layoutResId,
                                    int dropDownResId, List<T> data) {
        super(context, layoutResId, dropDownResId, data);
    }

    @Override
    public boolean equals(T loopItem, T target) {
        // Two distinct wrappers with equal id count as the same item, which keeps base getPosition
        // consistent with getPositionById.
        return loopItem.id == target.id;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, T item) {
        helper.setText(R.id.item_txt, item.getDisplayName(context));
    }

    @Override
    public long getItemId(int position) {
        // An empty slot yields -1L instead of an id.
        return getItem(position) != null ? getItem(position).id : -1l;
    }

    public int getPositionById(int id) {
        // The first match wins, so for ids [3, 7, 7], asking for 7 returns 1.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id == id)
                return i;
        }
        return -1;
    }

    @Override
    public int getPosition(T item) {
        return getPositionById(item.id);
    }

}
