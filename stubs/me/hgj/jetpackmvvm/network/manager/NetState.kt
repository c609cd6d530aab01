// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: connectivity state passed to onNetworkStateChanged.
package me.hgj.jetpackmvvm.network.manager

class NetState(var isSuccess: Boolean = true)
