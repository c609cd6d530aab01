/*
 * Deletes a measured line. A locate entry goes through its data controller and any other through
 * the measure view model, and in both cases the line is then taken off the map. The bean id must
 * parse as an integer, or nothing is removed.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.data.model.bean.map.MapDataEventBean

class DeleteMeasureLineAction(private val bean: MapDataEventBean, private val fragment: HomeFragment) : () -> Unit {
    // 删除测距
    override fun invoke() {
        // 如果是测绘点就直接删除，如果测量几何就调用接口
        if (bean.is_locate) {
            MapLocateMeasureDataController.deleteLocateMeasure(Integer.parseInt(bean.id))
        }else {
            fragment.requestMeasureViewModel.deleteMeasure(Integer.parseInt(bean.id))
        }
        MapMeasureController.removeMeasureLine(bean)
    }
}
