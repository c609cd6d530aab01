package com.tallafen.app.ui.fragment.home

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapInterestController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.databinding.IncludeMapBtnBinding
import com.tallafen.app.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.base.appContext

/**
 * Home map screen. It keeps which road-drawing mode is selected and which kind of map item is
 * being dragged for a rewrite.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {
    /**
     * Set only by changeDrawRoadType. Values 0 to 3 match the type list on that method.
     */
    private var drawRoadType = 0
    /**
     * Picks the controller that owns the current drag: 1 is collection, 2 is measure, 3 is
     * interest, 0 is none. collectionDragCancle sets it back to 0.
     */
    private var rewriteType = 0

    inner class ProxyClick {
        fun startFreeDrawPolygon() {
            // This reduces to "drawing and not in line mode", meaning a polygon is being drawn, so
            // the tap pauses it. When idle or drawing a line, the tap switches to polygon mode.
            if (mDatabind.freedraw.isDrawIng() && !(mDatabind.freedraw.isDrawIng() && mDatabind.freedraw.isDrawLine())) {
                mDatabind.freedraw.setDrawIng(false)
                mDatabind.freedraw.setVisibility(View.GONE)
                mDatabind.freedrawBtns.startDrawPolygonIcon.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.freedrawBtns.startDrawPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.freedrawBtns.startDrawPolygonText.text = "开始画面"
            } else {
                // The line button is reset to its idle look so that only the polygon button shows
                // as active after switching from line mode.
                mDatabind.freedrawBtns.startFreeDrawIcon.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.freedrawBtns.startFreeDrawText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.freedraw.setDrawIng(true)
                mDatabind.freedrawBtns.startFreeDrawText.text = "开始画线"
                mDatabind.freedraw.setVisibility(View.VISIBLE)
                mDatabind.freedrawBtns.startDrawPolygonIcon.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.deepblue))
                mDatabind.freedrawBtns.startDrawPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.deepblue))
                mDatabind.freedrawBtns.startDrawPolygonText.text = "暂停画面"
                mDatabind.freedraw.setDrawPolygon()
            }
        }

        fun showFreeDrawBtns() {
            // Doodling is refused while Global.currentMapModel is 2. The toast asks the user to
            // switch to the 2D map.
            if (Global.currentMapModel == 2) {
                ToastUtils.showShort(
                    "请切换到2D地图使用涂鸦功能!"
                )
                return
            }
            // Any other open editing panel is closed first, so only one editing mode is active.
            // This runs before the VIP check, so those panels close even when the check then
            // refuses.
            if (mDatabind.mapAddCollection.getRoot().getVisibility() == View.VISIBLE) {
                quitAddCollection()
            }
            if (mDatabind.mapAddMeasure.getRoot().getVisibility() == View.VISIBLE) {
                quitAddMeasure()
            }
            if (mDatabind.mapAddDrawRoad.getRoot().getVisibility() == View.VISIBLE) {
                quitAddDrawRoad()
            }
            if (!this@HomeFragment.checkVip(
                    "涂鸦为会员专享功能，请升级会员后使用！"
                )
            ) {
                return
            }
            // The toolbar is only shown if hidden. Repeated taps do not toggle it off. The regular
            // map buttons are hidden while it is up.
            if (mDatabind.freedrawBtns.getRoot().getVisibility() != View.VISIBLE) {
                mDatabind.freedrawBtns.getRoot().setVisibility(View.VISIBLE)
                val mapBtnBinding: IncludeMapBtnBinding? = mDatabind.mapBtns
                mapBtnBinding?.root?.visibility = View.GONE
            }
        }

        fun closeFreedraw() {
            this@HomeFragment.showMessage(
                "退出会清除所有已绘制涂鸦，确定退出？",
                "温馨提示", "确定",
                {
                    // The local doodle state is dropped before the close is posted, so listeners
                    // on MESSAGE_MAPCHANGED see the screen already out of doodle mode.
                    quitAddFreeDraw()
                    LogUtils.dTag("mapevent", "退出地图通知-> 退出绘制涂鸦");
                    var map = mapOf<String, Any>("doMapAct" to "doCloseAddFreeDraw")
                    LiveEventBus.get(Global.MESSAGE_MAPCHANGED, MapDataEventBean::class.java).post(
                        MapDataEventBean(map)
                    );
                }, "取消")
        }

        fun clearFreeDraw() {
            this@HomeFragment.showMessage(
                "确认清除所有涂鸦？",
                "温馨提示", "确定",
                {
                    mDatabind.freedraw.clear()
                    // Listeners on MESSAGE_MAPCHANGED receive "doClearFreedraw" after the view has
                    // been cleared.
                    var map = mapOf<String, Any>("doMapAct" to "doClearFreedraw")
                    LiveEventBus.get(Global.MESSAGE_MAPCHANGED, MapDataEventBean::class.java).post(
                        MapDataEventBean(map)
                    );
                }, "取消")

        }

        fun exportFreedraw() {
            MapController.exportImg();
        }

        fun undoFreeDraw() {
            mDatabind.freedraw.undo()
        }

        fun changeFreeDrawColor() {
            // With no attached activity, no picker is created and every later ?. call does
            // nothing.
            val colorPicker = activity?.let { ColorPicker(it) }
            colorPicker?.setInitColor(mDatabind.freedraw.getPaintColor())
            colorPicker?.setOnColorPickListener { color ->
                mDatabind.freedraw.setPaintColor(color)
                mDatabind.freedrawBtns.freedrawcolor.setBackgroundColor(color)

            };
            colorPicker?.setTitle("涂鸦笔颜色选择")
            colorPicker?.show()
        }

        fun changeFreeDrawLineWidth() {
            val numberPicker = activity?.let { NumberPicker(it) }
            // While the wheel scrolls, the title shows the formatted item, e.g. "5 像素". The width
            // only changes on confirm.
            numberPicker?.wheelLayout?.setOnNumberSelectedListener { position, item ->
                numberPicker.titleView.text = numberPicker.wheelView.formatItem(position)
            };
            numberPicker?.setOnNumberPickedListener { position, numberItem ->
                mDatabind.freedrawBtns.freedrawlinewidth.text = "${numberItem}像素"
                // Picking 5 sets the label to "5像素" and the paint width to 5f.
                mDatabind.freedraw.setPaintWidth(numberItem.toFloat())
            }
            // Width is limited to 1 to 30 pixels in steps of 1.
            numberPicker?.setRange(1, 30, 1)
            numberPicker?.setFormatter { item -> return@setFormatter "$item 像素" }
            // The current width is truncated to an Int for the default, e.g. 4.7f preselects 4.
            numberPicker?.setDefaultValue(mDatabind.freedraw.getPaintWidth().toInt())
            numberPicker?.setTitle("涂鸦线宽选择")
            numberPicker?.show()
        }

        fun collectionDragCancle() {
            mDatabind.mapRewriteCollection.getRoot().setVisibility(View.GONE)
            // The global drag flag is cleared before the controller quits, on both cancel and
            // save.
            Global.draging = false
            if (rewriteType == 1) {
                MapCollectionController.qiutDrag()
            } else if (rewriteType == 2) {
                MapMeasureController.qiutDrag()
            } else if (rewriteType == 3) {
                MapInterestController.qiutDrag()
            }
            rewriteType = 0
        }

        fun collectionDragSave() {
            mDatabind.mapRewriteCollection.getRoot().setVisibility(View.GONE)
            Global.draging = false
            if (rewriteType == 1) {
                var mapUpdateBean: MapDataEventBean? = MapCollectionController.getDragLocate()
                if (mapUpdateBean != null) {
                    // In this branch the controller saves the drag and no rewrite request is sent.
                    if (mapUpdateBean.is_locate) {
                        //重定位
                        MapCollectionController.saveDrag()
                    } else {
                        val type = MapCollectionController.getDragType()
                        if (type == 3) {
                            // 取消不需要接口
                            ToastUtils.showShort("重绘失败")
                            MapCollectionController.qiutDrag()
                        } else {
                            // saveDrag returns a list of coordinate pairs. The JSON shape depends
                            // on the drag type.
                            var data: ArrayList<ArrayList<Double>>? = MapCollectionController.saveDrag()
                            var dataStr= Gson().toJson(data)
                            // Type 0 sends only the first pair, e.g. [[1.0,2.0],[3.0,4.0]] becomes
                            // "[1.0,2.0]". Type 2 adds an outer array, becoming
                            // "[[[1.0,2.0],[3.0,4.0]]]". Any other type sends the list unchanged.
                            if(type == 0){
                                 dataStr= Gson().toJson(data!![0])
                            }else if(type == 2){
                                 dataStr= Gson().toJson(arrayListOf(data))
                            }

                            getRequestCollectionViewModel().rewriteCollection(
                                mapUpdateBean.id.toInt(),
                             dataStr
                            )
                        }
                    }
                } else {
                    // The collection drag has no target item, so the edit is reported as failed
                    // and the drag is dropped.
                    ToastUtils.showShort("重绘失败")
                    MapCollectionController.qiutDrag()
                }

            } else if (rewriteType == 2) {
                var mapUpdateBean: MapDataEventBean? = MapMeasureController.getDragLocate()
                if (mapUpdateBean != null) {
                    if (mapUpdateBean.is_locate) {
                        //重定位
                        MapMeasureController.saveDrag()
                    } else {
                        val type = MapMeasureController.getDragType()
                        if (type == 3) {
                            // 取消不需要接口
                            ToastUtils.showShort("重绘失败")
                            MapMeasureController.qiutDrag()
                        } else {
                            var data: ArrayList<ArrayList<Double>>? = MapMeasureController.saveDrag()
                            var dataStr= Gson().toJson(data)
                            // Measure has no single-point case. Only type 2 gets the extra outer
                            // array.
                            if(type == 2){
                                dataStr= Gson().toJson(arrayListOf(data))
                            }
                            getRequestMeasureViewModel().rewriteMeasure(
                                mapUpdateBean.id.toInt(),
                                dataStr
                            )
                        }
                    }
                }
            } else if (rewriteType == 3) {
                var mapUpdateBean: MapDataEventBean? = MapInterestController.getDragLocate()
                if (mapUpdateBean != null) {
                    if (mapUpdateBean.is_locate) {
                        //重定位
                        MapInterestController.saveDrag()
                    } else {
                        // An interest item is a single point. Its new latitude and longitude are
                        // sent as separate values.
                        var latlon = MapInterestController.saveDrag()
                        if (latlon != null) {
                            getRequestInterestViewModel().rewriteMeasure(
                                mapUpdateBean.id.toInt(),
                                latlon.latitude,
                                latlon.longitude
                            )
                        } else {
                            // A null point means the drag produced no position, so the edit is
                            // reported as failed and the drag is abandoned.
                            ToastUtils.showShort("重绘失败")
                            MapInterestController.qiutDrag()
                        }

                    }
                }
            } else {
                // rewriteType is outside 1 to 3, so which controller owns the drag is unknown. All
                // three are told to quit.
                ToastUtils.showShort("重绘失败")
                MapMeasureController.qiutDrag()
                MapInterestController.qiutDrag()
                MapCollectionController.qiutDrag()
            }
        }

        /*
        *type 0 手动 1 开车 2 骑行  3 步行
        * */
        fun changeDrawRoadType(type: Int) {
            // All four options are first reset to white, then only the chosen one is tinted
            // colorPrimary. A type outside 0 to 3 leaves all four white.
            drawRoadType = type
            mDatabind.mapAddDrawRoad.drawRoadLineText.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadCarText.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadBikeText.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadFootText.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadLineImg.setImageTintList(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadCarImg.setImageTintList(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadBikeImg.setImageTintList(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadFootImg.setImageTintList(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            when (type) {
                0 -> {
                    mDatabind.mapAddDrawRoad.drawRoadLineText.setTextColor(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                    // Each mode records its own analytics event when selected, even if it was
                    // already selected.
                    MobclickAgent.onEvent(context, "roadmanual")
                    mDatabind.mapAddDrawRoad.drawRoadLineImg.setImageTintList(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                }
                1 -> {
                    mDatabind.mapAddDrawRoad.drawRoadCarText.setTextColor(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                    MobclickAgent.onEvent(context, "roadcar")
                    mDatabind.mapAddDrawRoad.drawRoadCarImg.setImageTintList(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                }
                2 -> {
                    mDatabind.mapAddDrawRoad.drawRoadBikeText.setTextColor(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                    MobclickAgent.onEvent(context, "roadbike")
                    mDatabind.mapAddDrawRoad.drawRoadBikeImg.setImageTintList(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                }
                3 -> {
                    mDatabind.mapAddDrawRoad.drawRoadFootText.setTextColor(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                    MobclickAgent.onEvent(context, "roadwalk")
                    mDatabind.mapAddDrawRoad.drawRoadFootImg.setImageTintList(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }
    }
}
