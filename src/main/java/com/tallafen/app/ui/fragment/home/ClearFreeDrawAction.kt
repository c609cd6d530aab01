/*
 * Wipes the home screen's free-draw canvas but leaves it shown.
 */
package com.tallafen.app.ui.fragment.home

class ClearFreeDrawAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.mDatabind.freedraw.clear()
    }
}
