/*
 * A linear layout that builds a row or column of numbered step circles joined by lines and marks
 * each circle as done, current or pending. init reads the step count and indicator size and
 * derives the circle diameter from the width. initChildView then appends the children so that step
 * i sits at child index 2i and the line after it at 2i + 1, with no line after the last step.
 * updateStepBySelectedPosition and setHeight rely on that order. Each child redraws itself from
 * its status using the paint held in BaseView.
 */
package com.quavavel.mc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quavavel.mc.view.util.UnitTransformUtil;

/**
 * 进度条
 */
public class StepIndicator extends LinearLayout {
    /**
     * Read from the layout in init; it decides which axis the lines run along.
     */
    private int orientation = LinearLayout.HORIZONTAL;
    private int steps = 4;
    /**
     * Attribute value; only a positive value replaces indicatorWidth.
     */
    private float indicatorSize = -1;
    /**
     * -1 means unset, and init then falls back to 100 px.
     */
    private int indicatorWidth = -1;
    private int currentStep;
    private int circleDiameter;
    /**
     * Length of each line along the layout axis, fixed at 100 px by init.
     */
    private int lineHeight;

    public StepIndicator(Context context) {
        super(context);
    }

    public StepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public StepIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public StepIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    public void setSteps(int steps) {
        // Read by initChildView and by the range check in updateStepBySelectedPosition; the
        // existing children are not rebuilt here.
        this.steps = steps;

    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public void init() {
        // Circles are half the indicator width, so the default 100 gives 50 px circles.
        if (indicatorWidth == -1) this.indicatorWidth = 100;

        orientation = this.getOrientation();
        circleDiameter = indicatorWidth / 2;
        lineHeight = 100;
        // Appends children after any that are already present.
        initChildView();
    }

    private void init(AttributeSet attrs, int defStyle) {
        init(attrs, defStyle, 0);
    }

    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.StepIndicator, defStyle, defStyleRes);
        steps = a.getInt(R.styleable.StepIndicator_steps, steps);
        indicatorSize = a.getDimension(R.styleable.StepIndicator_indicatorSize, indicatorSize);
        // A positive indicatorSize sets the width; e.g. 80 px gives 40 px circles.
        if (indicatorSize > 0) indicatorWidth = (int) indicatorSize;
        a.recycle();
        init();
    }


    /**
     * 获取当前步骤
     *
     * @return step
     */
    public int getCurrentStep() {
        return this.currentStep;
    }

    /**
     * 根据position来更新状态
     *
     * @param position 点选位置
     */
    public void updateStepBySelectedPosition(int position) {
        // Positions outside 0 to steps - 1 are ignored and leave the current step unchanged.
        if (position < 0 || position > steps - 1) {
            return;
        }

        this.currentStep = position;
        // With 4 steps and position 2, steps 0 and 1 become HANDLED, step 2 HANDLING and step 3
        // NOT_HANDLE. Circles sit at even child indices, with lines in between.
        for (int i = 0; i < steps; i++) {
            BaseView v = (BaseView) getChildAt(i * 2);
            if (i < position) {
                v.setStatus(Status.HANDLED);
            } else if (i == position) {
                v.setStatus(Status.HANDLING);
            } else if (i > position) {
                v.setStatus(Status.NOT_HANDLE);
            }
        }
    }

    /**
     * Resizes the line after the given step so circle and line together span size: size 300 with a
     * 50 px circle gives a 250 px line. The last step has no following line child, so nothing
     * changes for it.
     */
    public void setHeight(int position, final int size) {
        final BaseView v = (BaseView) getChildAt(position * 2);
        final Line line = (Line) getChildAt(position * 2 + 1);
        if (v != null && line != null) {
            ViewGroup.LayoutParams params = line.getLayoutParams();
            params.height = size - v.getHeight();
            line.setLayoutParams(params);
        }
    }

    /**
     * 初始化childView
     */
    public void initChildView() {
        for (int i = 0; i < steps; i++) {
            BaseView circle = getCircle(("" + (i + 1)), circleDiameter);
            // Initially the first step is active and every other step is pending.
            if (i == 0) {
                circle.setStatus(Status.HANDLING);
            } else {
                circle.setStatus(Status.NOT_HANDLE);
            }
            addView(circle);

            // Every step except the last is followed by a line.
            if (i != steps - 1) {
                // Vertical lines are circleDiameter wide and lineHeight tall; horizontal lines
                // swap the two.
                if (orientation == LinearLayout.VERTICAL) {
                    addView(getLine(circleDiameter, lineHeight));
                } else {
                    addView(getLine(lineHeight, circleDiameter));
                }
            }
        }
    }




    /**
     * Fixed square layout params give each circle the computed diameter.
     */
    private BaseView getCircle(String text, int size) {
        BaseView v = new Circle(getContext(), text);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                size, size);
        v.setLayoutParams(params);
        return v;
    }

    private BaseView getLine(int width, int height) {
        BaseView v = new Line(getContext(), this.orientation);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                width,
                height);
        // 8 px top and bottom leave a gap between the line and the circles; Line.onDraw honors it
        // in vertical orientation when there is room.
        v.setPadding(0, 8, 0, 8);
        v.setLayoutParams(params);
        return v;
    }

    /**
     * 获取整个文本的width
     *
     * @param p   画笔
     * @param str 字符串
     */
    private static int getTextWidth(Paint p, String str) {
        // Sums the width of each glyph rounded up; null or empty text gives 0.
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            p.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    /**
     * 获取屏幕宽度
     *
     * @return int
     */
    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态
     */
    enum Status {
        /**
         * The step states used to choose how each circle is drawn.
         */
        NOT_HANDLE(0), HANDLING(1), HANDLED(2);
        private int value;

        Status(int value) {
            this.value = value;
        }
    }

    /**
     * 圆圈 实现类
     */
    private static class Circle extends BaseView {

        /**
         * White paint for the step number, also used for the check mark of a handled step.
         */
        private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mTextSize = 16;
        private String mText;

        public Circle(Context context, String text) {
            super(context);
            this.mText = text;
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTextSize(UnitTransformUtil.sp2px(context, mTextSize));
        }


        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Any dimension measured with AT_MOST (wrap content) falls back to 200 px, and exact
            // ones keep the given size. When neither is AT_MOST, the size from super stays.
            int minWidth = 200;
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

            if (widthSpecMode == MeasureSpec.AT_MOST
                    && heightSpecMode == MeasureSpec.AT_MOST) {
                setMeasuredDimension(minWidth, minWidth);
            } else if (widthSpecMode == MeasureSpec.AT_MOST) {
                setMeasuredDimension(minWidth, heightSpecSize);
            } else if (heightSpecMode == MeasureSpec.AT_MOST) {
                setMeasuredDimension(widthSpecSize, minWidth);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int width = this.getWidth();
            int height = this.getHeight();
            int radius = width / 2;

            // The paint is reset to blue on every draw because NOT_HANDLE turns it gray.
            resetPaint();
            switch (mStatus) {
                // NOT_HANDLE has no break, so after the gray disc it runs on into HANDLING and
                // also draws the number.
                case NOT_HANDLE:
                    mPaint.setColor(Color.GRAY);
                    canvas.drawCircle(width / 2, height / 2, radius, mPaint);
                case HANDLING:
                    // The number is centered: x is half the width left over after the text, and
                    // the baseline is half of height plus text height. Width 50, text width 10,
                    // height 50 and text height 12 give x 20 and baseline 31.
                    canvas.drawCircle(width / 2, height / 2, radius, mPaint);
                    Rect rect = new Rect();
                    mTextPaint.getTextBounds(mText, 0, mText.length(), rect);
                    canvas.drawText(mText, (width - getTextWidth(mTextPaint, mText)) * 1f / 2, (height + rect.height()) * 1f / 2, this.mTextPaint);
                    break;
                case HANDLED:
                    canvas.drawCircle(width / 2, height / 2, radius, mPaint);
                    // The check mark uses tenths of the width: at width 50 the unit is 5 and the
                    // strokes run from 10,25 to 20,35 to 40,15.
                    float sSoul = width * 1f / 10;
                    canvas.drawLine(sSoul * 2, sSoul * 5, sSoul * 4, sSoul * 7, mTextPaint);
                    canvas.drawLine(sSoul * 4, sSoul * 7, sSoul * 8, sSoul * 3, mTextPaint);
                    break;
            }
        }
    }

    private static class Line extends BaseView {
        private float mLineWidth;
        private int mOrientation;

        public Line(Context context, int orientation) {
            super(context);
            mOrientation = orientation;
            // A 1 dp stroke converted to pixels.
            mLineWidth = UnitTransformUtil.dip2px(context, 1.0f);
            mPaint.setStrokeWidth(mLineWidth);
            mPaint.setColor(Color.LTGRAY);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Same fallback as Circle: AT_MOST dimensions become 200 px.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int minWidth = 200;
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

            if (widthSpecMode == MeasureSpec.AT_MOST
                    && heightSpecMode == MeasureSpec.AT_MOST) {
                setMeasuredDimension(minWidth, minWidth);
            } else if (widthSpecMode == MeasureSpec.AT_MOST) {
                setMeasuredDimension(minWidth, heightSpecSize);
            } else if (heightSpecMode == MeasureSpec.AT_MOST) {
                setMeasuredDimension(widthSpecSize, minWidth);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int width = this.getWidth();
            int height = this.getHeight();
            int paddingTop = this.getPaddingTop();
            int paddingBottom = this.getPaddingBottom();
            // Vertical length left after the top and bottom padding.
            int locaHeight = height - paddingBottom - paddingTop;
            // Horizontal lines run through the middle between the left and right padding. Vertical
            // lines honor the padding when space remains, e.g. height 100 with 8 px padding spans
            // 8 to 92; otherwise they use the full height.
            if (mOrientation == LinearLayout.HORIZONTAL) {
                canvas.drawLine(getPaddingLeft(), height / 2, width - getPaddingRight(), height / 2, mPaint);
            } else if (locaHeight > 0) {
                canvas.drawLine(width / 2, paddingTop, width / 2, height - paddingBottom, mPaint);
            } else {
                canvas.drawLine(width / 2, 0, width / 2, height, mPaint);
            }
        }
    }

    private static class BaseView extends View {

        /**
         * Blue fill paint per view; Line changes its stroke and color, and Circle resets it on
         * every draw.
         */
        protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        protected Context mContext;
        /**
         * Null until setStatus is called; initChildView sets it on every circle it creates.
         */
        protected Status mStatus;

        public BaseView(Context context) {
            super(context);
            mContext = context;
            resetPaint();
        }

        protected void resetPaint() {
            // Opaque blue used for active and completed circles.
            mPaint.setARGB(255, 33, 150, 243);
        }

        /**
         * 设置状态
         *
         * @param status 状态
         */
        public void setStatus(Status status) {
            this.mStatus = status;
            invalidate();
        }
    }
}
