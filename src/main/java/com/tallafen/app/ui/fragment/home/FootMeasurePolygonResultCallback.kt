package com.tallafen.app.ui.fragment.home

import android.content.Intent

// Retries the polygon measurement once the user comes back from the location settings screen.
class FootMeasurePolygonResultCallback(
    private val click: HomeFragment.ProxyClick
) : (Intent?) -> Unit {

    /**
     * The result Intent is ignored; the polygon measurement is simply retried.
     */
    override fun invoke(p1: Intent?) {
        click.footMeasurePolygon()
    }
}
