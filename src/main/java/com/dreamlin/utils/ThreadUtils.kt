/*
 * Reads the thread that owns the main looper, looked up on each access.
 */
package com.dreamlin.utils

import android.os.Looper

object ThreadUtils {
    /**
     * The main (UI) thread.
     */
    val mainThread: Thread
        get() = Looper.getMainLooper().thread
}
