package actions

import com.selvalor.online.ui.discover.fragment.DiscoverFragment
import com.selvalor.online.ui.find.child.community.CommunitySearchActivity
import com.selvalor.online.utils.helper.InternalJumpHelper

/**
 * A deferred action of the discover page run once the login gate lets it through; [kind] 1 opens
 * the community search.
 */
class DispatchAction(private val fragment: DiscoverFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> InternalJumpHelper.launchActivity(fragment.context, CommunitySearchActivity::class.java)
        }
    }
}
