/*
 * Producer that returns the same fragment it was built with on every call.
 */
package com.tallafen.app.ui.fragment.mapdata

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    /**
     * invoke
     */
    override fun invoke(): Fragment {

        return fragment
    }
}
