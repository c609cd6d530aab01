// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: base ViewModel with loading-dialog events.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    /** Events the base Activity/Fragment turn into showLoading(message) / dismissLoading(). */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val showDialog: EventLiveData<String> by lazy { EventLiveData<String>() }
        val dismissDialog: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    }
}
