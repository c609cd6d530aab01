/*
 * Dialog panel anchored to the top-start corner at full height, with its width set from the screen
 * size. It shows CacheUtil.overlayData in an expandable list and a latitude/longitude grid switch.
 * It also shows an optional collapsible list built from CacheUtil.exploreOverly. The grid switch
 * writes its state back to CacheUtil.showLatLngGrid and publishes it through eventViewModel.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.databinding.PopOverlaySelectBinding
import com.tallafen.app.ui.adapter.ExploreOverlyAdapter
import com.tallafen.app.ui.adapter.OverlayListAdapter
import me.hgj.jetpackmvvm.base.appContext

class WmsOverlayLayer : DialogFragment() {

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.START or Gravity.TOP)
        window?.setWindowAnimations(R.style.LeftAnimation)
        // The !! operators throw if getWidthAndHeight returns null or either entry is null.
        val widthPixels = Utils.getWidthAndHeight(appContext)!![0]!!
        val heightPixels = Utils.getWidthAndHeight(appContext)!![1]!!

        //宽度取屏幕短边的三分之二
        val width = if(widthPixels>heightPixels){
            heightPixels*2/3
        }else{
            widthPixels*2/3
        }
        window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate and not
        // later in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    private var _binding: PopOverlaySelectBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PopOverlaySelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = CacheUtil.overlayData
        // An empty overlayData skips the adapter entirely, leaving the layer list blank.
        if (data.isNotEmpty()) {
            val adapter = OverlayListAdapter(data)
            binding.overlayLayerList.setAdapter(adapter)
            //默认展示所有二级列表
            for (i in 0 until data.size) {
                // Expands group indices 0 through data.size - 1, for example groups 0, 1 and 2 for
                // three entries.
                binding.overlayLayerList.expandGroup(i)
            }
            //关闭左侧箭头
            binding.overlayLayerList.setGroupIndicator(null)
        }

        // The switch flips its own checked state on click while the listener flips the cached flag
        // separately, so seeding it from the cache first keeps the two in step.
        binding.latLngSwitch.isChecked = CacheUtil.showLatLngGrid
        binding.latLngSwitch.setOnClickListener {
            CacheUtil.showLatLngGrid = !CacheUtil.showLatLngGrid
            eventViewModel.showLatLingGridEvent.value = CacheUtil.showLatLngGrid
        }

        binding.exploreStatusImg.setOnClickListener {
            //点击图标 二级列表展开或折叠
            if (binding.exploreOverlyRecyclerview.visibility != View.VISIBLE){
                binding.exploreOverlyRecyclerview.visibility = View.VISIBLE
                binding.exploreStatusImg.setImageResource(R.drawable.ic_down)
            }else{
                binding.exploreOverlyRecyclerview.visibility = View.GONE
                binding.exploreStatusImg.setImageResource(R.drawable.ic_right)
            }
        }

        val data1 = CacheUtil.exploreOverly
        // The whole explore section is hidden when exploreOverly is null or its explore list is
        // empty.
        if (data1 != null && data1.explore.size != 0) {
            val adapter = ExploreOverlyAdapter(data1.explore)
            binding.exploreOverly.visibility = View.VISIBLE
            val layout = LinearLayoutManager(context)
            layout.orientation = LinearLayoutManager.VERTICAL
            binding.exploreOverlyRecyclerview.layoutManager = layout
            binding.exploreOverlyRecyclerview.adapter = adapter
        }else {
            binding.exploreOverly.visibility = View.GONE
        }

    }
}
