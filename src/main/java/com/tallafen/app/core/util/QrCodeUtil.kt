/*
 * Encodes text as a QR code bitmap and places it on a larger canvas. The code sits inside a margin
 * of size / 12. An optional logo is stamped over its centre on a background-coloured frame. The
 * title and subtitle are wrapped and centred below it in the foreground colour. Every piece is
 * built first so the canvas height can be summed, and then the pieces are drawn in order.
 */
package com.tallafen.app.core.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码生成
 */
object QrCodeUtil {

    /**
     * A [size] x [size] QR code of [content] in [foreground] on [background], with [logo] (if any)
     * in its middle, and [title] and [subtitle] written below it on the same background.
     */
    fun generateQRCode(
        content: String,
        size: Int,
        foreground: Int,
        background: Int,
        logo: Bitmap?,
        title: String,
        subtitle: String,
    ): Bitmap {
        // High error correction keeps the code readable with the logo covering its centre.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1,
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        // The bit matrix is read as [column, row], so index i maps to x = i % size and y = i /
        // size, which fills the pixels row by row as createBitmap expects.
        val pixels = IntArray(size * size) { i -> if (matrix[i % size, i / size]) foreground else background }
        val code = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)

        val padding = size / 12
        val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = foreground
            textSize = size / 12f
            isFakeBoldText = true
        }
        val subtitlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = foreground
            textSize = size / 20f
        }
        val titleLayout = textLayout(title, titlePaint, size)
        val subtitleLayout = textLayout(subtitle, subtitlePaint, size)

        val width = size + padding * 2
        // The gaps above the code, between the code and the title, and below the subtitle are each
        // padding, with half of it between the two texts; for size 600 this is 50 + 600 + 50 +
        // title + 25 + subtitle + 50.
        val height = padding + size + padding + titleLayout.height + padding / 2 + subtitleLayout.height + padding
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(background)
        canvas.drawBitmap(code, padding.toFloat(), padding.toFloat(), null)
        if (logo != null) {
            // The logo takes a fifth of the code's width on a background-coloured frame.
            val logoSize = size / 5
            // For size 600 the logo is 120 px square at left = top = 50 + 240 = 290, and its frame
            // reaches 12 px further on each side.
            val left = padding + (size - logoSize) / 2
            val top = padding + (size - logoSize) / 2
            val frame = logoSize / 10
            canvas.drawRect(
                Rect(left - frame, top - frame, left + logoSize + frame, top + logoSize + frame),
                Paint().apply { color = background }
            )
            canvas.drawBitmap(logo, null, Rect(left, top, left + logoSize, top + logoSize), Paint(Paint.FILTER_BITMAP_FLAG))
        }
        canvas.save()
        canvas.translate(padding.toFloat(), (padding + size + padding).toFloat())
        titleLayout.draw(canvas)
        canvas.translate(0f, (titleLayout.height + padding / 2).toFloat())
        subtitleLayout.draw(canvas)
        canvas.restore()
        // The code's pixels are already copied onto result, so the intermediate bitmap is freed
        // here.
        code.recycle()
        return result
    }

    private fun textLayout(text: String, paint: TextPaint, width: Int): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()
}
