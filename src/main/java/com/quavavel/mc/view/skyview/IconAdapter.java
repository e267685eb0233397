/*
 * Holds a list by reference together with a DataSetObservable; fresh replaces the list and then
 * notifies the observers added through registerDataSetObserver. Subclasses supply the rest of
 * Adapter.
 */
package com.quavavel.mc.view.skyview;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.List;

/**
 * 星空图条目适配器，数据刷新时通知注册的视图重绘
 */
public abstract class IconAdapter<T> implements Adapter<T> {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private List<T> datas; // 数据源

    public IconAdapter(List<T> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the list given to the constructor or to fresh was null.
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * Replaces the data source and tells every registered view to redraw.
     */
    @Override
    public void fresh(List<T> datas) {
        this.datas = datas;
        // Runs after the swap, so observers that call getCount or getItem see the new list.
        mDataSetObservable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
