package com.quavavel.nm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several items per row: row r holds items r * itemsPerRow up to the next row's first. The
 * adapter keeps its own copy of the list, so a fixed-size list can be passed in and still grow
 * through addItem.
 * <p>
 * getItem(position) returns the item at that index of the list, not the row: a ListView's
 * getItemAtPosition(i) for i in 0 until getListSize() reads the items back in order.
 */
public abstract class MtjBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> listDatas;
    private final int layoutId;
    private final int itemsPerRow;

    /**
     * A null list starts empty; itemsPerRow must be at least 1.
     */
    public MtjBaseAdapter(Context context, List<T> data, int layoutId, int itemsPerRow) {
        this.mContext = context;
        this.listDatas = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.layoutId = layoutId;
        this.itemsPerRow = itemsPerRow;
    }

    /**
     * Number of items; getCount() is the number of rows.
     */
    public int getListSize() {
        return listDatas.size();
    }

    @Override
    public int getCount() {
        // 5 items at 2 per row make 3 rows, the last one half full.
        return (listDatas.size() + itemsPerRow - 1) / itemsPerRow;
    }

    @Override
    public T getItem(int position) {
        return listDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each row is inflated anew rather than recycled: convert may change views (for example show
     * the right half) that a recycled row of another item count would keep.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        MtjBaseViewHolder holder = new MtjBaseViewHolder(rowView);
        int first = position * itemsPerRow;
        int end = Math.min(first + itemsPerRow, listDatas.size());
        int[] positions = new int[end - first];
        List<T> models = new ArrayList<>();
        for (int i = first; i < end; i++) {
            positions[i - first] = i;
            models.add(listDatas.get(i));
        }
        convert(holder, positions, models);
        return holder.getConvertView();
    }

    /**
     * Fills one row: positions are the list indices of the row's items and models the items, in
     * the same order.
     */
    public abstract void convert(MtjBaseViewHolder holder, int[] positions, List<T> models);

    /**
     * Whether two items stand for the same entry; addItem replaces such an entry.
     */
    public boolean equals(T loopItem, T target) {
        return loopItem.equals(target);
    }

    /**
     * Replaces the first entry equal to item, or appends item when there is none.
     */
    public void addItem(T item) {
        for (int i = 0; i < listDatas.size(); i++) {
            if (equals(listDatas.get(i), item)) {
                listDatas.set(i, item);
                notifyDataSetChanged();
                return;
            }
        }
        listDatas.add(item);
        notifyDataSetChanged();
    }
}
