package app

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.config.InviteNavigator
import app.zenretix.ZenreTixEntry
import com.dreamlin.data_core.share.CoreMMKV
import com.wssf.hndk.business.invite.InviteMoneyFragment
import com.wssf.hndk.business.videogroup.ZenreTixFragment
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Drives the invite and transfer screens on a freshly started launcher activity per test; fragment
 * commits are deferred, so tests idle the main looper before looking for fragments.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private fun start() = Robolectric.buildActivity(AppActivity::class.java).setup()

    /**
     * Robolectric's paused main looper runs posted work, such as fragment commits, only when idled
     * here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun inviteScreenShowsOverTheActivity() {
        val activity = start().get()
        InviteNavigator.openInviteFragment(activity)
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(InviteMoneyFragment::class.java.name)!!
        assertTrue(fragment.isResumed && fragment.view!!.isShown)
        // The layout's root view is expected to be a TextView holding the invite headline.
        assertEquals("邀请好友赚现金", (fragment.view as TextView).text.toString())
    }

    @Test
    fun inviteScreenSkipsMissingFinishingOrDestroyedActivity() {
        InviteNavigator.openInviteFragment(null)
        val finishing = start().get()
        finishing.finish()
        // Drives this activity through its lifecycle to destroyed before the call.
        val destroyed = start().pause().stop().destroy().get()
        InviteNavigator.openInviteFragment(finishing)
        InviteNavigator.openInviteFragment(destroyed)
        idle()
        // No fragment may be added to a finishing or destroyed activity.
        assertEquals(0, finishing.supportFragmentManager.fragments.size)
        assertEquals(0, destroyed.supportFragmentManager.fragments.size)
    }

    @Test
    fun bannerKeepsHistoryAndOpensTransferScreenOnce() {
        val activity = start().get()
        val root = activity.findViewById<FrameLayout>(android.R.id.content)!!
        ZenreTixEntry.showFakeEntry(activity, root, 5)
        // Each amount is appended to the comma-joined history under fakeWechat.
        assertEquals("5", CoreMMKV.mmkv.decodeString("fakeWechat"))
        ZenreTixEntry.showFakeEntry(activity, root, 8)
        assertEquals("5,8", CoreMMKV.mmkv.decodeString("fakeWechat"))
        // The test expects two children of the content root; child 1 is the banner clicked below.
        assertEquals(2, root.childCount)

        val banner = root.getChildAt(1)
        // The second click must open nothing more, leaving exactly one screen.
        banner.performClick()
        banner.performClick()
        idle()
        val screens = activity.supportFragmentManager.fragments
        assertEquals(1, screens.size)
        val screen = screens[0] as ZenreTixFragment
        // The screen receives the whole history, not just the latest amount.
        assertEquals("5,8", screen.arguments!!.getString("keyAmount"))
        assertEquals("5\n8", (screen.view as TextView).text.toString())
        // Clicking removes the banner from its parent.
        assertNull(banner.parent)
    }
}
