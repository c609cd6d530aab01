/*
 * Reloads the group list once, then cancels its own timer so that no further tasks run on it.
 */
package com.tallafen.app.ui.fragment.im

import java.util.Timer
import java.util.TimerTask

class MemberEnterTimerTask(private val fragment: IMFragment, private val timer: Timer) : TimerTask() {
    override fun run() {
        fragment.getGroupList()
        timer.cancel()
    }
}
