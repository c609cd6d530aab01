/*
 * Timer task that refreshes the fragment's group list when it runs.
 */
package com.tallafen.app.ui.fragment.im

import java.util.TimerTask

class QuitGroupRefreshTask(private val fragment: IMFragment) : TimerTask() {
    override fun run() {
        fragment.getGroupList()
    }
}
