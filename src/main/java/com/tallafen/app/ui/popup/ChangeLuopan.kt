/*
 * Lists the compass faces from RequestHomeViewModel.luopanData in a LuopanAdapter, and requests
 * them only when that LiveData has never been set. Tapping a row loads its image with Glide,
 * passes the bitmap to MapController.mLuopanOverlay, logs a Umeng event and closes the sheet. Each
 * row's delete button calls deleteLuopan. The deleteLuopanData observer shows a toast and, on
 * success, calls getLuopan, whose result comes back through the luopanData observer and replaces
 * the list.
 */
package com.tallafen.app.ui.popup

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.MapController
import com.tallafen.app.data.model.bean.map.LuopanBean
import com.tallafen.app.databinding.PopLuopanSelectBinding
import com.tallafen.app.viewmodel.request.RequestHomeViewModel
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 切换罗盘：列出罗盘盘面（RequestHomeViewModel.getLuopan），点选后罗盘图层换成该盘面；可删除盘面。
 * It shares the RequestHomeViewModel of the home screen that opens it, so the list loaded there is
 * shown at once and a delete refreshes both.
 */
class ChangeLuopan : BottomSheetDialogFragment() {

    private var _binding: PopLuopanSelectBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment; requireParentFragment throws if the sheet is shown without a
     * parent fragment.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels({ requireParentFragment() })

    /**
     * Starts empty; the luopanData observer fills it.
     */
    private val luopanAdapter by lazy { LuopanAdapter(arrayListOf()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopLuopanSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.luopanSelectRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.luopanSelectRecyclerview.adapter = luopanAdapter
        luopanAdapter.setOnItemClickListener { _, _, position ->
            chooseLuopan(luopanAdapter.data[position])
        }
        requestHomeViewModel.luopanData.observe(viewLifecycleOwner, Observer {
            // Only a success replaces the rows; loading and error states leave the current list on
            // screen.
            if (it is ResultState.Success) {
                luopanAdapter.data = it.data
                luopanAdapter.notifyDataSetChanged()
            }
        })
        requestHomeViewModel.deleteLuopanData.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                ToastUtils.showShort("删除成功")
                // Reloading updates this list and the parent's, since both observe the same
                // LiveData.
                requestHomeViewModel.getLuopan()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
        // A value already set by the parent is delivered to the observer above, so no request is
        // made.
        if (requestHomeViewModel.luopanData.value == null) {
            requestHomeViewModel.getLuopan()
        }
    }

    /** 罗盘图层换成所选盘面 */
    private fun chooseLuopan(bean: LuopanBean) {
        // Loading with the application context keeps Glide from cancelling the load when this
        // sheet is dismissed a few lines later.
        Glide.with(requireContext().applicationContext).asBitmap().load(bean.img_url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // If the overlay is null, the bitmap is dropped.
                MapController.mLuopanOverlay?.setLuopanBitmap(resource)
            }

            // No view holds the bitmap, so there is nothing to release.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        MobclickAgent.onEvent(context, "luopanchange")
        dismiss()
    }

    /**
     * Declared inner so its delete button can reach requestHomeViewModel.
     */
    inner class LuopanAdapter(data: ArrayList<LuopanBean>) :
        BaseQuickAdapter<LuopanBean, BaseViewHolder>(R.layout.item_luopan, data) {

        override fun convert(holder: BaseViewHolder, item: LuopanBean) {
            holder.setText(R.id.luopanTitle, item.name)
            Glide.with(context).load(item.img_url).into(holder.getView<ImageView>(R.id.luopanImg))
            // The listener is set again on every bind, so a recycled row always deletes the item
            // it currently shows.
            holder.getView<View>(R.id.deleteLuopan).setOnClickListener {
                requestHomeViewModel.deleteLuopan(item.id)
            }
        }
    }
}
