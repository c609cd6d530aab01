/*
 * Wraps the app's map-collection API calls (collections, their folders, marker icons, short links
 * and coordinate rewrites) and turns each reply into an UpdateUiState held in a LiveData field. A
 * screen calls one method; request runs the apiService call, and either the success or the failure
 * lambda builds the state and assigns it. The LiveData fields are the only shared state. A few
 * fields are fed by more than one method, so the latest reply of any of them replaces the last. No
 * call has to come before another, but most take the token cached in CacheUtil, while three take a
 * token from the caller.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapDataFileListBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.MarkerIconBean
import com.tallafen.app.data.model.bean.map.NetCollectionFileListBean
import com.tallafen.app.data.model.bean.map.RewriteResultBean
import com.tallafen.app.data.model.bean.map.UserMarkerIconBean

import java.util.ArrayList

import com.google.gson.Gson
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Each method starts one call through request and publishes its outcome to the LiveData field
 * named after it. A failure posts a placeholder payload with the success flag false, so observers
 * must check the flag before reading the data. Assigning value rather than postValue relies on
 * request running its callbacks on the main thread.
 *
 * Every call reads the token from CacheUtil at call time, so a token saved after login is used on
 * the next request.
 */
class RequestCollectionViewModel: BaseViewModel() {
    /**
     * Fed only by the method of the same name; Kotlin allows a property and a function to share a
     * name because the call form tells them apart.
     */
    var getCollectionFileResult: MutableLiveData<UpdateUiState<NetCollectionFileListBean>> =
        MutableLiveData()
    var setCollectionVisibleResult: MutableLiveData<UpdateUiState<MapDataListBean>> =
        MutableLiveData()
    var setCollectionFileVisibleResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    var updateCollectionFileResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    var updateCollectionResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    /**
     * Written by changeCollectionTonet, not updateCollection. Success carries the Int the API
     * returns; failure carries 0, so read the flag rather than the number.
     */
    var updateCollectionToNetResult: MutableLiveData<UpdateUiState<Int>> =
        MutableLiveData()
    var deleteCollectionResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    var deleteCollectionFileResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    var emptyCollectionFileResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    /**
     * Shared by moveCollectionFile and moveCollection. The value alone does not say which move
     * finished, and if both are pending, whichever reply arrives last is what observers see.
     */
    var moveCollectionFileResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    var createCollectionFileResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    /**
     * Fed by changeToOnlineLists.
     */
    var changeCollectionAndFileToNetResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    var showCollectionResult: MutableLiveData<UpdateUiState<ArrayList<MapDataListBean>>> =
        MutableLiveData()
    /**
     * Fed by getCollectionFileById, which fetches one entry by id.
     */
    var getCollectionFileSimpleResult: MutableLiveData<UpdateUiState<MapDataListBean>> =
        MutableLiveData()
    /**
     * Fed by getMarkerIcon_2. Its success state is built without a message, so the message is
     * whatever UpdateUiState gives by default.
     */
    var markerIcon: MutableLiveData<UpdateUiState<ArrayList<MarkerIconBean>>> =
        MutableLiveData()
    var collectionResult: MutableLiveData<UpdateUiState<MapDataListBean>> =
        MutableLiveData()
    var collectionFileResult: MutableLiveData<UpdateUiState<ArrayList<MapDataFileListBean>>> =
        MutableLiveData()
    /**
     * Fed by deleteCollectionFileLists.
     */
    var deleteNetFileAndCollectionResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    /**
     * Fed by updateCollectionFileSaveFiles, not by the move methods.
     */
    var moveNetFileAndCollectionResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    var setSearchCollectionShowResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()
    var searchCollectionResult: MutableLiveData<UpdateUiState<ArrayList<MapDataListBean>>> =
        MutableLiveData()
    var rewriteResult: MutableLiveData<UpdateUiState<RewriteResultBean>> =
        MutableLiveData()
    var shortUrlResult: MutableLiveData<UpdateUiState<String>> =
        MutableLiveData()
    /**
     * Written by getUserMarker, addUserMarker and deleteUserMarker alike. Each reply is a whole
     * icon list that replaces the previous one.
     */
    var userMarkerResult:MutableLiveData<UpdateUiState<ArrayList<UserMarkerIconBean>>> =
        MutableLiveData()
    /**
     * Sends no token. The url goes out unchanged, so any encoding is the caller's job.
     */
    fun getshorturl(url:String){
                request(
            { apiService.getshorturl(url) },
            {
                // The payload is already a String, so the message is the same text as the data.
                val value = UpdateUiState(true,it,it.toString())
                shortUrlResult.value = value
            },
            {
                // On failure the data is an empty string; only the flag and errorMsg tell it apart
                // from an empty reply.
                val value = UpdateUiState<String>(false,"", it.errorMsg)
                shortUrlResult.value = value
            }
        )
    }
    /**
     * Fetches the user's own icon list into userMarkerResult.
     */
    fun getUserMarker(){
        request(
            { apiService.getUserMarker(CacheUtil.getToken()) },
            {
                val value = UpdateUiState(true,it,it.toString())
                userMarkerResult.value = value
            },
            {
                // The failure list holds one default UserMarkerIconBean, so its size is 1, not 0.
                // A size check cannot detect failure.
                val value = UpdateUiState<ArrayList<UserMarkerIconBean>>(false,arrayListOf(UserMarkerIconBean()), it.errorMsg)
                userMarkerResult.value = value
            },
        )
    }
    /**
     * The response carries a list of icons, not a single icon, the same list type as getUserMarker.
     * The list it returns replaces whatever the observer was showing.
     */
    fun addUserMarker(img: String){
        // img is passed through as given; the string is not checked or converted here.
        request(
            { apiService.addUserMarker(CacheUtil.getToken(), img) },
            {
                val value = UpdateUiState(true,it,it.toString())
                userMarkerResult.value = value
            },
            {
                val value = UpdateUiState<ArrayList<UserMarkerIconBean>>(false,arrayListOf(UserMarkerIconBean()), it.errorMsg)
                userMarkerResult.value = value
            }
        )
    }
    /**
     * The reply is the icon list after deletion, and it goes to the same field as getUserMarker.
     */
    fun deleteUserMarker(id:Int){
        request(
            { apiService.deleteUserMarker(CacheUtil.getToken(), id) },
            {
                val value = UpdateUiState(true,it,it.toString())
                userMarkerResult.value = value
            },
            {
                val value = UpdateUiState<ArrayList<UserMarkerIconBean>>(false,arrayListOf(UserMarkerIconBean()), it.errorMsg)
                userMarkerResult.value = value
            }
        )
    }
    /**
     * Leaving coordinates at its default sends an empty string, not an omitted parameter.
     */
    fun rewriteCollection(id: Int,coordinates:String = ""){
        request(
            { apiService.rewriteCollection(CacheUtil.getToken(), id, coordinates) },
            {
                // The payload arrives untyped; it is read again as the rewrite result bean.
                val value = UpdateUiState(true, Gson().fromJson(Gson().toJson(it), RewriteResultBean::class.java), it.toString())
                // The Gson round trip serialises the untyped reply to JSON and parses it back.
                // Fields missing from the JSON stay unset in the bean.
                rewriteResult.value = value
            },
            {
                // A fresh RewriteResultBean stands in on failure, so observers never see null data
                // here.
                val value = UpdateUiState(false, RewriteResultBean(), it.errorMsg)
                rewriteResult.value = value
            }
        )
    }
    /**
     * filearr and outputitemarr go out as given, so the caller must encode them. Leaving either at
     * the empty default sends an empty string for it.
     */
    fun changeToOnlineLists(file_id: Int,filearr: String = "",outputitemarr: String = ""){
        request(
            { apiService.changeToOnlineLists(CacheUtil.getToken(), file_id, filearr, outputitemarr) },
            {
                // The success payload is untyped Any and is passed on unconverted.
                val value = UpdateUiState(true,it,it.toString())
                changeCollectionAndFileToNetResult.value = value
            },
            {
                val value = UpdateUiState(false, Any(), it.errorMsg)
                changeCollectionAndFileToNetResult.value = value
            }
        )
    }
    /**
     * Called with no arguments, it sends two empty strings. Both lists are pre-encoded strings
     * from the caller, as with changeToOnlineLists.
     */
    fun deleteCollectionFileLists(filearr: String = "",outputitemarr: String = ""){
        request(
            { apiService.deleteCollectionFileLists(CacheUtil.getToken(), filearr, outputitemarr) },
            {
                val value = UpdateUiState(true,it,it.toString())
                deleteNetFileAndCollectionResult.value = value
            },
            {
                val value = UpdateUiState(false, Any(), it.errorMsg)
                deleteNetFileAndCollectionResult.value = value
            }
        )
    }
    /**
     * id is sent ahead of the two lists. The result lands in moveNetFileAndCollectionResult, which
     * no other method writes.
     */
    fun updateCollectionFileSaveFiles(id:Int,filearr: String = "",outputitemarr: String = ""){
        request(
            { apiService.updateCollectionFileSaveFiles(CacheUtil.getToken(), id, filearr, outputitemarr) },
            {
                val value = UpdateUiState(true,it,it.toString())
                moveNetFileAndCollectionResult.value = value
            },
            {
                val value = UpdateUiState(false, Any(), it.errorMsg)
                moveNetFileAndCollectionResult.value = value
            }
        )
    }
    /**
     * outputitemarr has a default but comes before the required is_show. To use that default, a
     * caller must name the argument, as in setSearchCollectionShow(is_show = 1).
     */
    fun setSearchCollectionShow(outputitemarr: String = "",is_show: Int){
        request(
            { apiService.setSearchCollectionShow(CacheUtil.getToken(), outputitemarr, is_show) },
            {
                val value = UpdateUiState(true,it,it.toString())
                setSearchCollectionShowResult.value = value
            },
            {
                val value = UpdateUiState(false, Any(), it.errorMsg)
                setSearchCollectionShowResult.value = value
            }
        )
    }

    /**
     * The reply is one MapDataListBean, or an empty default bean with the flag false.
     */
    fun getCollectionFileById(id:Int){
        request(
            { apiService.getCollectionFileById(CacheUtil.getToken(), id) },
            {
                val value = UpdateUiState(true,it,it.toString())
                getCollectionFileSimpleResult.value = value
            },
            {
                val value = UpdateUiState(false, MapDataListBean(), it.errorMsg)
                getCollectionFileSimpleResult.value = value
            }
        )
    }
    /**
     * Uses the token it is given, not the cached one. fileId is sent as 0 when omitted.
     */
    fun getCollectionFileResult(token: String, fileId: Int = 0){
        request(
            { apiService.getCollectionFileList(token, fileId) },
            {
                val value = UpdateUiState(true,it,it.toString())
                getCollectionFileResult.value = value
            },
            {
                val value = UpdateUiState(false, NetCollectionFileListBean(), it.errorMsg)
                getCollectionFileResult.value = value
            }
        )
    }
    /**
     * Only fileId is sent; the reply body is kept as untyped Any.
     */
    fun emptyCollectionFile(fileId: Int){
        request(
            { apiService.emptyCollectionFile(CacheUtil.getToken(), fileId) },
            {
                val value = UpdateUiState(true,it,it.toString())
                emptyCollectionFileResult.value = value
            },
            {
                val value = UpdateUiState<Any>(false, Any(), it.errorMsg)
                emptyCollectionFileResult.value = value
            }
        )
    }

    /**
     * Deletes the folder with this id; observers get only success or errorMsg, with no typed data.
     */
    fun deleteCollectionFile(fileId: Int){
        request(
            { apiService.deleteCollectionFile(CacheUtil.getToken(), fileId) },
            {
               val value = UpdateUiState(true,it,it.toString())
                deleteCollectionFileResult.value = value
            },
            {
                val value = UpdateUiState<Any>(false, Any(), it.errorMsg)
                deleteCollectionFileResult.value = value
            }
        )
    }

    /**
     * Removes a single collection by id and reports on deleteCollectionResult.
     */
    fun deleteCollection(collectionId:Int){
        request(
            { apiService.deleteCollection(CacheUtil.getToken(), collectionId) },
            {
                val value = UpdateUiState(true,it,it.toString())
                deleteCollectionResult.value = value
            },
            {
                val value = UpdateUiState<Any>(false, Any(), it.errorMsg)
                deleteCollectionResult.value = value
            }
        )
    }

    /**
     * Takes the token from the caller. is_show is passed through unchanged, and the reply is the
     * updated MapDataListBean.
     */
    fun setCollectionVisbile(token: String,collectionId: Int, is_show: Int){
        request(
            { apiService.setCollectionShow(token, collectionId, is_show) },
            {
                val value = UpdateUiState(true,it,it.toString())
                setCollectionVisibleResult.value = value
            },
            {
                val value = UpdateUiState(false, MapDataListBean(), it.errorMsg)
                setCollectionVisibleResult.value = value
            }
        )

    }
    /**
     * Sends only the token and the id, with no show flag; the reply is untyped.
     */
    fun setCollectionFileVisbile(token: String,collectionId: Int){
        request(
            { apiService.setCollectionFileShow(token, collectionId) },
            {
                val value = UpdateUiState(true,it,it.toString())
                setCollectionFileVisibleResult.value = value
            },
            {
                val value = UpdateUiState(false, Any(), it.errorMsg)
                setCollectionFileVisibleResult.value = value
            }
        )

    }
    /**
     * Only id, is_show, title and parsent_id are read from the bean; its other fields are not
     * sent.
     */
    fun updateCollectionFile(fileData: MapDataListBean){
        request(
            { apiService.updateCollectionFile(CacheUtil.getToken(), fileData.id, fileData.is_show, fileData.title, fileData.parsent_id) },
            {
                                val value = UpdateUiState(true,it,it.toString())
                updateCollectionFileResult.value = value
            },
            {
                                val value = UpdateUiState(false, Any(), it.errorMsg)
                updateCollectionFileResult.value = value
            }
        )
    }

    /**
     * Sends file_id and the display fields but not collection.id. updateCollection sends the id as
     * well.
     */
    fun changeCollectionTonet(collection:MapDataListBean){
        request(
            {
                // Arguments are matched by position. Swapping two fields of the same type, such as
                // max_zoom and min_zoom, would compile and send wrong values.
                apiService.changeCollectionTonet(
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
            },
            {
                val value = UpdateUiState(true,it,it.toString())
                updateCollectionToNetResult.value = value
            },
            {
                                // 0 is the failure placeholder for the Int result.
                                val value = UpdateUiState(false, 0, it.errorMsg)
                updateCollectionToNetResult.value = value
            }
        )
    }

    /**
     * Same field list as changeCollectionTonet with the id added second. The result goes to
     * updateCollectionResult as untyped Any.
     */
    fun updateCollection(collection:MapDataListBean){
        request(
            {
                apiService.updateCollection(
                    CacheUtil.getToken(),
                    collection.id,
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
            },
            {
                                val value = UpdateUiState(true,it,it.toString())
                updateCollectionResult.value = value
            },
            {
                val value = UpdateUiState(false, Any(), it.errorMsg)
                updateCollectionResult.value = value
            }
        )
    }

    /**
     * Sends the entry id and its new parent_id; the result shares moveCollectionFileResult with
     * moveCollection.
     */
    fun moveCollectionFile(id: Int, parent_id: Int){
        request(
            { apiService.moveCollectionFile(CacheUtil.getToken(), id, parent_id) },
            {
                val value = UpdateUiState(true,it,it.toString())
                moveCollectionFileResult.value = value
            },
            {
                val value = UpdateUiState(false, Any(), it.errorMsg)
                moveCollectionFileResult.value = value
            }
        )
    }

    /**
     * Moves a collection into folder fileId. It reports on the same field as moveCollectionFile.
     */
    fun moveCollection(id: Int, fileId: Int){
        request(
            { apiService.moveCollection(CacheUtil.getToken(), id, fileId) },
            {
                val value = UpdateUiState(true,it,it.toString())
                moveCollectionFileResult.value = value
            },
            {
                val value = UpdateUiState(false, Any(), it.errorMsg)
                moveCollectionFileResult.value = value
            }
        )
    }

    /**
     * parent_id defaults to 0 but comes before the required name, so callers write
     * newCollectionFile(name = "x"). The API receives name before parent_id, the reverse of this
     * signature.
     */
    fun newCollectionFile(parent_id: Int = 0, name: String){
        request(
            { apiService.newCollectionFile(CacheUtil.getToken(), name, parent_id) },
            {
               val value = UpdateUiState(true,it,it.toString())
                createCollectionFileResult.value = value
            },
            {
                val value = UpdateUiState(false, Any(), it.errorMsg)
                createCollectionFileResult.value = value
            }
        )
    }

    /**
     * Fetches the collections the API returns as shown, as one list.
     */
    fun getAllShowCollection(){
        request(
            { apiService.getAllShowCollection(CacheUtil.getToken()) },
            {
                val value = UpdateUiState(true,it,it.toString())
                showCollectionResult.value = value
            },
            {
                // The failure list holds one default MapDataListBean, so its size is 1, not 0.
                val value = UpdateUiState<ArrayList<MapDataListBean>>(false, arrayListOf(MapDataListBean()), it.errorMsg)
                showCollectionResult.value = value
            }
        )
    }
    /**
     * title is sent as typed; no trimming or emptiness check happens here.
     */
    fun searchCollection(title: String){
        request(
            { apiService.searchCollection(CacheUtil.getToken(), title) },
            {
                val value = UpdateUiState(true,it,it.toString())
                searchCollectionResult.value = value
            },
            {
                val value = UpdateUiState<ArrayList<MapDataListBean>>(false, arrayListOf(MapDataListBean()), it.errorMsg)
                searchCollectionResult.value = value
            }
            )
    }
    /**
     * Sends no token. Results go to markerIcon, not userMarkerResult.
     */
    fun getMarkerIcon_2() {
        request(
            { apiService.getMarkerIcon() },
            {
                val value = UpdateUiState(true,it)
                markerIcon.value = value
            },
            {
                val value = UpdateUiState<ArrayList<MarkerIconBean>>(false, arrayListOf(MarkerIconBean()), it.errorMsg)
                markerIcon.value = value
            }
        )

    }
    /**
     * Success state carries no message, unlike getCollectionFileById, which fills it from
     * toString.
     */
    fun getCollection(id: Int) {
        request(
            { apiService.getCollectionById(CacheUtil.getToken(), id) },
            {
                val value = UpdateUiState(true,it)
                collectionResult.value = value
            },
            {
                val value = UpdateUiState<MapDataListBean>(false, MapDataListBean(), it.errorMsg)
                collectionResult.value = value
            }
        )
    }
    /**
     * The failure list holds one default MapDataFileListBean, so the flag is the only failure
     * signal.
     */
    fun getAllCollectionFile(){
        request(
            { apiService.getAllCollectionFile(CacheUtil.getToken()) },
            {
                val value = UpdateUiState(true,it)
                collectionFileResult.value = value
            },
            {
                val value = UpdateUiState<ArrayList<MapDataFileListBean>>(false, arrayListOf(MapDataFileListBean()), it.errorMsg)
                collectionFileResult.value = value
            }
        )
    }
}
