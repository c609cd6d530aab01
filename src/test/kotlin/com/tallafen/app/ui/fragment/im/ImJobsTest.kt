/*
 * Exercises the in-app IM under Robolectric: creating, chatting in, searching, joining and
 * officially joining groups, and sending, accepting and refusing friend applications. The IM SDK
 * runs in memory for the whole JVM, so each test first logs it out and then uses elsewhere to play
 * other users, who log in, act and log out before the app user opens IM. openIm starts the app,
 * logs the account into the harness server, opens the IM screen and waits for the SDK to report
 * logged in. The tests drive toolbar menu items and input dialogs through small helpers, and they
 * read list contents as visible texts.
 */
package com.tallafen.app.ui.fragment.im

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.StartedApp
import com.tallafen.app.core.util.CacheUtil
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ImJobsTest {

    /** A fresh app process starts with the IM SDK logged out (the in-memory IM lives as long as the JVM). */
    @Before
    fun imLoggedOut() = V2TIMManager.getInstance().logout(null)


    /** Adds the account [name] to the app's server and returns its IM user id (the server's user id). */
    private fun account(name: String): String = AppHarness.server.addUser(name, "pw").toString()

    /** What [userID] does in IM on another phone: logs in, acts, logs out. */
    private fun elsewhere(userID: String, action: () -> Unit = {}) {
        // Any user id can log in here, because the signature string is built from the id alone.
        V2TIMManager.getInstance().login(userID, "usersig-$userID", null)
        action()
        V2TIMManager.getInstance().logout(null)
    }

    /** Logs [name] into the app and opens IM from the home team button; returns once the IM lists are loaded. */
    private fun openIm(name: String): Pair<StartedApp, IMFragment> {
        val app = AppHarness.startToHome()
        // The token is set after the app has reached home, so the IM button opens IM as this
        // account.
        CacheUtil.token = AppHarness.server.login(name, "pw")
        app.home.mDatabind.mapBtns.imGroupBtn.performClick()
        AppHarness.idle()
        val im = app.screen as IMFragment
        // The IM screen opens before the SDK login completes; the IM lists depend on that login,
        // so the test waits for it and then idles again.
        AppHarness.await { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        AppHarness.idle()
        return app to im
    }

    private fun menu(fragment: Fragment, item: Int) {
        // Triggers the toolbar menu item by id, which skips the need to open the overflow menu,
        // and then idles so that any screen or dialog it opens is in place.
        fragment.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.includeToolbar).menu.performIdentifierAction(item, 0)
        AppHarness.idle()
    }

    /** Types [text] into the latest input dialog and confirms it. */
    private fun answerInput(text: String) {
        // Relies on the latest dialog being the input dialog, so each call must follow straight
        // after the action that opens it.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.username).setText(text)
        dialog.findViewById<View>(R.id.confirmChangeBtn).performClick()
        AppHarness.idle()
    }

    private fun rows(list: RecyclerView) = AppHarness.visibleTexts(list)

    @Test
    fun createdGroupShowsInTheGroupList() {
        account("13900000101")
        val (app, im) = openIm("13900000101")
        menu(im, R.id.new_im_group)
        val create = app.screen as CreateGroupFragment
        // Pressing confirm with an empty name only gives the enter-name prompt toast and stays on
        // the create screen.
        create.mDatabind.btnSure.performClick()
        assertEquals("请输入小队名称", AppHarness.lastToast())
        create.mDatabind.groupName.setText("登山队")
        create.mDatabind.btnSure.performClick()
        AppHarness.await { app.screen is IMFragment }
        assertEquals("创建成功", AppHarness.lastToast())
        val back = (app.screen as IMFragment).mDatabind
        back.imgrouptabLayout.getTabAt(1)!!.select()
        val list = back.groupListRecyclerview
        AppHarness.await { "登山队" in rows(list) }
        assertTrue(rows(list).toString(), "登山队" in rows(list))
    }

    @Test
    fun textSentInTheGroupChatShowsInTheChat() {
        val me = account("13900000102")
        // The app user creates the group from elsewhere, so it is already in their group list when
        // the app opens IM.
        elsewhere(me) { V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_PUBLIC, "@TGS#chat102", "巡山队", null) }
        val (app, im) = openIm("13900000102")
        im.mDatabind.imgrouptabLayout.getTabAt(1)!!.select()
        val groups = im.mDatabind.groupListRecyclerview
        AppHarness.await { "巡山队" in rows(groups) }
        // Position 0 is used because this user belongs to one group only.
        groups.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHarness.idle()
        val chat = app.screen as ConversationFragment
        // An empty message is refused with a prompt toast and nothing is sent.
        chat.mDatabind.sendBtn.performClick()
        assertEquals("请输入消息内容", AppHarness.lastToast())
        chat.mDatabind.conversationInput.setText("山顶集合")
        chat.mDatabind.sendBtn.performClick()
        AppHarness.await { "山顶集合" in rows(chat.mDatabind.groupConversationListRecyclerview) }
        assertTrue("山顶集合" in rows(chat.mDatabind.groupConversationListRecyclerview))
    }

    @Test
    fun searchedGroupOpensItsDetailAndIsJoined() {
        val me = account("13900000103")
        // A login and a logout with no action in between, done before another user creates the
        // group.
        elsewhere(me)
        elsewhere("ranger103") { V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_MEETING, "@TGS#hike103", "徒步小队", null) }
        val (app, im) = openIm("13900000103")
        menu(im, R.id.search_im_group)
        answerInput("@TGS#nothing")
        AppHarness.idle()
        assertEquals("未搜索到小队", AppHarness.lastToast())
        menu(im, R.id.search_im_group)
        answerInput("@TGS#hike103")
        val detail = app.screen as ImGroupDetailFragment
        AppHarness.await { detail.mDatabind.groupName.text == "徒步小队" }
        assertEquals(View.VISIBLE, detail.mDatabind.addGroup.visibility)
        detail.mDatabind.addGroup.performClick()
        AppHarness.await { detail.mDatabind.openGroup.visibility == View.VISIBLE }
        assertEquals("已加入小队", AppHarness.lastToast())
        // Two members: the creator ranger103 and the app user who has just joined.
        assertEquals("2人", detail.mDatabind.memberCount.text.toString())
    }

    @Test
    fun officialGroupIsJoinedOnce() {
        val server = AppHarness.server
        val seed = server.getConfig("kefuids")
        // Points the app's official group id at the group created below; the old value is restored
        // in finally.
        server.setConfig("kefuids", """["@TGS#official104"]""")
        try {
            val me = account("13900000104")
            elsewhere(me)
            elsewhere("kefu104") { V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_MEETING, "@TGS#official104", "官方小队", null) }
            val (_, im) = openIm("13900000104")
            im.mDatabind.imgrouptabLayout.getTabAt(1)!!.select()
            menu(im, R.id.vipGroupBtn)
            AppHarness.await { AppHarness.lastToast() == "成功加入官方小队" }
            assertEquals("成功加入官方小队", AppHarness.lastToast())
            AppHarness.await { "官方小队" in rows(im.mDatabind.groupListRecyclerview) }
            assertTrue("官方小队" in rows(im.mDatabind.groupListRecyclerview))
            // Running the same menu item again must not join twice; the app replies that the user
            // has already joined.
            menu(im, R.id.vipGroupBtn)
            AppHarness.await { AppHarness.lastToast() == "您已经加入过官方小队！" }
            assertEquals("您已经加入过官方小队！", AppHarness.lastToast())
        } finally {
            server.setConfig("kefuids", seed)
        }
    }

    @Test
    fun friendApplicationsAreAcceptedOrRefused() {
        val me = account("13900000105")
        elsewhere(me)
        for ((id, nick) in listOf("hiker105" to "老张", "spam105" to "广告号")) {
            elsewhere(id) {
                V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply { setNickname(nick) }, null)
                // Each applicant sets a nickname first, because the application rows show the
                // nickname and not the user id.
                V2TIMManager.getFriendshipManager().addFriend(V2TIMFriendAddApplication(me).apply { setAddWording("一起爬山") }, null)
            }
        }
        val (app, im) = openIm("13900000105")
        menu(im, R.id.friendApplicationFragment)
        val page = app.screen as FriendApplicationFragment
        val list = page.mDatabind.groupApplicationList
        AppHarness.await { "老张 申请添加您为好友" in rows(list) }
        // Each application takes four texts in the list: the heading with the nickname, the
        // wording, and the accept and refuse buttons, with the two applicants in the order they
        // applied.
        assertEquals(listOf("老张 申请添加您为好友", "一起爬山", "同意", "拒绝", "广告号 申请添加您为好友", "一起爬山", "同意", "拒绝"), rows(list))
        // The second row is refused first, so position 0 still holds the first applicant when it
        // is accepted next.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.refuse_application).performClick()
        AppHarness.await { AppHarness.lastToast() == "已拒绝好友申请" }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.accept_application).performClick()
        AppHarness.await { AppHarness.lastToast() == "已同意好友申请" }
        AppHarness.await { rows(list).isEmpty() }
        assertTrue(rows(list).toString(), rows(list).isEmpty())
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        AppHarness.idle()
        val back = (app.screen as IMFragment).mDatabind
        back.imgrouptabLayout.getTabAt(2)!!.select()
        val friends = back.includeFriendList.includeRecyclerview.recyclerView
        AppHarness.await { "老张" in rows(friends) }
        // Only the accepted applicant becomes a friend; the refused one must not appear in the
        // friends tab.
        assertFalse("广告号" in rows(friends))
        assertTrue(rows(friends).toString(), "老张" in rows(friends))
    }

    @Test
    fun searchedUserIsAskedToBeAFriend() {
        val me = account("13900000107")
        elsewhere(me)
        elsewhere("guide107") { V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply { setNickname("向导") }, null) }
        val (app, im) = openIm("13900000107")
        menu(im, R.id.search_im_friend)
        answerInput("nobody107")
        AppHarness.idle()
        assertEquals("未搜索到用户", AppHarness.lastToast())
        menu(im, R.id.search_im_friend)
        answerInput("guide107")
        val user = app.screen as ImUserDetailFragment
        AppHarness.await { user.mDatabind.userName.text == "向导" }
        // The add button is visible because the found user is not yet a friend.
        assertEquals(View.VISIBLE, user.mDatabind.addFriend.visibility)
        user.mDatabind.addFriend.performClick()
        AppHarness.idle()
        // Adding a friend opens a second input dialog for the application wording, answered here
        // like the search dialog.
        answerInput("你好，我想加你为好友")
        AppHarness.await { AppHarness.lastToast() == "已发送好友申请" }
        assertEquals("已发送好友申请", AppHarness.lastToast())
    }
}
