// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: base Activity owning a ViewModel of its VM type argument.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.typeArgumentOf
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

/**
 * onCreate sets the content view ([initContentView]), creates [mViewModel], then calls [initView],
 * [createObserver] and [initData], and feeds connectivity changes to [onNetworkStateChanged].
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    /** Layout to use as content view; 0 (the default) lets a subclass set it by other means. */
    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun onNetworkStateChanged(netState: NetState) {}

    /** Sets the content view; returns it (null if there is none). */
    protected open fun initContentView(): View? {
        val id = layoutId()
        if (id != 0) setContentView(id)
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
        initData()
        NetworkStateManager.instance.register(this)
        NetworkStateManager.instance.mNetworkStateCallback.observeInActivity(this, Observer {
            onNetworkStateChanged(it)
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val cls = typeArgumentOf(javaClass, BaseVmActivity::class.java, 0) ?: BaseViewModel::class.java
        return ViewModelProvider(this)[cls as Class<VM>]
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observeInActivity(this, Observer { showLoading(it) })
        mViewModel.loadingChange.dismissDialog.observeInActivity(this, Observer { dismissLoading() })
    }
}
