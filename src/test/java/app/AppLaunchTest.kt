/*
 * Starts the app as the launcher would under Robolectric and checks the application class, the
 * launcher activity and the initial consent state.
 */
package app

import android.app.Activity
import app.config.AppHelper
import com.wssf.hndk.App
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {
    @Test
    fun launcherStartsFromTheManifestWithStorageReady() {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the launcher from the manifest's launch intent rather than naming it, so a
        // changed launcher entry fails here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        assertTrue(app is App)
        assertTrue(activity is AppActivity && !activity.isFinishing)
        // A fresh store holds no consent yet.
        assertFalse(AppHelper.isAgreed())
    }
}
