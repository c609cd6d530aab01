/*
 * Compares the user's joined groups with the admin group IDs and records any match in the shared
 * flag. If nothing matched, it fetches info for the first admin group so that
 * GroupInfoResultCallback can join it.
 */
package com.tallafen.app.ui.fragment.im

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.jvm.internal.Ref

class GroupListCheckCallback(private val adminGroupList: MutableList<String>, private val isHasJoinAdminGroup: Ref.BooleanRef): V2TIMValueCallback<List<V2TIMGroupInfo>>
{
    override fun onSuccess(p0: List<V2TIMGroupInfo>?) {
        p0?.forEach {
            for (s: String in adminGroupList) {
                if (s == it.groupID) {
                    isHasJoinAdminGroup.element = true
                    ToastUtils.showShort("您已经加入过官方小队！")
                    // Stops only the scan of admin IDs for this group, so later groups are still
                    // checked and can show the toast again.
                    break
                }
            }
        }
        // A null list leaves the flag unchanged, so the join path still runs unless the flag was
        // already true.
        if (!isHasJoinAdminGroup.element) {
            V2TIMManager.getGroupManager().getGroupsInfo(mutableListOf(adminGroupList[0]), GroupInfoResultCallback(adminGroupList))
        }
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtils.showShort("加入官方小队失败!")
    }

}
