// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: base Fragment owning a ViewModel of its VM type argument.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.typeArgumentOf
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

/**
 * Order of calls: onCreateView inflates [layoutId] (or the binding, in [BaseVmDbFragment]);
 * onViewCreated creates [mViewModel], calls [initView] then [initData]; the first onResume of each
 * view calls [lazyLoadData] then [createObserver], and starts feeding [onNetworkStateChanged].
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    /** True until the current view has been resumed once. */
    private var isFirst = true

    /** Layout to inflate; 0 (the default) lets a subclass inflate by other means. */
    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun lazyLoadData() {}

    open fun createObserver() {}

    open fun initData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fragments of this app live in AppCompatActivity hosts; other hosts leave mActivity unset.
        (context as? AppCompatActivity)?.let { mActivity = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val id = layoutId()
        return if (id != 0) inflater.inflate(id, container, false) else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        registerUiChange()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst && view != null) {
            isFirst = false
            lazyLoadData()
            createObserver()
            NetworkStateManager.instance.register(requireContext())
            NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this, Observer {
                onNetworkStateChanged(it)
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val cls = typeArgumentOf(javaClass, BaseVmFragment::class.java, 0) ?: BaseViewModel::class.java
        return ViewModelProvider(this)[cls as Class<VM>]
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observeInFragment(this, Observer { showLoading(it) })
        mViewModel.loadingChange.dismissDialog.observeInFragment(this, Observer { dismissLoading() })
    }
}
