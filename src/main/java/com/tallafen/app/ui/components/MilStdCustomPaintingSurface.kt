/*
 * Captures finger strokes on a view laid over an osmdroid map and turns each finished stroke into
 * a polyline or polygon overlay on that map. onTouchEvent records the pixel position of every
 * touch event in pts and builds a smoothed Path for on-screen feedback. On ACTION_UP, touch_up
 * converts those pixels to GeoPoints through the map projection and passes them to drawLineToMap
 * or drawPolygonToMap, depending on isDrawLine. init(mapView) has to run before the first stroke
 * ends, because touch_up dereferences the map with !!. Added overlays are kept in lineArr and
 * polygonArr so that undo and clear can take them off the map again.
 */
package com.tallafen.app.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.Projection

import kotlin.math.abs

/**
 * Draw on the Canvas, and then upload to the Map
 */
class MilStdCustomPaintingSurface(context: Context?, attributeSet: AttributeSet?) : View(context, attributeSet) {
    private var mCanvas: Canvas? = null
    var isDrawIng = false
    private var mBitmap: Bitmap? = null

    /**
     * Raw pixel positions of every event in the current stroke, DOWN and UP included; touch_up
     * converts them and then empties the list.
     */
    private val pts: MutableList<Point> = mutableListOf()

    /**
     * Last accepted touch position; touch_move only extends the path once the finger has moved
     * TOUCH_TOLERANCE pixels away from it.
     */
    private var mX = 0F
    private var mY = 0F

    private var map: MapView? = null

    /**
     * The setter also updates mPaint, so the next on-screen stroke uses the new width; map
     * overlays get this value truncated to Int.
     */
    var paintWidth = 12f
        set(value) {
            field = value
            mPaint.strokeWidth = field
        }
    var paintColor = Color.RED
        set(value) {
            field = value
            mPaint.color = field
        }

    /**
     * 画笔
     */
    private val mPaint = Paint()

    /**
     * 路径
     */
    private var mPath = Path()

    /**
     * 已经添加的线
     */
    private val lineArr = arrayListOf<PolylineWithLabel>()

    /**
     * 已经添加的面
     */
    private val polygonArr = arrayListOf<PolygonWithLabel>()

    /**
     * True makes the next finished stroke a polyline and false makes it a polygon; only
     * setDrawLine and setDrawPolygon change it.
     */
    var isDrawLine = true
        private set

    // The home screen reads and sets these in the Java form as well.
    @JvmName("isDrawIngValue") fun isDrawIng() = isDrawIng
    @JvmName("setDrawIngValue") fun setDrawIng(drawIng: Boolean) { isDrawIng = drawIng }
    @JvmName("isDrawLineValue") fun isDrawLine() = isDrawLine
    @JvmName("getPaintWidthValue") fun getPaintWidth() = paintWidth
    @JvmName("setPaintWidthValue") fun setPaintWidth(width: Float) { paintWidth = width }
    @JvmName("getPaintColorValue") fun getPaintColor() = paintColor
    @JvmName("setPaintColorValue") fun setPaintColor(color: Int) { paintColor = color }
    /**
     * Records the kind of overlay added most recently, and undo uses it to choose which list to
     * pop.
     */
    private var isLastDrawLine = true

    companion object {
        /**
         * Minimum move in pixels on either axis; from (10,10) to (13,14), dy is 4, so the point is
         * accepted.
         */
        private const val TOUCH_TOLERANCE = 4F
    }

    init {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.color = paintColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = paintWidth
    }

    /**
     * Must be called before any stroke ends, since touch_up reads the map with !!.
     */
    fun init(mapView: MapView) {
        this.map = mapView
    }

    fun setDrawLine() {
        isDrawLine = true
    }

    fun setDrawPolygon() {
        isDrawLine = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitmap!!)
    }

    /**
     * Only the in-progress path is drawn here; finished strokes live on the map as overlays, and
     * the path is reset after each one.
     */
    override fun onDraw(canvas: Canvas) {
        mCanvas = Canvas(mBitmap!!)
        canvas.drawPath(mPath, mPaint)
    }


    private fun touch_start(x: Float, y: Float) {
        mPath.moveTo(x, y)
        mX = x
        mY = y
    }

    /**
     * Each accepted point adds a quadratic segment whose control point is the previous point and
     * which ends at the midpoint; previous (0,0) and new (10,0) give control (0,0) and end (5,0),
     * which smooths the stroke.
     */
    private fun touch_move(x: Float, y: Float) {
        val dx = abs(x - mX)
        val dy = abs(y - mY)
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, ((x + mX) / 2), ((y + mY) / 2))
            mX = x
            mY = y
        }
    }

    /**
     * Walks backwards so that removeAt does not shift indices still to be visited; overlays whose
     * is_locate is true are kept.
     */
    fun clear() {
        for(i in lineArr.size-1 downTo 0) {
            if(!lineArr[i].`is_locate`) {
                lineArr[i].remove()
                lineArr.removeAt(i)
            }
        }
        for(i in polygonArr.size-1 downTo 0) {
            if(!polygonArr[i].`is_locate`) {
                polygonArr[i].remove()
                polygonArr.removeAt(i)
            }
        }
    }

    private fun touch_up() {
        mPath.lineTo(mX, mY)
        val list = arrayListOf<GeoPoint>()
        val tempP = Point()
        for(i in pts.indices) {
            val projection: Projection = map!!.projection
            // Undoes map rotation and scaling on the screen pixel before fromPixels maps it to a
            // GeoPoint.
            projection.unrotateAndScalePoint(pts[i].x, pts[i].y, tempP)
            val geo = projection.fromPixels(tempP.x, tempP.y) as GeoPoint
            list.add(geo)
        }
        pts.clear()
        if(isDrawLine) this.drawLineToMap(list)
        else this.drawPolygonToMap(list)
        mPath.reset()
        invalidate()
    }

    /**
     * Hands data to the polygon and then appends data[0] to close the ring, so data must not be
     * empty; the fill uses the stroke colour with alpha 75 out of 255, which leaves the map
     * visible underneath.
     */
    fun drawPolygonToMap(data: ArrayList<GeoPoint>) {
        val myPolygon = PolygonWithLabel(this.map)
        myPolygon.points = data
        myPolygon.infoWindow = null
        // close
        data.add(data[0])
        myPolygon.setDefaultColorAndWidth(paintColor, paintWidth.toInt())
        myPolygon.fillPaint.color = paintColor
        myPolygon.fillPaint.alpha = 75

        this.map?.overlays?.add(myPolygon)
        this.map?.invalidate()

        polygonArr.add(myPolygon)
        this.isLastDrawLine = false
    }

    fun drawLineToMap(data: ArrayList<GeoPoint>) {
        val myPolyLine = PolylineWithLabel(this.map)
        myPolyLine.points = data
        myPolyLine.infoWindow = null
        myPolyLine.setDefaultColorAndWidth(paintColor, paintWidth.toInt())

        this.map?.overlays?.add(myPolyLine)
        this.map?.invalidate()

        lineArr.add(myPolyLine)
        this.isLastDrawLine = true
    }

    /**
     * Removes at most one overlay, from the list chosen by isLastDrawLine; the flag is not changed
     * here, so repeated undos keep popping the same kind.
     */
    fun undo() {
        if(lineArr.size != 0 && this.isLastDrawLine) {
            lineArr[lineArr.size-1].remove()
            lineArr.removeLast()
            this.map?.invalidate()
        }
        if(polygonArr.size != 0 && this.isLastDrawLine.not()) {
            polygonArr[polygonArr.size-1].remove()
            polygonArr.removeLast()
            this.map?.invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // The point is recorded before the action is checked, so the UP position is also part of
        // the converted stroke.
        pts.add(Point(x.toInt(), y.toInt()))
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touch_start(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touch_move(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                touch_up()
                invalidate()
            }
            // A cancelled gesture is dropped without adding anything to the map.
            MotionEvent.ACTION_CANCEL -> {
                pts.clear()
                mPath.reset()
                invalidate()
            }
        }
        // Returning true claims the whole gesture, so these touches are not passed on to the map
        // underneath.
        return true
    }
}
