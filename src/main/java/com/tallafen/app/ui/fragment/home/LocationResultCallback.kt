package com.tallafen.app.ui.fragment.home

import android.content.Intent
import androidx.fragment.app.FragmentManager
import me.hgj.jetpackmvvm.util.GhostFragment

// Retries locating after the settings screen closes, then drops the helper fragment.
class LocationResultCallback(
    private val fm: FragmentManager,
    private val ghostFragment: GhostFragment,
    private val click: HomeFragment.ProxyClick
) : (Intent?) -> Unit {

    override fun invoke(p1: Intent?) {
        click.location()
        // commitAllowingStateLoss lets the removal go through even if the fragment state was
        // already saved.
        fm.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
    }
}
