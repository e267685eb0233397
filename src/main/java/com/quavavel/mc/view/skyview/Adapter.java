package com.quavavel.mc.view.skyview;

import java.util.List;

/**
 * Positions passed to getItem and getViewItem run from 0 to getCount() - 1.
 */
public interface Adapter<T> {

    // 获取数量
    int getCount();

    // 通过位置获取数据
    T getItem(int position);

    // 获取显示条目
    ViewItem getViewItem(int position);

    /**
     * 刷新对应的数据
     * @param datas 数据源
     */
    void fresh(List<T> datas);

    }
