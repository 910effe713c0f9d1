/*
 * Supplies the fragment for each invite tab: position 0 gets the info fragment, and any other
 * position gets the friends fragment.
 */
package app.invite.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.fragment.util.TabFragmentSwitcher
import com.selvalor.online.ui.mine.invite.fragment.InviteFriendsFragment
import com.selvalor.online.ui.mine.invite.fragment.InviteInfoFragment

class InviteFragmentFactory(containers:Map<Int, String>,containerId: Int) : TabFragmentSwitcher(containers,containerId) {

    override fun createFragment(fbt: FragmentTransaction, position: Int,fm: FragmentManager,savedInstanceState: Bundle?): Fragment {
        // A fragment already found in the manager for this position is reused as it is, and only a
        // newly created one is attached through the transaction.
        return findFragment(fm,position) ?: (if (position == 0) {
            InviteInfoFragment()
        } else {
            InviteFriendsFragment()
        }).also { fragment -> attachFragment(fragment, fbt, position) }
    }
}
