package com.tallafen.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 主页面（MainActivity）的 ViewModel
 */
class MainViewModel : BaseViewModel()
