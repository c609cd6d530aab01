// Stand-in for DraggableImageViewer (com.draggable.library.extension): shows the images full screen in a
// dialog, one page per image (loaded by Glide), starting at position; a tap closes it.
package com.draggable.library.extension

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide

object ImageViewerHelper {

    /**
     * context may be any context: the dialog goes on its Activity, or else on the app's top Activity.
     */
    fun showImages(context: Context, images: List<String>, position: Int = 0) {
        if (images.isEmpty()) return
        val activity = findActivity(context)
            ?: runCatching { ActivityUtils.getTopActivity() }.getOrNull()
        if (activity == null || activity.isFinishing) {
            Log.w("ImageViewerHelper", "no Activity to show the images on")
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val counter = TextView(activity).apply {
            setTextColor(Color.WHITE)
            setPadding(0, 0, 0, (24 * activity.resources.displayMetrics.density).toInt())
        }
        val pager = ViewPager(activity)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, index: Int): Any {
                val image = ImageView(activity).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // Tapping a page is the only way to close the viewer in this stub; the
                    // library's viewer can also be closed by dragging the image away.
                    setOnClickListener { dialog.dismiss() }
                }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                Glide.with(activity).load(images[index]).into(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, index: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(index: Int) {
                counter.text = "${index + 1}/${images.size}"
            }
        })
        val start = position.coerceIn(0, images.size - 1)
        pager.currentItem = start
        counter.text = "${start + 1}/${images.size}"
        val root = FrameLayout(activity).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(counter, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        }
        dialog.setContentView(root)
        dialog.show()
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
