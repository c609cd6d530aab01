// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: turns connectivity broadcasts into NetState events.
package me.hgj.jetpackmvvm.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * [mNetworkStateCallback] gets a NetState each time connectivity (a CONNECTIVITY_ACTION broadcast)
 * goes from connected to disconnected or back. [register] starts listening, once per process.
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    private var registered = false
    private var lastConnected = true

    @Suppress("DEPRECATION")
    fun register(context: Context) {
        if (registered) return
        registered = true
        val app = context.applicationContext
        lastConnected = isConnected(app)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
                val connected = isConnected(app)
                if (connected != lastConnected) {
                    lastConnected = connected
                    mNetworkStateCallback.value = NetState(connected)
                }
            }
        }
        ContextCompat.registerReceiver(
            app, receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true
        val caps = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) } ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
