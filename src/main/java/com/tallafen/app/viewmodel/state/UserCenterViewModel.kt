/*
 * Holds the observable values the user-centre layout binds to. Its defaults show before any data
 * arrives: a masked id, a sign-in prompt, zero counts and a visible member badge.
 */
package com.tallafen.app.viewmodel.state

import android.view.View
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 个人中心页面绑定的数据
 */
class UserCenterViewModel : BaseViewModel() {

    val userId = StringObservableField("用户ID：*")

    val userName = StringObservableField("请先登录")

    //图币
    val score = StringObservableField("0")

    //会员标识的可见性：View.VISIBLE 或 View.GONE
    val isVip = IntObservableField(View.VISIBLE)

    //标注、测量、轨迹、路线、兴趣点的数量
    val collection = IntObservableField(0)

    val measure = IntObservableField(0)

    val road_record = IntObservableField(0)

    val draw_road = IntObservableField(0)

    val favorite = IntObservableField(0)

    //未读消息数
    var message_count = 0
}
