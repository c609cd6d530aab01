/*
 * Binds each moment in a feed to one recycled row: author, text, location, time, images, video,
 * vote, shared files and the first comments. User actions in a row are not handled here. Each is
 * written as a value into an event LiveData on eventViewModel, sometimes after the moment is
 * stored in Global.momentDetailData, and observers elsewhere react to it. Which controls appear
 * depends on the login state read from CacheUtil: a non-empty token plus the cached user's id and
 * user_type. The adapter also keeps the last video player it bound, so a host can pause it through
 * pauseVideo.
 */
package com.tallafen.app.ui.adapter

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.moment.MomentAddressEventBean
import com.tallafen.app.data.model.bean.moment.MomentCommentBean
import com.tallafen.app.data.model.bean.moment.MomentCommentEventBean
import com.tallafen.app.data.model.bean.moment.MomentListBean
import com.tallafen.app.data.model.bean.moment.MomentShareEventBean
import me.hgj.jetpackmvvm.base.appContext
import org.osmdroid.util.GeoPoint

/**
 * Each row is inflated from item_moment, and the list passed in becomes the adapter's backing
 * data.
 */
class MomentListAdapter(data: ArrayList<MomentListBean>) :BaseQuickAdapter<MomentListBean, BaseViewHolder>(R.layout.item_moment,data){
    /**
     * Holds only the player of the most recently bound row that has a video; each such bind
     * replaces it, and rows without video leave it unchanged.
     */
    var gsyVideoPlayer:StandardGSYVideoPlayer? = null
    /**
     * Runs on every bind, including binds of recycled rows, so each optional section is set
     * visible or gone in both branches; otherwise a row would keep the visibility left by the
     * moment it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: MomentListBean) {
        Glide.with(context)
            .load(item.user_avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.moment_avatar))
        holder.setText(R.id.moment_user_name,item.user_name)
        holder.getView<ImageView>(R.id.moment_avatar).setOnClickListener {
            // Both the avatar click and the name click store the whole moment before posting the
            // author's user_id, so the observer can read the full item from Global.
            Global.momentDetailData = item
            eventViewModel.addMomentFriendEvent.value = item.user_id
        }
        holder.getView<TextView>(R.id.moment_user_name).setOnClickListener {
            Global.momentDetailData = item
            eventViewModel.addMomentFriendEvent.value = item.user_id
        }
        // An empty text_str hides the description; any other text, even only spaces, is shown.
        if(item.text_str != ""){
            holder.setVisible(R.id.moment_des, true)
            holder.setText(R.id.moment_des,item.text_str)
        }else{
            holder.setGone(R.id.moment_des, true)
        }
        // A location is shown only when both coordinates are nonzero; lat 0.0 with any lng counts
        // as no location.
        if(item.lat != 0.0 && item.lng != 0.0){
            holder.setVisible(R.id.moment_address_box, true)
            holder.setText(R.id.moment_address,item.address)
            holder.getView<LinearLayout>(R.id.moment_address_box).setOnClickListener {
                // The click posts the address text together with a GeoPoint built from the same
                // lat and lng.
                eventViewModel.momentAddressEvent.value = MomentAddressEventBean(item.address, GeoPoint(item.lat,item.lng))
            }
        }else{
            holder.setGone(R.id.moment_address_box, true)
        }
        // add_time is multiplied by 1000 before formatting, so it is treated as seconds; for
        // example, 60 becomes 60000 ms.
        holder.setText(R.id.add_time,DatetimeUtil.formatDate(item.add_time*1000L, DatetimeUtil.DATE_PATTERN_MM))
        //img_str
        if(item.img_str != ""){
            holder.setVisible(R.id.moment_img_list, true)

            // img_str is parsed as a JSON array of image strings, and a new grid adapter is built
            // on every bind.
            val momentImgList: ArrayList<String> = Gson().fromJson(item.img_str, object : TypeToken<ArrayList<String>>() {}.type)
            val momentImgAdapter = MomentImgAdapter(appContext,momentImgList)
            holder.getView<GridView>(R.id.moment_img_list).adapter = momentImgAdapter

            holder.getView<GridView>(R.id.moment_img_list).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                //跳转到大图片浏览
                ImageViewerHelper.showImages(context, momentImgList, position=position)
            }
        }else{
            holder.setGone(R.id.moment_img_list, true)
        }
        //删除moment只有 admin和自己能看到 然后是置顶 置顶只有admin能看到
        if(CacheUtil.token != ""){
            // Delete appears for the moment's own author or for user_type 1; for example, a user
            // with id 7 sees it on moments whose user_id is 7.
            if (item.user_id == CacheUtil.user!!.id ||CacheUtil.user!!.user_type == 1){
                holder.setVisible(R.id.remove_moment, true)
                holder.getView<ImageView>(R.id.remove_moment).setOnClickListener {
                    eventViewModel.momentDeleteEvent.value = item.id
                }
            }else{
                holder.setGone(R.id.remove_moment, true)
            }
            // Pin appears only for user_type 1. The label follows is_top, but the click posts the
            // same id in both states, so the observer decides which way to toggle.
            if(CacheUtil.user!!.user_type==1){
                holder.setVisible(R.id.add_moment_top, true)
                if(item.is_top == 1){
                    holder.setText(R.id.add_moment_top,"取消置顶")
                }else{
                    holder.setText(R.id.add_moment_top,"置顶")
                }

                holder.getView<TextView>(R.id.add_moment_top).setOnClickListener {
                    eventViewModel.momentToUpEvent.value = item.id
                }
            }else{
                holder.setGone(R.id.add_moment_top, true)
            }
        }else{
            holder.setGone(R.id.add_moment_top, true)
            holder.setGone(R.id.remove_moment, true)
        }

        //Video
        if(item.video_str != ""){
            holder.setVisible(R.id.moment_video, true)
            // Each video bind overwrites the shared field, so pauseVideo targets this row's player
            // until another video row is bound.
            gsyVideoPlayer = holder.getView<StandardGSYVideoPlayer>(R.id.moment_video)
            gsyVideoPlayer!!.setUpLazy(item.video_str, true, null, null, "")
            //隐藏title
            gsyVideoPlayer!!.getTitleTextView().setVisibility(View.GONE)
            //隐藏返回键
            gsyVideoPlayer!!.getBackButton().setVisibility(View.GONE)
            gsyVideoPlayer!!.setAutoFullWithSize(true)
            //显示暂停封面
            gsyVideoPlayer!!.setShowPauseCover(true)
            // A frame is captured from the player and set as the view's background bitmap to act
            // as a cover.
            gsyVideoPlayer!!.taskShotPic {
                //设置假封面
                holder.getView<StandardGSYVideoPlayer>(R.id.moment_video).setBackgroundDrawable(BitmapDrawable(it))
            }
            gsyVideoPlayer!!.getFullscreenButton().setOnClickListener { holder.getView<StandardGSYVideoPlayer>(R.id.moment_video).startWindowFullscreen(context, false, true) }

            //音频焦点冲突时不释放
            gsyVideoPlayer!!.setReleaseWhenLossAudio(false);
            //全屏动画
            gsyVideoPlayer!!.setShowFullAnimation(true);
            //小屏时不触摸滑动
            gsyVideoPlayer!!.setIsTouchWiget(false);
        }else{
            holder.setGone(R.id.moment_video, true)
        }

        //like
        if(item.vote == 0){
            holder.getView<MaterialButton>(R.id.moment_like).setIconResource(R.drawable.ic_no_vote)
        }else{
            holder.getView<MaterialButton>(R.id.moment_like).setIconResource(R.drawable.ic_dianzan)
        }
        holder.setText(R.id.moment_like,item.up_vote.toString())
        holder.getView<MaterialButton>(R.id.moment_like).setOnClickListener {
            eventViewModel.momentVoteEvent.value = item.id
        }
        //comment
        holder.getView<MaterialButton>(R.id.moment_comment).setOnClickListener {
            // Passes 0 as the second argument, whereas the reply click further down passes the
            // tapped commenter's user_id and name.
            eventViewModel.momentCommentEvent.value = MomentCommentEventBean(item.id,0)
        }

        //share_data
        if( item.share_data !="" && item.share_data != null){
            holder.setVisible(R.id.shareBox, true)
            holder.setText(R.id.shareFileName,item.share_data_name)
            // The extension is compared in lower case, so "GISOBJ" matches too. An unmatched
            // extension clears shareFileType.
            if(Utils.getFileEx(item.share_data!!).toLowerCase(Locale.current) == "gisobj"){
                holder.setText(R.id.shareFileType,"标注")
            }else if(Utils.getFileEx(item.share_data!!).toLowerCase(Locale.current) == "gissur"){
                holder.setText(R.id.shareFileType,"测量")
            }else if(Utils.getFileEx(item.share_data!!).toLowerCase(Locale.current) == "gisroad"){
                holder.setText(R.id.shareFileType,"路线")
            }else if(Utils.getFileEx(item.share_data!!).toLowerCase(Locale.current) == "gispoi"){
                holder.setText(R.id.shareFileType,"兴趣点")
            }else if(Utils.getFileEx(item.share_data!!).toLowerCase(Locale.current) == "gistra"){
                holder.setText(R.id.shareFileType,"轨迹")
            }else{
                holder.setText(R.id.shareFileType,"")
            }
        }else{
            holder.setGone(R.id.shareBox, true)
        }
        //share_map
        if( item.share_map !="" && item.share_map != null){
            holder.setVisible(R.id.shareMapBox, true)
            holder.setText(R.id.shareMapName,item.share_map_name)
        }else{
            holder.setGone(R.id.shareMapBox, true)
        }
        // Both import listeners are set even when their boxes are hidden; each posts the display
        // name and the path, asserting the path is non-null.
        holder.getView<TextView>(R.id.selfImportData).setOnClickListener {
            eventViewModel.importMomentDataEvent.value = MomentShareEventBean(item.share_data_name,item.share_data!!)
        }
        holder.getView<TextView>(R.id.selfImportMap).setOnClickListener {
            eventViewModel.importMomentDataEvent.value = MomentShareEventBean(item.share_map_name,item.share_map!!)
        }
        //comments 最多保留5条评论数据 因为还有更多评论数据 查看更多详情可以进入动态的详情页
        var showComments = ArrayList<MomentCommentBean>()
        // At most five comments are shown. With 7 comments, the first 5 appear along with the
        // detail link; with exactly 5, all appear and the link is hidden.
        if(item.comment.size >0) {
            if(item.comment.size > 5){
                holder.setVisible(R.id.momentDetail, true)
                holder.getView<TextView>(R.id.momentDetail).setOnClickListener {
                    // The detail link stores the moment in Global and posts 1, so the detail
                    // screen reads its data from Global.
                    Global.momentDetailData = item
                   eventViewModel.goToMomentDetailEvent.value = 1
                }
            }else {
                holder.setGone(R.id.momentDetail, true)
            }

            // The loop walks the whole list but keeps only indices 0 to 4, preserving their order.
            for(i in 0 until item.comment.size){
                if(i<5){
                    showComments.add(item.comment[i])
                }
            }
            holder.setVisible(R.id.momentCommentBox, true)
            // A new comment adapter and layout manager are created on every bind, replacing any
            // left from the row's previous moment.
            val adapter = MomentCommentAdapter(showComments)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            holder.getView<RecyclerView>(R.id.comment_recyclerview).layoutManager = layoutManager
            holder.getView<RecyclerView>(R.id.comment_recyclerview).adapter = adapter
            // Position indexes showComments, the same list the nested view shows, so the reply
            // targets the tapped comment's author.
            adapter.setOnItemClickListener { adapter, view, position ->
                //回复某个人的评论
                eventViewModel.momentCommentEvent.value = MomentCommentEventBean(item.id,showComments[position].user_id,showComments[position].user_name)
            }
            //删除某个人的评论
            if(CacheUtil.token != ""){
                // Long-press deletion is given to the moment's author or to user_type 1, not to a
                // comment's own writer unless they are one of these.
                if (CacheUtil.user!!.id == item.user_id || CacheUtil.user!!.user_type == 1){
                    adapter.setOnItemLongClickListener { adapter, view, position ->
                       //删除评论
                        eventViewModel.momentDeleteCommentEvent.value = showComments[position].id

                        // Returning true marks the long press as handled.
                        true
                    }
                }
            }
        }else{
            holder.setGone(R.id.momentCommentBox, true)
        }

    }

    /**
     * Both overrides only delegate to BaseQuickAdapter and change no behavior.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    //暂停视频
    fun pauseVideo(){
        // Does nothing if no video row has been bound yet; otherwise it pauses the last bound
        // player, which may belong to a row that is now off screen.
        gsyVideoPlayer?.onVideoPause()
    }

}
