package com.quavavel.nm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list held by reference: changes to the list show after notifyDataSetChanged.
 * Subclasses build the rows in getView.
 */
public abstract class AbsBaseAdapter<T> extends BaseAdapter {

    protected List<T> data;
    protected LayoutInflater layoutInflater;

    public AbsBaseAdapter(Context context, List<T> data) {
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
