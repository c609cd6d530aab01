/*
 * Runs the home map screen's network calls and publishes each outcome to a LiveData field that the
 * UI observes. Each public method starts one call through the framework's `request` extension. A
 * success lambda, and in most methods a failure lambda, sets the matching field. Most fields hold
 * an UpdateUiState of a success flag, the payload and an optional message. On failure they get an
 * empty list or a default-built bean instead of the missing data. Calls that act for the user pass
 * the token read from CacheUtil at call time, and the area list is served from CacheUtil once it
 * has been stored.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.MapDataResponse
import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean
import com.tallafen.app.data.model.bean.map.AnnouncementBean
import com.tallafen.app.data.model.bean.map.AreaBean
import com.tallafen.app.data.model.bean.map.GeovisHistoryBean
import com.tallafen.app.data.model.bean.map.LuopanBean
import com.tallafen.app.data.model.bean.map.SearchRoadRouteBean
import com.tallafen.app.data.model.bean.user.UserInfoBean
import com.tallafen.app.data.model.response.AreaListResponse
import com.tallafen.app.data.model.response.DiscoveryTypeResponse
import com.tallafen.app.data.model.response.ExploreOverlyResponse
import com.tallafen.app.data.model.response.TrekResponse

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestHomeViewModel : BaseViewModel() {
    /**
     * mapData and luopanData hold ResultState and are filled by the `request` overload that takes
     * the LiveData itself, while every other field is set by hand in its own lambdas.
     */
    var mapData = MutableLiveData<ResultState<MapDataResponse>>()
    var luopanData = MutableLiveData<ResultState<ArrayList<LuopanBean>>>()
    var addLuopanData = MutableLiveData<UpdateUiState<ArrayList<LuopanBean>>>()
    var deleteLuopanData = MutableLiveData<UpdateUiState<ArrayList<LuopanBean>>>()
    var announcementData = MutableLiveData<UpdateUiState<AnnouncementBean>>()
    var discoveryData = MutableLiveData<UpdateUiState<DiscoveryListBean>>()
    /**
     * discoveryVote and discoveryCovert use Any because only the success flag matters here; a
     * failure posts a bare Any().
     */
    var discoveryVote = MutableLiveData<UpdateUiState<Any>>()
    var discoveryCovert = MutableLiveData<UpdateUiState<Any>>()
    var areaListData = MutableLiveData<UpdateUiState<AreaListResponse>>()
    var childAreaListData = MutableLiveData<UpdateUiState<ArrayList<AreaBean>>>()
    var positionAddress = MutableLiveData<UpdateUiState<String>>()
    var searchRoadRouteResult = MutableLiveData<UpdateUiState<SearchRoadRouteBean>>()
    var discoveryAddress = MutableLiveData<UpdateUiState<String>>()
    var discoveryTypeResult = MutableLiveData<UpdateUiState<ArrayList<DiscoveryTypeResponse>>>()
    var checkLoginResult = MutableLiveData<UpdateUiState<UserInfoBean>>()
    var geovisHistoryResult = MutableLiveData<UpdateUiState<ArrayList<GeovisHistoryBean>>>()
    var trekListResult = MutableLiveData<UpdateUiState<ArrayList<TrekResponse>>>()
    var geovisHistoryByCityResult = MutableLiveData<UpdateUiState<ArrayList<GeovisHistoryBean>>>()
    var exploreOverlyResult = MutableLiveData<UpdateUiState<ExploreOverlyResponse>>()



    fun getTrekList(){
        request({ requestTrekList() }, {
            // Here the message is the payload's toString even on success; the methods from
            // getNextDiscovery onward pass no message on success.
            trekListResult.value = UpdateUiState(true, it, it.toString())
        }, {
            trekListResult.value = UpdateUiState(false, arrayListOf(), it.errorMsg)
        })
    }

    /**
     * The bounds are forwarded in the order west, north, east, south, so callers must keep that
     * order.
     */
    fun getGeovisHistory(west:Double, north:Double,east:Double, south:Double){
        request({ requestGeovisHistory(west, north,east, south) }, {
            geovisHistoryResult.value = UpdateUiState(true, it, it.toString())
        }, {
            geovisHistoryResult.value = UpdateUiState(false, arrayListOf(), it.errorMsg)
        })
    }

    /**
     * Results by city go to a separate field, so they never overwrite results fetched by map
     * bounds.
     */
    fun getGeovisHistory(city:String){
        request({ requestGeovisHistoryByCity(city) }, {
            geovisHistoryByCityResult.value = UpdateUiState(true, it, it.toString())
        }, {
            geovisHistoryByCityResult.value = UpdateUiState(false, arrayListOf(), it.errorMsg)
        })
    }

    fun getExploreOverly(){
        request({ requestExploreOverly() }, {
            exploreOverlyResult.value = UpdateUiState(true, it, it.toString())
        }, {
            exploreOverlyResult.value = UpdateUiState(false, ExploreOverlyResponse(), it.errorMsg)
        })
    }

    fun getDiscoveryType(){
        request({ apiService.getDiscoveryType() }, {
            discoveryTypeResult.value = UpdateUiState(true, it, it.toString())
        }, {
            discoveryTypeResult.value = UpdateUiState(false, arrayListOf(), it.errorMsg)
        })
    }

    fun addDiscovery(imgData: String,lat:Double,lng:Double,zoom:Int,description: String, category:Int,address: String){
        // The arguments are reordered for the API, with the token first and address ahead of
        // imgData.
        request({ apiService.addDiscovery(CacheUtil.getToken(), address, imgData,lat,lng,zoom,description, category) }, {
            discoveryCovert.value = UpdateUiState(true, it)
        }, {
            discoveryCovert.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    fun getNextDiscovery(id: Int){
        // getNextDiscovery and getPreDiscovery both write discoveryData, so an observer cannot
        // tell which direction produced a value, and the call that finishes last wins.
        request({ requestNextDiscovery(id) }, {
            discoveryData.value = UpdateUiState(true, it)
        }, {
            discoveryData.value = UpdateUiState(false, DiscoveryListBean(), it.errorMsg)
        })
    }

    fun discoveryVote(id: Int, vote: Int){
        request({ apiService.discoveryVote(CacheUtil.getToken(), id, vote) }, {
            discoveryVote.value = UpdateUiState(true, it)
        }, {
            discoveryVote.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    fun getPreDiscovery(id: Int){
        request({ requestPreDiscovery(id) }, {
            discoveryData.value = UpdateUiState(true, it)
        }, {
            discoveryData.value = UpdateUiState(false, DiscoveryListBean(), it.errorMsg)
        })
    }

    fun checkUserLogin(){
        // With an empty cached token no request is made and nothing is posted, so observers of
        // checkLoginResult get no value at all.
        if(CacheUtil.getToken()!=""){
            request({ apiService.checkLogin(CacheUtil.getToken()) }, {
                checkLoginResult.value = UpdateUiState(true, it)
            }, {
                // This failure posts an empty UserInfoBean and no error message.
                checkLoginResult.value = UpdateUiState(false, UserInfoBean())
            })
        }
    }

    fun getMap() {
        request({ requestMap() }, mapData)
    }

    fun getLuopan(){
        request({ requestLuopan() }, luopanData)
    }

    fun addLuopan(title:String,imgUrl:String){
        request({ apiService.addLuopan(CacheUtil.getToken(), title,imgUrl) }, {
            addLuopanData.value = UpdateUiState(true, it)
        }, {
            // The failure payload is a one-element list holding a default LuopanBean, not an empty
            // list, so a size check sees 1.
            addLuopanData.value = UpdateUiState(false, arrayListOf(LuopanBean()), it.errorMsg)
        })
    }

    fun deleteLuopan(id:Int){
        request({ apiService.deleteLuopan(CacheUtil.getToken(), id) }, {
            deleteLuopanData.value = UpdateUiState(true, it)
        }, {
            // The same one-element default list is posted here when a delete fails.
            deleteLuopanData.value = UpdateUiState(false, arrayListOf(LuopanBean()), it.errorMsg)
        })
    }

    // Served from the cache when present, otherwise fetched and cached.
    fun getAreaList(){
        // The elvis branch runs only when the cache returns null, because a hit makes `let` yield
        // Unit. A hit posts at once without any network call.
        CacheUtil.getAreaList()?.let {
            areaListData.value = UpdateUiState(true, it)
        }?:request({ apiService.getAreaList() }, {
            // The list is cached before it is posted, so any later call is answered from the
            // cache. There is no failure lambda, so a failed fetch posts nothing.
            CacheUtil.setAreaList(it)
            areaListData.value = UpdateUiState(true, it)
        })
    }

    fun getAnnouncement(){
        request({ apiService.getAnnouncement() }, {
            announcementData.value = UpdateUiState(true, it)
        }, {
            announcementData.value = UpdateUiState(false,AnnouncementBean(),it.errorMsg)
        })
    }

    fun getChildAreaList(areaId:String){
        // Without a failure lambda, an error leaves childAreaListData at its previous value.
        request({ apiService.getChildAreaList(areaId) }, {
            childAreaListData.value = UpdateUiState(true, it)
        })
    }

    fun getDiscoveryAddress(lnglat:String){
        // This is the same lookup as getPositionAddress but goes to its own field, so the
        // discovery form and the position display keep separate results.
        request({ requestPositionAddress(lnglat) }, {
            discoveryAddress.value = UpdateUiState(true, it)
        }, {
            discoveryAddress.value = UpdateUiState(false,"",it.errorMsg)
        })
    }

    fun getPositionAddress(lnglat:String){
        request({ requestPositionAddress(lnglat) }, {
            positionAddress.value = UpdateUiState(true, it)
        }, {
            positionAddress.value = UpdateUiState(false,"",it.errorMsg)
        })
    }

    fun getRoadRoute(start: String, end: String, type: String){
        // On failure a default SearchRoadRouteBean is posted with the error message.
        request({ requestRoadRoute(start, end, type) }, {
            searchRoadRouteResult.value = UpdateUiState(true, it)
        }, {
            searchRoadRouteResult.value = UpdateUiState(false, SearchRoadRouteBean(), it.errorMsg)
        })
    }
}
