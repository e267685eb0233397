/*
 * Draws a compass-style radar and lets the user drag it around inside its parent. On each draw,
 * onDraw stores the canvas in mCanvas, and the private helpers paint through it in order: center
 * icon, dashed circle, cross lines, N/E/S/W labels, then one marker per adapter item. Each item's
 * distance and bearing are scaled into 100, 300 or 500 bands and turned into an on-screen point.
 * Touch handling moves the view with the finger, keeps it inside the parent, and on release after
 * a drag springs it to the nearer side edge.
 */
package com.quavavel.mc.view.skyview

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import java.lang.Math.toRadians
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class PositionView : View {
    /**
     * Setting null throws at once. The observer is removed from the old adapter before it is added
     * to the new one, so a replaced adapter no longer triggers redraws.
     */
    var adapter: IconAdapter<*>? = null
        set(value) {
            val newAdapter = value!!
            field?.unregisterDataSetObserver(observer)
            field = newAdapter
            newAdapter.registerDataSetObserver(observer)
        }
    /**
     * Any data change from the adapter schedules a redraw, so markers follow new distances and
     * bearings.
     */
    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            postInvalidate()
        }
    }

    /**
     * This is valid only while onDraw runs. Every drawing helper reads it, so none of them may be
     * called before onDraw has set it.
     */
    var mCanvas: Canvas? = null

    val icon: Bitmap = BitmapFactory.decodeResource(this.resources, R.drawable.ic_end)
    val my_location: Bitmap = BitmapFactory.decodeResource(this.resources, R.drawable.ic_my_postion)

    private val mCenterPnt: PointF = PointF()

    private val mPaint = Paint()
    private val mTextPaint = Paint()
    private val directionPaint = Paint()
    private val dirs = SparseArray<String>()

    /**
     * This is the ring radius in pixels, recomputed on each draw by calcCenter.
     */
    private var mRadius = 0F
    private var textSize = 0F

    /**
     * This is true once the current gesture has moved at least 2 px. The flag stops the release
     * from being treated as a click and triggers the edge snap.
     */
    private var mIsDrug = false
    /**
     * Both flags are set true in init and never changed after that, since they are private.
     */
    private var mCustomIsAttach = false
    private var mCustomIsDrag = false
    private var mLastRawX = 0F
    private var mLastRawY = 0F
    /**
     * The parent's size and window top are cached on ACTION_DOWN and used to bound later moves.
     */
    private var mRootWindowMeasuredWidth = 0
    private var mRootWindowMeasuredHeight = 0
    private var mRootTopY = 0

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        mPaint.color = Color.GRAY
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 2f
        // The dashes are 5 px on and 3 px off, with a phase of 1.
        mPaint.pathEffect = DashPathEffect(floatArrayOf(5f, 3f, 5f, 3f, 5f, 3f), 1f)

        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.color = Color.WHITE
        mTextPaint.isAntiAlias = true

        textSize = resources.getDimension(R.dimen.skyview_font_size)

        directionPaint.textAlign = Paint.Align.CENTER
        directionPaint.isFakeBoldText = true

        // The ring and direction labels share one text size. calcCenter subtracts it twice from
        // the radius to leave room for the labels.
        setTextSize(textSize)

        dirs.put(0, "N")
        dirs.put(1, "E")
        dirs.put(2, "S")
        dirs.put(3, "W")

        mIsDrug = true

        mCustomIsAttach = true
        mCustomIsDrag = true
    }

    private fun setTextSize(size: Float) {
        mTextPaint.textSize = size
        directionPaint.textSize = size
    }

    override fun onDraw(canvas: Canvas) {
        mCanvas = canvas
        calcCenter()
        drawBackground()
        drawMyPosition()
    }

    private fun calcCenter() {
        mCenterPnt.set((width / 2).toFloat(), (height / 2).toFloat())
        // The label height is kept free on both sides of the ring. For example, a 400x300 view
        // with 20 px text gives (300 - 40) / 2 = 130.
        mRadius = (min(width, height) - mTextPaint.textSize * 2) / 2
        // The icon is centered horizontally and raised by its width above the center point.
        mCanvas!!.drawBitmap(icon, mCenterPnt.x - icon.width / 2, mCenterPnt.y - icon.width, mPaint)
    }

    /**
     * 绘制半径圈
     */
    private fun drawCircle() {
        mCanvas!!.drawCircle(mCenterPnt.x, mCenterPnt.y, mRadius, mPaint)
    }

    /**
     * * 绘制方向
     */
    private fun drawDirection() {
        val r = directionPaint.textSize.toDouble() / 2
        // Each label is pushed outward by half the text size: N goes up, E right, S down and W
        // left. The sign depends on the label's index.
        val offset = doubleArrayOf(-r, r, r, -r)
        for (i in 0..3) {
            // With elevation 0 the point lies on the ring itself. Azimuth 90*i gives N, E, S, W
            // for i = 0..3.
            val pnt = calculatePositionBySatellite(0, 90 * i)
            var x = pnt.x.toDouble()
            var y = pnt.y.toDouble()
            if (i % 2 == 0) {
                y += offset[i]
            } else {
                x += offset[i]
            }
            val fontMetrics = directionPaint.fontMetrics
            val c = mCanvas
            val text = dirs[i]
            // Subtracting half the ascent and half the descent centers the text vertically on y.
            c?.drawText(text, x.toFloat(), (y - fontMetrics.ascent / 2 - fontMetrics.descent / 2).toInt().toFloat(), directionPaint)
        }
    }

    /**
     * * 绘制背景
     */
    private fun drawBackground() {
        drawCircle()
        drawLine()
        drawDirection()
    }

    /**
     * 绘制辐射线
     */
    private fun drawLine() {
        // The pairs are 0/180 and 90/270, which produce a vertical and a horizontal dashed line
        // through the center.
        for (i in 0..1) {
            val p1 = calculatePositionBySatellite(0, i * 90)
            val p2 = calculatePositionBySatellite(0, i * 90 + 180)
            val path = Path()
            path.moveTo(p1.x, p1.y)
            path.lineTo(p2.x, p2.y)
            mCanvas!!.drawPath(path, mPaint)
        }
    }

    /**
     * 绘制背包距离、方向
     */
    private fun drawMyPosition() {
        // onDraw throws here if no adapter has been set.
        adapter!!.let {
            val count = it.count
            repeat(count) { index ->
                val viewItem = it.getViewItem(index)
                val pos = draw(viewItem.distance, viewItem.bear)
                // The marker bitmap is centered on the computed point.
                val half =(my_location.width / 2).toFloat()
                mCanvas!!.drawBitmap(my_location,pos.x-half, pos.y-half ,null)
            }
        }
    }

    /**
     * 根据高度隔及方位角计算坐标位置
     *
     * @return 返回坐标位置
     */
    private fun calculatePositionBySatellite(elevation: Int, azimuth: Int): PointF {
        val p = 0 - elevation
        // Elevation 0 gives the full radius, and elevation 90 gives 0, which is the center.
        val r = mRadius / 90.0 * p + mRadius
        val x = r * cos(toRadians(azimuth.toDouble()))
        val y = r * sin(toRadians(azimuth.toDouble()))

        // Rotating by 90° maps azimuth 0 to the top and 90 to the right. The result is x = cx +
        // r*sin(az) and y = cy - r*cos(az).
        val sin = sin(toRadians(270.0 - 180))
        val cos = cos(toRadians(270.0 - 180))

        val pntX = mCenterPnt.x + x * cos + y * sin
        val pntY = mCenterPnt.y - x * sin + y * cos

        return PointF(pntX.toFloat(), pntY.toFloat())
    }

    /**
     * 按距离分档（100/300/500）换算为毫米偏移，再按方位角计算坐标位置
     */
    private fun draw(distance: Double, bear: Double): PointF {
        val r = getRealCm(mRadius)
        // The radius in cm is scaled by distance*100 divided by the band (100 if distance*100 is
        // at most 100, 300 if at most 300, 500 otherwise), then multiplied by 10 to get mm. For
        // example, with r = 3 cm and distance 2: 3 / 300 * 200 * 10 = 20 mm. Distances above 5
        // land outside the ring.
        val dis: Float = (r / (if(distance*100<=100)100 else if(distance*100>100 && distance*100<=300)300 else 500) * (distance * 100) * 10).toFloat()
        // The millimetre offset is converted back to pixels for this display.
        val `val` = TypedValue
            .applyDimension(
               TypedValue.COMPLEX_UNIT_MM, dis,
                resources.displayMetrics
            )

        // Bearing 0 points up and grows clockwise, because y is subtracted and x is added below.
        val y = `val` * cos(toRadians(bear))
        val x = `val` * sin(toRadians(bear))
        return PointF((mCenterPnt.x + x).toFloat(), (mCenterPnt.y - y).toFloat())
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (mCustomIsDrag) {
            val action = event?.action
            val x = event?.rawX
            val y = event?.rawY
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each gesture starts undragged and records the raw start point and the
                    // parent's bounds.
                    mIsDrug = false
                    mLastRawX = x!!
                    mLastRawY = y!!
                    val rootView = parent as ViewGroup?
                    if (rootView != null) {
                        val rvLoc = IntArray(2)
                        rootView.getLocationInWindow(rvLoc)
                        mRootWindowMeasuredHeight = rootView.measuredHeight
                        mRootWindowMeasuredWidth = rootView.measuredWidth
                        mRootTopY = rvLoc[1]
                    }
                }
                // Moves are ignored while the raw pointer lies outside the parent's cached
                // horizontal and vertical span.
                MotionEvent.ACTION_MOVE -> if (x!! >= 0 && x <= mRootWindowMeasuredWidth) {
                    if (y!! >= mRootTopY && y <= mRootWindowMeasuredHeight + mRootTopY) {
                        val variationX = x - mLastRawX
                        val variationY = y - mLastRawY
                        if (!mIsDrug) {
                            // The 2 px threshold is measured from the previous move event, because
                            // mLastRawX/Y are updated after every move.
                            mIsDrug =
                                sqrt((variationX * variationX + variationY * variationY).toDouble()).toFloat() >= 2f
                        }
                        // 限制在父布局范围内移动
                        val newX = this.x + variationX
                        val newY = this.y + variationY
                        // The view's x and y are clamped to [0, parent size minus own size], so it
                        // stays fully inside the parent.
                        val maxX = mRootWindowMeasuredWidth.toFloat() - width
                        val maxY = mRootWindowMeasuredHeight.toFloat() - height
                        setX(if (newX < 0f) 0f else newX.coerceAtMost(maxX))
                        setY(if (newY < 0f) 0f else newY.coerceAtMost(maxY))
                        mLastRawX = x
                        mLastRawY = y
                    }
                }
                MotionEvent.ACTION_UP -> if (mCustomIsAttach) {
                    if (mIsDrug) {
                        // The view snaps to the left edge if the last pointer x is in the left
                        // half of the parent, otherwise to the right edge. A 1500 ms bounce
                        // animation is used.
                        if (mLastRawX <= mRootWindowMeasuredWidth shr 1) {
                            mLastRawX = 0f
                            animate().setInterpolator(BounceInterpolator()).setDuration(1500).x(mLastRawX).start()
                        } else {
                            mLastRawX = (mRootWindowMeasuredWidth - width).toFloat()
                            animate().setInterpolator(BounceInterpolator()).setDuration(1500).x(mLastRawX).start()
                        }
                    }
                }
            }
        }
        // A drag consumes the event, so no click fires. Otherwise normal View handling applies.
        return if (mIsDrug) {
            mIsDrug
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The view always reports the event as handled, so it keeps receiving the rest of each
        // gesture.
        super.dispatchTouchEvent(event)
        return true
    }

    /**
     * 换算实际距离cm
     */
    private fun getRealCm(pixels: Float): Float {
        // Pixels divided by dpi gives inches, and multiplying by 2.54 gives cm. For example, 320
        // px at 160 dpi is 2 in, which is 5.08 cm.
        return pixels / resources.displayMetrics.densityDpi * 2.54f
    }
}
