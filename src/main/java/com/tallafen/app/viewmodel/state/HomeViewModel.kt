package com.tallafen.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 首页地图（HomeFragment）的 ViewModel
 */
class HomeViewModel : BaseViewModel()
