/*
 * Popup marker for an MPAndroidChart chart that shows the highlighted value to two decimals with a
 * metres suffix. refreshContent sets the text before the base class lays the view out, and
 * getOffset places the popup centred directly above the touched point.
 */
package com.tallafen.app.ui.components

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.tallafen.app.R
import com.tallafen.app.core.util.Utils

class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(
    context,
    layoutResource
) {
    private val tvContent = findViewById<TextView>(R.id.tvContent)
    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // A candle entry carries several values, and its high is shown; any other entry shows its
        // y.
        if(e is CandleEntry) {
            tvContent.text = Utils.format(e.high, "0.00") + "米"
        } else {
            tvContent.text = Utils.format(e.y, "0.00") + "米"
        }

        super.refreshContent(e, highlight)
    }

    /**
     * Besides centring, the negative height lifts the view above the point; a 200×80 view gives
     * the offset (-100, -80).
     */
    override fun getOffset(): MPPointF {
        // this will center the marker-view horizontally
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
