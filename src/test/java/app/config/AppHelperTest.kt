/*
 * Exercises consent storage, the memory report, the customer-service page launch and version
 * comparison; the customer-service test clears the headers it set once the call returns.
 */
package app.config

import android.app.ActivityManager
import android.content.ContextWrapper
import android.view.ViewGroup
import android.webkit.WebView
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.wssf.hndk.common.component.WebActivity
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppHelperTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun consentIsFalseUntilAgreed() {
        assertFalse(AppHelper.isAgreed())
        AppHelper.setAgreed()
        assertTrue(AppHelper.isAgreed())
    }

    @Test
    fun memoryReportInMegabytesOrLabelsOnly() {
        val info = ActivityManager.MemoryInfo()
        // 3 GiB total and 1 GiB free: 3221225472 / 1048576 = 3072 MB, and used = 3072 - 1024 =
        // 2048 MB.
        info.totalMem = 3221225472
        info.availMem = 1073741824
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(info)
        assertEquals("总内存:3072MB\n已使用内存:2048MB\n可用内存:1024MB", AppHelper.getMemoryInfo(app))

        // With every system service null there is no ActivityManager, and the report keeps only
        // its labels.
        val noManager = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? = null
        }
        assertEquals("总内存：\n已使用内存\n可用内存:", AppHelper.getMemoryInfo(noManager))
    }

    @Test
    fun customerServiceShowsTheChatPage() {
        CoreMMKV.mmkv.encode("keyUserId", "u42")
        Common.headers.clear()
        Common.headers["channel"] = "vivo"
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        AppHelper.openCustomerService(activity)
        Common.headers.clear()

        val intent = shadowOf(activity).nextStartedActivity
        val url = intent.getStringExtra("linkUrl")!!
        // The url must carry the user id mid-query and end with the version, then the channel
        // header.
        assertTrue(url, url.contains("&userId=u42&") && url.endsWith("&appVersion=1.1.1&channel=vivo"))
        // Starts the web page from the captured intent, so title and url travel only via extras.
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("在线客服", web.title.toString())
        val webView = web.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun versionsCompareByNumericParts() {
        // Parts compare as numbers: 10 > 9, so 1.10 is newer though it sorts lower as text.
        assertEquals(1, AppHelper.compareVersions("1.10", "1.9"))
        // Missing trailing parts count as zero.
        assertEquals(0, AppHelper.compareVersions("1.2", "1.2.0"))
        assertEquals(-1, AppHelper.compareVersions("1.0", "1.1"))
    }

    @Test
    fun nonNumericVersionPartIsReportedToBugly() {
        // "2a" is not numeric, yet the comparison returns -1 instead of throwing.
        assertEquals(-1, AppHelper.compareVersions("1.2", "1.2a"))
        // Bugly, left uninitialised, answers the report with this log line.
        assertTrue(ShadowLog.getLogsForTag("CrashReport").any { it.msg.contains("not been initialed") })
    }
}
