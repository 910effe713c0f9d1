/*
 * Runs a login screen with email and phone tabs in a ViewPager, a banner carousel and a login
 * button that other code enables or disables through updateLoginButton. The tab fragments post
 * events that reach receiveEvent. It checks their fields and builds a new request with the last
 * login IP and any stored device id and push token. It then asks the presenter for a unique check,
 * whose result goes to the code helper. Later presenter callbacks go through showRegisterUser,
 * which records timing and analytics, logs the user in and requests the user, and then showUser,
 * which stores the user and shows a success dialog. The shared index field sets the starting tab,
 * follows the selected page, and decides which analytics event and last_login value are recorded
 * and which fragment gets showMessage text.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.util.view.setClick
import app.util.view.setThrottledClick
import com.selvalor.online.R
import com.selvalor.online.adapter.ImageBannerAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.EmailCheckBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.UniqueCheckBeanResp
import com.selvalor.online.bean.request.LoginRequestBean
import com.selvalor.online.databinding.ActivityLoginBinding
import com.selvalor.online.databinding.TabItemHomeBinding
import com.selvalor.online.mvp.contract.LoginContract
import com.selvalor.online.mvp.model.LoginModel
import com.selvalor.online.mvp.presenter.LoginPresenter
import com.selvalor.online.ui.login.adapter.TabLayoutTitleAdapter
import com.selvalor.online.ui.login.fragment.LoginEmailFragment
import com.selvalor.online.ui.login.fragment.LoginPhoneFragment
import com.selvalor.online.ui.login.helper.IInputInfoAction
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.helper.IndexBannerHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.SpannableBuilder
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import app.events.EventDispatcher
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceHelper
import statusbar.StatusBarHelper
import storage.StorageHelper
import textstyle.TextStyleHelper

class LoginActivity : BaseMvpActivity<LoginPresenter, LoginModel>(), LoginContract.View,
    ViewPager.OnPageChangeListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * The binding is built lazily from mContainerView, so it must not be read before the base
     * class has set that view; the non-null assertion throws if it is still null.
     */
    val bindingLazy = lazy { ActivityLoginBinding.bind(mContainerView!!) }
    val loginBinding: ActivityLoginBinding by bindingLazy
    /**
     * Tab position: 0 is the email tab and 1 the phone tab, matching the order in which initView
     * adds the fragments; onPageSelected keeps it current.
     */
    var index: Int = 0
    /**
     * showMessage reads this list by index, so its order must match the tab order.
     */
    val fragments = ArrayList<Fragment>(2)
    /**
     * Whatever this holds when a login event arrives is copied into the request, including the
     * empty string if nothing has set it yet.
     */
    var lastLoginIp = ""
    val bannerList = ArrayList<IndexBanner>()
    var bannerAdapter: ImageBannerAdapter? = null
    /**
     * Stamped in getParams; showRegisterUser reports the whole seconds that have passed since
     * then.
     */
    var startTime = 0L
    /**
     * Set in onResume and cleared in onPause; receiveEvent uses it to finish on EVENT_USER_SUCCESS
     * only while the screen is in the background.
     */
    private var isResumed = false
    /**
     * onDestroy removes this instance from the scroll view's callbacks.
     */
    val loginIpTask = LoginIpTask(this, 1)
    /**
     * The provider result is cast to GetCodeHelper on first use, which happens in showUniqueCheck.
     */
    val codeHelperLazy = lazy { LoginActivityProvider(this, 4).invoke() as GetCodeHelper }
    /**
     * Intent extras are read on first access and are null when the extra is absent.
     */
    val userSourceLazy = lazy { intent.getStringExtra("userSource") }
    val activityIdLazy = lazy { intent.getStringExtra("activityId") }
    val liveIdLazy = lazy { intent.getStringExtra("liveId") }

    override fun setLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * index is restored only when a bundle is given; a missing key falls back to DEFAULT_INDEX,
     * the email tab.
     */
    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        bundle?.let {
            index = it.getInt("index", DEFAULT_INDEX)
        }

        startTime = System.currentTimeMillis()
    }

    override fun initData() {
        // The banner request is answered through showBannerList.
        mPresenter?.getNewBanner()
    }

    override fun initLanguageText() {
        loginBinding.stvForgotPsd.setText(AppRes.getStringById(R.string.forget_psd))
        loginBinding.stvLogin.setText(AppRes.getStringById(R.string.login))
        loginBinding.tvLogin.text = AppRes.getStringById(R.string.open_account)
        loginBinding.tvToRegister.text = AppRes.getStringById(R.string.login_home_register)
    }

    /**
     * Stores the user, broadcasts EVENT_USER_SUCCESS and then shows a non-cancellable-flagged
     * success dialog; the broadcast also reaches this screen's own receiveEvent.
     */
    override fun showUser(bean: UserParentBean?) {
        UserHelper.updateUserFromParent(bean)
        EventDispatcher.post(NamedValue("EVENT_USER_SUCCESS"))
        showDialog(
            AppRes.getStringById(R.string.login_success),
            false,
            LoginBannerListener(this)
        )
    }

    override fun initView() {
        hideToolBar()
        StatusBarHelper.setStatusBarColor(this, ResourceHelper.color(this, R.color.white))
        // The button starts out not clickable until updateLoginButton(true) is called.
        loginBinding.stvLogin.setClickable(false)

        // Builds the title text: a plain 14sp phrase and a trailing space, followed by a bold
        // green link phrase.
        val builder = SpannableBuilder()
        builder.setText(AppRes.getStringById(R.string.string_login_ad_1) + " ")
            .setTextSize(ValueFormatUtils.sp2px(14))
            .setText(AppRes.getStringById(R.string.mine_wallet_trading_content_link))
            .setForegroundColor(ResourceHelper.color(this, R.color.marquee_green_color))
            .setBold(true)
            .appendWithSpans()

        loginBinding.topLoginTitleContentImageStateView1.setTitleAndContent(
            builder.builder!!,
            AppRes.getStringById(R.string.login)
        )

        val tabLayout: TabLayout = loginBinding.tabLayout
        // The tab setup runs only while the tab layout reports at most one child view.
        if (ValueFormatUtils.toInt(tabLayout.getChildCount()) <= 1) {
            val titleList = ArrayList<String>()
            titleList.clear()
            arrayOf(
                AppRes.getStringById(R.string.string_email),
                AppRes.getStringById(R.string.string_phone)
            ).forEach { title -> titleList.add(title) }

            fragments.add(LoginEmailFragment())
            fragments.add(LoginPhoneFragment())
            val tabLayoutTitleAdapter: TabLayoutTitleAdapter = TabLayoutTitleAdapter(
                supportFragmentManager, titleList, fragments
            )
            loginBinding.vpLogin.setAdapter(tabLayoutTitleAdapter)
            tabLayout.setupWithViewPager(loginBinding.vpLogin)
            tabLayout.setSelectedTabIndicator(null)
            // An offscreen limit equal to the title count (2) keeps both fragments alive, so input
            // typed on one tab survives a switch to the other.
            loginBinding.vpLogin.setOffscreenPageLimit(titleList.size)
            tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER)
            tabLayout.addOnTabSelectedListener(LoginTabListener(this));
            // Each tab gets a custom view built from TabItemHomeBinding; updateTabItem later binds
            // to that same view to restyle it.
            for (i in 0..<tabLayout.getTabCount()) {
                val tab: TabLayout.Tab = tabLayout.getTabAt(i) ?: continue
                val tabItemHomeBinding: TabItemHomeBinding =
                    TabItemHomeBinding.inflate(
                        LayoutInflater.from(
                            this
                        ), null, false
                    )
                val textView: TextView = tabItemHomeBinding.tabItemTextview
                if (i < titleList.size) {
                    textView.text = titleList[i]
                }
                tab.customView = tabItemHomeBinding.root
            }
            // The first tab starts out styled as selected at 16sp.
            if (tabLayout.getTabAt(0) != null) {
                updateTabItem(tabLayout.getTabAt(0)!!, 16f, true)
            }
        }
        Thread(LoginIpTask(this, 0)).start()
        bannerAdapter = ImageBannerAdapter(bannerList)
        // The cast to a typed Banner is unchecked; the same cast is repeated in showBannerList.
        val banner = loginBinding.bannerLogin as Banner<IndexBanner, ImageBannerAdapter>
        banner.setAdapter(bannerAdapter)
        banner.setIndicator(CircleIndicator(this))
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        banner.setOnBannerListener(LoginBannerListener(this))
        banner.start()
        loginBinding.vpLogin.addOnPageChangeListener(this)

        loginBinding.stvForgotPsd.setClick(LoginClickHandler(this, 0))
        loginBinding.ivBack.setClick(LoginClickHandler(this, 1))
        loginBinding.stvLogin.setThrottledClick(1000L, LoginClickHandler(this, 2))

        // Only index 1 needs an explicit switch, because the pager already starts on page 0.
        if (index == 1) {
            loginBinding.vpLogin.setCurrentItem(index)
        }

        loginBinding.tvToRegister.setClick(LoginClickHandler(this, 3))
        loginBinding.ivCustomerService.setClick(LoginClickHandler(this, 4))
    }

    override fun showEmailList(list: MutableList<String>?) {

    }

    override fun showTripartiteUser(bean: UserParentBean?) {

    }

    override fun receiveEvent(event: NamedValue) {
        val eventName = event.name
        val tag = event.tag
        // In the phone branch an empty area code or mobile shows a toast, and the return leaves
        // receiveEvent, so no request is sent.
        if (TextUtils.equals("EVENT_LOGIN_PHONE_BACK", eventName)) {
            (tag as? LoginRequestBean)?.run {
                val userName = getMobile()
                val password = getPassword()
                val areatCode = getAreaCode()

                if (TextUtils.isEmpty(areatCode)) {
                    CommonUtils.showLongToast(AppRes.getStringById(R.string.please_country))
                    return
                }
                if (TextUtils.isEmpty(userName)) {
                    CommonUtils.showLongToast(AppRes.getStringById(R.string.phone_not_empty))
                    return
                }
                // The keyboard is hidden before the network check starts.
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    loginBinding.stvLogin.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                // A new bean carries only the copied fields; the device id and push token are
                // added only when they are non-empty.
                val bean: LoginRequestBean = LoginRequestBean()
                bean.setMobile(userName)
                bean.setPassword(password)
                bean.setAreaCode(areatCode)
                bean.setLastLoginIp(lastLoginIp)
                val deviceId: String = StorageHelper.getString("", "device_id") as String
                val pushToken: String = StorageHelper.getString("", "device_token") as String
                if (!TextUtils.isEmpty(deviceId)) {
                    bean.setUniqueId(deviceId)
                }
                if (!TextUtils.isEmpty(pushToken)) {
                    bean.setDeviceToken(pushToken)
                }
                mPresenter?.getUniqueCheck(bean)
            }
        } else if (TextUtils.equals("EVENT_LOGIN_EMAIL_BACK", eventName)) {
            val bean: LoginRequestBean = tag as LoginRequestBean
            val userName = bean.getMobile()
            val password = bean.getPassword()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                loginBinding.stvLogin.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            val mBean: LoginRequestBean = LoginRequestBean()
            mBean.setMobile(userName)
            mBean.setPassword(password)
            mBean.setLastLoginIp(lastLoginIp)
            val deviceId: String = StorageHelper.getString("", "device_id") as String
            val pushToken: String = StorageHelper.getString("", "device_token") as String
            if (!TextUtils.isEmpty(deviceId)) {
                mBean.setUniqueId(deviceId)
            }
            if (!TextUtils.isEmpty(pushToken)) {
                mBean.setDeviceToken(pushToken)
            }
            mPresenter?.getUniqueCheck(mBean)
        } else if (TextUtils.equals("event_is_bind_email_not", eventName)) {
            finish()
        } else if (TextUtils.equals("EVENT_USER_SUCCESS", eventName)) {
            if (!isResumed) {
                finish()
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    fun showUserInfo(bean: UserParentBean?) {

    }

    /**
     * The elapsed time is whole seconds, for example startTime 10000 and now 73500 give 63500 /
     * 1000 = 63, sent as "63".
     */
    override fun showRegisterUser(bean: UserParentBean?) {
        val currentTime: Long = System.currentTimeMillis()
        val timeBetween = (currentTime - startTime) / 1000
        val params = AnalyticsEvents.buildCommonBundle()
        params.putString("timeBetween", timeBetween.toString())
        AnalyticsEvents.trackEvent(params, "new_start_flow_login_time_between")
        UserHelper.login(bean)
        // last_login is saved as 4 for the email tab (index 0) and 3 for any other index.
        StorageHelper.saveToMmkv(if (index == 0) 4 else 3, "last_login")
        when (index) {
            0 -> AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "m_login_success")

            1 -> AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "login_success")
        }
        EventDispatcher.post(NamedValue("EVENT_LOGIN_SUCCESS"))
        // The user is fetched only if UserHelper reports a logged-in state after login(bean).
        if (UserHelper.isLoggedIn()) {
            mPresenter?.getUser()
        }
    }

    override fun showEmailCheck(bean: EmailCheckBean?) {

    }

    override fun showBannerList(bean: NewBannerListBean?) {
        // A null or empty response returns early and leaves the current banners and their
        // visibility unchanged.
        if (bean?.indexBanner.isNullOrEmpty()) return
        bannerList.clear()
        // 4 selects the banners shown on the login page
        val loginBanners = IndexBannerHelper.filterBannersByType(
            4, bean?.indexBanner
        )
        bannerList.addAll(loginBanners)

        // If no banner passes the type filter, the carousel is hidden instead of being shown
        // empty.
        if (bannerList.isEmpty()) {
            loginBinding.bannerLogin.setVisibility(View.GONE)
            return
        }
        (loginBinding.bannerLogin as Banner<IndexBanner, ImageBannerAdapter>).setDatas(bannerList)
    }

    override fun showUniqueCheck(bean: UniqueCheckBeanResp?) {
        // The helper takes the unique-check response and decides the next step from it.
        codeHelperLazy.value.checkWhatsAppEnabled(bean)
    }

    override fun showMessage(s: String?) {
        // Text goes to the fragment on the current tab, and only if that fragment implements
        // IInputInfoAction.
        val fragment: Fragment = fragments[index]
        if (fragment is IInputInfoAction) {
            (fragment as IInputInfoAction).setInputText(s)
        }
    }

    override fun onPageSelected(position: Int) {
        // Positions other than 0 and 1 leave index unchanged.
        when (position) {
            0 -> {
                index = 0;
            }

            1 -> {
                index = 1
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * A selected tab gets black bold text and any other tab gray regular text; a tab with no
     * custom view is left as it is.
     */
    fun updateTabItem(tab: TabLayout.Tab, textSize: Float, isSelected: Boolean) {
        val customView: View? = tab.customView
        if (customView != null) {
            val tabBinding: TabItemHomeBinding = TabItemHomeBinding.bind(customView)
            val textView: TextView = tabBinding.tabItemTextview
            textView.textSize = textSize
            if (isSelected) {
                textView.setTextColor(resources.getColor(R.color.colorBlack))
                TextStyleHelper.setBoldTypeface(textView, true)
            } else {
                textView.setTextColor(resources.getColor(R.color.colorGray))
                TextStyleHelper.setBoldTypeface(textView, false)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The scroll view's pending callbacks for loginIpTask are removed on destroy.
        loginBinding.totalNestedScrollView.removeCallbacks(loginIpTask)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key broadcasts EVENT_FINISH_LOGIN before the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            com.google.common.base.SharedHelpers.postEvent("EVENT_FINISH_LOGIN")
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    /**
     * When disabled, the pressed colour is the same as the normal colour, so the button gives no
     * press feedback.
     */
    fun updateLoginButton(canLogin: Boolean) {
        val binding: ActivityLoginBinding = loginBinding
        if (canLogin) {
            binding.stvLogin.setSolid(ResourceHelper.color(this, R.color.colorPrimaryBlue))
            binding.stvLogin.setPressBgColor(
                ResourceHelper.color(this, R.color.colorPrimaryBlue_press)
            )
            binding.stvLogin.setTextColor(ResourceHelper.color(this, R.color.colorTextWhite))
            binding.stvLogin.setClickable(true)
        } else {
            binding.stvLogin.setSolid(ResourceHelper.color(this, R.color.colorPrimaryBlueNot))
            binding.stvLogin.setPressBgColor(ResourceHelper.color(this, R.color.colorPrimaryBlueNot))
            binding.stvLogin.setTextColor(ResourceHelper.color(this, R.color.colorTextWhite))
            // 未达到条件时禁用点击事件
            binding.stvLogin.setClickable(false)
        }
    }

    companion object {
        /**
         * 0 selects the email tab.
         */
        const val DEFAULT_INDEX = 0
    }
}
