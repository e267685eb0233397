/*
 * A circular button view that shows an icon while idle and, once started, a stop icon inside
 * either a spinning arc or a progress ring. Attributes read in init set the drawables, stroke
 * width and color. startProgress switches to the progressing state and hides the background, and
 * onDraw then picks what to paint from state, mIndeterminate and mMax. stopProgress shrinks and
 * fades the view out, returns it to idle with its background, then fades it back in. With mMax at
 * 1 the ring ignores caller values and runs its own one-second sweep from 1 to 100 percent.
 */
package com.quavavel.mc.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 快捷开始，有进度提示
 */
public class ProgressButton extends View {

    /**
     * 当前内部 激活状态
     */
    private static final int STATE_NONE = 0, STATE_PROGRESSING = 1;

    /**
     * 当前最大 计数 依赖外部控制 [本次最大值]
     */
    private int mMax = 1;

    /**
     * 当前显示 进度
     */
    private int mProgress;

    /**
     * 圆圈 宽度
     */
    private float mProgressWidth;

    /**
     * 当前处于 不确定进度 状态
     */
    private boolean mIndeterminate = false;

    /**
     * 进度使用 画笔
     */
    private Paint mProgressPaint;

    /**
     * 修饰UI 画笔 与 不定进度画笔
     */
    private Paint mIndeterminatePaint, mCirclePaint;

    /**
     * 进度 颜色
     */
    private int mProgressColor;

    /**
     * 配置 结束按钮
     */
    private Drawable mStopDrawable, mIconDrawable;
    /**
     * Background read from android:background in init; startProgress clears it and the end of the
     * stop animation puts it back.
     */
    private Drawable mBackground;

    /**
     * 定义 开始绘制的 角度
     */
    private int angleOffset = -90;

    /**
     * 临时空间 用于确定 不确定状态尺寸
     */
    private Rect mTempRect = new Rect();
    /**
     * Bounding box of the ring, recomputed on every draw, while mTempRect holds the icon bounds.
     */
    private RectF mTempRectF = new RectF();

    /**
     * 是否已执行 1秒 工作
     */
    private boolean startedOneSecondAnimation = false;

    /**
     * STATE_NONE draws mIconDrawable; STATE_PROGRESSING draws mStopDrawable plus a ring.
     */
    private int state = STATE_NONE;
    /**
     * Target of the "animatedValue" property animated by stopProgress; onDraw does not read it.
     */
    private float animatedValue = 0;

    public ProgressButton(Context context) {
        super(context);
        init(null,  0);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs,  0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Reads the styled attributes, keeping the field defaults (zero stroke width and zero color)
     * when an attribute is absent, then builds the three paints from the result.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ProgressButton, defStyle, 0);

        mProgressWidth = a.getDimension(R.styleable.ProgressButton_progressWidth, mProgressWidth);
        mProgressColor = a.getColor(R.styleable.ProgressButton_progressColor, mProgressColor);
        if (a.hasValue(R.styleable.ProgressButton_stopDrawable)) {
            mStopDrawable = a.getDrawable(
                    R.styleable.ProgressButton_stopDrawable);
            // Registering this view as callback lets the drawable ask the view to redraw.
            mStopDrawable.setCallback(this);
        }

        if (a.hasValue(R.styleable.ProgressButton_iconDrawable)) {
            mIconDrawable = a.getDrawable(
                    R.styleable.ProgressButton_iconDrawable);
            mIconDrawable.setCallback(this);
        }
        mBackground = a.getDrawable(
                R.styleable.ProgressButton_android_background);
        mIndeterminate = a.getBoolean(R.styleable.ProgressButton_indeterminate, mIndeterminate);

        a.recycle();

        // Set up a default Progress Paint
        mProgressPaint = new Paint();
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);

        // Copies color, anti-aliasing and stroke style from the progress paint but uses a 2 px
        // stroke for the full outline circle.
        mCirclePaint = new Paint(mProgressPaint);
        mCirclePaint.setStrokeWidth(2);

        mIndeterminatePaint = new Paint();
        mIndeterminatePaint.setAntiAlias(true);
        mIndeterminatePaint.setStyle(Paint.Style.STROKE);
        mIndeterminatePaint.setStrokeWidth(mProgressWidth);
        mIndeterminatePaint.setColor(mProgressColor);

    }


    /**
     * Forwards the view's drawable state, such as pressed or focused, to whichever icons react to
     * state.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mIconDrawable != null && mIconDrawable.isStateful()) {
            mIconDrawable.setState(getDrawableState());
        }
        if (mStopDrawable != null && mStopDrawable.isStateful()) {
            mStopDrawable.setState(getDrawableState());
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();

        int width = getWidth() - paddingLeft - paddingRight;
        int height = getHeight() - paddingTop - paddingBottom;

        int diameter = Math.min(width, height);
        // The ring is a square with the smaller padded side, centered on the whole view; e.g. a
        // 200x120 view with 10 px padding on all sides gives diameter 100 and the box 50,10 to
        // 150,110.
        mTempRectF.set((getWidth() - diameter) / 2, (getHeight() - diameter) / 2,
                (getWidth() - diameter) / 2 + diameter, (getHeight() - diameter) / 2 + diameter);

        // 内部 空间大小
        final int insideDiameter = (int) (Math.sqrt(2) * (diameter - mProgressWidth * 2) / 2);

        // insideDiameter is the side of the square inscribed in the circle left inside the stroke,
        // so icons stay within the ring: diameter 100 and stroke 10 give 80 / sqrt 2, truncated to
        // 56.
        switch (state) {
            case STATE_NONE: {
                drawIcon(insideDiameter, mIconDrawable, canvas);
                break;
            }

            case STATE_PROGRESSING: {
                // 绘制不确定 状态
                if (mIndeterminate) {
                    // Each frame advances the arc by 3 degrees. The start angle and the sweep (1.1
                    // times the start) both come from angleOffset, which restarts at -90 once it
                    // reaches 300.
                    angleOffset += 3;
                    int endAngle = angleOffset;

                    canvas.drawArc(mTempRectF, endAngle, (int) (endAngle * 1.1), false, mIndeterminatePaint);
                    if (angleOffset >= 300) angleOffset = -90;
                    drawIcon(insideDiameter, mStopDrawable, canvas);
                    // Requesting another draw from inside onDraw keeps the spinner moving for as
                    // long as the state stays progressing and indeterminate.
                    invalidate();
                } else {
                    // 渐变 一秒完成
                    if (mMax == 1 && !startedOneSecondAnimation) startObjectAnimation();
                    // With mMax at 1 the first draw starts the one-second sweep. Its end listener
                    // clears the flag, so a later draw while still progressing starts the sweep
                    // again.
                    drawIcon(insideDiameter, mStopDrawable, canvas);
                    // The sweep is progress scaled to 360 degrees, multiplied before the integer
                    // division: progress 3 of max 12 gives 1080 / 12 = 90. With mMax 1, the
                    // animated progress is read as a percentage of 100.
                    canvas.drawArc(mTempRectF, -90, mProgress * 360 / (mMax == 1 ? 100 : mMax), false, mProgressPaint);
                    // Thin full outline at the ring's outer radius.
                    canvas.drawCircle(mTempRectF.centerX(), mTempRectF.centerY(), diameter / 2, mCirclePaint);

                }

                break;
            }
        }
    }


    /**
     * The running one-second animation, kept so stopProgress can cancel it.
     */
    private ObjectAnimator anim;

    /**
     * 开始1秒 动画
     */
    private void startObjectAnimation() {
        // The flag is set before starting so that onDraw, called again by each update, does not
        // launch a second animation.
        startedOneSecondAnimation = true;
        anim = ObjectAnimator.ofInt(this, "mProgress", 1, 100).setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentProgress = (int) animation.getAnimatedValue();
                mProgress = currentProgress;
                invalidate();
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startedOneSecondAnimation = false;
            }
        });
        // Each update copies the animated value from 1 to 100 into mProgress and redraws; the end
        // clears the flag.
        anim.start();
    }

    /**
     * 绘绘制按钮
     */
    private void drawIcon(int insideDiameter, Drawable iconDrawable, Canvas canvas) {
        // When no drawable is configured, nothing is drawn.
        if (iconDrawable == null) return;
        mTempRect.set(0, 0, insideDiameter, insideDiameter);
        // Centers a square of insideDiameter on the view, matching the ring's center.
        int left = (getWidth() - insideDiameter) / 2;
        int top = (getHeight() - insideDiameter) / 2;
        mTempRect.offsetTo(left, top);
        iconDrawable.setBounds(mTempRect);
        iconDrawable.draw(canvas);
    }

    /**
     * 设置最大值
     */
    public void setMax(int max) {
        mMax = max;
        // Zero or negative maxima become 1, which also selects the self-running percentage sweep
        // in onDraw.
        if (mMax <= 0) mMax = 1;
    }


    public void setProgress(int progress) {
        // Out-of-range values throw instead of being clamped; with mMax 10, both 11 and -1 are
        // rejected.
        if (progress > mMax || progress < 0) {
            throw new IllegalArgumentException(String.format("Progress (%d) must be between %d and %d",
                    progress, 0, mMax));
        }
        this.mProgress = progress;
        // postInvalidate lets callers update progress from a non-UI thread.
        postInvalidate();
    }

    /**
     * 开始 工作
     */
    public void startProgress() {
        setState(STATE_PROGRESSING);
        // Clearing the background leaves only the ring and stop icon visible while working.
        setBackground(null);
    }

    /**
     * 设置 动画 值
     *
     * @param animatedValue 设置 并绘制
     */
    @SuppressWarnings("unused")
    void setAnimatedValue(float animatedValue) {
        this.animatedValue = animatedValue;
        invalidate();
    }

    /**
     * 结束 工作 显示 完成 动画
     */
    public void stopProgress() {
        // Progress is zeroed first so the ring starts empty on the next start.
        this.mProgress = 0;

        // Cancels the sweep so its updates stop writing mProgress during the exit animation.
        if (startedOneSecondAnimation) {
            startedOneSecondAnimation = false;
            if (anim != null) anim.cancel();
        }

        // 从当前 运动状态 恢复到 默认状态
        ObjectAnimator disappear = ObjectAnimator.ofFloat(this, "animatedValue", 1.0f, 0f).setDuration(500);

        // Drives alpha and both scales from 1 to 0 over 500 ms, shrinking the view away.
        disappear.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float cVal = (Float) valueAnimator.getAnimatedValue();
                setAlpha(cVal);
                setScaleX(cVal);
                setScaleY(cVal);
            }
        });
        disappear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后将 状态 返回 未开始

                setState(STATE_NONE);
                // Scale is restored to 1 while alpha is still 0, so the idle icon shows again only
                // through the fade-in that follows.
                setScaleX(1.0f);
                setScaleY(1.0f);
                setBackground(mBackground);
            }
        });
        // Fade-in over 500 ms that changes only alpha.
        ObjectAnimator appear = ObjectAnimator.ofFloat(this, "animatedValue", 0.0f, 1.0f).setDuration(500);

        appear.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float cVal = (Float) valueAnimator.getAnimatedValue();
                setAlpha(cVal);
            }
        });
        AnimatorSet anim = new AnimatorSet();
        anim.play(disappear);
        // after() makes appear start when disappear ends, one second in total.
        anim.play(appear).after(disappear);
        anim.start();
    }


    private void setState(int state) {
        this.state = state;
        // postInvalidate redraws so onDraw picks up the new state.
        postInvalidate();
    }


    /**
     * 当前是否处于 执行中
     */
    public boolean progressing() {
        return state == STATE_PROGRESSING;
    }

    /**
     * @return 当前本次最大值
     */
    public int getMax() {
        return mMax;
    }
}
