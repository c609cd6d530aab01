/*
 * Adds spacing around rows of a LinearLayoutManager list. In a vertical list every item gets
 * topBottom above and leftRight on both sides, and the last item also gets topBottom below, so
 * with topBottom 10 each gap is 10 px.
 */
package com.tallafen.app.core.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距：leftRight 为左右（竖向列表）或上下（横向列表）的边距，topBottom 为项与项之间的间距
 */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager that is not a LinearLayoutManager makes this cast throw.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val position = parent.getChildAdapterPosition(view)
        if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
            //最后一项需要 bottom
            if (position == layoutManager.itemCount - 1) {
                outRect.bottom = topBottom
            }
            outRect.top = topBottom
            outRect.left = leftRight
            outRect.right = leftRight
        } else {
            //最后一项需要 right
            if (position == layoutManager.itemCount - 1) {
                outRect.right = topBottom
            }
            outRect.top = leftRight
            outRect.left = topBottom
            outRect.bottom = leftRight
        }
    }
}
