package com.tallafen.app.ui.fragment.home

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.Map3dController
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.AreaSelect
import com.tallafen.app.ui.popup.ChangeLuopan
import com.tallafen.app.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    // 首页按钮点击事件及罗盘控制
    inner class ProxyClick {
        /**
         * Flags for the luopan toggles. isShowMagnetic starts true, but resetCompass always
         * overwrites it from the cache.
         */
        private var isFixed = false
        private var isShowCrossLine = false
        private var isLuopanFollow = false
        private var isShowOpacityView = false
        private var isShowMagnetic = true

        //活动
        fun momentClick() {
            // Returns early when isFastClick reports a repeated tap, so one tap never navigates
            // twice.
            if (Utils.isFastClick()) {
                return
            }
            nav().navigateAction(R.id.action_to_momentListFragment)
            MobclickAgent.onEvent(context, "momnet")
        }

        //推广
        fun promotionClick() {
            // An empty token is treated as logged out and shows the login dialog instead of
            // navigating. toolIM uses the same rule.
            if (CacheUtil.getToken() == "") {
                if (!LoginFragment().isAdded) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                nav().navigateAction(R.id.action_to_promotionFragment)
                MobclickAgent.onEvent(context, "promotion_page")
            }
        }

        //显示罗盘
        fun showCompass() {
            if (Utils.isFastClick()) {
                return
            }
            // Other editing modes are closed first so their panels and the luopan controls are
            // never shown together.
            collectionDragCancle()
            quitAddCollection()
            quitAddDrawRoad()
            quitAddMeasure()
            MobclickAgent.onEvent(context, "luopan")
            mDatabind.mapBtns.controllerBtns.visibility = View.INVISIBLE
            mDatabind.luopanBtns.root.visibility = View.VISIBLE
            // Reset runs before the overlay is added, so the overlay never sees state left from
            // the previous session.
            resetCompass()
            MapController.addLuopanOverlay(mDatabind.luopanBtns.magValueTxt)
            Map3dController.showLuopan(true)

            // Model 2 keeps the cross-line view hidden. hideCompass treats model 2 the same way by
            // leaving controllerBtns gone instead of restoring them.
            if (Global.currentMapModel == 2) {
                mDatabind.luopanBtns.tianxinxianView.visibility = View.GONE
            } else {
                mDatabind.luopanBtns.tianxinxianView.visibility = View.VISIBLE
            }
        }

        //退出罗盘模式
        fun hideCompass() {
            if (Global.currentMapModel == 2) {
                mDatabind.mapBtns.controllerBtns.visibility = View.GONE
            } else {
                mDatabind.mapBtns.controllerBtns.visibility = View.VISIBLE
            }
            mDatabind.luopanBtns.root.visibility = View.GONE
            MapController.removeLuopanOverlay()
            Map3dController.showLuopan(false)
            Global.luopanFollow = false
            MapController.setMapEnableRotation(CacheUtil.getMapEnableRotate())
        }

        /**
         * Puts every luopan control back to its off state so each showCompass starts the same way.
         * The tint is the only visible state: white means off and colorPrimary means on. Each flag
         * below must be changed together with its tint.
         */
        private fun resetCompass() {
            mDatabind.luopanBtns.opacityImg.imageTintList =
                AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.luopanBtns.opacityTxt.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.luopanBtns.opacitySlider.visibility = View.GONE
            // Full slider value 100f matches updateLuopanAlpha(1) at the end, so the slider and
            // the drawn opacity agree on entry.
            mDatabind.luopanBtns.opacitySlider.value = 100f
            isShowOpacityView = false

            // The magnetic state is the only one restored from the cache rather than forced off,
            // so it survives leaving and reopening the compass.
            if (CacheUtil.getLuopanMagOpen()) {
                mDatabind.luopanBtns.magSwitchImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.magSwitchTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                isShowMagnetic = true
            } else {
                mDatabind.luopanBtns.magSwitchImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.magSwitchTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isShowMagnetic = false
            }
            //重置固定
            mDatabind.luopanBtns.luopanFixedImg.imageTintList =
                AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.luopanBtns.luopanFixedTxt.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            isFixed = false
            //重置跟随转动
            mDatabind.luopanBtns.luopanFollowImg.imageTintList =
                AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.luopanBtns.luopanFollowTxt.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            isLuopanFollow = false
            // Global.luopanFollow outlives this fragment, so it is cleared here and in hideCompass
            // as well as in the flag. Rotation then goes back to the user's cached setting.
            Global.luopanFollow = false
            MapController.setMapEnableRotation (CacheUtil.getMapEnableRotate())

            //重置天心线
            mDatabind.luopanBtns.crossLineImg.imageTintList =
                AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.luopanBtns.crossLineTxt.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            isShowCrossLine = false
            mDatabind.luopanBtns.crossLineSliderGroup.visibility = View.GONE
            // Slider 0f pairs with updateCrossLineRotate(0) below. Changing one without the other
            // leaves the label and the 3D cross line out of step.
            mDatabind.luopanBtns.crossLineSlider.value = 0f
            mDatabind.luopanBtns.magValueTxt.visibility = View.GONE
            Map3dController.setLuopanFixed(false)
            Map3dController.updateCrossLineRotate(0)
            Map3dController.updateLuopanAlpha(1)
        }

        //切换罗盘
        fun changeLuopan() {
            if (Utils.isFastClick()) {
                return
            }

            if (!ChangeLuopan().isAdded) {
                ChangeLuopan().show(childFragmentManager, "MAP_SELECT")
            }
        }

        fun luopanScaleUp() {
            // The overlay may be null. Scaling is then skipped, but the analytics event is still
            // sent.
            MapController.mLuopanOverlay?.luopanScaleUp()
            MobclickAgent.onEvent(context, "luopanzoomin")
        }

        fun luopanScaleDown() {
            MapController.mLuopanOverlay?.luopanScaleDown()
            MobclickAgent.onEvent(context, "luopanzoomout")
        }

        fun luopanOpacityShow() {
            if (isShowOpacityView) {
                mDatabind.luopanBtns.opacityImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.opacityTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                mDatabind.luopanBtns.opacitySlider.visibility = View.GONE
                isShowOpacityView = false

            } else {
                // Analytics events in these toggles are sent only when a feature is switched on,
                // never when it is switched off.
                MobclickAgent.onEvent(context, "luopanalpha")
                mDatabind.luopanBtns.opacityImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.opacityTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                mDatabind.luopanBtns.opacitySlider.visibility = View.VISIBLE
                isShowOpacityView = true

                // Opacity and cross-line panels are mutually exclusive. Opening one closes the
                // other's slider and clears its flag, and luopanCrossLine mirrors this.
                mDatabind.luopanBtns.crossLineImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.crossLineTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isShowCrossLine = false
                mDatabind.luopanBtns.crossLineSliderGroup.visibility = View.GONE
            }
        }

        fun magSwitchOpen() {
            if (isShowMagnetic) {
                mDatabind.luopanBtns.magSwitchImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.magSwitchTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isShowMagnetic = false
            } else {
                MobclickAgent.onEvent(context, "luopanmagnite")
                mDatabind.luopanBtns.magSwitchImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.magSwitchTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                isShowMagnetic = true
            }
            // The new state is persisted so the next resetCompass restores it.
            CacheUtil.setLuopanMagOpen(isShowMagnetic)
        }

        fun luopanFixed() {
            if (isFixed) {
                mDatabind.luopanBtns.luopanFixedImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.luopanFixedTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isFixed = false
            } else {
                MobclickAgent.onEvent(context, "luopanlock")
                mDatabind.luopanBtns.luopanFixedImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.luopanFixedTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                isFixed = true
            }
            // The overlay may be null. The flag and tint still toggle, so the button can show
            // locked while nothing on the map is locked.
            MapController.mLuopanOverlay?.setFixed(isFixed)
        }

        fun luopanFollow() {

            if (isLuopanFollow) {
                mDatabind.luopanBtns.luopanFollowImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.luopanFollowTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isLuopanFollow = false
                Global.luopanFollow = false
                // Turning follow off gives rotation back to the cached preference. Turning it on
                // only sets the global and touches no rotation setting here.
                MapController.setMapEnableRotation(CacheUtil.getMapEnableRotate())
            } else {
                MobclickAgent.onEvent(context, "luopanfollow")
                mDatabind.luopanBtns.luopanFollowImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.luopanFollowTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                Global.luopanFollow = true
                isLuopanFollow = true
            }
        }

        fun luopanCrossLine() {
            if (isShowCrossLine) {
                mDatabind.luopanBtns.crossLineImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.crossLineTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isShowCrossLine = false
                mDatabind.luopanBtns.crossLineSliderGroup.visibility = View.GONE
            } else {
                MobclickAgent.onEvent(context, "luopantxt")
                mDatabind.luopanBtns.crossLineImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.crossLineTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                isShowCrossLine = true
                mDatabind.luopanBtns.crossLineSliderGroup.visibility = View.VISIBLE

                mDatabind.luopanBtns.opacityImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.opacityTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                mDatabind.luopanBtns.opacitySlider.visibility = View.GONE
                isShowOpacityView = false
            }
        }

        fun resetCrossLine() {
            mDatabind.luopanBtns.crossLineSlider.value = 0f
            mDatabind.luopanBtns.tianxinxianView.rotation = 0f
            // The label text must match the 0f slider value and the 0f view rotation set just
            // above.
            mDatabind.luopanBtns.luopanRotateValueTxt.text = "旋转0.0°"
        }

        fun startDrawMarker() {
            if (Utils.isFastClick()) {
                return
            }

            // Collection and measure cannot start while free drawing is visible. The user has to
            // leave it first.
            if (mDatabind.freedrawBtns.root.visibility == View.VISIBLE) {
                ToastUtils.showShort("请先退出涂鸦")
                return
            }
            // Entering only happens while the panel is gone, so a second tap does nothing.
            // quitAddCollection is not called because that is the mode being entered.
            if (mDatabind.mapAddCollection.root.visibility == View.GONE) {
                collectionDragCancle()
                quitAddMeasure()
                quitAddDrawRoad()
                MapController.showAddCollection()
                drawCollectionPoint()
                fullscreen()
                MobclickAgent.onEvent(context, "collection")
            }
        }

        fun startDrawMeasure() {
            if (Utils.isFastClick()) {
                return
            }
            if (mDatabind.freedrawBtns.root.visibility == View.VISIBLE) {
                ToastUtils.showShort("请先退出涂鸦")
                return
            }
            // Same guard as startDrawMarker. Here quitAddMeasure is skipped because measuring is
            // the mode being entered.
            if (mDatabind.mapAddMeasure.root.visibility == View.GONE) {
                collectionDragCancle()
                quitAddCollection()
                quitAddDrawRoad()
                MapController.showAddMeasure()
                fullscreen()
                MobclickAgent.onEvent(context, "measure")
            }
        }

        //区域选择
        fun districtSelect() {
            if (Utils.isFastClick()) {
                return
            }

            if (!AreaSelect().isAdded) {
                AreaSelect().show(childFragmentManager, "AREA_SELECT")
                MobclickAgent.onEvent(context, "area")
            }
        }

        fun toolDiscovery() {
            nav().navigateAction(R.id.action_to_discoveryListFragment)
        }

        fun toolIM() {
            if (CacheUtil.getToken() == "") {
                if (!LoginFragment().isAdded) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                nav().navigateAction(R.id.action_to_imFragment)
                MobclickAgent.onEvent(context, "im")
            }
        }

    }
}
