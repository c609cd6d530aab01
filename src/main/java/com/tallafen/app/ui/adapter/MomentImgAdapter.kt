/*
 * Shows one Glide-loaded image per string in strList as a plain BaseAdapter. Each row view is
 * inflated once, its child views are cached in a ViewHolder stored in the view's tag, and later
 * calls reuse them. When isAdd is true, each image shows a delete button that publishes that
 * image's string to eventViewModel.momentDeleteImgEvent; otherwise the button is hidden. The
 * add-image slot is always hidden by this adapter.
 */
package com.tallafen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel

class MomentImgAdapter(private val context: Context, private val strList: ArrayList<String>, private val isAdd: Boolean = false) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: ViewHolder
        if (view == null) {
            // Inflating with a null parent means the item root's layout params are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_moment_img_list, null)
            holder = ViewHolder()
            holder.momentImg = view.findViewById(R.id.momentImg)
            holder.deletemomentImg = view.findViewById(R.id.cancelAddImg)
            holder.addMomentImg = view.findViewById(R.id.addMomentImg)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        // Bind on every call so recycled views show the current position's image
        if (isAdd) {
            holder.deletemomentImg.visibility = View.VISIBLE
            // The listener is replaced on every bind, so a reused view deletes the string at its
            // current position, not the one it first showed.
            holder.deletemomentImg.setOnClickListener {
                eventViewModel.momentDeleteImgEvent.value = strList[position]
            }
        } else {
            holder.deletemomentImg.visibility = View.GONE
        }
        holder.momentImg.visibility = View.VISIBLE
        holder.addMomentImg.visibility = View.GONE
        Glide.with(context)
            .load(strList[position])
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.momentImg)
        return view
    }

    override fun getItem(position: Int) = strList[position]

    override fun getCount() = strList.size

    /**
     * The position doubles as the id, so an item's id changes when earlier items are removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    inner class ViewHolder {
        lateinit var momentImg: ImageView
        lateinit var deletemomentImg: ImageView
        lateinit var addMomentImg: LinearLayout
    }

}
