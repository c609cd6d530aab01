package com.tallafen.app.ui.fragment.home

import android.content.Intent

// Retries the line measurement once the user comes back from the location settings screen.
class FootMeasureLineResultCallback(
    private val click: HomeFragment.ProxyClick
) : (Intent?) -> Unit {

    /**
     * The result Intent is ignored; the line measurement is simply retried.
     */
    override fun invoke(p1: Intent?) {
        click.footMeasureLine()
    }
}
