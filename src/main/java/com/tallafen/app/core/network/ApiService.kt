package com.tallafen.app.core.network

import com.tallafen.app.data.model.bean.MapDataResponse
import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean
import com.tallafen.app.data.model.bean.explore.ExploreListBean
import com.tallafen.app.data.model.bean.map.AnnouncementBean
import com.tallafen.app.data.model.bean.map.AreaBean
import com.tallafen.app.data.model.bean.map.ElevationBean
import com.tallafen.app.data.model.bean.map.GeovisHistoryBean
import com.tallafen.app.data.model.bean.map.HistoryMapBean
import com.tallafen.app.data.model.bean.map.LuopanBean
import com.tallafen.app.data.model.bean.map.MapDataDrawRoadListBean
import com.tallafen.app.data.model.bean.map.MapDataFileListBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.MapInterestAndTypeListBean
import com.tallafen.app.data.model.bean.map.MapInterestListBean
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.data.model.bean.map.MarkerIconBean
import com.tallafen.app.data.model.bean.map.NetCollectionFileListBean
import com.tallafen.app.data.model.bean.map.NetDrawRoadFileListBean
import com.tallafen.app.data.model.bean.map.NetInterestFileListBean
import com.tallafen.app.data.model.bean.map.NetMeasureFileListBean
import com.tallafen.app.data.model.bean.map.SearchAddressRenderBean
import com.tallafen.app.data.model.bean.map.SearchAddressResultBean
import com.tallafen.app.data.model.bean.map.SearchRoadRouteBean
import com.tallafen.app.data.model.bean.map.StreetMapBean
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean
import com.tallafen.app.data.model.bean.map.UserMapBean
import com.tallafen.app.data.model.bean.map.UserMarkerIconBean
import com.tallafen.app.data.model.bean.moment.MomentCommentBean
import com.tallafen.app.data.model.bean.moment.MomentListBean
import com.tallafen.app.data.model.bean.user.DivideCashBean
import com.tallafen.app.data.model.bean.user.DivideListBean
import com.tallafen.app.data.model.bean.user.PartnerDivideListBean
import com.tallafen.app.data.model.bean.user.PartnerListBean
import com.tallafen.app.data.model.bean.user.PartnerProductBean
import com.tallafen.app.data.model.bean.user.UserExchangeBean
import com.tallafen.app.data.model.bean.user.UserInfoBean
import com.tallafen.app.data.model.bean.user.UserPayProductBean
import com.tallafen.app.data.model.bean.version.CheckVersionBean
import com.tallafen.app.data.model.response.ApiPagerResponse
import com.tallafen.app.data.model.response.ApiResponse
import com.tallafen.app.data.model.response.AreaListResponse
import com.tallafen.app.data.model.response.CaptchaDataResponse
import com.tallafen.app.data.model.response.DiscoveryTypeResponse
import com.tallafen.app.data.model.response.ExploreOverlyResponse
import com.tallafen.app.data.model.response.ExploreTypeResponse
import com.tallafen.app.data.model.response.FeedBackListResponse
import com.tallafen.app.data.model.response.GetPayInfoResponse
import com.tallafen.app.data.model.response.HomeSearchDiscoveryListResponse
import com.tallafen.app.data.model.response.HotSearchListResponse
import com.tallafen.app.data.model.response.IMSignResponse
import com.tallafen.app.data.model.response.MessageListResponse
import com.tallafen.app.data.model.response.TrekResponse
import com.tallafen.app.data.model.response.UserCenterResponse
import com.tallafen.app.data.model.response.UserSignResponse

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 服务器网络接口定义
 */
interface ApiService {

    /**
     * 伴随式的静态常量，服务器的url地址
     */
    companion object {
        //正式服
        const val SERVER_URL = "https://py-api.mapservice.example"
    }

    /**
     * 获取验证码
     */
    @GET("user/login/getCaptcha")
    suspend fun getCaptcha(): ApiResponse<CaptchaDataResponse>

    /**
     * 获取手机验证码
     */
    @FormUrlEncoded
    @POST("user/login/getMobileCode")
    suspend fun getMobileCode(
        @Field("mobile") mobile: String,//手机号
        @Field("code") captcha: String,//验证码的值
        @Field("hashkey") captcha_key: String//验证码的Key
    ): ApiResponse<Any>


    /**
     * 验证手机号验证码
     */
    @FormUrlEncoded
    @POST("user/profile/getMobileCodeOnlyByMobile")
    suspend fun getMobileCodeOnlyByMobile(
        @Field("token") token: String,//token验证
        @Field("mobile") mobile: String,//手机号
    ): ApiResponse<Any>


    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("user/login/login")
    suspend fun login(
        @Field("mobile") username: String,//手机号
        @Field("password") password: String,//密码
        @Field("captcha") captcha: String,//验证码的值
        @Field("captcha_key") captcha_key: String,//验证码的Key
        @Field("version") loginVersion: String,//登录设备类型：目前是 | os-andorid
        @Field("deviceInfo") deviceInfo: String,//手机型号信息：vivo x30
        @Field("codeVerify") codeVerify: String//手机验证码验证标识符
    ): ApiResponse<UserInfoBean>

    /**
     * 短信登录
     */
    @FormUrlEncoded
    @POST("user/login/loginWithMobileCode")
    suspend fun loginWithMobileCode(
        @Field("mobile") mobile: String,//手机号
        @Field("mobile_code") mobile_code: String,//手机验证码
        @Field("captcha") captcha: String,//验证码的值
        @Field("captcha_key") captcha_key: String,//验证码的Key
        @Field("version") version: String,//登录设备类型：目前是 | os-andorid
        @Field("deviceInfo") deviceInfo: String,//手机型号信息：vivo x30
        @Field("codeVerify") codeVerify: String//手机验证码验证标识符
    ): ApiResponse<UserInfoBean>

    /**
     * 华为登录
     */
    @FormUrlEncoded
    @POST("user/login/loginWithHuawei")
    suspend fun loginWidthHuawei(
        @Field("name") name: String,//用户姓名
        @Field("openid") openid: String,//openid
        @Field("unionid") unionid: String,//用户unionId
        @Field("avatar") avatar: String,//头像
        @Field("version") loginVersion: String,//登录设备类型：目前是 | os-andorid
        @Field("deviceInfo") deviceInfo: String,//手机型号信息：vivo x30
    ): ApiResponse<UserInfoBean>

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("user/login/thirdLogin")
    suspend fun thirdLogin(
        @Field("nickname") nickname: String,//用户姓名
        @Field("avatar") avatar: String,//头像
        @Field("unionId") unionId: String,//用户unionId
        @Field("openId") openId: String,//openId
        @Field("type") type: String,//第三方登录类型(base64编码)
        @Field("version") version: String,//登录设备类型：目前是 | os-andorid
        @Field("deviceInfo") deviceInfo: String,//手机型号信息：vivo x30
    ): ApiResponse<UserInfoBean>

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("user/login/onekeylogin")
    suspend fun onkeyLogin(
        @Field("token") token: String,//token 验证码
        @Field("version") version: String,//登录设备类型：目前是 | os-andorid
        @Field("deviceInfo") deviceInfo: String,//手机型号信息：vivo x30
    ): ApiResponse<UserInfoBean>

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("user/profile/loginout")
    suspend fun loginOut(
        @Field("token") token: String,//token
    ): ApiResponse<Any>

    /**
     * 检查登录状态
     */
    @FormUrlEncoded
    @POST("user/user/checkUserLogin")
    suspend fun checkLogin(
        @Field("token") token: String,//token
    ): ApiResponse<UserInfoBean>

    /**
     * 第三方账户绑定
     */
    @FormUrlEncoded
    @POST("user/profile/thirdBind")
    suspend fun thirdBind(
        @Field("nickname") nickname: String,//用户姓名
        @Field("avatar") avatar: String,//头像
        @Field("unionId") unionId: String,//用户unionId
        @Field("type") type: String,//登录渠道 第三方登录类型(base64编码)
        @Field("token") token: String,//token
    ): ApiResponse<UserInfoBean>

    /**
     * 华为账户绑定
     */
    @FormUrlEncoded
    @POST("user/profile/huaweiBind")
    suspend fun huaweiBind(
        @Field("nickname") nickname: String,//用户姓名
        @Field("unionId") unionId: String,//用户unionId
        @Field("token") token: String,//token
    ): ApiResponse<UserInfoBean>

    /**
     * 解绑第三方账户
     */
    @FormUrlEncoded
    @POST("user/profile/cancelThirdBind")
    suspend fun cancelThirdBind(
        @Field("token") token: String,//token
        @Field("type") type: String,//登录渠道
    ): ApiResponse<UserInfoBean>

    /**
     * 解绑华为账户
     */
    @FormUrlEncoded
    @POST("user/profile/cancelHuaweiBind")
    suspend fun cancelHuaweiBind(
        @Field("token") token: String,//token
    ): ApiResponse<UserInfoBean>

    /**
     * 修改用户昵称
     */
    @FormUrlEncoded
    @POST("user/profile/changenickname")
    suspend fun changeNickname(
        @Field("token") token: String,//token
        @Field("nickname") nickname: String,//新的昵称
    ): ApiResponse<UserInfoBean>

    /**
     * 修改用户账号密码
     */
    @FormUrlEncoded
    @POST("user/profile/changePassword")
    suspend fun changePassword(
        @Field("token") token: String,//token
        @Field("password") password: String,//密码
        @Field("repassword") repassword: String,//确认密码
        @Field("mobile") mobile: String,//手机号
        @Field("mobile_code") mobile_code: String,//手机验证码
    ): ApiResponse<UserInfoBean>

    /**
     * 修改用户头像
     */
    @FormUrlEncoded
    @POST("user/profile/changeAvatar")
    suspend fun changeAvatar(
        @Field("token") token: String,//token
        @Field("avatar") avatar: String,//新的头像
    ): ApiResponse<UserInfoBean>

    /**
     * 修改用户支付宝信息
     */
    @FormUrlEncoded
    @POST("user/profile/changeUserAlipay")
    suspend fun changeuseralipay(
        @Field("token") token: String,//token
        @Field("alipay") alipay: String,//支付宝账号
        @Field("real_name") real_name: String,//真实姓名
    ): ApiResponse<UserInfoBean>

    /**
     * 用户绑定手机号
     */
    @FormUrlEncoded
    @POST("user/profile/bindingMobile")
    suspend fun bindMobile(
        @Field("token") token: String,//token
        @Field("mobile") mobile: String,//手机
        @Field("mobile_code") mobile_code: String,//手机验证码
        @Field("captcha") captcha: String,//验证码的值
        @Field("captcha_key") captcha_key: String,//验证码的Key
    ): ApiResponse<UserInfoBean>

    /**
     * 取消账号注销
     */
    @FormUrlEncoded
    @POST("user/profile/cancelUser")
    suspend fun cancelUser(
        @Field("token") token: String,//token
    ): ApiResponse<Any>

    /**
     * 检查版本
     */
    @POST("dituapi/tool/checkversion")
    suspend fun getVersion(): ApiResponse<CheckVersionBean>

    /**
     * 获取短链接
     */
    @FormUrlEncoded
    @POST("https://map.mapservice.example/dituapi/tool/get_weixin_shorturl")
    suspend fun getshorturl(
        @Field("url") url: String,//将路由信息url转短连接
    ): ApiResponse<String>

    /**
     * 获取公告
     */
    @GET("dituapi/tool/get_announcement")
    suspend fun getAnnouncement(): ApiResponse<AnnouncementBean>

    /**
     * 获取发现优谷信息详情(通过向上查询)
     */
    @FormUrlEncoded
    @POST("dituapi/discovery/tool/getDiscoveryByDirection")
    suspend fun getNextDiscovery(
        @Field("token") token: String,//token
        @Field("id") id: Int,//发发现优谷id
        @Field("direction") direction: String = "pre",//移动方向(向上传递pre，向下传递next)
    ): ApiResponse<DiscoveryListBean>

    /**
     * 获取发现优谷信息详情(通过向下查询)
     */
    @FormUrlEncoded
    @POST("dituapi/discovery/tool/getDiscoveryByDirection")
    suspend fun getPreDiscovery(
        @Field("token") token: String,//token
        @Field("id") id: Int,//发发现优谷id
        @Field("direction") direction: String = "next",//移动方向(向上传递pre，向下传递next)
    ): ApiResponse<DiscoveryListBean>

    /**
     * 获取城市信息列表
     */
    @GET("dituapi/tool/getAreaList")
    suspend fun getAreaList(): ApiResponse<AreaListResponse>

    /**
     * 获取下级城市信息列表
     */
    @GET("dituapi/tool/getChildAreaList")
    suspend fun getChildAreaList(
        @Query("areaId") areaId: String,//城市id
    ): ApiResponse<ArrayList<AreaBean>>


    /**
     * 获取地图源
     */
    @GET("dituapi/tool/getmaplistApp")
    suspend fun getMapSource(
        @Query("token") token: String
    ): ApiResponse<MapDataResponse>

    /**
     * 获取 探索 Tab 分类列表
     */
    @POST("/dituapi/tool/getExploreType")
    suspend fun getExploreType(): ApiResponse<ArrayList<ExploreTypeResponse>>

    /**
     * 获取 探索 优谷分类图标列表
     */
    @POST("/dituapi/tool/getDiscoveryType")
    suspend fun getDiscoveryType(): ApiResponse<ArrayList<DiscoveryTypeResponse>>

    /**
     * 获取 探索 优谷列表
     */
    @FormUrlEncoded
    @POST("/dituapi/tool/getdiscoverylist")
    suspend fun getDiscoveryList(
        @Field("token") token: String,
        @Field("page") page: Int = 0,
        @Field("order") order: Int = -1,
        @Field("classid") classid: Int = -1,
        @Field("search") search: String = "",
    ): ApiResponse<ApiPagerResponse<ArrayList<DiscoveryListBean>>>

    /**
     * 优谷点赞
     */
    @FormUrlEncoded
    @POST("dituapi/discovery/tool/vote")
    suspend fun discoveryVote(
        @Field("token") token: String,
        @Field("discovery_id") discovery_id: Int,
        @Field("votevalue") votevalue: Int,
    ): ApiResponse<Any>

    /**
     * 获取 探索 Tab 列表
     */
    @FormUrlEncoded
    @POST("/dituapi/tool/getExploreList")
    suspend fun getExploreList(
        @Field("page") page: Int = 0,
        @Field("explore_id") explore_id: Int = -1,
    ): ApiResponse<ApiPagerResponse<ArrayList<ExploreListBean>>>

    /**
     * 获取探索小红点
     */
    @GET("dituapi/tool/getexploreshowinoverly")
    suspend fun getExploreOverly(): ApiResponse<ExploreOverlyResponse>


    /**
     * 添加浏览数
     */
    @FormUrlEncoded
    @POST("/dituapi/tool/updateSeeCount")
    suspend fun updateExploreCount(
        @Field("id") id: Int
    ): ApiResponse<Any>

    /**
     * 获取 搜索 热搜词
     */
    @POST("dituapi/tool/hotSearch")
    suspend fun getHotSearch(): ApiResponse<HotSearchListResponse>

    /**
     * 发现数字
     */
    @POST("dituapi/tool/getdiscovery")
    suspend fun getSearchDiscovrey(): ApiResponse<HomeSearchDiscoveryListResponse>

    /**
     * 获取 搜索 地址列表
     */
    @GET("dituapi/search/getAddressList")
    suspend fun getSearchAddressList(@Query("name") place: String): ApiResponse<ArrayList<SearchAddressRenderBean>>

    /**
     * 获取 搜索 历史轨迹
     */
    @FormUrlEncoded
    @POST("dituapi/search/getHistory")
    suspend fun getGeovisHistory(
        @Field("west") west: Double,
        @Field("north") north: Double,
        @Field("east") east: Double,
        @Field("south") south: Double,
    ): ApiResponse<ArrayList<GeovisHistoryBean>>

    /**
     * 获取 搜索 根据城市历史轨迹
     */
    @FormUrlEncoded
    @POST("dituapi/search/getHistoryByCity")
    suspend fun getGeovisHistoryByCity(
        @Field("city") city: String,
    ): ApiResponse<ArrayList<GeovisHistoryBean>>

    /**
     * 获取 国外 搜索 地址列表
     */
    @FormUrlEncoded
    @POST("dituapi/tool/searchList")
    suspend fun getOutChinaSearchAddressList(@Field("name") place: String): ApiResponse<ArrayList<SearchAddressResultBean>>

    /**
     * 根据经纬度获取地址
     */
    @GET("dituapi/search/getAddressBylnglat")
    suspend fun getPositionAddress(
        @Query("lnglat") lnglat: String,
    ): ApiResponse<String>

    /**
     * 获取路线规划
     */
    @FormUrlEncoded
    @POST("dituapi/search/getRoad")
    suspend fun getRoadRoute(
        @Field("start") start: String,
        @Field("end") end: String,
        @Field("type") type: String,
    ): ApiResponse<SearchRoadRouteBean?>

    /**
     * 获取 搜索 推荐路线列表
     */
    @GET("dituapi/tool/getTrekList")
    suspend fun getTrekList(): ApiResponse<ArrayList<TrekResponse>>

    /**
     * 获取 个人中心信息
     */
    @FormUrlEncoded
    @POST("user/profile/getUserCenterInfo")
    suspend fun getUserCenterInfo(@Field("token") token: String): ApiResponse<UserCenterResponse>

    /**
     * 获取IM用户签名
     */
    @FormUrlEncoded
    @POST("/dituapi/tool/checkIMUserRegister")
    suspend fun getImUserSign(@Field("token") token: String): ApiResponse<IMSignResponse>

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("user/message/index")
    suspend fun getMessage(
        @Field("token") token: String,
        @Field("page") page: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<MessageListResponse>>>

    /**
     * 添加反馈
     */
    @FormUrlEncoded
    @POST("user/message/addResponse")
    suspend fun uplodaResponse(
        @Field("token") token: String,
        @Field("title") title: String,
        @Field("des") des: String,
        @Field("link") link: String,
    ): ApiResponse<Any>

    /**
     * 获取反馈列表
     */
    @FormUrlEncoded
    @POST("user/message/getresponse")
    suspend fun getResponse(
        @Field("token") token: String,
        @Field("page") page: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedBackListResponse>>>

    /**
     * 签到与获取签到信息
     */
    @FormUrlEncoded
    @POST("user/user/sign")
    suspend fun doSign(@Field("token") token: String): ApiResponse<UserSignResponse>

    /**
     * 广告奖励积分
     */
    @FormUrlEncoded
    @POST("user/sign/addAdRewards")
    suspend fun adRewardScore(
        @Field("token") token: String,
        @Field("score") score: String,
    ): ApiResponse<UserSignResponse>

    /**
     * 查询用户能否领取现金
     */
    @FormUrlEncoded
    @POST("dituapi/partner/checkuserdivide")
    suspend fun checkuserdivide(@Field("token") token: String): ApiResponse<DivideCashBean>

    /**
     * 分红记录列表
     */
    @FormUrlEncoded
    @POST("dituapi/partner/getDivideList")
    suspend fun getDivideList(
        @Field("token") token: String,
        @Field("page") page: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<DivideListBean>>>

    /**
     * 获取合伙人兑换信息
     */
    @FormUrlEncoded
    @POST("dituapi/partner/getPartnerExchangeInfo")
    suspend fun getPartnerExchangeInfo(
        @Field("partner_num") partner_num: String, //合伙人编码
    ): ApiResponse<PartnerListBean>


    /**
     * 查询兑换用户信息
     */
    @FormUrlEncoded
    @POST("dituapi/partner/getPartnerExchangeUser")
    suspend fun getPartnerExchangeUser(
        @Field("user_id") partne_id: Int, //用户id
    ): ApiResponse<UserInfoBean>

    /**
     * 兑换合伙人名单
     */
    @FormUrlEncoded
    @POST("dituapi/partner/exchangePartner")
    suspend fun exchangeParter(
        @Field("token") token: String, //操作人token
        @Field("partne_id") partne_id: Int, //合伙人id
        @Field("exchange_user_id") exchange_user_id: Int, //合伙人名单id
    ): ApiResponse<Any>

    /**
     * 通过合伙人编码兑换VIP
     */
    @FormUrlEncoded
    @POST("dituapi/partner/exchangeVipByPartner")
    suspend fun exchangeVipByPartner(
        @Field("token") token: String, //操作人token
        @Field("partner_num") partner_num: String, //合伙人编码
    ): ApiResponse<UserInfoBean>

    /**
     * 分红列表
     */
    @FormUrlEncoded
    @POST("dituapi/partner/getPartnerDivideList")
    suspend fun getPartnerDivideList(
        @Field("token") token: String,
        @Field("page") page: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<PartnerDivideListBean>>>

    /**
     * 获取合伙人下级用户列表
     */
    @FormUrlEncoded
    @POST("dituapi/partner/getPartnerChildUserList")
    suspend fun getDivideUserList(
        @Field("token") token: String,
        @Field("page") page: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<UserInfoBean>>>

    /**
     * 提取现金
     */
    @FormUrlEncoded
    @POST("dituapi/partner/divideCash")
    suspend fun divideCash(
        @Field("token") token: String,
        @Field("cash") cash: Int,
    ): ApiResponse<Int>

    /**
     * 获取OR APP 合伙人信息
     */
    @FormUrlEncoded
    @POST("dituapi/partner/getPartnerList")
    suspend fun getPartnerList(
        @Field("token") token: String,
        @Field("page") page: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<PartnerListBean>>>

    /**
     * 邀请群成员
     */
    @FormUrlEncoded
    @POST("dituapi/tool/inviteGroupMember")
    suspend fun inviteGroupMember(
        @Field("token") token: String,
        @Field("group") group: String,
    ): ApiResponse<Any>

    /**
     * 获取OR APP 街景地图信息
     */
    @FormUrlEncoded
    @POST("user/map/getStreetMapById")
    suspend fun getStreetMapById(
        @Field("mapId") mapId: String,
        @Field("token") token: String,
    ): ApiResponse<StreetMapBean>

    /**
     * 获取OR APP 历史地图信息
     */
    @FormUrlEncoded
    @POST("user/map/getHistoryMapById")
    suspend fun getHistoryMapById(
        @Field("mapId") mapId: String,
        @Field("token") token: String,
    ): ApiResponse<HistoryMapBean>

    /**
     * 获取OR APP 自定义地图信息
     */
    @FormUrlEncoded
    @POST("user/map/searchUserMapById")
    suspend fun getUserMapById(
        @Field("mapId") mapId: String,
        @Field("token") token: String,
    ): ApiResponse<UserMapBean>

    /**
     * 获取合伙人支付信息
     */
    @FormUrlEncoded
    @POST("user/partner/payinfo")
    suspend fun getPartnerInfo(
        @Field("token") token: String,
        @Field("productid") productid: Int,
        @Field("paytype") paytype: Int,
    ): ApiResponse<GetPayInfoResponse>

    /**
     * 获取合伙人产品列表
     */
    @POST("user/partner/getPartner")
    suspend fun getPartnerProductList(): ApiResponse<ArrayList<PartnerProductBean>>

    /**
     * 获取OR APP 资金池列表数据
     */
    @POST("user/pay/getproduct")
    suspend fun getPayProductList(): ApiResponse<ArrayList<UserPayProductBean>>

    /**
     * 获取OR APP 数字资产兑换信息
     */
    @POST("user/pay/getexchangeproduct")
    suspend fun getPayExchangeProductList(): ApiResponse<ArrayList<UserPayProductBean>>

    /**
     * 获取OR APP 13.支付信息组建
     */
    @FormUrlEncoded
    @POST("user/pay/payinfo")
    suspend fun getPayInfo(
        @Field("token") token: String,
        @Field("productid") productid: Int,
        @Field("paytype") paytype: Int,
        @Field("price") price: Int,
    ): ApiResponse<GetPayInfoResponse>

    /**
     * 获取OR APP 10.支付成功携带支付信息跳转服务器确认
     */
    @FormUrlEncoded
    @POST("dituapi/partner/setpaystate")
    suspend fun setpartnerpaystate(
        @Field("token") token: String,
        @Field("order_id") order_id: String,
        @Field("trade_no") trade_no: String,
    ): ApiResponse<UserInfoBean>

    /**
     * 获取OR APP 华为 13.支付成功携带支付信息跳转服务器确认
     */
    @FormUrlEncoded
    @POST("dituapi/partner/setHuaweiPartnerPayResult")
    suspend fun setHuaweiPartnerPayResult(
        @Field("token") token: String,
        @Field("order_id") order_id: String,
        @Field("trade_no") trade_no: String,
        @Field("productId") productId: Int,
        @Field("content") content: String,
        @Field("sign") sign: String,
    ): ApiResponse<UserInfoBean>

    /**
     * 携带支付信息跳转服务器确认
     */
    @FormUrlEncoded
    @POST("user/pay/setpaystate")
    suspend fun setpaystate(
        @Field("token") token: String,
        @Field("order_id") order_id: String,
        @Field("trade_no") trade_no: String,
        @Field("reduce_score") reduce_score: Int,
    ): ApiResponse<UserInfoBean>

    /**
     * 华为支付成功携带支付信息跳转服务器确认
     */
    @FormUrlEncoded
    @POST("user/pay/setHuaweiPayResult")
    suspend fun setHuaweiPayResult(
        @Field("token") token: String,
        @Field("order_id") order_id: String,
        @Field("trade_no") trade_no: String,
        @Field("productId") productId: Int,
        @Field("content") content: String,
        @Field("sign") sign: String,
    ): ApiResponse<UserInfoBean>

    /**
     * 用户资金池兑换VIP
     */
    @FormUrlEncoded
    @POST("user/pay/exchange")
    suspend fun exchangeVip(
        @Field("token") token: String,
        @Field("productid") productid: Int,
    ): ApiResponse<UserInfoBean>

    /**
     * 资金兑换VIP
     */
    @FormUrlEncoded
    @POST("user/pay/checkorder")
    suspend fun checkorder(
        @Field("token") token: String,
        @Field("order_id") order_id: String,
        @Field("reduce_score") reduce_score: Int,
    ): ApiResponse<UserInfoBean>

    /**
     * 领取分红查复资金池
     */
    @FormUrlEncoded
    @POST("user/partner/checkorder")
    suspend fun checkpartnerorder(
        @Field("token") token: String,
        @Field("order_id") order_id: String,
    ): ApiResponse<UserInfoBean>

    /**
     * 会员卡反查
     */
    @FormUrlEncoded
    @POST("user/pay/getproductavaliable")
    suspend fun getproductavaliable(
        @Field("token") token: String,
        @Field("productid") productid: Int,
    ): ApiResponse<Any>

    /**
     * 获取罗盘列表
     */
    @FormUrlEncoded
    @POST("dituapi/tool/getMapLuopan")
    suspend fun getLuopanList(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<LuopanBean>>

    /**
     * 添加罗盘
     */
    @FormUrlEncoded
    @POST("dituapi/tool/addLuopan")
    suspend fun addLuopan(
        @Field("token") token: String,
        @Field("title") title: String,
        @Field("img") img: String,
    ): ApiResponse<ArrayList<LuopanBean>>

    /**
     * 罗盘删除
     */
    @FormUrlEncoded
    @POST("dituapi/tool/deleteLuopan")
    suspend fun deleteLuopan(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<ArrayList<LuopanBean>>

    /**
     * 获取海拔信息
     */
    @FormUrlEncoded
    @POST("dituapi/tool/elevation")
    suspend fun elevation(
        @Field("token") token: String,
        @Field("latlng") latlng: String,
    ): ApiResponse<ElevationBean>

    /**
     * 添加发现信息
     */
    @FormUrlEncoded
    @POST("dituapi/tool/addDiscovery")
    suspend fun addDiscovery(
        @Field("token") token: String,
        @Field("address") address: String,
        @Field("imgdata") imgdata: String,
        @Field("lat") lat: Double,
        @Field("lng") lng: Double,
        @Field("zoom") zoom: Int,
        @Field("description") description: String,
        @Field("category") category: Int,
    ): ApiResponse<Any>

    /**
     * 重写经纬度等信息
     */
    @FormUrlEncoded
    @POST("dituapi/collection/rewriteCollection")
    suspend fun rewriteCollection(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("coordinates") coordinates: String = "", //经纬度集合js
    ): ApiResponse<Any>


    /************************************ 自定义地图 ***************************************/

    /**
     * 历史地图
     */
    @FormUrlEncoded
    @POST("user/map/addUserHistoryMap")
    suspend fun addHistoryMap(
        @Field("token") token: String,
        @Field("name") name: String,
        @Field("servers") servers: String,
        @Field("urlTemplate_road") urlTemplate_road: String,
        @Field("subdomains_road") subdomains_road: String,
        @Field("projection") projection: String,
        @Field("crs") crs: String,
        @Field("is_editor") is_edit: String,
        @Field("from_id") from_id: String,
        @Field("is_search") is_search: String,
    ): ApiResponse<Any>

    /**
     * 修改历史地图数据
     */
    @FormUrlEncoded
    @POST("user/map/updateHistoryMap")
    suspend fun editHistoryMap(
        @Field("token") token: String,
        @Field("id") mapId: String,
        @Field("name") name: String,
        @Field("servers") servers: String,
        @Field("urlTemplate_road") urlTemplate_road: String,
        @Field("subdomains_road") subdomains_road: String,
        @Field("projection") projection: String,
        @Field("crs") crs: String,
        @Field("is_editor") is_edit: String,
        @Field("is_search") is_search: String,
    ): ApiResponse<Any>

    /**
     * 分享地图
     */
    @FormUrlEncoded
    @POST("user/map/addShareMap")
    suspend fun addShareMap(
        @Field("token") token: String,
        @Field("map") map: String,
    ): ApiResponse<Any>

    /**
     * 设置默认街景
     */
    @FormUrlEncoded
    @POST("user/map/setDefaultStreetMap")
    suspend fun setDefaultStreetMap(
        @Field("token") token: String,
        @Field("id") mapId: String,
    ): ApiResponse<Any>

    /**
     * 取消默认历史地图
     */
    @FormUrlEncoded
    @POST("user/map/removeDefaultHistoryMap")
    suspend fun removeDefaultHistoryMap(
        @Field("token") token: String,
    ): ApiResponse<Any>

    /**
     * OR APP 删除自定义地图信息
     */
    @FormUrlEncoded
    @POST("user/map/deleteUserMap")
    suspend fun deleteUserMap(
        @Field("id") mapId: String,
        @Field("token") token: String,
    ): ApiResponse<Any>

    /**
     * OR APP 删除街景地图信息
     */
    @FormUrlEncoded
    @POST("user/map/deleteStreetMap")
    suspend fun deleteStreetMap(
        @Field("id") mapId: String,
        @Field("token") token: String,
    ): ApiResponse<Any>

    /**
     * OR APP 删除历史地图信息
     */
    @FormUrlEncoded
    @POST("user/map/deleteHistoryMap")
    suspend fun deleteHistoryMap(
        @Field("id") mapId: String,
        @Field("token") token: String,
    ): ApiResponse<Any>

    /**
     * OR APP 修改街景地图信息
     */
    @FormUrlEncoded
    @POST("user/map/editorStreetMap")
    suspend fun editorStreetMap(
        @Field("token") token: String,
        @Field("id") mapId: String,
        @Field("name") name: String,
        @Field("servers") servers: String,
        @Field("street") urlTemplate_road: String,
        @Field("pic_subdomains") subdomains_road: String,
        @Field("projection") projection: String,
        @Field("is_editor") is_edit: Int,
        @Field("is_search") is_search: Int,
    ): ApiResponse<Any>

    /**
     * OR APP 设置默认历史地图
     */
    @FormUrlEncoded
    @POST("user/map/setDefaultHistoryMap")
    suspend fun setDefaultHistoryMap(
        @Field("token") token: String,
        @Field("id") mapId: String,
    ): ApiResponse<Any>

    /**
     * OR APP 新增街景地图
     */
    @FormUrlEncoded
    @POST("user/map/addStreetMap")
    suspend fun addStreetMap(
        @Field("token") token: String,
        @Field("name") name: String,
        @Field("servers") servers: String,
        @Field("street") urlTemplate_road: String,
        @Field("pic_subdomains") subdomains_road: String,
        @Field("projection") projection: String,
        @Field("is_editor") is_edit: Int,
        @Field("from_id") from_id: Int,
        @Field("is_search") is_search: Int,
    ): ApiResponse<Any>

    /**
     * 新增自定义地图
     */
    @FormUrlEncoded
    @POST("user/map/addUserMap")
    suspend fun addUserMap(
        @Field("token") token: String,
        @Field("name") name: String,
        @Field("urlTemplate") urlTemplate: String,
        @Field("subdomains") subdomains: String,
        @Field("urlTemplate_road") urlTemplate_road: String,
        @Field("subdomains_road") subdomains_road: String,
        @Field("projection") projection: String,
        @Field("crs") crs: String,
        @Field("maxzoom") maxzoom: String,
        @Field("minzoom") minzoom: String,
        @Field("is_editor") is_edit: String,
        @Field("type") type: String,
        @Field("from_id") from_id: String,
        @Field("is_search") is_search: String,
    ): ApiResponse<Any>


    /**
     * 修改自定义地图数据
     */
    @FormUrlEncoded
    @POST("user/map/updateUserMap")
    suspend fun editUserMap(
        @Field("token") token: String,
        @Field("id") mapId: String,
        @Field("name") name: String,
        @Field("urlTemplate") urlTemplate: String,
        @Field("subdomains") subdomains: String,
        @Field("urlTemplate_road") urlTemplate_road: String,
        @Field("subdomains_road") subdomains_road: String,
        @Field("projection") projection: String,
        @Field("crs") crs: String,
        @Field("maxzoom") maxzoom: String,
        @Field("minzoom") minzoom: String,
        @Field("type") type: String,
        @Field("is_editor") is_edit: String,
        @Field("is_search") is_search: String,
    ): ApiResponse<Any>


    /**
     * 获取用户兑换信息
     */
    @FormUrlEncoded
    @POST("user/index/queryUser17ditu")
    suspend fun query17dituUser(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<UserExchangeBean>>

    /**
     * 转换用户VIP信息
     */
    @FormUrlEncoded
    @POST("user/index/convertUserVipInfo")
    suspend fun convertUserVipInfo(
        @Field("token") token: String,
        @Field("isvip") isvip: String,
        @Field("userId") userId: String,
        @Field("score") score: String,
        @Field("viptime") viptime: String,
    ): ApiResponse<Any>

    /**
     * 获取系统消息读取
     */
    @FormUrlEncoded
    @POST("user/message/readmsg")
    suspend fun readMsg(
        @Field("token") token: String,
        @Field("msgid") msgid: Int,
    ): ApiResponse<Any>

    /**
     * 系统消息全部已读
     */
    @FormUrlEncoded
    @POST("user/message/readallmsg")
    suspend fun readAllMsg(
        @Field("token") token: String,
    ): ApiResponse<Any>

    /**
     * 获取所有轨迹记录
     */
    @FormUrlEncoded
    @POST("dituapi/record/getRecordRoadList")
    suspend fun getAllTrackRoad(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<TrackRecordDataBean>>

    /**
     * 新增轨迹记录
     */
    @FormUrlEncoded
    @POST("dituapi/record/addRecordRoad")
    suspend fun addTrackRoad(
        @Field("token") token: String,
        @Field("road_data") road_data: String, //经纬度集合js
        @Field("title") title: String,
        @Field("des") des: String,
        @Field("lineColor") lineColor: Int,
        @Field("lineWidth") lineWidth: Int,
        @Field("max_zoom") max_zoom: Int,
        @Field("min_zoom") min_zoom: Int,
        @Field("is_show") is_show: Int,
        @Field("add_time") add_time: Long,
    ): ApiResponse<Int>

    /**
     * 设置轨迹是否显示
     */
    @FormUrlEncoded
    @POST("dituapi/record/set_recordroad_show")
    suspend fun setTrackRoadShow(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("is_show") is_show: Int,
    ): ApiResponse<TrackRecordDataBean>

    /**
     * 修改轨迹记录
     */
    @FormUrlEncoded
    @POST("dituapi/record/updateRecordRoad")
    suspend fun updateTrackRoad(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("road_data") road_data: String, //经纬度集合js
        @Field("title") title: String,
        @Field("lineColor") lineColor: Int,
        @Field("lineWidth") lineWidth: Int,
        @Field("title_position") title_position: Int,
        @Field("title_color") title_color: Int,
        @Field("title_size") title_size: Int,
        @Field("des") des: String,
        @Field("max_zoom") max_zoom: Int,
        @Field("min_zoom") min_zoom: Int,
        @Field("is_show") is_show: Int,
    ): ApiResponse<TrackRecordDataBean>


    /**
     * 删除历史轨迹信息
     */
    @FormUrlEncoded
    @POST("dituapi/record/delete_record")
    suspend fun deleteTrackRoadById(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 获取所有显示的轨迹记录
     */
    @FormUrlEncoded
    @POST("dituapi/record/getRecordRoadShowList")
    suspend fun getAllShowTrackRoad(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<TrackRecordDataBean>>

    /**
     * 根据id获取轨迹记录
     */
    @FormUrlEncoded
    @POST("dituapi/record/getRecordRoadById")
    suspend fun getTrackRoadById(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<TrackRecordDataBean>

    /**
     * 根据id批量删除轨迹路线
     */
    @FormUrlEncoded
    @POST("dituapi/record/delete_record_list")
    suspend fun deleteTrackRoadListById(
        @Field("token") token: String,
        @Field("idArr") id: String,
    ): ApiResponse<Any>


    /**
     * 获取自定义图标列表
     */
    @FormUrlEncoded
    @POST("/dituapi/collection/getMarkerIcon")
    suspend fun getUserMarker(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<UserMarkerIconBean>>

    /**
     * 添加自定义图标
     */
    @FormUrlEncoded
    @POST("/dituapi/collection/addMarkrIcon")
    suspend fun addUserMarker(
        @Field("token") token: String,
        @Field("img") img: String,
    ): ApiResponse<ArrayList<UserMarkerIconBean>>

    /**
     * 删除自定义图标
     */
    @FormUrlEncoded
    @POST("/dituapi/collection/deleteMarkerIcon")
    suspend fun deleteUserMarker(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<ArrayList<UserMarkerIconBean>>

    /**
     * 获取所有的图标
     */
    @GET("dituapi/collection/collection_icon")
    suspend fun getMarkerIcon(): ApiResponse<ArrayList<MarkerIconBean>>

    /**
     * 获取兴趣点及分类列表
     */
    @GET("dituapi/interest/getInterest")
    suspend fun getAllShowInterestAndTypeList(
        @Query("token") token: String,
    ): ApiResponse<MapInterestAndTypeListBean>

    /**
     * 添加兴趣点
     */
    @FormUrlEncoded
    @POST("dituapi/interest/add_interest")
    suspend fun updateInterest(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("file_id") file_id: Int,
        @Field("title") title: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("is_show") is_show: Int,
        @Field("title_position") title_position: Int,
        @Field("title_color") title_color: Int,
        @Field("title_size") title_size: Int,
        @Field("title_visible") title_visible: Int,
        @Field("description") description: String,
        @Field("max_zoom") max_zoom: Int,
        @Field("min_zoom") min_zoom: Int,
        @Field("type_id") type_id: Int,
        @Field("type_name") type_name: String,
        @Field("type_icon") type_icon: String,
        @Field("address") address: String,
        @Field("img_arr") img_arr: String,
    ): ApiResponse<Int>

    /**
     * 获取所有显示的收藏
     */
    @FormUrlEncoded
    @POST("dituapi/collection/getAllcollection")
    suspend fun getAllShowCollection(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<MapDataListBean>>

    /**
     * 更新收藏记录
     */
    @FormUrlEncoded
    @POST("dituapi/collection/updateCollection")
    suspend fun updateCollection(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("file_id") file_id: Int,
        @Field("title") title: String,
        @Field("json") json: String,
        @Field("is_show") is_show: Int,
        @Field("title_position") title_position: Int,
        @Field("title_color") title_color: Int,
        @Field("title_size") title_size: Int,
        @Field("title_visible") title_visible: Int,
        @Field("des") des: String,
        @Field("max_zoom") max_zoom: Int,
        @Field("min_zoom") min_zoom: Int,
    ): ApiResponse<Any>

    /**
     * 设置收藏是否显示
     */
    @FormUrlEncoded
    @POST("dituapi/collection/setCollectionShow")
    suspend fun setCollectionShow(
        @Field("token") token: String,
        @Field("id") collectionId: Int,
        @Field("is_show") is_show: Int,
    ): ApiResponse<MapDataListBean>

    /**
     * 设置收藏目录显示
     */
    @FormUrlEncoded
    @POST("dituapi/collection/setFileShow")
    suspend fun setCollectionFileShow(
        @Field("token") token: String,
        @Field("id") fileId: Int,
    ): ApiResponse<Any>

    /**
     * 根据id获取收藏
     */
    @FormUrlEncoded
    @POST("dituapi/collection/getcollection")
    suspend fun getCollectionById(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<MapDataListBean>

    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("dituapi/collection/deleteCollection")
    suspend fun deleteCollection(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 说说点赞
     */
    @FormUrlEncoded
    @POST("dituapi/moment/upVoteMoment")
    suspend fun upVoteMoment(
        @Field("id") id: Int,
        @Field("token") token: String,
    ): ApiResponse<Any>

    /**
     * 添加说说
     */
    @FormUrlEncoded
    @POST("dituapi/moment/addMoment")
    suspend fun addMoment(
        @Field("token") token: String,
        @Field("address") address: String,
        @Field("text_str") text_str: String,
        @Field("video_str") video_str: String,
        @Field("img_str") img_str: String,
        @Field("lat") lat: Double,
        @Field("lng") lng: Double,
        @Field("shareDataName") shareDataName: String,
        @Field("shareDataStr") shareDataStr: String,
        @Field("shareMapName") shareMapName: String,
        @Field("shareMapStr") shareMapStr: String,
    ): ApiResponse<Any>

    /**
     * 获取说说
     */
    @FormUrlEncoded
    @POST("dituapi/moment/index")
    suspend fun getMoment(
        @Field("page") page: Int,
        @Field("token") token: String,
    ): ApiResponse<ApiPagerResponse<ArrayList<MomentListBean>>>

    /**
     * 置顶说说
     */
    @FormUrlEncoded
    @POST("dituapi/moment/addMomentTop")
    suspend fun addMomentTop(
        @Field("id") id: Int,
        @Field("token") token: String,
    ): ApiResponse<Any>

    /**
     * 删除说说
     */
    @FormUrlEncoded
    @POST("dituapi/moment/deleteMoment")
    suspend fun deleteMoment(
        @Field("id") id: Int,
        @Field("token") token: String,
    ): ApiResponse<Any>

    /**
     * 根据id获取说说
     */
    @FormUrlEncoded
    @POST("dituapi/moment/getMoment")
    suspend fun getMomentById(
        @Field("id") id: Int,
        @Field("token") token: String,
    ): ApiResponse<MomentListBean>

    /**
     * 评论说说
     */
    @FormUrlEncoded
    @POST("dituapi/moment/commentMoment")
    suspend fun commentMoment(
        @Field("id") id: Int,
        @Field("comment") comment: String,
        @Field("to_user_id") to_user_id: Int,
        @Field("token") token: String,
    ): ApiResponse<MomentCommentBean>

    /**
     * 删除回复
     */
    @FormUrlEncoded
    @POST("dituapi/moment/deleteMomentComment")
    suspend fun deleteMomentComment(
        @Field("id") id: Int,
        @Field("token") token: String,
    ): ApiResponse<MomentCommentBean>

    /**
     * 移动收藏到目录
     */
    @FormUrlEncoded
    @POST("dituapi/collection/moveCollection")
    suspend fun moveCollection(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("file_id") file_id: Int,
    ): ApiResponse<Any>

    /**
     * 移动收藏目录
     */
    @FormUrlEncoded
    @POST("dituapi/collection/moveCollectionFile")
    suspend fun moveCollectionFile(
        @Field("token") token: String,
        @Field("id") fileId: Int,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>

    /**
     * 删除收藏目录
     */
    @FormUrlEncoded
    @POST("dituapi/collection/deleteCollectionFile")
    suspend fun deleteCollectionFile(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 根据数据清空收藏子目录下所有
     */
    @FormUrlEncoded
    @POST("dituapi/collection/emptyFile")
    suspend fun emptyCollectionFile(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 批量删除收藏数据
     */
    @FormUrlEncoded
    @POST("dituapi/collection/deleteCollectionFileLists")
    suspend fun deleteCollectionFileLists(
        @Field("token") token: String,
        @Field("filearr") filearr: String = "",
        @Field("collectionarr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 重命名收藏集合的信息
     */
    @FormUrlEncoded
    @POST("dituapi/collection/updateCollectionFileSaveFiles")
    suspend fun updateCollectionFileSaveFiles(
        @Field("token") token: String,
        @Field("file_id") file_id: Int,
        @Field("filearr") filearr: String = "",
        @Field("collectionarr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 按标题搜索收藏
     */
    @FormUrlEncoded
    @POST("dituapi/collection/searchCollection")
    suspend fun searchCollection(
        @Field("token") token: String,
        @Field("title") title: String,
    ): ApiResponse<ArrayList<MapDataListBean>>

    /**
     * 获取收藏的文件集合数据
     */
    @FormUrlEncoded
    @POST("dituapi/collection/getAllFile")
    suspend fun getAllCollectionFile(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<MapDataFileListBean>>


    /**
     * 获取收藏的文件夹数据内容
     */
    @FormUrlEncoded
    @POST("dituapi/collection/getCollectionFileList")
    suspend fun getCollectionFileList(
        @Field("token") token: String,
        @Field("file_id") fileId: Int = 0,
    ): ApiResponse<NetCollectionFileListBean>


    /**
     * 获取收藏的文件夹数据内容
     */
    @FormUrlEncoded
    @POST("dituapi/collection/getCollectionFileById")
    suspend fun getCollectionFileById(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<MapDataListBean>

    /**
     * 更新收藏目录
     */
    @FormUrlEncoded
    @POST("dituapi/collection/updateCollectionFile")
    suspend fun updateCollectionFile(
        @Field("token") token: String,
        @Field("id") fileId: Int,
        @Field("is_show") is_show: Int,
        @Field("title") title: String,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>


    /**
     * 批量同步收藏到线上
     */
    @FormUrlEncoded
    @POST("dituapi/collection/changeToOnlineLists")
    suspend fun changeToOnlineLists(
        @Field("token") token: String,
        @Field("fileid") file_id: Int,
        @Field("filearr") filearr: String = "",
        @Field("outputitemarr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 批量修改收藏内容到线上
     */
    @FormUrlEncoded
    @POST("dituapi/collection/updateCollection")
    suspend fun changeCollectionTonet(
        @Field("token") token: String,
        @Field("file_id") file_id: Int,
        @Field("title") title: String,
        @Field("json") json: String,
        @Field("is_show") is_show: Int,
        @Field("title_position") title_position: Int,
        @Field("title_color") title_color: Int,
        @Field("title_size") title_size: Int,
        @Field("title_visible") title_visible: Int,
        @Field("des") des: String,
        @Field("max_zoom") max_zoom: Int,
        @Field("min_zoom") min_zoom: Int,
    ): ApiResponse<Int>




    /**
     * 获取轨迹文件夹数据内容
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/getDrawRoadFileList")
    suspend fun getDrawRoadFileList(
        @Field("token") token: String,
        @Field("file_id") fileId: Int = 0,
    ): ApiResponse<NetDrawRoadFileListBean>


    /**
     * 获取轨迹文件夹数据内容
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/getDrawroadFileById")
    suspend fun getDrawRoadFileById(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<MapDataDrawRoadListBean>

    /**
     * 根据id获取绘制线路
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/getDrawRoadById")
    suspend fun getDrawRoadById(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<MapDataDrawRoadListBean>


    /**
     * 更新绘制线路目录
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/updateDrawRoadFile")
    suspend fun updateDrawRoadFile(
        @Field("token") token: String,
        @Field("id") fileId: Int,
        @Field("is_show") is_show: Int,
        @Field("title") title: String,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>


    /**
     * 批量同步绘制线路到线上
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/changeToOnlineLists")
    suspend fun changeDrawRoadToOnlineLists(
        @Field("token") token: String,
        @Field("fileid") file_id: Int,
        @Field("filearr") filearr: String = "",
        @Field("drawroadarr") outputitemarr: String = ""
    ): ApiResponse<Any>


    /**
     * 获取绘制线路目录
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/getAllFile")
    suspend fun getAllDrawRoadFile(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<MapDataFileListBean>>

    /**
     * 获取所有的轨迹线路
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/getalldrawroad")
    suspend fun getAllShowDrawroad(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<MapDataDrawRoadListBean>>

    /**
     * 删除绘制线路
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/delete_drawroad")
    suspend fun deleteDrawRoad(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 移动绘制线路到目录
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/moveDrawRoad")
    suspend fun moveDrawRoad(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("file_id") file_id: Int,
    ): ApiResponse<Any>

    /**
     * 移动绘制线路目录
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/moveDrawRoadFile")
    suspend fun moveDrawRoadFile(
        @Field("token") token: String,
        @Field("id") fileId: Int,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>


    /**
     * 清空绘制线路目录
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/emptydrawroadFIle")
    suspend fun emptyDrawRoadFile(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 设置绘制线路目录显示
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/setDrawroadFileShow")
    suspend fun setDrawRoadFileShow(
        @Field("token") token: String,
        @Field("id") fileId: Int,
    ): ApiResponse<Any>


    /**
     * 设置绘制线路是否显示
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/set_drawroad_show")
    suspend fun setDrawRoadShow(
        @Field("token") token: String,
        @Field("id") collectionId: Int,
        @Field("is_show") is_show: Int,
    ): ApiResponse<MapDataDrawRoadListBean>

    /**
     * 新增绘制记录
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/add_draw_road")
    suspend fun updateDrawRoad(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("file_id") file_id: Int,
        @Field("title") title: String,
        @Field("json") json: String,
        @Field("is_show") is_show: Int,
        @Field("lineWidth") lineWidth: Int,
        @Field("lineColor") lineColor: Int,
        @Field("title_color") title_color: Int,
        @Field("title_size") title_size: Int,
        @Field("title_visible") title_visible: Int,
        @Field("des") des: String,
        @Field("max_zoom") max_zoom: Int,
        @Field("min_zoom") min_zoom: Int,
    ): ApiResponse<Any>

    /**
     * 新建绘制线路目录
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/addDrawroadFile")
    suspend fun newDrawRoadFile(
        @Field("token") token: String,
        @Field("name") name: String,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>


    /**
     * 批量修改绘制内容到线上
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/add_draw_road")
    suspend fun changeDrawRoadTonet(
        @Field("token") token: String,
        @Field("file_id") file_id: Int,
        @Field("title") title: String,
        @Field("json") json: String,
        @Field("is_show") is_show: Int,
        @Field("lineWidth") lineWidth: Int,
        @Field("lineColor") lineColor: Int,
        @Field("title_color") title_color: Int,
        @Field("title_size") title_size: Int,
        @Field("title_visible") title_visible: Int,
        @Field("des") des: String,
        @Field("max_zoom") max_zoom: Int,
        @Field("min_zoom") min_zoom: Int,
    ): ApiResponse<Int>

    /**
     * 新建收藏目录
     */
    @FormUrlEncoded
    @POST("dituapi/collection/addFile")
    suspend fun newCollectionFile(
        @Field("token") token: String,
        @Field("name") name: String,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>

    /**
     * 删除绘制线路目录
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/deleteDrawroadFile")
    suspend fun deleteDrawRoadFile(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>


    /**
     * 根据批量删除绘制线路目录
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/deleteDrawroadFileLists")
    suspend fun deleteDrawRoadFileLists(
        @Field("token") token: String,
        @Field("filearr") filearr: String = "",
        @Field("drawroadarr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 重命名绘制集合的信息
     */
    @FormUrlEncoded
    @POST("dituapi/drawroad/updateDrawroadFileSaveFiles")
    suspend fun updateDrawRoadFileSaveFiles(
        @Field("token") token: String,
        @Field("file_id") file_id: Int,
        @Field("filearr") filearr: String = "",
        @Field("drawroadarr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 根据id获取兴趣点
     */
    @FormUrlEncoded
    @POST("dituapi/interest/getInterestById")
    suspend fun getInterestById(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<MapInterestListBean>

    /**
     * 设置兴趣点是否显示
     */
    @FormUrlEncoded
    @POST("dituapi/interest/setInterestColItemShow")
    suspend fun setInterestShow(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("is_show") is_show: Int,
    ): ApiResponse<MapInterestListBean>

    /**
     * 删除兴趣点
     */
    @FormUrlEncoded
    @POST("dituapi/interest/deleteInterest")
    suspend fun deleteInterest(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 获取兴趣点的文件夹分类
     */
    @FormUrlEncoded
    @POST("dituapi/interest/getAllFile")
    suspend fun getAllInterestFile(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<MapDataFileListBean>>

    /**
     * 获取兴趣点的文件夹分类
     */
    @FormUrlEncoded
    @POST("dituapi/interest/getInterestlistfilebyid")
    suspend fun getInterestFileList(
        @Field("token") token: String,
        @Field("file_id") fileId: Int = 0,
    ): ApiResponse<NetInterestFileListBean>


    /**
     * 获取兴趣点的文件夹分类
     */
    @FormUrlEncoded
    @POST("dituapi/interest/getInterestFileById")
    suspend fun getInterestFileById(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<MapInterestListBean>


    /**
     * 删除兴趣点目录
     */
    @FormUrlEncoded
    @POST("dituapi/interest/deleteInterestFile")
    suspend fun deleteInterestFile(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 批量删除兴趣点数据
     */
    @FormUrlEncoded
    @POST("dituapi/interest/deleteInterestFileLists")
    suspend fun deleteInterestFileLists(
        @Field("token") token: String,
        @Field("filearr") filearr: String = "",
        @Field("interestarr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 更改兴趣点的文件夹分类
     */
    @FormUrlEncoded
    @POST("dituapi/interest/changeInterestFile")
    suspend fun updateInterestFile(
        @Field("token") token: String,
        @Field("id") fileId: Int,
        @Field("is_show") is_show: Int,
        @Field("name") title: String,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>


    /**
     * 清空兴趣点集合下所有兴趣点
     */
    @FormUrlEncoded
    @POST("dituapi/interest/emptyFile")
    suspend fun emptyInterestFile(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 更改兴趣点文件上线
     */
    @FormUrlEncoded
    @POST("dituapi/interest/changeToOnlineLists")
    suspend fun changeInterestToOnlineLists(
        @Field("token") token: String,
        @Field("fileid") file_id: Int,
        @Field("filearr") filearr: String = "",
        @Field("outputitemarr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 设置兴趣点目录显示
     */
    @FormUrlEncoded
    @POST("dituapi/interest/setInterestFileShow")
    suspend fun setInterestFileShow(
        @Field("token") token: String,
        @Field("id") fileId: Int,
    ): ApiResponse<Any>

    /**
     * 移动兴趣点到目录
     */
    @FormUrlEncoded
    @POST("dituapi/interest/moveInterest")
    suspend fun moveInterest(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("file_id") file_id: Int,
    ): ApiResponse<Any>


    /**
     * 重写兴趣点经纬度
     */
    @FormUrlEncoded
    @POST("dituapi/interest/rewriteInterest")
    suspend fun rewriteInterest(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("lat") lat: Double,
        @Field("lng") lng: Double,
    ): ApiResponse<Any>

    /**
     * 移动兴趣点目录
     */
    @FormUrlEncoded
    @POST("dituapi/interest/moveInterestFile")
    suspend fun moveInterestFile(
        @Field("token") token: String,
        @Field("id") fileId: Int,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>

    /**
     * 保存兴趣点目录
     */
    @FormUrlEncoded
    @POST("dituapi/interest/updateInterestFileSaveFiles")
    suspend fun updateInterestFileSaveFiles(
        @Field("token") token: String,
        @Field("file_id") file_id: Int,
        @Field("filearr") filearr: String = "",
        @Field("interestarr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 新建兴趣点目录
     */
    @FormUrlEncoded
    @POST("dituapi/interest/addInterestFile")
    suspend fun newInterestFile(
        @Field("token") token: String,
        @Field("name") name: String,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>

    /**
     * 获取测量目录
     */
    @FormUrlEncoded
    @POST("dituapi/measure/getAllFile")
    suspend fun getAllMeasureFile(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<MapDataFileListBean>>

    /**
     * 删除测量目录
     */
    @FormUrlEncoded
    @POST("dituapi/measure/deleteMeasureFile")
    suspend fun deleteMeasureFile(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 批量删除测量数据
     */
    @FormUrlEncoded
    @POST("dituapi/measure/deleteMeasureFileLists")
    suspend fun deleteMeasureFileLists(
        @Field("token") token: String,
        @Field("filearr") filearr: String = "",
        @Field("measurearr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 根据id获取测量
     */
    @FormUrlEncoded
    @POST("dituapi/measure/getMeasure")
    suspend fun getMeasureById(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<MapMeasureListBean>

    /**
     * 删除测量
     */
    @FormUrlEncoded
    @POST("dituapi/measure/deleteMeasure")
    suspend fun deleteMeasure(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>


    /**
     * 获取所有显示的测量
     */
    @FormUrlEncoded
    @POST("dituapi/measure/getAllShowMeasure")
    suspend fun getAllShowMeasure(
        @Field("token") token: String,
    ): ApiResponse<ArrayList<MapMeasureListBean>>

    /**
     * 获取测量目录数据内容
     */
    @FormUrlEncoded
    @POST("dituapi/measure/getMeasureFileList")
    suspend fun getMeasureFileList(
        @Field("token") token: String,
        @Field("file_id") fileId: Int = 0,
    ): ApiResponse<NetMeasureFileListBean>

    /**
     * 新建测量目录
     */
    @FormUrlEncoded
    @POST("dituapi/measure/addFile")
    suspend fun newMeasureFile(
        @Field("token") token: String,
        @Field("name") name: String,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>

    /**
     * 获取测量目录数据
     */
    @FormUrlEncoded
    @POST("dituapi/measure/getMeasureFileDataById")
    suspend fun getMeasureFileById(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<MapMeasureListBean>

    /**
     * 批量同步测量到线上
     */
    @FormUrlEncoded
    @POST("dituapi/measure/changeToOnlineLists")
    suspend fun changeMeasureToOnlineLists(
        @Field("token") token: String,
        @Field("fileid") file_id: Int,
        @Field("filearr") filearr: String = "",
        @Field("outputitemarr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 保存测量目录
     */
    @FormUrlEncoded
    @POST("dituapi/measure/updateMeasureFileSaveFiles")
    suspend fun updateMeasureFileSaveFiles(
        @Field("token") token: String,
        @Field("file_id") file_id: Int,
        @Field("filearr") filearr: String = "",
        @Field("measurearr") outputitemarr: String = ""
    ): ApiResponse<Any>

    /**
     * 重写测量坐标
     */
    @FormUrlEncoded
    @POST("dituapi/measure/rewriteMeasure")
    suspend fun rewriteMeasure(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("coordinates") coordinates: String = "", //经纬度集合js
    ): ApiResponse<Any>

    /**
     * 新增测量记录
     */
    @FormUrlEncoded
    @POST("dituapi/measure/addMeasure")
    suspend fun updateMeasure(
        @Field("token") token: String,
        @Field("data") data: String,
    ): ApiResponse<Int>

    /**
     * 移动测量目录
     */
    @FormUrlEncoded
    @POST("dituapi/measure/moveMeasureFile")
    suspend fun moveMeasureFile(
        @Field("token") token: String,
        @Field("id") fileId: Int,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>

    /**
     * 移动测量到目录
     */
    @FormUrlEncoded
    @POST("dituapi/measure/moveMeasure")
    suspend fun moveMeasure(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("file_id") file_id: Int,
    ): ApiResponse<Any>

    /**
     * 更新测量目录
     */
    @FormUrlEncoded
    @POST("dituapi/measure/updateMeasureFile")
    suspend fun updateMeasureFile(
        @Field("token") token: String,
        @Field("id") fileId: Int,
        @Field("is_show") is_show: Int,
        @Field("title") title: String,
        @Field("parent_id") parent_id: Int,
    ): ApiResponse<Any>

    /**
     * 清空测量目录
     */
    @FormUrlEncoded
    @POST("dituapi/measure/emptymeasureFIle")
    suspend fun emptyMeasureFile(
        @Field("token") token: String,
        @Field("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 设置测量目录是否显示
     */
    @FormUrlEncoded
    @POST("dituapi/measure/setMeasureFileShow")
    suspend fun setMeasureFileShow(
        @Field("token") token: String,
        @Field("id") fileId: Int,
        @Field("is_show") is_show: Int,
    ): ApiResponse<Any>


    /**
     * 设置测量是否显示
     */
    @FormUrlEncoded
    @POST("dituapi/measure/set_measure_show")
    suspend fun setMeasureShow(
        @Field("token") token: String,
        @Field("id") collectionId: Int,
        @Field("is_show") is_show: Int,
    ): ApiResponse<MapMeasureListBean>

    /**
     * 批量设置是否显示
     */
    @FormUrlEncoded
    @POST("dituapi/collection/setSearchCollectionShow")
    suspend fun setSearchCollectionShow(
        @Field("token") token: String,
        @Field("collectionArr") collectionArr: String = "",
        @Field("isShow") isShow: Int,
    ): ApiResponse<Any>

}
