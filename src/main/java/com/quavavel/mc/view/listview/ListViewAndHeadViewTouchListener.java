/*
 * Forwards every touch received by the view it is attached to into a HorizontalScrollView, so both
 * respond to the same gesture; returning false lets the touched view handle the event too.
 */
package com.quavavel.mc.view.listview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 表格内部 Listview 联动滚动监听器
 */
public class ListViewAndHeadViewTouchListener implements View.OnTouchListener {
    HorizontalScrollView view;

    public ListViewAndHeadViewTouchListener(HorizontalScrollView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        view.onTouchEvent(event);

        return false;
    }
}
