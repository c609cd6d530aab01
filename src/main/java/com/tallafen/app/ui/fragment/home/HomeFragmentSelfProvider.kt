package com.tallafen.app.ui.fragment.home

import androidx.fragment.app.Fragment

class HomeFragmentSelfProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    /**
     * Always returns the same fragment passed in at construction.
     */
    override fun invoke(): Fragment = thisViewModels
}
