/*
 * Click handler that passes a CommunityActivityNavigator to LoginGate.requireLoginFragment, built
 * with index 0 for selector 0 and index 1 for any other selector.
 */
package com.selvalor.online.ui.find.child.community

import android.view.View
import com.selvalor.online.utils.extra.LoginGate

class CommunityMenuClickAction(private val activity: CommunityActivity, private val selector: Int) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (selector) {
            0 -> LoginGate.requireLoginFragment(activity, CommunityActivityNavigator(activity, 0))
            else -> LoginGate.requireLoginFragment(activity, CommunityActivityNavigator(activity, 1))
        }
    }
}
