/*
 * Text view that draws its text twice, first stroked in strokeColor and then filled in the current
 * text colour, which gives an outline. Both stroke values can be set through the OutlinedTextView
 * styleable attributes. onDraw replaces the base drawing entirely and draws a single line centred
 * horizontally at the view's baseline.
 */
package com.tallafen.app.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.tallafen.app.R

class OutlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Defaults that apply when the XML leaves the attribute unset; getDimension returns
     * strokeWidth in pixels.
     */
    private var strokeColor = Color.BLACK
    private var strokeWidth = 4.0f

    init {
        val styleAttrs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OutlinedTextView,
            0, 0
        )
        try {
            strokeColor = styleAttrs.getColor(R.styleable.OutlinedTextView_strokeColor, strokeColor)
            strokeWidth = styleAttrs.getDimension(R.styleable.OutlinedTextView_strokeWidth, strokeWidth)
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading an
            // attribute throws.
            styleAttrs.recycle()
        }
    }

    /**
     * super.onDraw is never called, so the text is always drawn as one horizontally centred line
     * at the baseline, with no wrapping.
     */
    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val paint = paint

        val textColor = currentTextColor
        // Draw the outline
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor
        // A width of 300 and a measured text width of 100 give x = 100.
        canvas.drawText(text, (width - paint.measureText(text)) / 2, baseline.toFloat(), paint)

        // Draw the fill
        paint.style = Paint.Style.FILL
        paint.color = textColor
        canvas.drawText(text, (width - paint.measureText(text)) / 2, baseline.toFloat(), paint)
    }

}
