/*
 * Binds each row of a tree of map measures and measure files, where every row carries a nested
 * RecyclerView driven by a fresh instance of this same adapter, so files can hold files. convert
 * fills a row from its bean, builds the row's child list by filtering the shared childAreaData
 * pool on the row's id, and wires visibility, check, expand, edit, drag and tap handlers. Every
 * change is split by is_locate: local rows go to MapLocateMeasureDataController and
 * MapMeasureController, the others go through LeftManageMeasureFragment calls that carry the
 * cached token. Other screens learn of changes through eventViewModel events. The row's bean is
 * also stored as JSON in the dataText view, which the drag handlers parse back from a ViewHolder
 * to learn which rows were dragged and dropped on.
 */
package com.tallafen.app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener
import com.tallafen.app.R
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.CollectionPolygonBean
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.databinding.ItemMapDataBinding
import com.tallafen.app.ui.fragment.mapdata.LeftManageMeasureFragment

/**
 * data is this level's rows, childData is the pool from which each expanded row picks its
 * children, and parentView receives the loading, visibility, check and move requests.
 */
class MapDataMeasureListAdapter(data: ArrayList<MapMeasureListBean>, childData: ArrayList<MapMeasureListBean>, parentView: LeftManageMeasureFragment
) : BaseBindingAdapter<MapMeasureListBean, ItemMapDataBinding>(data) {
    /**
     * Flat list of candidate child rows; the same reference is handed to every nested adapter, so
     * each level filters the same pool by parsent_id or file_id.
     */
    var childAreaData: ArrayList<MapMeasureListBean>
    private var pView: LeftManageMeasureFragment
    /**
     * Drag state shared by all rows of this adapter: draggedHolder is set in onDragFlags,
     * dropTargetHolder in each onItemMove, and both are read and cleared when the drag reaches the
     * idle state.
     */
    private var dropTargetHolder : RecyclerView.ViewHolder? = null
    private var draggedHolder : RecyclerView.ViewHolder? = null


    init {
        childAreaData = childData
        pView = parentView
    }


    /**
     * Runs on every bind, so each listener, nested adapter and layout manager is built anew here
     * and captures this row's item and dataList.
     */
    override fun convert(holder: BindingViewHolder<ItemMapDataBinding>, item: MapMeasureListBean) {
        holder.setText(R.id.fileName, item.title)
        // The serialized bean stays on the row so the drag code can turn a ViewHolder back into a
        // MapMeasureListBean with Gson.
        holder.setText(R.id.dataText, Gson().toJson(item))
        // Non-measure rows are files: they show a child count in parentheses, e.g. counts 3 gives
        // "(3)", plus the expand arrow and edit button, with the arrow pointing down when expended
        // is true.
        if (!item.is_measure){
            holder.setText(R.id.fileCount, "(" + item.counts + ")")
            holder.setVisible(R.id.fileCount, true)
            holder.setVisible(R.id.expandMapDataBtn, true)
            holder.setVisible(R.id.editorBtn, true)
            if (item.expended) {
                holder.setImageResource(R.id.expandMapDataBtn, R.drawable.ic_down)
            } else {
                holder.setImageResource(R.id.expandMapDataBtn, R.drawable.ic_right)
            }
            Glide.with(context).load(R.drawable.ic_file_img).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.file_img))
        }else{
            holder.setVisible(R.id.fileCount, false)
            holder.setVisible(R.id.expandMapDataBtn, false)
            holder.setVisible(R.id.editorBtn, false)
            holder.setImageResource(R.id.expandMapDataBtn, 0)
            when(Utils.classifyMapJson(item.json)){
                "Polygon" -> Glide.with(context).load(R.drawable.ic_polygon).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.file_img))
                "Rectangle" -> Glide.with(context).load(R.drawable.ic_polygon).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.file_img))
                "LineString" -> Glide.with(context).load(R.drawable.ic_linestring_icon).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.file_img))
            }
        }
        // In share mode the eye and edit buttons are removed; this runs after the branch above, so
        // it overrides the earlier setVisible on editorBtn.
        if (Global.isShareData){
            holder.setGone(R.id.is_show, true)
            holder.setGone(R.id.editorBtn, true)
        }
        // Set on every bind because holders are recycled and the box would otherwise keep another
        // row's state.
        holder.binding_2.checkBtn.isChecked = item.isChecked

        // is_show is an int flag: 1 shows the open eye in the primary colour, any other value the
        // closed eye in gray.
        if (item.is_show==1){
            holder.setImageResource(R.id.is_show, R.drawable.ic_eye_show)
            holder.binding_2.isShow.imageTintList =
                    AppCompatResources.getColorStateList(context, R.color.colorPrimary)
        } else{
            holder.setImageResource(R.id.is_show, R.drawable.ic_eye_not_show)
            holder.binding_2.isShow.imageTintList =
                    AppCompatResources.getColorStateList(context, R.color.gray)
        }

        // Children of this row, filled further down only when the row is expanded; the listeners
        // below capture this same list, so they act on whatever it holds.
        var dataList = ArrayList<MapMeasureListBean>()
        // Same adapter class one level deeper, sharing childAreaData and the fragment.
        var dataAdapter = MapDataMeasureListAdapter(dataList, childAreaData, pView)

        holder.binding_2.editorBtn.setOnClickListener {
            // The editor file type is set before the item is posted, so it is already in place
            // when the event is handled.
            Global.setEditorFileType(2)
            eventViewModel.manageMeasureOrFileEvent.value = item
        }

        holder.binding_2.isShow.setOnClickListener {
            // Four cases by is_measure and is_locate; each flips is_show between 1 and 0, redraws
            // the eye in place and records the change, and for measures only the show direction
            // posts setVisibleMeasureEvent and refreshes the nested list.
            if (item.is_measure){
                //对量测进行显隐处理
                val geometryJson = Utils.classifyMapJson(item.json)
                // Local measure: the stored flag is changed through MapLocateMeasureDataController
                // and the drawn shape through MapMeasureController, using the geometry type found
                // above.
                if (item.is_locate){
                    if (item.is_show==1){
                        item.is_show = 0
                        holder.setImageResource(R.id.is_show, R.drawable.ic_eye_not_show)
                        holder.binding_2.isShow.imageTintList =
                            AppCompatResources.getColorStateList(context, R.color.gray)
                        MapLocateMeasureDataController.setLocateMeasureVisible(item.id, 0)
                        MapMeasureController.setLocateMeasureVisible(geometryJson, item.id, false)
                    }else{
                        item.is_show = 1
                        holder.setImageResource(R.id.is_show, R.drawable.ic_eye_show)
                        holder.binding_2.isShow.imageTintList =
                            AppCompatResources.getColorStateList(context, R.color.colorPrimary)
                        MapLocateMeasureDataController.setLocateMeasureVisible(item.id, 1)
                        MapMeasureController.setLocateMeasureVisible(geometryJson, item.id, true)
                        eventViewModel.setVisibleMeasureEvent.value = item
                        dataAdapter.notifyDataSetChanged()
                    }
                }else{
                    // Network measure: the change goes to the fragment together with the cached
                    // token.
                    if (item.is_show==1){
                        item.is_show=0
                        holder.setImageResource(R.id.is_show, R.drawable.ic_eye_not_show)
                        holder.binding_2.isShow.imageTintList =
                            AppCompatResources.getColorStateList(context, R.color.gray)
                        pView.setMeasureVisible(CacheUtil.getToken(), item.id, 0)

                    }else{
                        item.is_show = 1
                        holder.setImageResource(R.id.is_show, R.drawable.ic_eye_show)
                        holder.binding_2.isShow.imageTintList =
                            AppCompatResources.getColorStateList(context, R.color.colorPrimary)
                        pView.setMeasureVisible(CacheUtil.getToken(), item.id, 1)
                        eventViewModel.setVisibleMeasureEvent.value = item
                        dataAdapter.notifyDataSetChanged()
                    }
                }
            }else{
                // File rows push the new is_show to every child currently in dataList, which holds
                // children only if the row was expanded at bind time; a collapsed file changes
                // just its own flag here.
                if (item.is_locate){
                    //对已存储的量测文件进行显隐处理
                    if (item.is_show==1){
                        item.is_show=0
                        for (child in dataList){
                            child.is_show=0
                        }
                        holder.setImageResource(R.id.is_show, R.drawable.ic_eye_not_show)
                        holder.binding_2.isShow.imageTintList =
                            AppCompatResources.getColorStateList(context, R.color.gray)
                        MapLocateMeasureDataController.setLocateFileMeasureVisilbe(item.id, 0)
                    }else{
                        for (child in dataList){
                            child.is_show=1
                        }
                        item.is_show = 1
                        MapLocateMeasureDataController.setLocateFileMeasureVisilbe(item.id, 1)
                        holder.setImageResource(R.id.is_show, R.drawable.ic_eye_show)
                        holder.binding_2.isShow.imageTintList =
                            AppCompatResources.getColorStateList(context, R.color.colorPrimary)
                        // Showing a file also asks the fragment to make its parent visible, by
                        // parsent_id; hiding does not touch the parent.
                        pView.setParentFileVisible(item.parsent_id)
                    }
                    // For files the event and refresh happen in both directions, unlike the
                    // measure case.
                    eventViewModel.setVisibleMeasureFileEvent.value = item
                    dataAdapter.notifyDataSetChanged()
                }else{
                    if (item.is_show==1){
                        item.is_show=0
                        for (child in dataList){
                            child.is_show=0
                        }
                        holder.setImageResource(R.id.is_show, R.drawable.ic_eye_not_show)
                        holder.binding_2.isShow.imageTintList =
                            AppCompatResources.getColorStateList(context, R.color.gray)
                    }else{
                        for (child in dataList){
                            child.is_show=1
                        }
                        item.is_show=1
                        holder.setImageResource(R.id.is_show, R.drawable.ic_eye_show)
                        holder.binding_2.isShow.imageTintList =
                            AppCompatResources.getColorStateList(context, R.color.colorPrimary)
                        pView.setNetParentFileVisible(item.parsent_id)
                    }
                    eventViewModel.setVisibleMeasureFileEvent.value = item

                    // Sent after the branches so it carries the new value, e.g. hiding a shown
                    // file sends 0.
                    pView.setMeasureFileVisible(CacheUtil.getToken(), item.id, item.is_show)
                    dataAdapter.notifyDataSetChanged()
                }
            }
        }

        holder.binding_2.expandMapDataBtn.setOnClickListener {
            // Only flips the flag and asks the fragment for children; the arrow and dataList
            // follow on the next bind of this row.
            item.expended = !item.expended

            if (item.is_locate){
                pView.getChildAreaData(item.id)
            }else{
                pView.getNetMeasureChildAreaData(item.id)
            }

        }
        holder.binding_2.checkBtn.setOnClickListener {
            // Unchecking a measure unchecks its containing file, found by file_id; checking it
            // leaves the file alone.
            if (item.is_measure){
                item.isChecked = !item.isChecked
                if (!item.isChecked){
                    if (item.is_locate){
                        pView.setParentFileUnCheck(item.file_id)
                    }else{
                        pView.setNetParentFileUnCheck(item.file_id)
                    }
                }
            }else{
                // A file's new check state is pushed to its children through the fragment, and
                // unchecking also unchecks its parent, skipped when parsent_id is 0.
                item.isChecked = !item.isChecked
                if (item.is_locate){
                    pView.setChildCheck(item.id, item.isChecked)
                }else{
                    pView.setNetChildCheck(item.id, item.isChecked)
                }
                if (!item.isChecked){
                    if (item.parsent_id!=0){
                        if (item.is_locate){
                            pView.setParentFileUnCheck(item.parsent_id)
                        }else{
                            pView.setNetParentFileUnCheck(item.parsent_id)
                        }
                    }
                }

                // A collapsed file is expanded on check, so its children get loaded and can show
                // the new check state.
                if (!item.expended){
                    item.expended = true
                    if (item.is_locate){
                        pView.getChildAreaData(item.id)
                    }else{
                        pView.getNetMeasureChildAreaData(item.id)
                    }

                }
                dataAdapter.notifyDataSetChanged()
            }
        }

        holder.binding_2.childAreaList.adapter = dataAdapter
        //协作模式下无法拖动
        holder.binding_2.childAreaList.setLongPressDragEnabled(!Global.isShareData)
        var linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        holder.binding_2.childAreaList.layoutManager = linearLayoutManager

        // isShowChecked decides whether the check box is shown; it is copied to each child below,
        // so a whole subtree shows or hides its boxes together.
        if (item.isShowChecked){
            holder.setVisible(R.id.checkBtn, true)
        }else{
            holder.setGone(R.id.checkBtn, true)
        }

        if (item.expended){
            // Children are picked where either parsent_id or file_id equals this row's id, e.g. id
            // 7 takes a sub-file with parsent_id 7 and a measure with file_id 7. A checked parent
            // forces its children checked; an unchecked one leaves them as they are.
            for (child in childAreaData){
                if (item.id==child.parsent_id||item.id==child.file_id){
                    if (item.isChecked){
                        child.isChecked = true
                    }
                    child.isShowChecked=item.isShowChecked
                    dataList.add(child)
                }
            }
        }

        // ItemTouchHelper's idle state is reached when a drag ends. Nothing
        // happens unless a move was recorded during it.
        holder.binding_2.childAreaList.setOnItemStateChangedListener { viewHolder, actionState ->
            if (actionState==ItemTouchHelper.ACTION_STATE_IDLE){
                // Both holders must have been recorded; a drag that never passed over another row
                // leaves dropTargetHolder null, and nothing is saved.
                if (dropTargetHolder!=null&& draggedHolder!=null){
                    // dropTargetId comes from the holder recorded in onItemMove. draggedId comes
                    // from the holder recorded in onDragFlags.
                    var dropTargetId = Gson().fromJson(dropTargetHolder!!.itemView.findViewById<TextView>(R.id.dataText).text.toString(),
                        MapMeasureListBean::class.java).id
                    var draggedId = Gson().fromJson(draggedHolder!!.itemView.findViewById<TextView>(R.id.dataText).text.toString(),
                        MapMeasureListBean::class.java).id
                    // Local or network is chosen by this parent row's is_locate, not by the
                    // dragged row's.
                    if (item.is_locate){
                        // If the row in draggedHolder is a measure, the move goes to a save
                        // file. Otherwise the parsent_id column is updated.
                        if (Gson().fromJson(draggedHolder!!.itemView.findViewById<TextView>(R.id.dataText).text.toString(),
                                MapMeasureListBean::class.java).is_measure){
                            //本地编辑，移动量测进存储文件
                            MapLocateMeasureDataController.updateLocateMeasureSaveFile(draggedId, dropTargetId)
                        }else{
                            //本地编辑，移动量测进量测文件
                            MapLocateMeasureDataController.updateLocateMeasureFile(draggedId, "parsent_id", dropTargetId)
                        }

                        //更新布局
                        pView.getChildAreaData(item.id, true)
                        ToastUtils.showShort("移动完成")
                    }else{

                        // For network moves, the parsent_id of the dropTargetHolder row is passed
                        // along as child_id.
                        val child_id =   Gson().fromJson(dropTargetHolder!!.itemView.findViewById<TextView>(R.id.dataText).text.toString(),
                            MapMeasureListBean::class.java).parsent_id
                        //移动量测或量测文件
                        if (Gson().fromJson(draggedHolder!!.itemView.findViewById<TextView>(R.id.dataText).text.toString(),
                                MapMeasureListBean::class.java).is_measure){
                            // Both calls get the dragged id, the target id, true and child_id; the
                            // list is not reloaded in this branch.
                            pView.moveMeasure(draggedId, dropTargetId, true, child_id)
                        }else{
                            pView.moveMeasureFile(draggedId, dropTargetId, true, child_id)
                        }
                    }

                    // Cleared only after a handled move, so the next drag starts from empty state.
                    dropTargetHolder=null
                    draggedHolder=null
                }
            }

        }

        holder.binding_2.childAreaList.setOnItemMovementListener(object :OnItemMovementListener{
            override fun onDragFlags(
                parent: RecyclerView?,
                viewHolder: RecyclerView.ViewHolder?
            ): Int {
                // Cleared first, so a null holder cannot leave an earlier drag's holder in place.
                draggedHolder = null
                if (viewHolder!=null){
                    draggedHolder = viewHolder
                }

                // UP is the only drag direction reported, for every row.
                return ItemTouchHelper.UP
            }

            override fun onSwipeFlags(
                parent: RecyclerView?,
                viewHolder: RecyclerView.ViewHolder?
            ): Int {
               // Swipe flags are UP as well, and onItemDismiss below does nothing.
               return ItemTouchHelper.UP
            }
        })
        holder.binding_2.childAreaList.setOnItemMoveListener(object :OnItemMoveListener{
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder?
            ): Boolean {
                // Overwritten on each move, so the row passed over last before release becomes the
                // drop target.
                dropTargetHolder = null
                if (targetHolder!=null){
                    dropTargetHolder = targetHolder
                }

                // Returning true accepts every move without reordering dataList; the data changes
                // only when the drag ends.
                return true
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {

            }

        })
        // Taps on a child row do nothing in share mode; otherwise a tapped measure is shown if
        // hidden and the map jumps to it.
        dataAdapter.setOnItemClickListener { adapter, view, position ->
           if (Global.isShareData){
               return@setOnItemClickListener
           }else{
               if (dataList[position].is_measure){
                   //对量测进行显隐处理
                   val geometryJson = Utils.classifyMapJson(dataList[position].json)
                   var startY = 0.0
                   var startX = 0.0
                   // The start point is the first vertex: Polygon and Rectangle read
                   // coordinates[0][0], e.g. [[[120.5, 30.2], ...]] gives startX 120.5 and startY
                   // 30.2, while LineString reads coordinates[0], e.g. [[120.5, 30.2], ...] gives
                   // the same.
                   when(geometryJson){
                       "Polygon"->{
                           val gsonData = Gson().fromJson(dataList[position].json,
                               CollectionPolygonBean::class.java)
                           if (gsonData.feature?.geometry!!.coordinates.size>0){
                               // Here the size check counts points in the first ring, while in the
                               // LineString case it counts the values of the first point.
                               if ((gsonData.feature!!.geometry!!.coordinates.get(0)as ArrayList<*>).size>=2){
                                   startX = gsonData.feature!!.geometry!!.coordinates.get(0)[0][0]
                                   startY = gsonData.feature!!.geometry!!.coordinates.get(0)[0][1]
                               }
                           }
                       }
                       "Rectangle"->{
                           val gsonData = Gson().fromJson(dataList[position].json,
                               CollectionPolygonBean::class.java)
                           if (gsonData.feature?.geometry!!.coordinates.size>0){
                               if ((gsonData.feature!!.geometry!!.coordinates.get(0)as ArrayList<*>).size>=2){
                                   startX = gsonData.feature!!.geometry!!.coordinates.get(0)[0][0]
                                   startY = gsonData.feature!!.geometry!!.coordinates.get(0)[0][1]
                               }
                           }
                       }
                       "LineString"->{
                           val gsonData = Gson().fromJson(dataList[position].json,
                               CollectionLineBean::class.java)
                           if (gsonData.feature?.geometry!!.coordinates.size>0){
                               if ((gsonData.feature!!.geometry!!.coordinates.get(0)as ArrayList<*>).size>=2){
                                   startX = gsonData.feature!!.geometry!!.coordinates.get(0)[0]
                                   startY = gsonData.feature!!.geometry!!.coordinates.get(0)[1]
                               }
                           }
                       }
                   }
                   // Both axes must be non-zero; a first point with 0.0 on either axis, or a
                   // geometry that failed the size checks, is neither shown nor jumped to.
                   if (startY!=0.0&& startX!=0.0){

                       //如果没有显示功能，就触发一次定位并显示，如果有，就直接跳转
                       if (dataList[position].is_show==0){
                           if (dataList[position].is_locate){
                               dataList[position].is_show = 1
                               dataAdapter.notifyItemChanged(position)
                               MapLocateMeasureDataController.setLocateMeasureVisible(dataList[position].id, 1)
                               MapMeasureController.setLocateMeasureVisible(geometryJson, dataList[position].id, true)
                               eventViewModel.setVisibleMeasureEvent.value = dataList[position]
                               eventViewModel.hideDataManageEvent.value = true
                           }else{
                               pView.setClickUserDataToMap(true)
                               pView.setMeasureVisible(CacheUtil.getToken(), dataList[position].id, 1)
                               eventViewModel.setVisibleMeasureEvent.value = dataList[position]
                           }

                       }else{
                           // Already visible: the panel is just hidden before the jump.
                           eventViewModel.hideDataManageEvent.value = true
                       }
                       // goToMap gets the geometry type, whether the measure is local, and its id.
                       MapMeasureController.goToMap(geometryJson, dataList[position].is_locate, dataList[position].id)

                   }
               }
           }

        }

    }

}
