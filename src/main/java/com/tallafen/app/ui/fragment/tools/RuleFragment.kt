/*
 * Shows a full-screen ruler by hiding the status bar through system UI flags and hiding the
 * navigation bar through ImmersionBar on every resume. Touches on the ruler cover drive its
 * displayed height and text.
 */
package com.tallafen.app.ui.fragment.tools

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.databinding.FragmentRuleBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 直尺
 */
class RuleFragment : BaseFragment<BaseViewModel, FragmentRuleBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }


    override fun createObserver() {
        super.createObserver()
        mDatabind.closeRuler.setOnClickListener {
            nav().navigateUp()
        }
        // Every touch event, including each move, passes its y coordinate to setHeightAndText.
        // Returning true consumes the whole gesture.
        mDatabind.rulerCover.setOnTouchListener { view, motionEvent ->
            mDatabind.rulerCover.setHeightAndText(motionEvent.y)
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
