/*
 * Hosts the community screen: a tab bar over a ViewPager with recommend and follow pages, plus a
 * pick-up page when the cached common config is missing or its bdcStatus is 1. Tab selection
 * restyles the custom tab views and sets whether the floating create button shows. The page-change
 * listener sends logged-out users to login when they reach pages 1 or 2. selectTab refuses those
 * pages without opening login. Posted events switch tabs, toggle the floating button or refresh
 * translated text. A UGC popup is offered when the view is created and each time the fragment
 * becomes visible.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import app.analytics.NamedValue
import app.prefs.AppUtils
import app.util.view.doOnPageChange
import app.util.view.isTrue
import app.util.view.setClick
import app.util.view.setGone
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.ActivityCommunityBinding
import com.selvalor.online.databinding.LayoutDiscoverBadgeBinding
import com.selvalor.online.ui.community.adapter.CommunityPagerAdapter
import com.selvalor.online.utils.ZendeskUtil
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.TypefaceHelper
import com.selvalor.online.widget.popup.IsUgcPopup
import popup.PopupConfig
import com.selvalor.online.widget.web.WebActivity
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageUtils
import com.selvalor.online.utils.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.loadHead
import com.selvalor.libframework.extraFunction.value.getColor
import java.util.Locale

class CommunityActivity : BaseVBFragment<ActivityCommunityBinding>() {

    /**
     * Time of the last accepted personal-center click; dispatchMenuClick checks it through the
     * click extension and then stores the current time.
     */
    internal var lastTabTime: Long = 0
    /**
     * Kept so showUgcPopup can tell whether an earlier popup is still showing.
     */
    private var ugcPopup: IsUgcPopup? = null

    fun openCommunityRules() {
        if (isAdded) {
            val activity = _mActivity
            if (activity != null && !activity.isFinishing) {
                val bundle = Bundle()
                bundle.putString("web_title", ResourceUtils.getString(R.string.community_rule))
                // The stored language is lowercased so the keys below match exactly; for example
                // "ZH_HK" becomes "zh_hk". The matched supported language is passed as the default
                // value.
                val language = (AppUtils.getPref(LanguageUtils.matchSupportedLanguage(), "language") as String)
                    .lowercase(Locale.getDefault()) ?: "en"
                // Every branch appends the same article path and only the help-center base
                // differs; any language not listed falls back to the English base.
                val webUrl = when (language) {
                    "zh_hk" -> ZendeskUtil.HELP_CENTER_ZH_HK + "/articles/4412250921876-Community-Rules-and-Guideline"
                    "zh" -> ZendeskUtil.HELP_CENTER_ZH + "/articles/4412250921876-Community-Rules-and-Guideline"
                    "vi" -> ZendeskUtil.HELP_CENTER_VN + "/articles/4412250921876-Community-Rules-and-Guideline"
                    "en" -> ZendeskUtil.HELP_CENTER_EN + "/articles/4412250921876-Community-Rules-and-Guideline"
                    "indonesia" -> ZendeskUtil.HELP_CENTER_IN + "/articles/4412250921876-Community-Rules-and-Guideline"
                    else -> ZendeskUtil.HELP_CENTER_EN + "/articles/4412250921876-Community-Rules-and-Guideline"
                }
                bundle.putString("web_url", webUrl)
                // "web_no_head" is set to "no" only for logged-out users.
                if (!UserHelper.isLoggedIn()) {
                    bundle.putString("web_no_head", "no")
                }
                startActivity(WebActivity::class.java, bundle)
            }
        }
    }

    fun showUgcPopup() {
        if (isAdded) {
            val activity = _mActivity
            // The popup needs a live activity, the cached isUgc flag set and the fragment visible;
            // any failed check returns before ugcPopup is touched.
            if (activity == null || activity.isFinishing || !AppCacheKeys.isUgc.get() || !isSupportVisible) return
            // This also runs from onSupportVisible, so this check keeps an open popup from being
            // stacked again.
            if (ugcPopup?.isShow.isTrue) return
            val cb = CommunityActivityUgcCallback(this)
            val popup = IsUgcPopup(_mActivity, cb)
            ugcPopup = popup
            // The popup can be closed neither by back press nor by an outside touch
            val config = PopupConfig()
            config.autoDismiss = true
            config.atView = null
            config.watchView = null
            config.hasBlurBg = false
            config.hasShadowBg = true
            config.popupPosition = null
            config.shadowBgColor = Int.MIN_VALUE
            config.centerHorizontal = false
            config.requestFocus = true
            config.darkTheme = false
            config.clickThrough = false
            config.destroyOnDismiss = false
            config.dismissOnBackPressed = false
            config.dismissOnTouchOutside = false
            popup.popupInfo = config
            popup.show()
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_community

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initLanguageText() {
        viewBinding!!.tvPersonalCenter.text = ResourceUtils.getString(R.string.personal_center)
    }

    /**
     * Text is set and the popup offered before the tabs are built. The pager adapter is created
     * with the final tab count, so the optional pick-up tab must be added first.
     */
    override fun initViewToViewCreated() {
        initLanguageText()
        showUgcPopup()
        val binding = viewBinding!!

        val tabLayout = binding.tabLayout
        val tabNames = mutableListOf(
            ResourceUtils.getString(R.string.recommend),
            ResourceUtils.getString(R.string.follow)
        )

        val common = CommonConfigCache.getCommon()
        val commonData = common?.commonData
        val control = commonData?.control
        // A missing config at any level keeps the third tab. When the config is present, only
        // bdcStatus 1 adds it; for example, bdcStatus 0 leaves two tabs.
        if (common == null || commonData == null || control == null || control.bdcStatus == 1) {
            tabNames.add(ResourceUtils.getString(R.string.community_tab_pick_up))
        }

        binding.viewPager.adapter = CommunityPagerAdapter(childFragmentManager, tabNames.size)
        tabLayout.setupWithViewPager(binding.viewPager)
        // The limit equals the page count, so every page stays alive while the user switches tabs.
        binding.viewPager.offscreenPageLimit = tabNames.size

        for (index in tabNames.indices) {
            val tab = tabLayout.getTabAt(index) ?: continue
            val tabName = tabNames[index]
            val tabBinding: LayoutDiscoverBadgeBinding = LayoutDiscoverBadgeBinding.inflate(
                LayoutInflater.from(_mActivity),
                null,
                false
            )
            tabBinding.tabName.text = tabName
            tabBinding.tabName.textSize = 14f
            tabBinding.viewTab.setGone()
            tab.customView = tabBinding.root
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The follow and pick-up pages need a login; otherwise go back to the previous page
        var oldTabPosition = 0
        // oldTabPosition holds the last allowed page. For a logged-out user, a move to page 1 or 2
        // is undone by restoring it, and the login screen opens.
        binding.viewPager.doOnPageChange({ position ->
            if (!UserHelper.isLoggedIn() && (position == 1 || position == 2)) {
                binding.viewPager.currentItem = oldTabPosition
                InternalJumpHelper.openLoginHome(_mActivity, null, null, null)
            } else {
                oldTabPosition = position
            }
        })

        selectTab(0)
        // The selection listener is added after setupWithViewPager has already selected the first
        // tab, so tab 0's selected style is applied here by hand.
        tabLayout.getTabAt(0)?.let { updateTabStyle(it, true) }

        binding.fabCommunity.setClick {
            val user = UserHelper.getUser()
            // Guests go to login and stop here; the tracking event is recorded only after
            // CommunityActivityNavigator runs for a non-guest.
            if (user.isGuest()) {
                InternalJumpHelper.openLoginHome(_mActivity, null, null, null)
                return@setClick Unit
            }
            CommunityActivityNavigator(this, 0).invoke()
            AnalyticsEvents.trackEvent(
                AnalyticsEvents.buildCommonBundle(),
                AnalyticsEvents.community_create_bubble_success
            )
        }

        binding.rivHead.loadHead()

        binding.llPersonalCenter.setClick {
            dispatchMenuClick(it)
        }
    }

    private fun dispatchMenuClick(view: View) {
        if (lastTabTime.click) return
        lastTabTime = System.currentTimeMillis()
        when (view.id) {
            R.id.llPersonalCenter -> {
                val user = UserHelper.getUser()
                if (!user.isGuest()) {
                    InternalJumpHelper.openPersonCenter(_mActivity, user?.trader_uid)
                } else {
                    InternalJumpHelper.openLoginHome(_mActivity, null, null, null)
                }
            }
        }
    }

    /**
     * For a logged-out user, pages 1 and 2 cause neither a page change nor an event. Positions
     * outside 0 to 2 move the pager without tracking.
     */
    internal fun selectTab(position: Int) {
        if (!UserHelper.isLoggedIn() && (position == 1 || position == 2)) return
        viewBinding!!.viewPager.currentItem = position
        when (position) {
            0 -> AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(),
                "direction_community_recommend"
            )
            1 -> AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(),
                "direction_community_follow"
            )
            2 -> AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(),
                "direction_community_bdc"
            )
            else -> {}
        }
    }

    /**
     * Rebinds the custom view set in initViewToViewCreated and ignores tabs without one. Selected
     * tabs get black bold text, others gray medium text.
     */
    internal fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        val customView = tab.customView ?: return
        val badgeTabBinding = LayoutDiscoverBadgeBinding.bind(customView)
        if (selected) {
            badgeTabBinding.tabName.setTextColor(getColor(R.color.colorBlack))
            badgeTabBinding.tabName.setTypeface(TypefaceHelper.boldTypeface)
        } else {
            badgeTabBinding.tabName.setTextColor(getColor(R.color.colorGray))
            badgeTabBinding.tabName.setTypeface(TypefaceHelper.mediumTypeface)
        }
        // This runs for unselected tabs too, so the floating button's visibility comes from
        // whichever call runs last. The button is hidden only for the pick-up tab at position 2.
        viewBinding!!.fabCommunity.visibility = if (tab.position != 2) View.VISIBLE else View.GONE
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        showUgcPopup()
    }

    override fun receiveEvent(event: NamedValue) {
        if (event == null) return
        if (TextUtils.equals("event_change_tab_community", event.name)) {
            // Tab switches are posted rather than run at once, so they happen after the current
            // event handling returns.
            post { selectTab(0) }
        } else if (TextUtils.equals("event_change_tab_community_follow", event.name)) {
            post { selectTab(1) }
        } else if (TextUtils.equals("event_change_tab_community_bdc", event.name)) {
            post { selectTab(2) }
        } else if (TextUtils.equals("event_community_show_float_button", event.name)) {
            // The tag must hold a Boolean for this event. A false value also clears the button's
            // animation before it is hidden.
            val bShow = event.tag as Boolean
            if (!bShow) {
                viewBinding!!.fabCommunity.clearAnimation()
            }
            viewBinding!!.fabCommunity.visibility = if (bShow) View.VISIBLE else View.GONE
        } else if (TextUtils.equals("event_save_language", event.name)) {
            // Only the personal-center label is refreshed; tab titles keep the text they were
            // built with.
            initLanguageText()
        }
    }

    override fun regEvent(): Boolean = true

}
