/*
 * Shows the about screen and checks for an app update. lazyLoadData asks RequestAboutViewModel for
 * the latest version. The observer set up in createObserver fills the version labels, shows the
 * update hint and stores the server's version code in newVersionCode. ProxyClick handles the
 * layout's clicks: checkVersion compares the stored code with 524 to choose between a toast and
 * the update library, and the other handlers open feedback (or a login dialog when there is no
 * token) or the agreement pages.
 */
package com.tallafen.app.ui.fragment.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentUserAboutBinding
import com.tallafen.app.ui.activity.WebViewActivity
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.viewmodel.request.RequestAboutViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class AboutFragment : BaseFragment<BaseViewModel, FragmentUserAboutBinding>() {

    /**
     * Latest version code from the server. It stays 0 until a successful response arrives, so
     * tapping check before that, or after a failed request, goes to the update library.
     */
    private var newVersionCode = 0

    private val requestAboutViewModel: RequestAboutViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        // Gives the data-bound layout the ProxyClick instance whose methods its clicks call.
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("关于我们") {
            nav().navigateUp()
        }
        mDatabind.companyName.text = "星河示例工作室"
        MobclickAgent.onEvent(context, "aboutus")
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //去后台检查版本更新
        requestAboutViewModel.checkVersion()
    }

    override fun createObserver() {
        super.createObserver()
        // Bound to viewLifecycleOwner, so results stop reaching the views once the fragment's view
        // is destroyed.
        requestAboutViewModel.getVersionCodeResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // data is forced non-null, so a success result that carries no data throws here.
                newVersionCode = it.data!!.versionCode
                mDatabind.updateVersion.text = "V " + it.data!!.versionName
                mDatabind.currentVersion.text = "V 5.0.2.4"
                // 524 是当前安装版本的版本号
                if (524 < it.data!!.versionCode) {
                    // Reached only when the server code is above 524. For example, 530 shows the
                    // hint, while 524 or lower leaves it as the layout set it.
                    mDatabind.updateTips.visibility = View.VISIBLE
                }
            } else {
                // On failure both labels show the installed version, so no newer version is shown.
                mDatabind.updateVersion.text = "V 5.0.2.4"
                mDatabind.currentVersion.text = "V 5.0.2.4"
                mDatabind.root.requestLayout()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }


    inner class ProxyClick {
        /** 跳转到用户反馈 */
        fun toResponse() {
            // With no cached token the feedback page is not opened, and the login fragment is
            // shown as a child dialog instead.
            if (CacheUtil.getToken() == "") {
                val dialogFragment =
                    LoginFragment()
                dialogFragment.show(childFragmentManager, "LOGIN_FRAGMENT")
            }else{
                nav().navigateAction(R.id.action_to_txFeedBackFragment, Bundle().apply {
                    putString("url", Global.feedbackUrl)
                })
            }
        }

        /** 检查更新 */
        fun checkVersion(){
            // Only an exact match counts. 524 gives the toast, while 0 (no response yet) or any
            // other code, even a lower one, hands off to AppUpdateUtils.
            if(524 == newVersionCode){
                ToastUtils.showShort("当前已经是最新版本")
            }else{
                AppUpdateUtils.getInstance().checkUpdate()
                MobclickAgent.onEvent(context, "checkupdate")
            }
        }
        /** 跳转到用户协议 */
        fun toProtocol() {
            // The agreement page opens in WebViewActivity, with its title and address passed as
            // extras.
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", Global.protocolUrl)
            startActivity(intent)
        }
        /** 跳转到隐私协议 */
        fun toPrivacy() {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", "隐私协议")
            intent.putExtra("url", Global.privacyUrl)
            startActivity(intent)
        }

    }

}
