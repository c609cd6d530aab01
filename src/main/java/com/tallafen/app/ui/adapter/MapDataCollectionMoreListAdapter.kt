/*
 * Binds rows of a map-data list in which each row is either a file entry (count, expand, edit
 * buttons) or a collection item (shape icon from its JSON), and gives every row a nested
 * childAreaList driven by a new instance of this same adapter. Child rows are taken from the
 * shared childAreaData by matching parsent_id or file_id and are shown 50 at a time with a "show
 * more" button. Visibility, check, expand and share clicks change the bean, then pass the change
 * to MapDataController, MapCollectionController, the LeftManageCollectionFragment (pView) and
 * eventViewModel events. Dragging inside a child list stores the dragged and target holders in
 * adapter fields, and when the drag goes idle the move is applied. The fields childPage,
 * draggedHolder and dropTargetHolder are shared by all rows of one adapter instance.
 */
package com.tallafen.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener
import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.databinding.ItemMapDataBinding
import com.tallafen.app.ui.fragment.mapdata.LeftManageCollectionFragment
import java.util.concurrent.CopyOnWriteArrayList

class MapDataCollectionMoreListAdapter(data: CopyOnWriteArrayList<MapDataListBean>,
                                           var childAreaData:CopyOnWriteArrayList<MapDataListBean>, parentView: LeftManageCollectionFragment) :
    BaseBindingAdapter<MapDataListBean, ItemMapDataBinding>(data) {
    /**
     * Count of extra 50-row pages already shown beyond the first. It is one value for the whole
     * adapter, not per row: a "show more" click on any row raises it, and collapsing any row
     * resets it to 0.
     */
    private var childPage = 0
    /**
     * Set by onItemMove as the drag goes over a row, read by the idle-state handler to get the
     * target id, then cleared there.
     */
    private var dropTargetHolder:RecyclerView.ViewHolder? = null
    /**
     * Set by onDragFlags when a drag starts, read by the idle-state handler to get the dragged id,
     * then cleared there.
     */
    private var draggedHolder:RecyclerView.ViewHolder? = null
    /**
     * Fragment that receives the network calls, parent/child check propagation and child reloads
     * started from rows.
     */
    private var pView = parentView
    /**
     * Binds one row and builds its nested child list. Listeners and the child adapter are created
     * again on every bind, so each closure captures this call's item, holder and dataAdapter.
     */
    override fun convert(
        holder: BindingViewHolder<ItemMapDataBinding>,
        item: MapDataListBean
    ) {
        // The whole bean is written as JSON into dataText because the drag handler has only
        // ViewHolders. It parses this text back to get each row's id, parsent_id and
        // is_collection.
        holder.setText(R.id.dataText, Gson().toJson(item))
        // Non-collection rows are files or folders; collection rows hide the count, expand and
        // editor buttons and show a shape icon instead.
        if (!item.is_collection()){
            holder.setText(R.id.fileCount, "(" + item.counts + ")")
            holder.setVisible(R.id.fileCount, true)
            holder.setVisible(R.id.expandMapDataBtn, true)
            holder.setVisible(R.id.editorBtn, true)
            holder.setVisible(R.id.shareBtn, false)
            // An empty name falls back to native_id.
            holder.setText(R.id.fileName,item.name.ifEmpty { item.native_id })
            if (item.expended) {
                holder.setImageResource(R.id.expandMapDataBtn, R.drawable.ic_down)
            } else {
                holder.setImageResource(R.id.expandMapDataBtn, R.drawable.ic_right)
            }
            Glide.with(context)
                .load(R.drawable.ic_file_img)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(holder.getView(R.id.file_img) as ImageView)
        }else{
            holder.setVisible(R.id.fileCount, false)
            holder.setVisible(R.id.expandMapDataBtn, false)
            holder.setVisible(R.id.editorBtn, false)
            holder.setImageResource(R.id.expandMapDataBtn, 0)
            // Collections fall back twice: name, then native_id, then title.
            holder.setText(R.id.fileName,item.name.ifEmpty { item.native_id.ifEmpty { item.title } })
            if (item.is_locate()){
                holder.setVisible(R.id.shareBtn, false)
            }else{
                holder.setVisible(R.id.shareBtn, false)
            }
            // The icon follows the shape type from Utils.classifyMapJson. Rectangle, Polygon and
            // Circle share ic_polygon. Unknown and Invalid load nothing, so the ImageView keeps
            // whatever it last showed.
            when(Utils.classifyMapJson(item.json)){
                "Rectangle"->{
                    //矩形
                    Glide.with(context)
                        .load(R.drawable.ic_polygon)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(holder.getView(R.id.file_img) as ImageView)
                }
                "Polygon"->{
                    //多边形
                    Glide.with(context)
                        .load(R.drawable.ic_polygon)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(holder.getView(R.id.file_img) as ImageView)
                }
                "Point"->{
                    //点
                    var bean: CollectionPointBean = Gson().fromJson(item.json, CollectionPointBean::class.java)
                    //marker
                    var markerImg = Global.pointMarkerIcon
                    // A Point uses its own marker file when symbol.markerFile is non-empty;
                    // otherwise it uses the app-wide Global.pointMarkerIcon.
                    if (bean.symbol.markerFile != ""){
                        markerImg = bean.symbol.markerFile
                    }
                    Glide.with(context)
                        .load(markerImg)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(holder.getView(R.id.file_img) as ImageView)
                }
                "LineString"->{
                    //线
                    Glide.with(context)
                        .load(R.drawable.ic_linestring_icon)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(holder.getView(R.id.file_img) as ImageView)
                }
                "Circle"->{
                    //圆形
                    Glide.with(context)
                        .load(R.drawable.ic_polygon)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(holder.getView(R.id.file_img) as ImageView)
                }
                "Unknown"->{
                }
                "Invalid"->{
                }
            }

        }
        // In shared-data mode the eye toggle and editor button are removed for every row type, so
        // visibility and editing cannot be changed from here.
        if (Global.isShareData){
            holder.setGone(R.id.is_show,true)
            holder.setGone(R.id.editorBtn,true)
        }

        // Only is_show() == 1 counts as shown; any other value draws the gray crossed-eye icon.
        if (item.is_show() == 1){
            holder.binding.isShow.imageTintList = AppCompatResources.getColorStateList(context, R.color.colorPrimary)
            holder.setImageResource(R.id.is_show,R.drawable.ic_eye_show)
        }else{
            holder.binding.isShow.imageTintList = AppCompatResources.getColorStateList(context, R.color.gray)
            holder.setImageResource(R.id.is_show,R.drawable.ic_eye_not_show)
        }
        holder.binding.checkBtn.isChecked = item.isChecked

        // A new, empty child adapter is made on each bind. It shares childAreaData and pView with
        // this one, and its data is filled below only when the item is expanded. The click
        // handlers below cascade to this instance and refresh it.
        val dataAdapter: MapDataCollectionMoreListAdapter = MapDataCollectionMoreListAdapter(
            CopyOnWriteArrayList<MapDataListBean>(),
            childAreaData,pView
        )
        //编辑
        holder.binding.editorBtn.setOnClickListener {
            // editorFileType is reset to 0 before the event is posted, so observers of
            // manageCollectionOrFileEvent read type 0 with this item.
            Global.editorFileType = 0
            eventViewModel.manageCollectionOrFileEvent.value = item
        }
        //分享
        holder.binding.shareBtn.setOnClickListener {
            eventViewModel.shareCollectionEvent.value = item.id
        }
        //显示和隐藏
        holder.binding.isShow.setOnClickListener {
            // Four cases: local or network crossed with collection or file. In each case the bean
            // and icon are updated first and then the state is saved. Only the "show" branches of
            // collections post setVisibleCollectionEvent.
            if (item.is_collection()){
                //采集
                var jsonType = Utils.classifyMapJson(item.json)
                if (item.is_locate()){
                    if (item.is_show() == 1){
                        item.set_show(0)
                        holder.setImageResource(R.id.is_show,R.drawable.ic_eye_not_show)
                        holder.binding.isShow.imageTintList = AppCompatResources.getColorStateList(context, R.color.gray)
                        // Local collections save the flag through MapDataController and also
                        // change the drawn shape through MapCollectionController, using the shape
                        // type computed above.
                        MapDataController.setLocateCollectinVisible(item.id, 0)
                        //设置本地数据不可见
                        MapCollectionController.setLocateCollectionVisible(jsonType, item.id,false)
                    }else{
                        item.set_show(1)
                        holder.setImageResource(R.id.is_show,R.drawable.ic_eye_show)
                        holder.binding.isShow.imageTintList = AppCompatResources.getColorStateList(context, R.color.colorPrimary)
                        MapDataController.setLocateCollectinVisible(item.id, 1)
                        //设置本地数据可见
                        MapCollectionController.setLocateCollectionVisible(jsonType, item.id,true,true)

                        eventViewModel.setVisibleCollectionEvent.value = item
                        dataAdapter.notifyDataSetChanged()
                    }
                }else{
                    if (item.is_show() == 1){
                        item.set_show(0)
                        holder.setImageResource(R.id.is_show,R.drawable.ic_eye_not_show)
                        holder.binding.isShow.imageTintList = AppCompatResources.getColorStateList(context, R.color.gray)
                        //设置网络数据不可见
                        pView.setCollectionVisible(CacheUtil.token,item.id,0)
                    }else{
                        item.set_show(1)
                        holder.setImageResource(R.id.is_show,R.drawable.ic_eye_show)
                        holder.binding.isShow.imageTintList = AppCompatResources.getColorStateList(context, R.color.colorPrimary)
                        //设置网络数据可见
                        pView.setCollectionVisible(CacheUtil.token,item.id,1)
                        eventViewModel.setVisibleCollectionEvent.value = item
                        dataAdapter.notifyDataSetChanged()
                    }
                }
            }else{

                //地图 控制图层显示隐藏
                if (item.is_locate()){
                    //本地
                    if (item.is_show() == 1){
                        // The cascade reaches only rows already loaded into the child adapter (the
                        // visible pages), not every match in childAreaData.
                        item.set_show(0)
                        //控制子图层遍历 不显示
                        dataAdapter.data.forEach {
                            it.set_show(0)
                        }
                        holder.setImageResource(R.id.is_show,R.drawable.ic_eye_not_show)
                        holder.binding.isShow.imageTintList = AppCompatResources.getColorStateList(context, R.color.gray)
                        MapDataController.setLocateFileVisible(item.id, 0)
                    }else{
                        //控制子图层遍历 显示
                        dataAdapter.data.forEach {
                            it.set_show(1)
                        }
                        item.set_show(1)
                        MapDataController.setLocateFileVisible(item.id, 1)
                        //设置其父级可见
                        pView.setParentFileVisible(item.parsent_id)
                        holder.setImageResource(R.id.is_show,R.drawable.ic_eye_show)
                        holder.binding.isShow.imageTintList = AppCompatResources.getColorStateList(context, R.color.colorPrimary)
                    }
                    // For local files the event is posted after both hide and show, so observers
                    // must read the item's new is_show() themselves.
                    eventViewModel.setVisibleCollectionFileEvent.value = item
                    dataAdapter.notifyDataSetChanged()
                }else {
                    //网络 控制图层显示隐藏
                    if (item.is_show() == 1){
                        item.set_show(0)
                        dataAdapter.data.forEach {
                            it.set_show(0)
                        }
                        //地图 控制图层显示隐藏
                        holder.setImageResource(R.id.is_show,R.drawable.ic_eye_not_show)
                        holder.binding.isShow.imageTintList = AppCompatResources.getColorStateList(context, R.color.gray)

                    }else{
                        //控制子图层遍历 显示
                        dataAdapter.data.forEach {
                            it.set_show(1)
                        }
                        item.set_show(1)
                        holder.setImageResource(R.id.is_show,R.drawable.ic_eye_show)
                        holder.binding.isShow.imageTintList = AppCompatResources.getColorStateList(context, R.color.colorPrimary)

                        //设置其父图层可见
                        pView.setNetParentFileVisible(item.parsent_id)
                    }
                    eventViewModel.setVisibleCollectionFileEvent.value = item
                    // The network save sends only the id, not the new state, and runs after
                    // set_show for both branches.
                    pView.setCollectionFileVisible(CacheUtil.token,item.id)
                    //地图 控制图层显示隐藏
                    dataAdapter.notifyDataSetChanged()
                }

            }
        }

        //展开
        holder.binding.expandMapDataBtn.setOnClickListener {
            // Toggling flips the flag and always asks the fragment to reload children by id.
            // Collapsing also sets the shared childPage back to 0, so the next expand of any row
            // starts with 50 rows.
            item.expended = !item.expended
            if (!item.expended) {
                childPage = 0
            }
            if (item.is_locate()) {
                pView.getChildAreaData(item.id)
            }else{
                pView.getNetCollectionChildAreaData(item.id)
            }
        }
        //选择
        holder.binding.checkBtn.setOnClickListener {
            // Collection check: toggles only itself; unchecking tells the fragment to uncheck the
            // owning file found by file_id.
            if (item.is_collection()){
                item.isChecked = !item.isChecked
                if(!item.isChecked){
                    if (item.is_locate()) {
                        pView.setParentFileUnCheck(item.file_id)
                    }else{
                        pView.setNetParentFileUnCheck(item.file_id)
                    }
                }
            }else{
                // File check: the new state is passed down through setChildCheck or
                // setNetChildCheck, and unchecking also unchecks the parent unless parsent_id is
                // 0.
                item.isChecked = !item.isChecked
                if (item.is_locate()) {
                    pView.setChildCheck(item.id, item.isChecked)
                }else{
                    pView.setNetChildCheck(item.id, item.isChecked)
                }
                if (!item.isChecked){
                    if (item.parsent_id != 0){
                        if (item.is_locate()) {
                            pView.setParentFileUnCheck(item.parsent_id)
                        }else{
                            pView.setNetParentFileUnCheck(item.parsent_id)
                        }
                    }
                }

                // Checking or unchecking a collapsed file also expands it and loads its children,
                // so the cascaded check marks can be seen.
                if (!item.expended) {
                    item.expended = true
                    if (item.is_locate()) {
                        pView.getChildAreaData(item.id)
                    }else{
                        pView.getNetCollectionChildAreaData(item.id)
                    }
                }
                dataAdapter.notifyDataSetChanged()
            }
        }
        //第一级 子区域列表
        holder.binding.childAreaList.adapter = dataAdapter
        //分享数据中 禁止拖拽
        holder.binding.childAreaList.setLongPressDragEnabled(!Global.isShareData)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        holder.binding.childAreaList.layoutManager = manager
        //是否显示多选框
        if (item.isShowChecked) {
            holder.setVisible(R.id.checkBtn, true)
        }else{
            holder.setGone(R.id.checkBtn, true)
        }
        //展开子项
        if (item.expended) {
            // Children are any childAreaData rows whose parsent_id or file_id equals this item's
            // id. A checked parent marks them checked, but an unchecked parent leaves their flag
            // as it is. Each child copies isShowChecked.
            var areaData = CopyOnWriteArrayList<MapDataListBean>()
            var page = childPage
            var end = 50
            // Initial end is (childPage + 1) * 50. With childPage 1 the first bind shows rows
            // 0..99.
            if (childPage != 0){
                end = (childPage + 1) * 50
            }
            childAreaData.forEach {
                if (item.id == it.parsent_id ||item.id == it.file_id){
                    if (item.isChecked) {
                        it.isChecked = true
                    }
                    it.isShowChecked = item.isShowChecked
                    areaData.add(it)
                }
            }
            // Clamps end to the list size. With 120 children and end 50 no clamp happens; with 30
            // children end becomes 30; with 0 children end becomes 0 and nothing is added.
            if (end > areaData.size-1){
                end = areaData.size
            }
            for(i in 0 until end){
                dataAdapter.data.add(areaData[i])
            }
            // "Show more" appears only while rows are left. With exactly 50 children, end is 50
            // and equals the size, so the button stays hidden.
            if (end < areaData.size){
                holder.binding.showMore.visibility = View.VISIBLE
            }else{
                holder.binding.showMore.visibility = View.GONE
            }
            //第一层中第二级 显示加载更多
            holder.binding.showMore.setOnClickListener {
                //有子项 且 子项 大于50 才显示加载更多
                page += 1
                // Stored so that a later rebind of this row, such as after notifyDataSetChanged,
                // rebuilds as many pages as were loaded.
                childPage = page
                end = (page + 1) * 50
                if (end > areaData.size-1){
                    end = areaData.size
                    holder.binding.showMore.visibility = View.GONE
                }
                for(i in page * 50 until end){
                    dataAdapter.data.add(areaData[i])
                }
                dataAdapter.notifyDataSetChanged()
            }
        }else{//未展开 隐藏加载更多
            holder.binding.showMore.visibility = View.GONE
        }
        //拖拽事件
        holder.binding.childAreaList.setOnItemStateChangedListener { viewHolder, actionState ->
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE){
                //判断拖拽的item和目标item是否为正确的对象
                if (dropTargetHolder != null && draggedHolder != null){
                    //将目标item反序列化
                    var dropTargetId = Gson().fromJson(dropTargetHolder!!.itemView.findViewById<TextView>(R.id.dataText).text.toString(), MapDataListBean::class.java).id
                    //将拖拽的item反序列化
                    var draggedId = Gson().fromJson(draggedHolder!!.itemView.findViewById<TextView>(R.id.dataText).text.toString(), MapDataListBean::class.java).id
                    //判断当前展开的item是本地数据还是网络数据
                    if (item.is_locate()) {
                        // For local data, a dragged collection has its saved file changed to dropTargetId.
                        // Any other dragged row has its parsent_id set to dropTargetId. The children are then
                        // reloaded with the extra true flag.
                        if (Gson().fromJson(draggedHolder!!.itemView.findViewById<TextView>(R.id.dataText).text.toString(), MapDataListBean::class.java).is_collection()){
                            MapDataController.updateLocateCollectionSaveFile(draggedId,dropTargetId)
                        }else{
                            //本地区域拖动移动完成 移动区域位置
                            MapDataController.updateLocateFile(draggedId,"parsent_id",dropTargetId)
                        }
                        // Children of the expanded item are reloaded with the extra true flag so
                        // the list shows the new parent links.
                        pView.getChildAreaData(item.id, true)
                        ToastUtils.showShort("移动完成")
                    }else{
                        //网络数据
                        var parsentId = Gson().fromJson(dropTargetHolder!!.itemView.findViewById<TextView>(R.id.dataText).text.toString(), MapDataListBean::class.java).parsent_id
                        if (Gson().fromJson(draggedHolder!!.itemView.findViewById<TextView>(R.id.dataText).text.toString(), MapDataListBean::class.java).is_collection()){
                            pView.moveCollection(draggedId,dropTargetId,true,parsentId)
                        }else{
                            pView.moveCollectionFile(draggedId,dropTargetId,true,parsentId)
                        }
                    }



                    //重置
                    dropTargetHolder = null
                    draggedHolder = null
                }

            }
        }
        //设置拖拽属性
        holder.binding.childAreaList.setOnItemMovementListener(object :OnItemMovementListener{
            // Called at drag start. It records the holder being dragged and allows drag only
            // upward (ItemTouchHelper.UP).
            override fun onDragFlags(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder?): Int {
                draggedHolder = null
                //拖拽对象（被拖拽对象）控制
                if (targetViewHolder != null){
                    draggedHolder = targetViewHolder
                }
                // Only the UP direction is allowed for dragging.
                return ItemTouchHelper.UP
            }

            // Swipe direction is also limited to UP; onItemDismiss below does nothing, so a swipe
            // changes no data.
            override fun onSwipeFlags(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder?): Int {
                return ItemTouchHelper.UP
            }

        })
        //设置拖拽排序监听事件
        holder.binding.childAreaList.setOnItemMoveListener(object : OnItemMoveListener {
            // Swipe-dismiss is left empty.
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {

            }

            override fun onItemMove(srcHolder: RecyclerView.ViewHolder?, targetHolder: RecyclerView.ViewHolder?): Boolean {
                // The holder passed as targetHolder here is the drop target, stored as dropTargetHolder.
                // The idle handler reads dropTargetHolder's bean for dropTargetId.
                dropTargetHolder = null
                //拖拽对象（目标对象）控制
                if (targetHolder != null){
                    dropTargetHolder = targetHolder
                }
                // Returning true accepts each hover. The adapter's list is not reordered here; the
                // move is saved only in the idle handler.
                return true
            }

        })


        //目录点击事件
        dataAdapter.setOnItemClickListener { adapter, view, position ->
            if (Global.isShareData) {
                return@setOnItemClickListener
            }
            if (dataAdapter.data[position].is_collection()){
                var jsonType = Utils.classifyMapJson(dataAdapter.data[position].json)
                //是否已经显示 没有显示 直接定位 控制显示 显示了 不做操作 直接跳转至地图页面
                if (dataAdapter.data[position].is_show() == 0){
                    //本地
                    if (dataAdapter.data[position].is_locate()) {
                        // Local collection: the bean and this row's icon are updated right away,
                        // the flag and drawing are saved through both controllers, and the manage
                        // panel is hidden.
                        dataAdapter.data[position].set_show(1)
                        dataAdapter.notifyItemChanged(position)
                        MapDataController.setLocateCollectinVisible(dataAdapter.data[position].id, 1)
                        //设置本地数据可见
                        MapCollectionController.setLocateCollectionVisible(jsonType, dataAdapter.data[position].id,true,true)
                        //管理中可见
                        eventViewModel.setVisibleCollectionEvent.value = dataAdapter.data[position]
                        eventViewModel.hideDataManageEvent.value = true
                    }else{
                        // Network collection: clickUserDataToMap is set on the fragment before
                        // setCollectionVisible is called, and the manage panel is not hidden here.
                        pView.clickUserDataToMap = true

                        //设置网络数据可见
                        pView.setCollectionVisible(CacheUtil.token,dataAdapter.data[position].id,1)
                        eventViewModel.setVisibleCollectionEvent.value = dataAdapter.data[position]

                    }
                }else{
                    // An item that is already visible only hides the manage panel before the map
                    // jump.
                    eventViewModel.hideDataManageEvent.value = true
                }
                //地图跳转
                MapCollectionController.goToMap(jsonType, dataAdapter.data[position].is_locate(), dataAdapter.data[position].id)
            }
        }
    }

}
