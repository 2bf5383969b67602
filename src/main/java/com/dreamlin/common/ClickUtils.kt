/*
 * Process-wide tap throttle whose single timestamp is shared by every caller, whatever view they
 * guard.
 */
package com.dreamlin.common

import android.os.SystemClock

object ClickUtils {
    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime: Long? = null

    /**
     * True when called again within MIN_CLICK_INTERVAL ms of the last call. The first tap is never
     * fast.
     */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        // Updated on every call, fast or not: taps at 0, 400 and 800 ms make the last two fast.
        lastClickTime = now
        return last != null && now - last < MIN_CLICK_INTERVAL
    }
}
