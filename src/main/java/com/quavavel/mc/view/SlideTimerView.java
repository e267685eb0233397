/*
 * A text view holding a count that the user steps up or down by swiping right or left, wrapping
 * between shared limits. The touch listener installed in init records the press X and the last
 * move X. On release it computes the next value and passes it to setCountTimer, which notifies the
 * change listener and updates the text. start locks swiping while a caller shows ticks through
 * setCurrent; stop notifies the stop listener, unlocks swiping and puts the chosen count back on
 * screen.
 */
package com.quavavel.mc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 时间选择器
 */
public class SlideTimerView extends TextView {
    private float pressX;
    private float moveX;
    private int countTimer;
    /**
     * The limits and the step are static, so setMaxLimit and setInterval change them for every
     * instance.
     */
    private static int minLimit = 1;
    private static int maxLimit = 60;
    private static int interval = 5;
    //可用性
    private boolean slideEnable = true;

    private OnTimerChangedListener timerChangedListener;
    private OnStopListener stopListener;

    private OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While disabled, the event is still consumed, so the view's own touch handling does
            // not run and the count stays put.
            if (!slideEnable) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressX = event.getX();
                    moveX = pressX;
                    break;
                case MotionEvent.ACTION_UP:
                    // Direction comes only from the last move X against the press X at release;
                    // zero distance changes nothing, negative distance counts as left.
                    if (moveX == pressX) {
                        break;
                    }
                    boolean moveByRight = moveX - pressX > 0;
                    int position = countTimer;//当前
                    // A right swipe moves the minimum to interval and adds interval to any other
                    // value; a result past maxLimit wraps to minLimit. With the defaults: 1 -> 5
                    // -> 10 and so on, then 60 -> 65 -> 1.
                    if (moveByRight) {
                        //Move by right
                        position = position == minLimit ? interval : position + interval;
                        position = position > maxLimit ? minLimit : position;
                    } else {
                        //Move by left
                        position = position == interval ? minLimit : position - interval;
                        // A left swipe mirrors this: interval drops to minLimit and any other
                        // value loses interval; a result below minLimit wraps to maxLimit. With
                        // the defaults: 10 -> 5 -> 1 -> -4 -> 60.
                        position = position < minLimit ? maxLimit : position;
                    }
                    setCountTimer(position);
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = event.getX();
                    break;
            }
            return true;
        }
    };

    public SlideTimerView(Context context) {
        super(context);
        init();
    }

    public SlideTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setOnTouchListener(onTouchListener);
    }

    public static void setMaxLimit(int max) {
        SlideTimerView.maxLimit = max;
    }

    public static void setInterval(int interval) {
        SlideTimerView.interval = interval;
    }

    public void setSlideEnable(boolean slideEnable) {
        this.slideEnable = slideEnable;
    }

    public void start() {
        // Locks swiping while the timer runs.
        setSlideEnable(false);
    }

    public void stop() {
        if (stopListener != null) {
            this.stopListener.onStop();
        }
        setSlideEnable(true);
        // Reapplies the stored count to the text, which setCurrent may have replaced with a tick;
        // the value is unchanged, so no change event fires.
        setCountTimer(countTimer);
    }

    public void setTimerChangedListener(OnTimerChangedListener l) {
        this.timerChangedListener = l;
    }

    public void setOnStopListener(OnStopListener l) {
        this.stopListener = l;
    }

    /**
     * 用于设置当前计时的tick
     *
     * @param current s
     */
    public void setCurrent(int current) {
        // Changes only the text and leaves countTimer as it is.
        setText(String.valueOf(current));
    }

    public void setCountTimer(int count) {
        if (timerChangedListener != null) {
            // The listener gets the new value first and the previous one second, and is skipped
            // when the two are equal.
            if (this.countTimer != count) {
                this.timerChangedListener.onChanged(count, this.countTimer);
            }
        }
        this.countTimer = count;
        setText(String.valueOf(count));
    }

    public int getCountTimer() {
        return countTimer;
    }

    public interface OnStopListener {
        void onStop();
    }

    public interface OnTimerChangedListener {
        void onChanged(int value, int last);
    }
}
