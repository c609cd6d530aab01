/*
 * Fragment base that requires initView and leaves lazy loading and observers empty by default. It
 * turns the library's initData hook into initRequestData, which subclasses override to load their
 * first data. Loading-dialog calls go to the shared extensions, and the soft keyboard is hidden
 * whenever the fragment pauses.
 */
package com.tallafen.app.core.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 项目中的 Fragment 基类：视图由 DB 的视图绑定生成（或由 layoutId 给出），mDatabind 为绑定，mViewModel 为 VM
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * 懒加载 只有当前fragment视图显示时才会触发该方法
     */
    override fun lazyLoadData() {}

    /**
     * 创建LiveData观察者 Fragment执行onViewCreated后触发
     */
    override fun createObserver() {}

    /**
     * Fragment执行onViewCreated后触发：initView 之后请求初始数据
     */
    override fun initData() {
        // Only forwards, so subclasses override initRequestData instead of initData and keep this
        // call order.
        initRequestData()
    }

    /**
     * 初始数据的请求，子类按需覆盖
     */
    open fun initRequestData() {}

    /**
     * 打开等待框
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    /**
     * 关闭等待框，可在任意线程调用
     */
    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onPause() {
        super.onPause()
        // Hides a keyboard opened by this fragment's inputs before the next screen appears.
        // activity is null once the fragment is detached, and the helper then does nothing.
        hideSoftKeyboard(activity)
    }
}
