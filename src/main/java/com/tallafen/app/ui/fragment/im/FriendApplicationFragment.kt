/*
 * Shows incoming friend applications from the Tencent IM friendship manager in a flexbox-laid list
 * and lets the user accept or refuse them. Loading starts in lazyLoadData, which fetches the list
 * and marks applications as read. Accept and refuse requests arrive as events on the shared
 * eventViewModel; each calls the SDK and, on success, fetches the list again with reset set. A
 * reset fetch then posts friendApplicationListEvent true, after a failed fetch as well as a
 * successful one, so observers of that event hear about it.
 */
package com.tallafen.app.ui.fragment.im

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.databinding.FragmentFriendApplicationBinding
import com.tallafen.app.ui.adapter.FriendApplicationAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class FriendApplicationFragment :
    BaseFragment<BaseViewModel, FragmentFriendApplicationBinding>(){

    /** 申请列表 */
    private val friendApplicationAdapter by lazy { FriendApplicationAdapter(arrayListOf()) }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()

        // The close action pops this fragment off the navigation back stack.
        mDatabind.includeToolbar.toolbar.initClose("好友申请") {
            nav().navigateUp()
        }


        //初始化列表
        val catalogueFlexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW//主轴为水平方向，起点在左端
            justifyContent = JustifyContent.FLEX_START //左对齐
        }


        mDatabind.groupApplicationList.init(
            catalogueFlexboxLayoutManager,
            friendApplicationAdapter,false
        )


        //同意好友邀请（响应类型 1：同意并添加）
        eventViewModel.imFriendAcceptEvent.observeInFragment(this) {
            // The event value is passed to the SDK as the application to answer. On success the
            // list is fetched again with reset, so it matches the server's state and the follow-up
            // event is posted.
            V2TIMManager.getFriendshipManager().acceptFriendApplication(it, V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD, object: V2TIMValueCallback<V2TIMFriendOperationResult>{
                override fun onSuccess(p0: V2TIMFriendOperationResult?) {
                    ToastUtils.showShort("已同意好友申请")
                    getApplicationList(true)
                }
                // Failure shows a toast with the SDK description. The current list stays as it is
                // and no event is posted.
                override fun onError(p0: Int, p1: String?) {
                    ToastUtils.showShort("同意好友申请失败${p1}")
                }
            })

        }
        //拒绝好友邀请
        eventViewModel.imFriendRefuseEvent.observeInFragment(this) {
            // This follows the accept flow but calls refuse. Success also re-fetches with reset.
            V2TIMManager.getFriendshipManager().refuseFriendApplication(it, object: V2TIMValueCallback<V2TIMFriendOperationResult>{
                override fun onSuccess(p0: V2TIMFriendOperationResult?) {
                    ToastUtils.showShort("已拒绝好友申请")
                    getApplicationList(true)
                }

                override fun onError(p0: Int, p1: String?) {
                    ToastUtils.showShort("拒绝好友申请失败${p1}")
                }
            })

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is styled in onCreate, before the view exists. fitsSystemWindows keeps
        // the content below the bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun lazyLoadData(){
        super.lazyLoadData()
        //拉取申请列表
        getApplicationList()

        //清空数量统计
        V2TIMManager.getFriendshipManager().setFriendApplicationRead(object: V2TIMCallback{
            override fun onSuccess() {

            }

            override fun onError(code: Int, desc: String?) {

            }
        })
    }



    /** 获取申请列表 */
    fun getApplicationList(reset:Boolean = false){
        // reset is passed as true only from the accept and refuse callbacks. It makes the result
        // post friendApplicationListEvent after the adapter and no-data view have been updated.
        V2TIMManager.getFriendshipManager().getFriendApplicationList(object: V2TIMValueCallback<V2TIMFriendApplicationResult?>{
            override fun onSuccess(p0: V2TIMFriendApplicationResult?) {
                val AccountList = mutableListOf<String>()
                val res = mutableListOf<V2TIMFriendApplication>()
                val friendApplicationList = p0?.getFriendApplicationList()
                // A null result and an empty list are handled the same way: the adapter is cleared
                // and the no-data view is shown.
                if (friendApplicationList == null || friendApplicationList.size == 0) {
                    noList()
                } else {
                    for (friendApplication in friendApplicationList) {
                        //收到的好友申请（类型 1）
                        if (friendApplication.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
                            // Only type 1 entries are kept, so the adapter can end up empty even
                            // when the server returned applications; the no-data view then shows.
                            AccountList.add(friendApplication.userID)
                            res.add(friendApplication)
                        }
                    }
                    // The whole data list is replaced and redrawn. Example: the server returns 3
                    // applications, 2 of them COME_IN, so the adapter shows 2 rows and the no-data
                    // view is hidden.
                    friendApplicationAdapter.data = res
                    friendApplicationAdapter.notifyDataSetChanged()
                    mDatabind.noData.root.visibility = if (res.isEmpty()) View.VISIBLE else View.GONE
                }
                // This sits after both branches, so the event is posted even when the list came
                // back empty.
                if (reset) eventViewModel.friendApplicationListEvent.value = true
            }

            override fun onError(p0: Int, p1: String?) {
                noList()
                if (reset) eventViewModel.friendApplicationListEvent.value = true
            }
        })

    }



    /** 无数据 */
    private fun noList(){
        // Assigning a new empty list, rather than leaving the old one, ensures stale rows
        // disappear after an error.
        friendApplicationAdapter.data = arrayListOf()
        friendApplicationAdapter.notifyDataSetChanged()
        mDatabind.noData.root.visibility = View.VISIBLE
    }






    inner class ProxyClick {

    }

}
