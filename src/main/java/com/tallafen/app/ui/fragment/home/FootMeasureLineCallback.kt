/*
 * Starts the line measurement only when passed true; false does nothing.
 */
package com.tallafen.app.ui.fragment.home

class FootMeasureLineCallback(private val click: HomeFragment.ProxyClick) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            click.footMeasureLine()
        }
    }
}
