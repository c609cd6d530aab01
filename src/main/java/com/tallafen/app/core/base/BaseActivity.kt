/*
 * Activity base that requires each subclass to implement initView. It defaults createObserver to
 * nothing and sends the library's loading-dialog hooks to the project's showLoadingExt and
 * dismissLoadingExt extensions.
 */
package com.tallafen.app.core.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 项目中的 Activity 基类：页面由 DB 的视图绑定生成（或由 layoutId 给出），mDatabind 为绑定，mViewModel 为 VM
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Re-declared abstract, so every concrete page must supply its own initView.
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {}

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
}
