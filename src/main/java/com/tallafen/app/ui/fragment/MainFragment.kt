package com.tallafen.app.ui.fragment

import android.os.Bundle
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.databinding.FragmentMainBinding
import com.tallafen.app.ui.fragment.home.HomeFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 首页容器：导航图的起始页（R.id.mainfragment），其中放着地图首页 HomeFragment。
 * HomeFragment is a child fragment, so it keeps its state while other screens are on top; its
 * view is rebuilt inside ll_main_content when this page comes back.
 */
class MainFragment : BaseFragment<BaseViewModel, FragmentMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        if (childFragmentManager.findFragmentByTag(HOME_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.ll_main_content, HomeFragment(), HOME_TAG)
                .commitNow()
        }
    }

    companion object {
        private const val HOME_TAG = "HOME_FRAGMENT"
    }
}
