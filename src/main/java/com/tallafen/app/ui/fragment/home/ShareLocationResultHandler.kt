/*
 * When called, it ignores the intent, starts location sharing on homeFragment, then removes the
 * ghost fragment, allowing state loss.
 */
package com.tallafen.app.ui.fragment.home

import android.content.Intent
import androidx.fragment.app.FragmentManager
import me.hgj.jetpackmvvm.util.GhostFragment

class ShareLocationResultHandler(
    private val fm: FragmentManager,
    private val fragment: GhostFragment,
    private val homeFragment: HomeFragment
) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        homeFragment.startShareLocation()
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
