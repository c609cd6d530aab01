/*
 * Two observable strings that the profile layout binds to, for the user's id and name.
 */
package com.tallafen.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 个人资料页面绑定的数据
 */
class UserDetailViewModel : BaseViewModel() {

    val userId = StringObservableField()

    val userName = StringObservableField()
}
