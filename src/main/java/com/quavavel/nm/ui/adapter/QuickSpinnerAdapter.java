/*
 * Extends QuickAdapter for spinners by giving the open drop-down list its own layout, by default
 * simple_spinner_dropdown_item, while the closed view keeps layoutResId. getDropDownView binds
 * items through the same convert hook as the main view. getPosition finds an item with the
 * overridable two-argument equals, which subclasses such as IDResourceSpinnerAdapter narrow to a
 * key field.
 */
package com.quavavel.nm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.joanzapata.android.BaseAdapterHelper;
import com.quavavel.nm.R;

import java.util.List;

public abstract class QuickSpinnerAdapter<T> extends QuickAdapter<T> {

    private final int dropDownResId;

    public QuickSpinnerAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public QuickSpinnerAdapter(Context context, int layoutResId, List<T> data) {
        this(context, layoutResId, R.layout.simple_spinner_dropdown_item, data);
    }

    public QuickSpinnerAdapter(Context context, int layoutResId,
                               int dropDownResId, List<T> data) {
        super(context, layoutResId, data);
        this.dropDownResId = dropDownResId;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    private BaseAdapterHelper getDropDownHelper(Context context,
                                                View convertView, ViewGroup parent) {
        // Drop-down rows come from dropDownResId rather than the closed-view layout.
        return BaseAdapterHelper.get(context, convertView, parent,
                dropDownResId);
    }

    /**
     * 下拉列表项视图
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper helper = getDropDownHelper(context, convertView,
                parent);
        if (getItemViewType(position) == 0) {
            T item = getItem(position);
            // The item is attached to the helper before convert runs, so code given the helper can
            // get the bound item back.
            helper.setAssociatedObject(item);
            convert(helper, item);
            return helper.getView();
        }
        return helper.getView();
    }

    /**
     * 判断是对象是否相等
     */
    public boolean equals(T loopItem, T target) {
        // The default compares with the item's own equals, and subclasses override it to compare
        // key fields.
        return loopItem.equals(target);
    }

    /**
     * 根据对象获取位置
     *
     * @param item 注意未找到position时返回的是-1
     */
    public int getPosition(T item) {
        // A null target returns -1 straight away.
        if (item == null)
            return -1;
        for (int i = 0; i < data.size(); i++) {
            // The first match wins, so for data [a, b, b], asking for b returns 1.
            if (equals(data.get(i), item))
                return i;
        }
        return -1;
    }

}
