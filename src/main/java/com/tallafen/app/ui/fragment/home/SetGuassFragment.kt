/*
 * Screen for choosing a CGCS2000 zone or central-meridian preset. initView fills the longitude, X0
 * and name fields from the bean read through CacheUtil. ProxyClick.setGuass builds 64 presets and
 * opens a picker. Picking a preset rewrites the three fields and saves the bean back through
 * CacheUtil. The status bar is styled in onCreate and again on every resume.
 */
package com.tallafen.app.ui.fragment.home

import android.os.Bundle
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.GuassBean
import com.tallafen.app.databinding.FragmentSetGuassBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class SetGuassFragment : BaseFragment<BaseViewModel, FragmentSetGuassBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.run {
            // The title is empty, and the close action pops this fragment off the navigation
            // stack.
            initClose("") {
                nav().navigateUp()
            }
        }
        // Exposes ProxyClick to the data-binding layout as its click handler.
        mDatabind.click = ProxyClick()
        CacheUtil.getGuassData().let { bean ->
            mDatabind.guassText.setText(bean.longitude.toString())
            mDatabind.eastText.setText(bean.X0.toString())
            mDatabind.guassType.setText(bean.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, not only at creation, so the colour is set again
        // whenever the fragment returns.
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init();
    }

    inner class ProxyClick {
        fun setGuass() {
            // guassList and guassTypeList are filled in the same order, so a picker position
            // indexes straight into guassList.
            val guassList = ArrayList<GuassBean>()
            val guassTypeList = ArrayList<String>()//弹出列表
            // For zones 13..23, zone 13 gives longitude 6*13-3 = 75 and X0 13*1000000+500000 =
            // 13500000, and zone 23 gives 135 and 23500000.
            for (i in 13..23) {
                val bean = GuassBean(
                    "CGCS2000_GK_ZONE_$i",
                    6 * i - 3,
                    i * 1000000 + 500000
                )
                guassList.add(bean)
                guassTypeList.add("CGCS2000_GK_ZONE_$i")
            }
            // These are central meridians 75, 81, ..., 135, which makes 11 entries, each with X0
            // 500000 and no zone prefix.
            for (i in 75..135 step 6) {
                val bean = GuassBean(
                    "CGCS2000_GK_CM_$i" + "E",
                    i,
                    500000
                )
                guassList.add(bean)
                guassTypeList.add("CGCS2000_GK_CM_$i" + "E")
            }
            // For 3-degree zones 25..45, zone 25 gives longitude 75 and X0 25500000, and zone 45
            // gives 135 and 45500000.
            for (i in 25..45) {
                val bean = GuassBean(
                    "CGCS2000_3_Degree_GK_ZONE_$i",
                    3 * i,
                    i * 1000000 + 500000
                )
                guassList.add(bean)
                guassTypeList.add("CGCS2000_3_Degree_GK_ZONE_$i")
            }
            //3度带CM
            for (i in 75..135 step 3) {
                val bean = GuassBean(
                    "CGCS2000_3_Degree_GK_CM_$i" + "E",
                    i,
                    500000
                )
                guassList.add(bean)
                guassTypeList.add("CGCS2000_3_Degree_GK_CM_$i" + "E")
            }
            OptionPicker(requireActivity()).apply {
                setTitle("请选择中央经线(度)")
                setData(guassTypeList)
                // Preselects the cached bean's name, matched against the entries in guassTypeList.
                setDefaultValue(CacheUtil.getGuassData().name)
                // While the wheel scrolls, the title shows the currently highlighted item.
                wheelLayout.setOnOptionSelectedListener { index: Int, _ ->
                    titleView.text = wheelView.formatItem(index)
                }
                // On confirm, position indexes guassList, and the chosen bean updates the three
                // fields and is saved through CacheUtil.
                setOnOptionPickedListener { position, _ ->
                    val bean = guassList[position]
                    mDatabind.guassText.setText(bean.longitude.toString())
                    mDatabind.eastText.setText(bean.X0.toString())
                    mDatabind.guassType.setText(bean.name)
                    CacheUtil.setGuassData(bean)
                }
                show()
            }
        }
    }


}
