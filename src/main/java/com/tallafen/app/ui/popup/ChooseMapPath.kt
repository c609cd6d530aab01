/*
 * Drives folder navigation for each picker subclass with pathStack. Tapping a row pushes that row,
 * the back button pops the top entry, and reload redraws the path label and the list for
 * pathStack.last(). loadLocate returns local levels directly. For cloud levels, reload empties the
 * list and calls loadNet, and the subclass later passes the rows to showNet. switchTab cuts the
 * stack back to the root whenever the source changes. The sure button passes the top folder id,
 * the road() text and the current source to onChosen, then dismisses.
 */
package com.tallafen.app.ui.popup

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapDataFileListBean
import com.tallafen.app.databinding.PopMapdataPathBinding
import com.tallafen.app.ui.adapter.MapNetDataPathAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment

/**
 * 选择目录的底部弹窗：本地、云端两棵目录树，点击目录进入下一级，返回键回到上一级，
 * 确定选中当前所在的目录（根目录 id 为 0）。子类给出各类数据的目录和选中后的处理。
 * 云端需要登录；子类的 loadNet 请求完成后调用 showNet。
 */
abstract class ChooseMapPath(private var isLocate: Boolean = true) : BottomSheetDialogFragment() {

    private var _binding: PopMapdataPathBinding? = null
    /**
     * Protected so subclasses can use it; reading it outside the view's lifetime throws.
     */
    protected val binding get() = _binding!!

    /** 当前目录及其上级：id 与名称，第一项为根目录 */
    private val pathStack = arrayListOf(MapDataFileListBean(0, ""))
    /**
     * The rows the adapter shows; show refills this same list in place, because the adapter was
     * built on it.
     */
    private val listData = ArrayList<MapDataFileListBean>()
    /**
     * Created with the fragment, so it outlives the view and is attached again in onViewCreated.
     */
    private val adapter = MapNetDataPathAdapter(listData)

    /** 弹窗标题 */
    abstract val titleText: String

    /** 是否可以在本地、云端之间切换；为 false 时只用打开时的一种 */
    open val showTabs: Boolean = true

    /** 不能作为目标的目录 id（例如正在移动的目录本身） */
    open val excludeIds: Set<Int> = emptySet()

    /**
     * Returns the children of parentId at once.
     */
    abstract fun loadLocate(parentId: Int): List<MapDataFileListBean>

    /**
     * Works asynchronously: the subclass must pass the result to showNet.
     */
    abstract fun loadNet(parentId: Int)

    /**
     * Called just before dismiss with the top folder; at the root the id is 0.
     */
    abstract fun onChosen(id: Int, road: String, isLocate: Boolean)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopMapdataPathBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        BottomSheetBehavior.from(requireView().parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Fully expanded and not draggable, so dragging on the list cannot close the sheet.
            isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = titleText
        if (!showTabs) {
            // With the tabs hidden, only the button for the starting source is visible.
            binding.locateFileBtn.visibility = if (isLocate) View.VISIBLE else View.GONE
            binding.netFileBtn.visibility = if (isLocate) View.GONE else View.VISIBLE
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.mapDataPathBox.layoutManager = layoutManager
        binding.mapDataPathBox.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            pathStack.add(listData[position])
            reload()
        }
        binding.backToParent.setOnClickListener {
            // The root entry is never popped, so the stack never holds fewer than one entry. For
            // example, [root, A] goes back to [root], and a further tap does nothing.
            if (pathStack.size > 1) {
                pathStack.removeAt(pathStack.size - 1)
                reload()
            }
        }
        binding.locateFileBtn.setOnClickListener {
            // Tapping the active tab, or any tab while they are hidden, does nothing.
            if (showTabs && !isLocate) switchTab(true)
        }
        binding.netFileBtn.setOnClickListener {
            if (showTabs && isLocate) switchTab(false)
        }
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.btnSure.setOnClickListener {
            onChosen(pathStack.last().id, road(), isLocate)
            dismiss()
        }
        // 云端目录需要登录，未登录时从本地开始；只有云端的弹窗改为弹出登录框并关闭
        if (!isLocate && CacheUtil.getToken() == "") {
            if (!showTabs) {
                // Shown on parentFragmentManager, because this fragment is dismissed right away
                // and its child manager would go with it.
                LoginFragment().show(parentFragmentManager, "LOGIN_FRAGMENT")
                dismiss()
                return
            }
            // With tabs available, the sheet falls back to the local source.
            isLocate = true
        }
        // Called even when the source is unchanged, to set the tab colours and load the first
        // level.
        switchTab(isLocate)
    }

    private fun switchTab(locate: Boolean) {
        // Without a token, choosing the cloud shows the login sheet and leaves the source, the
        // stack and the list unchanged.
        if (!locate && CacheUtil.getToken() == "") {
            LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            return
        }
        isLocate = locate
        binding.locateFileBtn.setTextColor(Color.parseColor(if (locate) "#2196F3" else "#333333"))
        binding.netFileBtn.setTextColor(Color.parseColor(if (locate) "#333333" else "#2196F3"))
        // Clearing the subList view removes every entry above the root from pathStack itself.
        pathStack.subList(1, pathStack.size).clear()
        reload()
    }

    /** 目录路径文字，例如 "本地/A/B" 或 "云端/A" */
    private fun road(): String {
        // The root entry is skipped, and each deeper name gets a leading "/".
        val names = pathStack.drop(1).joinToString("") { "/" + it.name }
        return (if (isLocate) "本地" else "云端") + names
    }

    private fun reload() {
        binding.locateLabel.text = road()
        // INVISIBLE keeps the button's space, so the label does not shift at the root.
        binding.backToParent.visibility = if (pathStack.size > 1) View.VISIBLE else View.INVISIBLE
        if (isLocate) {
            show(loadLocate(pathStack.last().id))
        } else {
            // The old rows are cleared first, so they cannot be tapped while the cloud level
            // loads.
            show(arrayListOf())
            loadNet(pathStack.last().id)
        }
    }

    /** 云端目录请求完成后由子类调用 */
    protected fun showNet(list: List<MapDataFileListBean>) {
        // Drops results that arrive after the view is destroyed or after the user switched to the
        // local source.
        if (_binding != null && !isLocate) show(list)
    }

    private fun show(list: List<MapDataFileListBean>) {
        listData.clear()
        // Excluded folders are filtered out at every level, so nothing below them can be reached.
        list.forEach { if (!excludeIds.contains(it.id)) listData.add(it) }
        adapter.notifyDataSetChanged()
    }
}
