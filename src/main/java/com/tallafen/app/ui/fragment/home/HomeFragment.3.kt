package com.tallafen.app.ui.fragment.home

import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean
import com.tallafen.app.data.model.bean.map.ElevationPointsBean
import com.tallafen.app.data.model.response.DiscoveryTypeResponse
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.MyMarkerView
import com.tallafen.app.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.base.appContext
import org.osmdroid.util.GeoPoint

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    private var discoveryType = 2
    private var discoveryTypeData: ArrayList<DiscoveryTypeResponse>? = null
    private var mHandler: Handler? = null
    private var mStopDrawing = false
    private var delayedTime: Long = 0
    private var discoveryImg = ""

    /**
     * 设置线样式数据
     * @param dataList ArrayList<ElevationPointsBean>
     */
    private fun setData(dataList: ArrayList<ElevationPointsBean>) {
        val values = ArrayList<Entry>()
        for (data in dataList) {
            values.add(Entry(data.x, data.y))
        }
        //判断图表中原来是否有数据
        if (mDatabind.chart.data != null && (mDatabind.chart.data as LineData).dataSetCount > 0) {
            //获取数据1
            val set1 = (mDatabind.chart.data as LineData).getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.notifyDataSetChanged()  //刷新数据
            (mDatabind.chart.data as LineData).notifyDataChanged()
            mDatabind.chart.notifyDataSetChanged() //刷新图表
        } else {
            //设置数据1  参数1：数据源 参数2：图例名称
            val set1 = LineDataSet(values, "海拔走势图")
            set1.setDrawIcons(false)
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.color = Color.parseColor("#17abe3") //设置线的颜色
            set1.circleColor = Color.parseColor("#17abe3")
            set1.lineWidth = 1f  //设置线的宽度
            set1.circleRadius = 1f  //设置小圆点的大小
            set1.setDrawCircleHole(false)
            set1.formLineWidth = 1f  //设置 Legend 会形状的宽度
            set1.formSize = 15f  //设置 Legend 会形状的大小
            // A text size of 0 hides the per-point value labels.
            set1.valueTextSize = 0f  //设置显示值的文字大小
            set1.setDrawFilled(true)
            //填充到左侧Y轴的最小值
            set1.fillFormatter = IFillFormatter { _, _ -> mDatabind.chart.axisLeft.axisMinimum }
            // create a dataset and give it a type
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            // create a data object with the data sets
            val data = LineData(dataSets)
            //给chart设置数据
            mDatabind.chart.data = data
        }
    }

    private fun setElevationGraph(elevationPoint: ArrayList<ElevationPointsBean>) {
        // Start values for the scan: minY starts high and maxY at zero, so every point lowers or
        // raises them. An elevation above 10000 never becomes the minimum, and if every point is
        // negative the maximum stays 0.
        var minY=10000f
        var maxY=0f
        elevationPoint.map {
            if (minY>it.y){
                minY=it.y.toFloat()
            }
            if (maxY<it.y){
                maxY=it.y.toFloat()
            }
        }
        // clear() drops the chart's data, so the setData call below always builds a fresh data set
        // from this path, never the reuse branch.
        mDatabind.chart.clear()
        //设置背景颜色
        mDatabind.chart.setBackgroundColor(Color.WHITE)
        mDatabind.chart.description.isEnabled = false //关闭右下角描述对象
        // 允许触摸
        mDatabind.chart.isTouchEnabled = true
        mDatabind.chart.setDrawGridBackground(true)
        val mv = MyMarkerView(context, R.layout.custom_marker_view)
        mv.chartView = mDatabind.chart // 对其设置LineChart（当点击图表时，其显示数据）
        mDatabind.chart.marker = mv
        // 可以拖拽
        mDatabind.chart.isDragEnabled = true
        //设置手指x轴缩放
        mDatabind.chart.isScaleEnabled = true
        //允许缩小
        mDatabind.chart.setPinchZoom(true)
        val xAxis = mDatabind.chart.xAxis
        val leftAxis = mDatabind.chart.axisLeft;
        mDatabind.chart.axisRight.isEnabled=false

        // Padding uses 20% of the maximum, not of the range. For minY=100 and maxY=500 the axis
        // runs from 0 to 600.
        leftAxis.axisMaximum=maxY*1.2f
        leftAxis.axisMinimum=minY-maxY*0.2f

         val  mXLimitLine = LimitLine(0f, "距离(米)→");
        mXLimitLine.lineWidth = 0f                    //设置线宽
        mXLimitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP    //label显示位置
        mXLimitLine.textSize = 10f                   //textSize
        //创建左边Y轴的警戒线。
        val mYLimitLine = LimitLine(leftAxis.axisMinimum, "↑海拔(米)")
        mYLimitLine.lineWidth = 0f
        mYLimitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        mYLimitLine.textSize = 10f

        //创建左边Y轴的警戒线。
        val mYLimitLineMax = LimitLine(maxY, "最大海拔")
        mYLimitLineMax.lineWidth = 2f
        mYLimitLineMax.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        mYLimitLineMax.textSize = 10f
        //创建左边Y轴的警戒线。
        val mYLimitLineMin = LimitLine(minY, "最小海拔")
        mYLimitLineMin.lineWidth = 2f
        mYLimitLineMin.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        mYLimitLineMin.textSize = 10f

        leftAxis.setDrawLimitLinesBehindData(true)
        xAxis.setDrawLimitLinesBehindData(true)
        //添加限制线
        leftAxis.removeAllLimitLines()
        leftAxis.addLimitLine(mYLimitLineMax)
        leftAxis.addLimitLine(mYLimitLineMin)
        xAxis.addLimitLine(mXLimitLine)
        leftAxis.addLimitLine(mYLimitLine)

        //动画
        mDatabind.chart.animateX(100)
        //取得legend对象
        val l = mDatabind.chart.legend
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        l.form = Legend.LegendForm.LINE
        //加载数据
        setData(elevationPoint)
        // 视图全屏显示
        mDatabind.chart.fitScreen()
        mDatabind.chart.invalidate()
    }

    override fun onResume() {
        ImmersionBar.with(this).init()
        mStopDrawing = false
        // Resumes the drawing loop this fragment runs as a Runnable. Nothing is posted while
        // mHandler is null.
        mHandler?.postDelayed(this, delayedTime)
        if (Global.isShareLocation){
            startShareLocation()
        }
        if (Global.isSendLocate){
            startSendImLocate()
        }
        // With data, the panel opens if it is hidden or refreshes if it is shown. Without data, a
        // shown panel is closed.
        if (Global.openDiscoveryData!=null&&mDatabind.discoveryView.root.visibility != View.VISIBLE){
                MapController.mapFullScreen()
                mDatabind.mapBtnsFullscreen.root.visibility=View.GONE
                mDatabind.discoveryView.root.visibility=View.VISIBLE
                setDiscoveryData(Global.openDiscoveryData!!);
        }else if(Global.openDiscoveryData!=null&&mDatabind.discoveryView.root.visibility == View.VISIBLE){
                setDiscoveryData(Global.openDiscoveryData!!);
        }else if(mDatabind.discoveryView.root.visibility == View.VISIBLE&&Global.openDiscoveryData==null){
            hideDiscoveryView();
        }
        if (Global.switchLeftFragmentType != -1) {
            ProxyClick().showDataManage()
        }
        super.onResume()
    }

    private fun setDiscoveryData(data: DiscoveryListBean) {
        // Stored globally so the panel can be restored the next time the fragment resumes.
        Global.openDiscoveryData = data
        mDatabind.discoveryView.discoveryTitle.text = data.description
        mDatabind.discoveryView.tvTitle.text = data.description
        mDatabind.discoveryView.tvPosition.text = data.address
        mDatabind.discoveryView.tvSeeTiems.text = data.views.toString()
        mDatabind.discoveryView.tvThumbCount.text = data.up_vote.toString()
        mDatabind.discoveryView.tvCaiCount.text = data.down_vote.toString()
        mDatabind.discoveryView.tvTime.text =
            DatetimeUtil.formatDate(data.create_time * 1000L, DatetimeUtil.DATE_PATTERN)
        // -1 highlights the down-vote button and 1 the up-vote button; 0 resets both to white. Any
        // other value leaves the tints unchanged.
        when (data.vote) {
            -1 -> {
                mDatabind.discoveryView.llDianzan.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.white)
                mDatabind.discoveryView.llDianzan.setTextColor(Color.parseColor("#FFFFFFFF"))
                mDatabind.discoveryView.llCai.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.orange)
                mDatabind.discoveryView.llCai.setTextColor(Color.parseColor("#efb336"))
            }
            0 -> {
                mDatabind.discoveryView.llDianzan.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.white)
                mDatabind.discoveryView.llDianzan.setTextColor(Color.parseColor("#FFFFFFFF"))
                mDatabind.discoveryView.llCai.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.white)
                mDatabind.discoveryView.llCai.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
            1 -> {
                mDatabind.discoveryView.llDianzan.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.orange)
                mDatabind.discoveryView.llDianzan.setTextColor(Color.parseColor("#efb336"))
                mDatabind.discoveryView.llCai.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.white)
                mDatabind.discoveryView.llCai.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
        }
    }

    private fun hideDiscoveryView() {
        MapController.mapFullScreen()
        mDatabind.discoveryView.root.visibility=View.GONE
        // Cleared so onResume does not reopen the panel.
        Global.openDiscoveryData=null;
    }

    private fun changeDiscoveryType() {
        // Preselects the first entry when the shown text matches no category name.
        var oldI = 0;
        var discoveryType =
            arrayOfNulls<CharSequence>(discoveryTypeData!!.size)
        for (i in 0..(discoveryTypeData!!.size - 1)) {
            discoveryType[i] = discoveryTypeData!![i].category_name;
            if (mDatabind.discoveryTypeText.text == discoveryType[i]) {
                oldI = i;
            }
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("地图发现类型选择")
            .setSingleChoiceItems(discoveryType, oldI) { dialog, which ->
                this@HomeFragment.discoveryType = discoveryTypeData!![which].cid;
                mDatabind.discoveryTypeText.text = discoveryTypeData!![which].category_name;
                dialog.dismiss();
            }
            .show();
    }

    private fun addDiscovery() {
        // Returns before the loading dialog is shown, so there is nothing to dismiss.
        if (mDatabind.discoveryDes.text.toString().length == 0) {
            ToastUtils.showShort("请输入地图发现描述");
            return;
        }
        showLoading("提交中...")
        //获取快照
        var viewBitmap = Utils.createViewBitmap(mDatabind.mapView);
        if (viewBitmap != null) {
            discoveryImg =
                "data:image/png;base64," + Utils.bitmaptoString2(viewBitmap);
            val lat = mDatabind.mapView.getMapCenter().latitude;
            val lng = mDatabind.mapView.getMapCenter().longitude;
            val mDtian = GeoPoint(lat, lng)
            var point = GeoPoint(mDtian.latitude, mDtian.longitude);
            // A GCJ02 base map gives a shifted map centre, so it is converted to WGS84 before the
            // address lookup.
            if (CacheUtil.currentBaseMap?.crs == "GCJ02") {
                point = GeoUtil.gcj02_To_Gps84(mDtian.latitude, mDtian.longitude);
            }
            // The query string puts longitude first, then latitude.
            getRequestHomeViewModel().getDiscoveryAddress("${point.longitude},${point.latitude}")
        } else {
            // The snapshot failed, so the loading shown above is closed here.
            super.dismissLoading();
            ToastUtils.showShort("截取地图发现封面失败，请重试");
        }
    }

}
