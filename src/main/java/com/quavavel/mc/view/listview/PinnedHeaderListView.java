/*
 * Stacks a fixed header above a ListView in a vertical LinearLayout. The header sits in a
 * FrameLayout outside the list, so it never scrolls, and the list fills the remaining height.
 * setAdapter, setFastScrollEnabled and setOnItemLongClickListener go straight to the inner list,
 * and setHeader swaps the header view.
 */
package com.quavavel.mc.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 表头固定的列表：表头放在列表上方，不随列表滚动
 * Positions passed to the list listeners count rows of the adapter only; the header is not a
 * list item.
 */
public class PinnedHeaderListView extends LinearLayout {
    private FrameLayout mHeaderContainer; // 表头容器
    private ListView mListView; // 数据列表

    public PinnedHeaderListView(Context context) {
        super(context);
        init(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mHeaderContainer = new FrameLayout(context);
        addView(mHeaderContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mListView = new ListView(context);
        // Height 0 with weight 1 gives the list all the space left below the header.
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * 设置表头，替换之前的表头
     */
    public void setHeader(View header) {
        // Clearing first keeps at most one header; passing null just removes the current one.
        mHeaderContainer.removeAllViews();
        if (header != null) {
            mHeaderContainer.addView(header, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    public void setFastScrollEnabled(boolean enabled) {
        mListView.setFastScrollEnabled(enabled);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mListView.setOnItemLongClickListener(listener);
    }
}
