/*
 * ListView adapter for discovery categories that highlights one row, the index held in
 * lastPosition, and greys the rest. Rows reuse views through a ViewHolder stored in each view's
 * tag.
 */
package com.tallafen.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.tallafen.app.R
import com.tallafen.app.data.model.response.DiscoveryTypeResponse

class DiscoveryTypeItemAdapter(
    private val context: Context,
    private val strList: ArrayList<DiscoveryTypeResponse>
) : BaseAdapter() {

    /**
     * Starts at 0, so the first category is highlighted until setSelection is called.
     */
    private var lastPosition: Int = 0

    inner class ViewHolder {
        lateinit var desc: TextView
        lateinit var tap: LinearLayout
    }

    /**
     * Only stores the index; the highlight changes on the next getView, so callers must trigger a
     * redraw such as notifyDataSetChanged.
     */
    fun setSelection(position: Int) {
        this.lastPosition = position
    }

    override fun getCount(): Int {
        return strList.size
    }

    override fun getItem(position: Int): Any {
        return strList[position]
    }

    override fun getItemId(position: Int): Long {
        // Position doubles as the id, so an item's id changes when items before it are added or
        // removed.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder

        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_discovery_type, null)

            holder = ViewHolder()

            holder.desc = convertView.findViewById(R.id.discovery_type)
            holder.tap = convertView.findViewById(R.id.check_type)

            // Storing the holder in the tag lets recycled views skip the findViewById lookups.
            convertView.tag = holder
        } else { // reuse the holder stored in the recycled view
            holder = convertView.tag as ViewHolder
        }

        val d = strList[position]


        // The selected row uses blue for both background and text, the same value as #2196F3;
        // other rows get a white background and grey text.
        if(lastPosition == position){
            holder.tap.setBackgroundColor(Color.argb(255, 33, 150, 243))
            holder.desc.setTextColor(Color.argb(255, 33, 150, 243))
        }else{
            holder.tap.setBackgroundColor(Color.argb(255, 255, 255, 255))
            holder.desc.setTextColor(Color.argb(255, 125, 125, 125))
        }

        holder.desc.text = d.category_name

        return convertView
    }
}
