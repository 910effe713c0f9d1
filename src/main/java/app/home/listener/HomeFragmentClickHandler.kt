/*
 * Routes a click by mode. Modes 0 and 1 pass the clicked view to HomeFragment's tracked-click and
 * avatar-click handlers, and any other mode opens the login home activity.
 */
package app.home.listener

import android.view.View
import com.selvalor.online.ui.home.HomeFragment
import com.selvalor.online.ui.login.activity.LoginHomeActivity

class HomeFragmentClickHandler(private val fragment: HomeFragment, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> HomeFragment.onTrackedClick(fragment, view)
            1 -> HomeFragment.onAvatarClick(fragment, view)
            else -> fragment.startActivity(LoginHomeActivity::class.java)
        }
    }
}
