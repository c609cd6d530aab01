package com.tallafen.app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * 标签网格：在滚动容器中展开全部行（高度不受限），由外层负责滚动
 */
class LabelGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
