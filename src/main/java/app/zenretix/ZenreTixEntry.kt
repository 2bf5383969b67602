/*
 * Keeps a comma-separated history of amounts in MMKV under "fakeWechat" and shows a banner that
 * slides in at the top. Tapping the banner opens ZenreTixFragment with that history and removes
 * the banner.
 */
package app.zenretix

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dreamlin.common.ClickUtils
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.view.dp2px
import com.wssf.hndk.R
import com.wssf.hndk.business.videogroup.ZenreTixFragment
import org.cocos2dx.javascript.AppActivity

object ZenreTixEntry {
    /**
     * Shows a banner at the top of rootView that opens ZenreTixFragment with every amount
     * recorded so far, including num.
     */
    fun showFakeEntry(context: AppActivity, rootView: FrameLayout, num: Int) {
        var fakeList = CoreMMKV.mmkv.decodeString("fakeWechat")
        // With no stored history the list is just num; otherwise num is appended, e.g. "5,12" plus
        // 30 gives "5,12,30".
        fakeList = if (fakeList.isNullOrEmpty()) {
            num.toString()
        } else {
            "$fakeList,$num"
        }
        // 添加view
        val fakeView = LayoutInflater.from(context).inflate(R.layout.fake_entry, rootView, false)
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.TOP
        // The banner starts 100dp above its slot, and the animation below moves it down to 30dp.
        fakeView.y = (-100).dp2px()
        fakeView.layoutParams = lp
        fakeView.setOnClickListener { v ->
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            context.navigateFragment(
                ZenreTixFragment::class.java.name,
                ZenreTixFactory,
                Bundle().apply {
                    putString("keyAmount", fakeList)
                }
            )
            rootView.removeView(fakeView)
        }
        rootView.addView(fakeView)
        fakeView.animate().translationY(30.dp2px()).start()
        // The history is saved after the banner is added, so the next call appends to a list that
        // already contains num.
        CoreMMKV.mmkv.encode("fakeWechat", fakeList)
    }
}
