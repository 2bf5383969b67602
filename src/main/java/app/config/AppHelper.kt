/*
 * Small app-wide helpers: a consent flag stored in MMKV under "keyAgree", a text summary of device
 * memory, opening the customer-service page with the user id and common headers in its URL, and a
 * numeric comparison of dotted version strings.
 */
package app.config

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.openActivity
import com.dreamlin.utils.ThreadUtils
import com.tencent.bugly.crashreport.CrashReport
import com.wssf.hndk.common.component.WebActivity
import com.wssf.hndk.global.GlobalInstance

object AppHelper {
    /**
     * Returns false until setAgreed has stored true; nothing in this file clears it.
     */
    fun isAgreed(): Boolean {
        return CoreMMKV.mmkv.decodeBool("keyAgree", false)
    }

    fun setAgreed() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }
    fun getMemoryInfo(context: Context): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager != null) {
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val totalMemory = memoryInfo.totalMem
            val availableMemory = memoryInfo.availMem
            val usedMemory = totalMemory - availableMemory
            // Bytes are divided by 1048576 (1024 × 1024) using Long division, so values round down
            // to whole MB; e.g. 3221225472 bytes shows as 3072MB.
            return "总内存:" + totalMemory / 1048576 + "MB" + "\n" +
                    "已使用内存:" + usedMemory / 1048576 + "MB" + "\n" +
                    "可用内存:" + availableMemory / 1048576 + "MB"
        }
        // Used when the activity service is unavailable: the same labels, with no numbers.
        return "总内存：" + "\n" + "已使用内存" + "\n" + "可用内存:"
    }

    fun openCustomerService(activity: NoBindActivity) {
        val url =
            "https://ysfchath5.service.example/chat.html?staffid=STAFF_ID_PLACEHOLDER&groupid=GROUP_ID_PLACEHOLDER&product=wssf&productName=我是首富&userId=${GlobalInstance.getUserId()}&appVersion=1.1.1"
        val params = Bundle()
        params.putString("title", "在线客服")
        // appendHeaders adds the common headers after the URL's existing query parameters.
        params.putString("linkUrl", PrivacyUrls.appendHeaders(url))
        openActivity(activity, WebActivity::class.java, params)
    }

    // Returns 1 if version1 is newer, -1 if older or unparsable, 0 if equal.
    fun compareVersions(version1: String, version2: String): Int {
        val v1 = version1.split(".").toTypedArray()
        val v2 = version2.split(".").toTypedArray()
        // A missing trailing part counts as 0, so "1.2" and "1.2.0" compare equal; the loop stops
        // at the first part that differs, e.g. "1.10" against "1.9" gives 1.
        val length = Math.max(v1.size, v2.size)
        for (i in 0 until length) {
            var num1 = 0
            var num2 = 0
            try {
                if (v1.size > i) {
                    num1 = Integer.parseInt(v1[i])
                }
                if (v2.size > i) {
                    num2 = Integer.parseInt(v2[i])
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                // A malformed part in either string is reported to Bugly before -1 is returned.
                CrashReport.postCatchedException(e, ThreadUtils.mainThread)
                return -1
            }

            val diff = num1 - num2
            if (diff > 0) {
                return 1
            } else if (diff < 0) {
                return -1
            }
        }
        return 0
    }
}
