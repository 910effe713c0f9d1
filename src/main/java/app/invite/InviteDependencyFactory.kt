package app.invite

import app.invite.tabs.InviteFragmentFactory
import com.selvalor.online.R

/**
 * Makes the tab switcher of the invite page: the info tab (0) and the friends tab (1) in
 * flContainer.
 */
class InviteDependencyFactory(private val mode: Int) : () -> InviteFragmentFactory {
    override fun invoke(): InviteFragmentFactory =
        InviteFragmentFactory(mapOf(0 to "InviteInfoFragment", 1 to "InviteFriendsFragment"), R.id.flContainer)
}
