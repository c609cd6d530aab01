package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapDataFileListBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.UserMarkerIconBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Holds no state. Each call reads the token from CacheUtil at call time, so a token saved after
 * login is used on the next request.
 */
class RequestCollectionViewModel {
    /**
     * Sends every display field of the collection, not only the changed ones. The argument order
     * is positional and must match the parameters of apiService.changeCollectionTonet.
     */
    suspend fun changeCollectionTonet(collection: MapDataListBean): BaseResponse<Int> {
        return apiService.changeCollectionTonet(
            CacheUtil.getToken(),
            collection.file_id,
            collection.title,
            collection.json,
            collection.is_show,
            collection.title_position,
            collection.title_color,
            collection.title_size,
            collection.title_visible,
            collection.des,
            collection.max_zoom,
            collection.min_zoom
        )
    }

    /**
     * filearr and outputitemarr are passed through unchanged, so the caller must encode them.
     */
    suspend fun changeToOnlineLists(file_id: Int,filearr:String,outputitemarr:String): BaseResponse<Any> {
        return apiService.changeToOnlineLists(CacheUtil.getToken(),file_id,filearr,outputitemarr)
    }

    suspend fun deleteCollection(collectionId: Int): BaseResponse<Any> {
        return apiService.deleteCollection(CacheUtil.getToken(), collectionId)
    }

    suspend fun deleteCollectionFile(fileId: Int): BaseResponse<Any> {
        return apiService.deleteCollectionFile(CacheUtil.getToken(), fileId)
    }

    suspend fun emptyCollectionFile(fileId: Int): BaseResponse<Any> {
        return apiService.emptyCollectionFile(CacheUtil.getToken(), fileId)
    }

    suspend fun getAllCollectionFile(): BaseResponse<ArrayList<MapDataFileListBean>> {
        return apiService.getAllCollectionFile(CacheUtil.getToken())
    }
    suspend fun deleteCollectionFileLists(filearr:String,outputitemarr:String): BaseResponse<Any> {
        return apiService.deleteCollectionFileLists(CacheUtil.getToken(),filearr,outputitemarr)
    }

    /**
     * The response carries a list of icons, not a single icon.
     */
    suspend fun addUserMarker(img: String): BaseResponse<ArrayList<UserMarkerIconBean>> {
        return apiService.addUserMarker(CacheUtil.getToken(),img)
    }

    suspend fun deleteUserMarker(id: Int): BaseResponse<ArrayList<UserMarkerIconBean>> {
        return apiService.deleteUserMarker(CacheUtil.getToken(),id)
    }
}
