/*
 * Opens the invite-money fragment in the given activity through navigateFragment, passing its
 * class name and InviteFragmentFactory, and does nothing for a null, finishing or destroyed
 * activity.
 */
package app.config

import com.dreamlin.base.ui.NoBindActivity
import com.wssf.hndk.business.invite.InviteMoneyFragment

object InviteNavigator {
    fun openInviteFragment(activity: NoBindActivity?) {
        if (activity?.isDestroyed == true || activity?.isFinishing == true) return
        if (activity != null) {
            activity.navigateFragment(
                InviteMoneyFragment::class.java.name,
                InviteFragmentFactory
            )
        }
    }
}
