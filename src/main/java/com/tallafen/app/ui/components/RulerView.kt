package com.tallafen.app.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.tallafen.app.R

/**
 * 直尺：沿左边画毫米刻度（每厘米长刻度并标数字，每 5 毫米中刻度），刻度间距按屏幕真实的 ydpi 计算；
 * setHeightAndText(y) 在 y 处画一条测量线，并写出从顶端到该处的长度（厘米）
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var lineColor = Color.BLACK
    private var textColor = Color.BLACK
    private var textSize = sp(14f)
    private var lineWidth = dp(1f)
    private var lineLength = dp(30f)

    /** 每毫米的像素数（25.4 毫米一英寸） */
    private val pxPerMm = resources.displayMetrics.ydpi / 25.4f

    /** 测量线的位置，小于 0 时不画 */
    private var measureY = -1f

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val measurePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RulerView)
        try {
            lineColor = a.getColor(R.styleable.RulerView_lineColor, lineColor)
            textColor = a.getColor(R.styleable.RulerView_textColor, textColor)
            textSize = a.getDimension(R.styleable.RulerView_textSize, textSize)
            lineWidth = a.getDimension(R.styleable.RulerView_lineWidth, lineWidth)
            lineLength = a.getDimension(R.styleable.RulerView_lineLength, lineLength)
        } finally {
            a.recycle()
        }
        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth
        textPaint.color = textColor
        textPaint.textSize = textSize
        measurePaint.color = Color.RED
        measurePaint.strokeWidth = lineWidth * 2
        measurePaint.textSize = textSize * 1.4f
    }

    /**
     * 设置测量位置（相对本视图顶端的像素）并显示对应长度
     */
    fun setHeightAndText(y: Float) {
        measureY = y.coerceIn(0f, height.toFloat())
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var mm = 0
        while (mm * pxPerMm <= height) {
            val y = mm * pxPerMm
            val length = when {
                mm % 10 == 0 -> lineLength
                mm % 5 == 0 -> lineLength * 0.7f
                else -> lineLength * 0.45f
            }
            canvas.drawLine(0f, y, length, y, linePaint)
            if (mm % 10 == 0 && mm > 0) {
                canvas.drawText((mm / 10).toString(), lineLength + dp(4f), y + textSize / 3, textPaint)
            }
            mm++
        }
        if (measureY >= 0) {
            canvas.drawLine(0f, measureY, width.toFloat(), measureY, measurePaint)
            val text = String.format("%.1fcm", measureY / pxPerMm / 10)
            val textY = if (measureY < measurePaint.textSize * 2) measureY + measurePaint.textSize * 1.2f else measureY - dp(8f)
            canvas.drawText(text, width / 2f - measurePaint.measureText(text) / 2, textY, measurePaint)
        }
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
