/*
 * Draws the current position on an osmdroid map as a heading arrow, turned by the last reported
 * orientation, with a position icon on top, and moves the camera to new fixes. Fixes are posted to
 * the main looper, stored by setLocation and drawn on the next pass. A finger on the map pauses
 * camera moves for five seconds, and show-all mode stops them. Runnables given to runOnFirstFix
 * each start on a new thread once a fix exists.
 */
package com.tallafen.app.ui.components

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.tallafen.app.R
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask
import org.osmdroid.api.IMapController
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.TileSystem
import org.osmdroid.views.MapView
import org.osmdroid.views.Projection
import org.osmdroid.views.overlay.Overlay

class RouteLocationView(mapView: MapView) : Overlay() {
    private var mLocation: GeoPoint? = null
    private var mPaint = Paint()
    private var mCirclePaint: Paint? = Paint()
    /**
     * Holds runnables waiting for the first fix; the posted fix handler drains and clears it on
     * the main thread.
     */
    private val mRunOnFirstFix =
        LinkedList<Runnable>()
    private val mDrawPixel = Point()
    private val mSnapPixel = Point()
    private var mHandler: Handler? = null
    /**
     * Tags posted fixes so that onDetach can remove any that have not run yet.
     */
    private var mHandlerToken: Any? = Any()
    private val mGeoPoint = GeoPoint(0.0, 0.0)
    private var mDirectionBitmap: Bitmap? = null
    private var mDirectionArrowBitmap: Bitmap? = null
    private var mDirectionArrowCenterX = 0f
    private var mDirectionArrowCenterY = 0f
    private var mDirectionCenterX = 0f
    private var mDirectionCenterY = 0f
    private var mPersonHotspot: PointF? = null
    private var mMapView: MapView? = null
    private var mMapController: IMapController? = null
    private var mScale = 0f
    var enableAutoStop = true
    var isDrawAccuracyEnabled = true
    private var wasEnabledOnPause = false
    private var rotation = 0f
    private var isShowAll = false
    /**
     * True for five seconds after a finger goes down on the map; while it is set, setLocation
     * leaves the camera alone. The Timer thread clears it.
     */
    private var isTouch = false
    private var mTimer = Timer()
    private var mIsLocationEnabled = false
    private var mIsFollowing = false

    init {
        mMapView = mapView
        val context = mapView.context
        mScale = context.resources.displayMetrics.density
        mMapController = mMapView!!.controller
        mCirclePaint!!.setARGB(0, 100, 100, 255)
        mCirclePaint!!.isAntiAlias = true

        mPaint.isFilterBitmap = true
        mPersonHotspot = PointF(0.0f, 0.0f)

        mHandler = Handler(Looper.getMainLooper())

        val drawable = AppCompatResources.getDrawable(
            mapView.context, R.drawable.ic_navgation_head
        )
        // Rendered at 200 by 200 pixels, so both center offsets are 100; the position icon below
        // uses 300, giving 150. A missing drawable makes the following !! throw.
        mDirectionArrowBitmap = drawable?.toBitmap(200, 200)

        mDirectionArrowCenterX = mDirectionArrowBitmap!!.width / 2f
        mDirectionArrowCenterY = mDirectionArrowBitmap!!.height / 2f

        val directionDrawable = AppCompatResources.getDrawable(
            mapView.context, R.drawable.ic_nav_position
        )
        mDirectionBitmap = directionDrawable?.toBitmap(300, 300)
        mDirectionCenterX = mDirectionBitmap!!.width / 2f
        mDirectionCenterY = mDirectionBitmap!!.height / 2f
    }

    /**
     * Following comes back on only if it was on when the overlay paused.
     */
    override fun onResume() {
        super.onResume()
        if (wasEnabledOnPause) {
            enableFollowLocation()
        }
    }


    override fun onPause() {
        wasEnabledOnPause = mIsFollowing
        super.onPause()
    }

    /**
     * Removes pending fixes first, so none run after the map and bitmaps are dropped.
     */
    override fun onDetach(mapView: MapView?) {
        mHandler?.removeCallbacksAndMessages(mHandlerToken)
        mMapView = null
        mHandler = null
        mCirclePaint = null
        mHandlerToken = null
        mLocation = null
        mDirectionArrowBitmap = null
        mDirectionBitmap = null
        super.onDetach(mapView)
    }

    /**
     * Turning show-all on stops camera moves in setLocation; turning it off also clears the touch
     * pause, so the next fix moves the camera again.
     */
    fun setShowAllLine(all: Boolean = true) {
        isShowAll = all
        if (!all) {
            isTouch = false
        }
    }

    /**
     * Draws the accuracy circle, the rotated direction arrow and the position marker.
     * @param canvas Canvas
     * @param pj Projection
     * @param lastFix GeoPoint
     */
    private fun drawMyLocation(
        canvas: Canvas,
        pj: Projection,
        lastFix: GeoPoint
    ) {

        // draw the accuracy and position.... to screen
        pj.toPixels(mGeoPoint, mDrawPixel)

            // Draws the same circle twice with one paint: first a faint fill at alpha 50, then an
            // outline at alpha 150.
            if (isDrawAccuracyEnabled) {
                val radius = 0 / TileSystem.GroundResolution(
                    lastFix.latitude,
                    pj.zoomLevel
                ).toFloat()
                mCirclePaint!!.alpha = 50
                mCirclePaint!!.style = Paint.Style.FILL
                canvas.drawCircle(
                    mDrawPixel.x.toFloat(),
                    mDrawPixel.y.toFloat(),
                    radius,
                    mCirclePaint!!
                )
                mCirclePaint!!.alpha = 150
                mCirclePaint!!.style = Paint.Style.STROKE
                canvas.drawCircle(
                    mDrawPixel.x.toFloat(),
                    mDrawPixel.y.toFloat(),
                    radius,
                    mCirclePaint!!
                )
            }

        // Only the heading arrow is rotated, around the marker pixel; restoring before the
        // position icon keeps that icon upright. Each bitmap is offset by half its size so its
        // center sits on the pixel, for example 100 pixels left and up for the 200-pixel arrow.
        canvas.save()
        canvas.rotate(rotation, mDrawPixel.x.toFloat(), mDrawPixel.y.toFloat())

        canvas.drawBitmap(
            mDirectionArrowBitmap!!,
            mDrawPixel.x - mDirectionArrowCenterX,
            mDrawPixel.y - mDirectionArrowCenterY, mPaint
        )
        canvas.restore()

        canvas.drawBitmap(
            mDirectionBitmap!!, mDrawPixel.x - mDirectionCenterX,
            mDrawPixel.y - mDirectionCenterY, mPaint
        )

        canvas.save()

        canvas.restore()
        mMapView!!.invalidate()
    }

    /**
     * called by osmdroid if the overlay is visible
     * @param c Canvas
     * @param pProjection Projection
     */
    override fun draw(c: Canvas, pProjection: Projection) {
        // Reads the field once so the null check and the drawing use the same value.
        val lastFix = mLocation
        if (lastFix != null) {
            drawMyLocation(c, pProjection, lastFix)
        }

    }

    /**
     * With auto-stop on, a finger down restarts the five-second touch pause. While following,
     * single-finger moves are consumed so the map does not pan. Everything else goes to the base
     * overlay.
     */
    override fun onTouchEvent(event: MotionEvent, mapView: MapView?): Boolean {
        val isDrag = event.action == MotionEvent.ACTION_MOVE && event.pointerCount == 1
        if (event.action == MotionEvent.ACTION_DOWN && enableAutoStop) {
            isTouch = true
            mTimer.cancel()
            // A cancelled Timer cannot schedule again, so each touch replaces it.
            mTimer = Timer()
            mTimer.schedule(object : TimerTask() {
                override fun run() {
                    isTouch = false
                }
            }, 5000)

        } else if (isDrag && isFollowLocationEnabled) {
            // consume single-finger drags while following the location
            return true
        }
        return super.onTouchEvent(event, mapView)
    }

    fun enableFollowLocation() {
        mIsFollowing = true
        mMapView?.postInvalidate()
    }

    fun disableFollowLocation() {
        mIsFollowing = false
    }

    val isFollowLocationEnabled: Boolean
        get() = mIsFollowing


    fun onRotationChanged(orientation: Float) {
        rotation = orientation
    }

    fun onLocationChanged(
        location: GeoPoint,
        direction: Float,
        isRoute: Boolean = true
    ) {
        // The fix is due at once on the main looper; after onDetach the handler is null and the
        // fix is dropped.
        mHandler?.postAtTime(object : Runnable {
            override fun run() {
                setLocation(location,direction,isRoute)
                for (runnable: Runnable? in mRunOnFirstFix) {
                    val t = Thread(runnable)
                    t.name = javaClass.name + "#onLocationChanged"
                    t.start()
                }
                mRunOnFirstFix.clear()
            }
        }, mHandlerToken, 0)

    }

    /**
     * A fix from core.helper.LocationHelper: the map follows it only while following is on, and
     * keeps its current orientation.
     */
    fun onLocationChanged(location: Location) =
        onLocationChanged(GeoPoint(location.latitude, location.longitude), mMapView?.mapOrientation ?: 0f, mIsFollowing)

    /**
     * Always stores the fix and redraws. It animates to the fix at zoom 18 over 200 ms and turns
     * the map to direction only when there is no touch pause, show-all is off and isRoute is true.
     */
    private fun setLocation(
        location: GeoPoint,
        direction: Float,
        isRoute: Boolean = true
    ) {
        mLocation = location
        mGeoPoint.setCoords(location.latitude, location.longitude)
        if (!isTouch && isRoute && !isShowAll) {
            mMapController!!.animateTo(mGeoPoint, 18.0, 200)
            mMapView!!.mapOrientation = direction;
        }
        mMapView!!.invalidate()
    }

    /**
     * Returns true when a fix already exists and the runnable was started on a new thread.
     * Otherwise it queues the runnable for the first fix and returns false.
     */
    fun runOnFirstFix(runnable: Runnable): Boolean {
        return if (mLocation != null) {
            val t = Thread(runnable)
            t.name = javaClass.name + "#runOnFirstFix"
            t.start()
            true
        } else {
            mRunOnFirstFix.addLast(runnable)
            false
        }
    }


}
