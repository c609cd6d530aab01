package com.tallafen.app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.UserMarkerIconBean

class UserMarkerAdapter(data: ArrayList<UserMarkerIconBean>) : BaseQuickAdapter<UserMarkerIconBean, BaseViewHolder>(
    R.layout.item_user_marker, data
){
    /**
     * This is read only in convert; setManageUserMarker rebinds the rows so the change shows.
     */
    private var manageUserMarker = false
    fun setManageUserMarker(manage: Boolean) {
        manageUserMarker = manage
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: UserMarkerIconBean) {
        // The entry with id 0 is the add button. It loads a bundled drawable instead of item.img.
        if (item.id == 0) {
            Glide.with(context)
                .load(com.tallafen.app.R.drawable.ic_im_conversation_add)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(holder.getView<ImageView>(R.id.markerIconImg))
        } else {
            Glide.with(context)
                .load(item.img)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(holder.getView<ImageView>(R.id.markerIconImg))
        }

        // In manage mode the delete badge shows for non-zero ids and is hidden for the add entry
        // (id 0), also in a recycled row.
        if (manageUserMarker) {
            holder.setVisible(R.id.deleteUserMarker, item.id != 0)
        } else {
            holder.setVisible(R.id.deleteUserMarker, false)
        }
    }
}
