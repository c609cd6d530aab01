package com.tallafen.app.ui.components

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.webkit.WebViewAssetLoader

/**
 * Serves the asset loader's domain (its /assets/ and /res/ paths) from the app's own assets and
 * resources; every other request goes to the network as usual.
 */
class LocalContentWebViewClient(private val assetLoader: WebViewAssetLoader) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        assetLoader.shouldInterceptRequest(request.url)
}
