// Test helper: a WebView shadow that runs the app's own pages, as the device's WebView would. Robolectric's WebView runs
// no script; here a page that the app loads from its assets (https://<domain>/assets/<file>) has its inline script run
// in Rhino, with the objects that the app adds through addJavascriptInterface as its globals and a small document of
// elements by id. What the app then evaluates in the WebView runs in the page, later on the main looper.
package com.tallafen.app

import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

@Implements(WebView::class)
class PageHost : ShadowWebView() {

    private var page: Scriptable? = null
    private var asset = ""
    private val main = Handler(Looper.getMainLooper())

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        val file = url.substringAfter("/assets/", "")
        if (file.isEmpty()) return
        asset = file
        page = null
        main.post { open(file) } // the page loads after the app has added its bridge, as it would on a device
    }

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        main.post { page?.let { run(it, script.removePrefix("javascript:")) } }
    }

    /** Runs [script] in the page (a user's tap there, or a look at what it shows); null before the page has loaded. */
    fun eval(script: String): Any? = page?.let { run(it, script) }

    /** What the page shows in its element [id] ([property] "src" for an image's address). */
    fun shown(id: String, property: String = "textContent"): String = eval("document.getElementById('$id').$property").toString()

    private fun open(file: String) {
        if (file != asset) return
        val html = RuntimeEnvironment.getApplication().assets.open(file).bufferedReader().readText()
        val script = Regex("<script>([\\s\\S]*?)</script>").find(html)!!.groupValues[1]
        val cx = enter()
        try {
            val scope = cx.initStandardObjects()
            cx.evaluateString(scope, DOCUMENT, "document", 1, null)
            getJavascriptInterface(BRIDGE)?.let { ScriptableObject.putProperty(scope, BRIDGE, Context.javaToJS(it, scope)) }
            page = scope
            cx.evaluateString(scope, script, file, 1, null)
        } finally {
            Context.exit()
        }
    }

    private fun run(scope: Scriptable, script: String): Any? {
        val cx = enter()
        try {
            return Context.jsToJava(cx.evaluateString(scope, script, asset, 1, null), Any::class.java)
        } finally {
            Context.exit()
        }
    }

    private fun enter(): Context = Context.enter().apply {
        optimizationLevel = -1 // interpreted: no classes are generated inside Robolectric's sandbox
        languageVersion = Context.VERSION_ES6
    }

    companion object {
        private const val BRIDGE = "jsToAndroidBridge17"
        private const val DOCUMENT = """
            var window = this;
            var document = (function () {
                var elements = {};
                return { getElementById: function (id) {
                    return elements[id] || (elements[id] = { id: id, textContent: "", src: "", style: {} });
                } };
            })();
        """

        fun of(web: WebView): PageHost = Shadow.extract(web)
    }
}
