/*
 * Creates a new InviteMoneyFragment on each call; InviteNavigator passes it to navigateFragment.
 */
package app.config

import androidx.fragment.app.Fragment
import com.wssf.hndk.business.invite.InviteMoneyFragment

internal object InviteFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return InviteMoneyFragment()
    }
}
