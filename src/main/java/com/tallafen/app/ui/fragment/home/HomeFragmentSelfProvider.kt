/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.tallafen.app.ui.fragment.home

import androidx.fragment.app.Fragment

class HomeFragmentSelfProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
