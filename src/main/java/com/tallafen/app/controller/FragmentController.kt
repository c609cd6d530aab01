/*
 * Creates one LoginFragment on first request and returns that same instance afterwards.
 */
package com.tallafen.app.controller

import com.tallafen.app.ui.fragment.login.LoginFragment

/**
 * 碎片管理类
 */
object FragmentController {


    //登录页面
    private var loginFragmentField: LoginFragment? = null
    fun getLoginFragment() =
        loginFragmentField ?: LoginFragment().also { loginFragmentField = it }

}
