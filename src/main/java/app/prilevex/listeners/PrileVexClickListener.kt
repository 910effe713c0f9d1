/*
 * Dispatches on the fixed what code to one of several home-screen actions: tab help text, login or
 * search navigation, hiding panels, adding a tab, or handing item clicks to the fragment's
 * companion handlers. Most branches ignore the argument o. Branch 4 needs o to be a String and
 * branches 6 onward need a View, or the cast throws ClassCastException.
 */
package app.prilevex.listeners

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.FragmentHomeProBinding
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.ui.home.child.SymbolSearchActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.fasterxml.jackson.annotation.AppRes
import app.util.view.setGone
import app.util.view.setPaddings
import io.reactivex.internal.observers.ValueFormatUtils

class PrileVexClickListener(private val fragment: PrileVexFragment, private val what: Int) :
    (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        when (what) {
            // Picks the title and message from fragment.tabIndex, which HomeTabSelectedListener
            // keeps current. Any index other than 0, 1 or 2 shows one string as both title and
            // message.
            0 -> {
                //推荐 涨幅 成交量 上线
                when (fragment.tabIndex) {
                    0 -> fragment.showTabInfo(
                        AppRes.getStringById(R.string.recommend),
                        AppRes.getStringById(R.string.recommend_msg)
                    )
                    1 -> fragment.showTabInfo(
                        AppRes.getStringById(R.string.up_down),
                        AppRes.getStringById(R.string.up_down_msg)
                    )
                    2 ->
                        fragment.showTabInfo(
                            AppRes.getStringById(R.string.volume),
                            AppRes.getStringById(R.string.volume_msg)
                        )

                    else -> fragment.showTabInfo(
                        AppRes.getStringById(R.string.home_tab_new_category),
                        AppRes.getStringById(R.string.home_tab_new_category)
                    )
                }
            }

            1 -> {
                fragment.startActivity(LoginHomeActivity::class.java)
            }

            2 -> {
                (fragment.mViewBind as FragmentHomeProBinding).flPlane.visibility = View.GONE
                // The flag lives on the companion object, so it is shared by every PrileVexFragment
                // instance.
                PrileVexFragment.Companion.popupShown = true
            }

            // Hides the centre banner and records this on this fragment instance only, unlike the
            // shared flag set in branch 2.
            3 -> {
                (fragment.mViewBind as FragmentHomeProBinding).flCenterBanner.setGone()
                fragment.isPlaneClosed = true
            }

            4 -> {
                val tab =
                    (fragment.mViewBind as FragmentHomeProBinding).tabLayout.newTab()
                        .setText(o as String)
                // Pads the new tab's view by 10 dp, converted to pixels, on both horizontal sides
                // before adding it to the layout.
                tab.view.setPaddings(ValueFormatUtils.dp2px(10), end = ValueFormatUtils.dp2px(10))
                (fragment.mViewBind as FragmentHomeProBinding).tabLayout.addTab(tab)
            }

            5 -> {
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle(),
                    "Home_search"
                )
                fragment.startActivity(SymbolSearchActivity::class.java)
            }

            // Codes 6 and 7, and every value outside 0 to 7, go to the companion handlers and
            // return their result unchanged. Branches 0 to 5 fall through and return Unit.
            6 -> return PrileVexFragment.onFirstItemClick(fragment, o as View)
            7 -> return PrileVexFragment.onSecondItemClick(fragment, o as View)
            else -> return PrileVexFragment.onThirdItemClick(fragment, o as View)
        }
        return Unit
    }
}
