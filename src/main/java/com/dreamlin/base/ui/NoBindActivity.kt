/*
 * Base activity that stacks fragments over the window content, each under its tag and on the back
 * stack.
 */
package com.dreamlin.base.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class NoBindActivity : FragmentActivity() {
    /**
     * Adds a new fragment from factory, with args, over the content under tag, on the back stack.
     */
    fun navigateFragment(tag: String, factory: () -> Fragment, args: Bundle? = null) {
        val fragment = factory()
        fragment.arguments = args
        // commit() is deferred to the main looper, so findFragmentByTag misses the fragment until
        // that looper runs.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
