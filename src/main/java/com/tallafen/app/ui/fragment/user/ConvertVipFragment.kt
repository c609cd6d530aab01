/*
 * Finds membership records that can be transferred in, lists them, and runs the transfer.
 * lazyLoadData starts search17dituUser, and the search observer shows either the count with a
 * Query17dituAdapter list or the empty tip. A convert event from eventViewModel opens a
 * confirmation dialog. Its confirm action shows loading and calls addUserVipAndScore. The result
 * observer then hides loading, toasts the server message and, on success, searches again to
 * refresh the list.
 */
package com.tallafen.app.ui.fragment.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.databinding.FragmentConvertVipBinding
import com.tallafen.app.ui.adapter.Query17dituAdapter
import com.tallafen.app.viewmodel.request.RequestUserCenterViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class ConvertVipFragment : BaseFragment<BaseViewModel, FragmentConvertVipBinding>() {
    /**
     * Created by viewModels(), so it is scoped to this fragment and shared by the search, the
     * transfer and their observers.
     */
    internal val requestUserCenterViewModel: RequestUserCenterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose("转入一起看地图会员") {
            nav().navigateUp()
        }
        MobclickAgent.onEvent(context, "import17map")

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //查询可转入的会员信息
        requestUserCenterViewModel.search17dituUser()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * The status bar style is applied again on every resume, not only at creation.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun createObserver() {
        super.createObserver()
        requestUserCenterViewModel.search17dituUserInfo.observe(viewLifecycleOwner) {
            // Failed searches are ignored, and the count and list keep whatever they last showed.
            if (it.isSuccess) {
                if (it.data!!.size > 0) {
                    mDatabind.noResultTips.visibility = View.GONE
                    mDatabind.counts.text = it.data!!.size.toString()
                    val list = it.data!!
                    // Each result builds a new adapter and layout manager, so a refresh after a
                    // transfer replaces the whole list.
                    val adapter = Query17dituAdapter(list)
                    val manager = LinearLayoutManager(context)
                    manager.orientation = LinearLayoutManager.VERTICAL
                    mDatabind.resultList.layoutManager = manager
                    mDatabind.resultList.adapter = adapter
                    adapter.notifyDataSetChanged()
                } else {
                    // For an empty result the count reads 0 and the tip is shown, but resultList
                    // keeps any adapter set by an earlier search.
                    mDatabind.counts.text = "0"
                    mDatabind.noResultTips.visibility = View.VISIBLE
                }
            }
        }
        requestUserCenterViewModel.convert17dituUserInfoResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Loading from the confirm action is dismissed on both outcomes. Only success
                // triggers a new search.
                dismissLoading()
                ToastUtils.showShort(it.errorMsg)
                requestUserCenterViewModel.search17dituUser()
            } else {
                dismissLoading()
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // The event value is passed to addUserVipAndScore only when the user confirms, and cancel
        // does nothing.
        eventViewModel.convert17dituVipEvent.observeInFragment(this) {
            showMessage(
                "请再次确认是否将一起看地图会员转移到一起看地图中，转移成功后，一起看地图的会员时间和积分将会清零。",
                "温馨提示！！！",
                "确认转入",
                {
                    showLoading("正在处理中...")
                    requestUserCenterViewModel.addUserVipAndScore(it)
                },
                "取消",
                {
                }
            )
        }
    }
}
