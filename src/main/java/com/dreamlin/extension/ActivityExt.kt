/*
 * Starts an activity from another, with a caller-built bundle copied into the intent's extras.
 */
package com.dreamlin.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Starts clazz with the values of params as the intent's extras.
 */
fun openActivity(activity: Activity, clazz: Class<out Activity>, params: Bundle) {
    activity.startActivity(Intent(activity, clazz).putExtras(params))
}
