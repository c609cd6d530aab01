/*
 * Binds local and cloud tracks together into the track row layout. Point count, duration, length
 * and start and end times are derived from the JSON road_data every time a row binds. The eye
 * toggle flips is_show on the item; a local track then updates the local controller, and a cloud
 * track posts a show or hide event. The upload button posts the item for observers. The checkbox
 * shows in manage mode, set through setManage, or in the global share mode, and each selection is
 * stored on its item.
 */
package com.tallafen.app.ui.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.google.gson.Gson
import com.tallafen.app.R
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.SphericalUtil
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.TrackRecordBean
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean
import com.tallafen.app.databinding.ItemTrackListBinding

/**
 * 轨迹列表（本地与云端合在一起）：标题、本地/云端标记、起止时间、用时、点数、长度；显隐开关；
 * 本地轨迹可上传到云端；管理模式（setManage）与分享模式下显示多选框，勾选记在 isCheck 上。
 */
class MapDataTrackRecordListAdapter(data: ArrayList<TrackRecordDataBean>) :
    BaseBindingAdapter<TrackRecordDataBean, ItemTrackListBinding>(data) {

    private var isManage = false

    /**
     * Turning manage off clears every isCheck, so the next manage session starts with nothing
     * selected. It doesn't rebind, so callers refresh the list themselves.
     */
    fun setManage(manage: Boolean) {
        isManage = manage
        if (!manage) {
            data.forEach { it.isCheck = false }
        }
    }

    override fun convert(holder: BindingViewHolder<ItemTrackListBinding>, item: TrackRecordDataBean) {
        val binding = holder.binding
        binding.trackTitle.text = item.title
        binding.locateLabel.text = if (item.is_locate) "本地" else "云端"
        // Malformed JSON gives a null record. The row then shows zero points, zero time and an
        // empty point path instead of failing.
        val record = try {
            Gson().fromJson(item.road_data, TrackRecordBean::class.java)
        } catch (e: Exception) {
            null
        }
        val points = record?.recordDataList ?: arrayListOf()
        binding.totalPointsNum.text = "${points.size}个点"
        val used = record?.usedTime ?: 0
        // usedTime in seconds is split into hours, minutes and seconds; for example, 3725 gives
        // 1小时2分5秒.
        binding.totalUsedTime.text = "${used / 3600}小时${used % 3600 / 60}分${used % 60}秒"
        // Length is computed from the point locations in recorded order.
        val length = SphericalUtil.computeLength(points.map { it.location })
        // Above 1000 the length is shown in kilometres with two decimals, otherwise in whole
        // metres. For example, 1534.6 gives '1.53公里' and 987.4 gives '987米'.
        binding.totalLength.text = if (length > 1000) {
            String.format("%.2f公里", length / 1000)
        } else {
            String.format("%.0f米", length)
        }
        // With points, the first and last point times become the start and end, passed to the
        // formatter unchanged.
        if (points.isNotEmpty()) {
            binding.startTime.text = DatetimeUtil.formatDate(points.first().time, DatetimeUtil.DATE_PATTERN_SS)
            binding.endTime.text = DatetimeUtil.formatDate(points.last().time, DatetimeUtil.DATE_PATTERN_SS)
        } else {
            // Without points, add_time is the start and the end is left blank. A local add_time is
            // used as it is, while a cloud add_time is multiplied by 1000; for example, 60 becomes
            // 60000.
            binding.startTime.text = DatetimeUtil.formatDate(if (item.is_locate) item.add_time else item.add_time * 1000, DatetimeUtil.DATE_PATTERN_SS)
            binding.endTime.text = ""
        }
        showEye(binding, item.is_show == 1)
        binding.isShow.setOnClickListener {
            // Flips 1 to 0 and any other value to 1 before anything is notified, so the controller
            // or event gets the new value.
            item.is_show = if (item.is_show == 1) 0 else 1
            showEye(binding, item.is_show == 1)
            // A local track goes to MapTrackRecordController. A cloud track instead posts its id
            // to the show or hide event.
            if (item.is_locate) {
                MapTrackRecordController.setLocateTrackRecordVisible(item.id, item.is_show, item.is_show == 1, false)
            } else if (item.is_show == 1) {
                eventViewModel.showTrackRecordEvent.value = item.id
            } else {
                eventViewModel.hideTrackRecordEvent.value = item.id
            }
        }
        // Upload appears only for local tracks, and never in share mode.
        binding.uploadBtn.visibility = if (item.is_locate && !Global.isShareData) View.VISIBLE else View.GONE
        binding.uploadBtn.setOnClickListener {
            eventViewModel.uploadTrackRecordEvent.value = item
        }
        // Either manage mode or share mode is enough to show the checkbox.
        binding.checkBtn.visibility = if (isManage || Global.isShareData) View.VISIBLE else View.GONE
        binding.checkBtn.isChecked = item.isCheck
        // Copies the box state onto the item after the click. Each bind resets the box from
        // isCheck.
        binding.checkBtn.setOnClickListener {
            item.isCheck = binding.checkBtn.isChecked
        }
    }

    private fun showEye(binding: ItemTrackListBinding, show: Boolean) {
        binding.isShow.setImageResource(if (show) R.drawable.ic_eye_show else R.drawable.ic_eye_not_show)
        binding.isShow.imageTintList = AppCompatResources.getColorStateList(
            context, if (show) R.color.colorPrimary else R.color.gray
        )
    }
}
