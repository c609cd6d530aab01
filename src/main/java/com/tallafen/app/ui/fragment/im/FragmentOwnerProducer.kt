/*
 * Returns the fragment given at construction, the same one on every call, as a no-argument
 * function.
 */
package com.tallafen.app.ui.fragment.im

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
