/*
 * Gates the partner screen behind login: if the cached token is empty it shows the login dialog,
 * otherwise it navigates to the partner fragment.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.ui.fragment.login.LoginFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class AddPartnerAction(private val homeFragment: HomeFragment): () -> Unit {

    override fun invoke() {
        if (CacheUtil.token == "") {
            // The dialog goes on the home fragment's child fragment manager, so it is tied to that
            // fragment.
            LoginFragment().show(homeFragment.childFragmentManager, "LOGIN_FRAGMENT")
        } else {
            homeFragment.nav().navigateAction(R.id.action_to_partnerFragment)
        }
    }
}
