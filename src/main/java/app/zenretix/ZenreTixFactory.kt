package app.zenretix

import androidx.fragment.app.Fragment
import com.wssf.hndk.business.videogroup.ZenreTixFragment

/**
 * Builds a new ZenreTixFragment each time navigateFragment asks for one.
 */
internal object ZenreTixFactory : () ->Fragment{
    override fun invoke(): Fragment {
        return ZenreTixFragment()
    }

}
