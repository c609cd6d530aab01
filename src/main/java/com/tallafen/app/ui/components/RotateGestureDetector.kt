/*
 * Turns a two-finger touch stream into rotation steps for an OnRotateGestureListener. The owner
 * forwards each MotionEvent to onTouchEvent. ACTION_DOWN records the first pointer, and a later
 * ACTION_POINTER_DOWN records the second and begins the gesture. Each ACTION_MOVE then reports the
 * change in angle of the line between the two pointers, and lifting either finger or a cancel ends
 * it.
 */
package com.tallafen.app.ui.components

import android.view.MotionEvent
import kotlin.math.atan2

class RotateGestureDetector(
    private val listener: OnRotateGestureListener
) {
    interface OnRotateGestureListener {
        fun onRotate(detector: RotateGestureDetector): Boolean
        fun onRotateBegin(detector: RotateGestureDetector): Boolean
        fun onRotateEnd(detector: RotateGestureDetector)
    }

    /**
     * Default callbacks do not consume steps, accept the begin and do nothing at the end. The
     * detector ignores every returned value.
     */
    open class SimpleOnRotateGestureListener : OnRotateGestureListener {
        override fun onRotate(detector: RotateGestureDetector): Boolean = false
        override fun onRotateBegin(detector: RotateGestureDetector): Boolean = true
        override fun onRotateEnd(detector: RotateGestureDetector) {}
    }

    companion object {
        private const val INVALID_POINTER_ID = -1
    }

    private var pointerId1 = INVALID_POINTER_ID
    private var pointerId2 = INVALID_POINTER_ID
    /**
     * Holds the last step in degrees, except right after a begin, when it holds the absolute angle
     * of the pointer line.
     */
    private var angle = 0f
    private var prevAngle = 0f

    /**
     * Always returns true. A third pointer is ignored because the second slot is already filled.
     * Once either tracked pointer lifts, both slots clear, so a new rotation needs a fresh
     * ACTION_DOWN.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (pointerId1 != INVALID_POINTER_ID && pointerId2 != INVALID_POINTER_ID) {
                    val degrees = getAngle(event)
                    if (degrees != null) {
                        // The step is previous minus current, so a line moving from 30 to 40
                        // degrees gives -10.
                        angle = prevAngle - degrees
                        prevAngle = degrees
                        listener.onRotate(this)
                    }
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                if (pointerId1 != INVALID_POINTER_ID && pointerId2 == INVALID_POINTER_ID) {
                    pointerId2 = event.getPointerId(event.actionIndex)
                    val degrees = getAngle(event)
                    if (degrees != null) {
                        angle = degrees
                        prevAngle = degrees
                        listener.onRotateBegin(this)
                    }

                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerId = event.getPointerId(event.actionIndex)
                if (pointerId == pointerId1 || pointerId == pointerId2) {
                    pointerId1 = INVALID_POINTER_ID
                    pointerId2 = INVALID_POINTER_ID
                    listener.onRotateEnd(this)
                }
            }

            MotionEvent.ACTION_DOWN -> {
                pointerId1 = event.getPointerId(event.actionIndex)
            }

            MotionEvent.ACTION_UP -> {
                pointerId1 = INVALID_POINTER_ID
                listener.onRotateEnd(this)
            }

            MotionEvent.ACTION_CANCEL -> {
                pointerId1 = INVALID_POINTER_ID
                pointerId2 = INVALID_POINTER_ID
                listener.onRotateEnd(this)
            }
        }
        return true
    }

    /**
     * Returns the angle from the first pointer to the second in degrees, from -180 to 180, with
     * screen y pointing down. Returns null when either id is absent from this event.
     */
    private fun getAngle(event: MotionEvent): Float? {
        val pointerIndex1 = event.findPointerIndex(pointerId1)
        val pointerIndex2 = event.findPointerIndex(pointerId2)

        if (pointerIndex1 != -1 && pointerIndex2 != -1) {
            val x1 = event.getX(pointerIndex1)
            val y1 = event.getY(pointerIndex1)
            val x2 = event.getX(pointerIndex2)
            val y2 = event.getY(pointerIndex2)

            val radians = atan2((y2 - y1).toDouble(), (x2 - x1).toDouble()).toFloat()
            return Math.toDegrees(radians.toDouble()).toFloat()
        }
        return null
    }

    fun getRotationDegreesDelta(): Float = angle
}
