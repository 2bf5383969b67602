/*
 * Dp to pixels via the system density: 2.dp2px() is 6f at density 3.
 */
package com.dreamlin.extension.view

import android.content.res.Resources

/**
 * This many dp in pixels, for the display's density.
 */
fun Int.dp2px(): Float {
    return this * Resources.getSystem().displayMetrics.density
}
