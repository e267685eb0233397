package com.quavavel.nm.widget.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that can tell whether the soft keyboard is showing over its window. Kotlin reads
 * it both as the property isKeyboardActive and as the call isKeyboardActive().
 */
public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True while the keyboard covers the window: the visible part of the window then ends more
     * than a quarter of the root view's height above its bottom (a navigation bar alone does not).
     */
    public boolean isKeyboardActive() {
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int height = getRootView().getHeight();
        return height - visible.bottom > height / 4;
    }
}
