/*
 * Shares the user's position with one IM group and shows the other members' shared positions as
 * map markers. init binds the map view and the home binding and drops any markers.
 * addLocationOverlay then builds the own marker and registers the listeners once. After that, each
 * onLocationChanged moves that marker and sends a fix, and endShareLocate sends the end notice and
 * clears both the own marker and the member markers. Incoming messages go through msgListener:
 * location messages for the share group go to showMember on the map's thread, and other messages
 * may raise a system notification. Unread counts, pushed by the conversation listener or fetched
 * by getTotalUnreadMessageCount, choose the team button's icon.
 */
package com.tallafen.app.controller

import android.location.Location

import androidx.appcompat.content.res.AppCompatResources

import com.google.gson.Gson
import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.im.ImSendLocateBean
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.MarkerWithLabel
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * 即时通讯：小队位置共享与未读消息。
 *
 * While sharing, every fix goes to the group shareGroupID as a custom message with the
 * description "shareLocation" (data: ImSendLocateBean in WGS84, address = sender's nickname);
 * such messages from the others move their markers on the map. Other new messages raise a
 * notification when that is switched on, and the unread count switches the team button's icon.
 */
object ImController {

    /**
     * Custom-message descriptions that separate location traffic from chat; the receiving side
     * matches these exact strings, so sender and receiver must use the same values.
     */
    private const val SHARE_LOCATION = "shareLocation"
    private const val END_SHARE_LOCATION = "endShareLocation"

    /**
     * Set by init; until then every map method returns early.
     */
    private var mapView: MapView? = null
    private var binding: FragmentHomeBinding? = null

    /** The team whose members see my position while I share it. */
    var shareGroupID = ""

    /**
     * Own marker, created lazily by addLocationOverlay and added to the overlays only on the first
     * fix, so nothing shows before a position exists.
     */
    private var myMarker: MarkerWithLabel? = null
    /**
     * Other members' markers keyed by their IM user id, so repeated fixes from one sender move one
     * marker instead of adding new ones.
     */
    private val memberMarkers = HashMap<String, MarkerWithLabel>()
    /**
     * Guards addImListener so each listener is registered once; nothing in this object sets it
     * back to false.
     */
    private var listening = false

    /**
     * Called for a new map view: the marker references are dropped, not removed from any overlay
     * list, so markers of an earlier view stay with that view.
     */
    fun init(mv: MapView, mBinding: FragmentHomeBinding) {
        mapView = mv
        binding = mBinding
        myMarker = null
        memberMarkers.clear()
    }

    /** Starts showing my shared position (the members' positions arrive as messages). */
    fun addLocationOverlay() {
        val mv = mapView ?: return
        if (myMarker == null) {
            myMarker = MarkerWithLabel(mv).apply {
                icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_share_location)
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                infoWindow = null
                title = "我"
                tilePosition = 2
            }
        }
        addImListener()
    }

    /** A fix (in the base map's system) while sharing. */
    fun onLocationChanged(location: Location) {
        val mv = mapView ?: return
        val point = GeoPoint(location.latitude, location.longitude)
        // The overlay change is posted to the map view's thread, so this method can run in a
        // location callback; the send below is not posted.
        mv.post {
            myMarker?.let {
                it.position = point
                // Added on the first fix only, checked with contains, so later fixes just move it.
                if (!mv.overlays.contains(it)) mv.overlays.add(it)
            }
            mv.invalidate()
        }
        // Fixes are sent in WGS84 so every receiver can shift them to its own base map: a point on
        // a GCJ02 base map is shifted back, and a point on any other base map is sent unchanged.
        val wgs = if (CacheUtil.currentBaseMap?.crs == "GCJ02") GeoUtil.gcj02_To_Gps84(point.latitude, point.longitude) else point
        // The sender's nickname travels in the address field and becomes the marker title in
        // showMember; lat and lng are sent as strings.
        send(SHARE_LOCATION, ImSendLocateBean(CacheUtil.user?.user_nickname ?: "", wgs.latitude.toString(), wgs.longitude.toString()))
    }

    fun endShareLocate() {
        // The end notice goes out before the markers are cleared; with an empty shareGroupID, send
        // drops it and only the local clearing happens.
        send(END_SHARE_LOCATION, ImSendLocateBean(CacheUtil.user?.user_nickname ?: ""))
        val mv = mapView
        myMarker?.remove(mv)
        myMarker = null
        for (marker in memberMarkers.values) marker.remove(mv)
        memberMarkers.clear()
        mv?.invalidate()
    }

    private fun send(description: String, bean: ImSendLocateBean) {
        // With no group chosen, both location and end messages are dropped without notice.
        if (shareGroupID == "") return
        val message = V2TIMManager.getMessageManager()
            .createCustomMessage(Gson().toJson(bean).toByteArray(), description, "")
        // Sent to the group with no single receiver, at low priority, with the SDK's online-only
        // flag set and no callback, so the send result is not observed here.
        V2TIMManager.getMessageManager().sendMessage(
            message, null, shareGroupID, V2TIMMessage.V2TIM_PRIORITY_LOW, true, null, null
        )
    }

    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            // A message without a custom element gives null here and falls through to the
            // notification branch.
            val description = msg.customElem?.description
            if (description == SHARE_LOCATION || description == END_SHARE_LOCATION) {
                // Location messages from another group, or arriving while this device is not
                // sharing, are dropped, but the return below still keeps them from raising a
                // notification.
                if (msg.groupID == shareGroupID && Global.isShareLocation) {
                    // The bean is parsed here; only the marker change is posted to the map view's
                    // thread.
                    val bean = Gson().fromJson(String(msg.customElem.data), ImSendLocateBean::class.java)
                    mapView?.post { showMember(msg.sender, bean, description == END_SHARE_LOCATION) }
                }
                return
            }
            // Raises a notification only when the user has turned IM notices on and the message is
            // not the user's own.
            if (CacheUtil.getShowIMNotice() && !msg.isSelf) {
                // Text messages show their text; every other element type shows the fixed location
                // label.
                val text = if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) msg.textElem?.text ?: "" else "[位置]"
                Global.showSystemNotification(msg.nickName ?: msg.sender ?: "", text, false)
            }
        }
    }

    /**
     * Runs on the map's thread, posted from msgListener. An end message removes the sender's
     * marker if there is one. A fix creates the marker the first time, adding it to the overlays
     * at once, and then updates its title and position. Coordinates arrive in WGS84 and are
     * shifted to GCJ02 only for a GCJ02 base map.
     */
    private fun showMember(userID: String, bean: ImSendLocateBean, end: Boolean) {
        val mv = mapView ?: return
        if (end) {
            memberMarkers.remove(userID)?.remove(mv)
        } else {
            val lat = bean.lat.toDouble()
            val lng = bean.lng.toDouble()
            val marker = memberMarkers.getOrPut(userID) {
                MarkerWithLabel(mv).apply {
                    icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_share_location)
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                    infoWindow = null
                    tilePosition = 2
                    mv.overlays.add(this)
                }
            }
            marker.title = bean.address
            marker.position = if (CacheUtil.currentBaseMap?.crs == "GCJ02") GeoUtil.gps84_To_Gcj02(lat, lng) else GeoPoint(lat, lng)
        }
        mv.invalidate()
    }

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            setUnreadIcon(totalUnreadCount)
        }
    }

    /** Listens for new messages and unread counts (after the IM login). */
    fun addImListener() {
        // listening is set before registering, so later calls, such as one from each
        // addLocationOverlay, do nothing.
        if (listening) return
        listening = true
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    /**
     * Fetches the count once; onError is empty, so an error leaves the icon as it is.
     */
    fun getTotalUnreadMessageCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long) {
                setUnreadIcon(count)
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    private fun setUnreadIcon(count: Long) {
        // Without a binding there is no icon to update.
        val icon = binding?.mapBtns?.imGroupBtnIcon ?: return
        // Posted to the icon's view because counts arrive in SDK callbacks; any count above 0
        // shows the "new" icon, and 0 shows the plain one.
        icon.post {
            icon.setImageDrawable(
                AppCompatResources.getDrawable(appContext, if (count > 0) R.drawable.ic_im_team_new else R.drawable.ic_im_team)
            )
        }
    }
}
