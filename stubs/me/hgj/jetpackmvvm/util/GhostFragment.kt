// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: invisible Fragment that starts an Activity for a result.
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Once attached, starts [init]'s Intent for a result; when the result comes back, calls the callback
 * with the result data if RESULT_OK, else with null, and removes itself.
 */
class GhostFragment : Fragment() {

    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null
    private var started = false

    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val toStart = intent
        if (!started && toStart != null) {
            started = true
            @Suppress("DEPRECATION")
            startActivityForResult(toStart, requestCode)
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != this.requestCode) return
        val cb = callback
        callback = null
        intent = null
        cb?.invoke(if (resultCode == Activity.RESULT_OK) data else null)
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
    }
}
