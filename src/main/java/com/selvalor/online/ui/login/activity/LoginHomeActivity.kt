/*
 * Drives the login landing screen. It wires the Google, Facebook, email and register entry points,
 * builds a clickable agreement text and shows a banner carousel with a page indicator. Presenter
 * requests made in initData and actionSaveLanguage come back through the RegisterContract.View
 * callbacks, which fill the banner list, store the language options, open web pages or route to
 * email-binding screens. Third-party login runs through one lazily built ThirdAuthHelper. For new
 * users, its callbacks store authLoginBean and forward it with the intent extras userSource,
 * activityId and liveId. bannerList is shared by the adapter and setupBanner, so it must change
 * before the indicator is rebuilt.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.events.EventPoster
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.EmailCheckBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.WebContentBean
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.databinding.ActivityLoginHomeNewBinding
import com.selvalor.online.mvp.contract.RegisterContract
import com.selvalor.online.mvp.model.RegisterModel
import com.selvalor.online.mvp.presenter.RegisterPresenter
import com.selvalor.online.ui.login.adapter.LoginImageBannerAdapter
import com.selvalor.online.ui.login.dialog.LanguageSelectionPopup
import com.selvalor.online.ui.login.dialog.RegisterClosePopup
import com.selvalor.online.ui.login.helper.RegisterLinkHelper
import com.selvalor.online.ui.login.helper.ThirdAuthHelper
import com.selvalor.online.ui.login.weiget.ImageTextButtonView
import com.selvalor.online.ui.mine.child.login.EmailBindActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.IndexBannerHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.web.WebActivity
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageRepository
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.utils.SpannableBuilder
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.XPopup
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import common.CommonUtils
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.filter.CollectionUtils
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
import com.lib.turms.ktUtil.gone
import app.util.view.setClick
import app.util.view.show
/**
 * 登录首页：第三方登录、邮箱登录与注册入口
 */
class LoginHomeActivity : BaseMvpActivity<RegisterPresenter, RegisterModel>(), RegisterContract.View {

    /**
     * The first access throws if mContainerView is still null, so binding must only be touched
     * once the base class has set the container view.
     */
    internal val binding by lazy {
        ActivityLoginHomeNewBinding.bind(mContainerView!!)
    }

    /**
     * Built on the first getLoginHelper call and reused afterwards, so its callbacks are attached
     * only once.
     */
    private var loginHelper: ThirdAuthHelper? = null
    /**
     * Stays null until a third-party login reports a new user; buildLoginBundle reads it when
     * showEmailCheck routes onward.
     */
    internal var authLoginBean: ReqAuthLoginBean? = null
    /**
     * Each extra is read once on first use and is null when the intent lacks it; all three are
     * forwarded to the email-binding screens.
     */
    internal val userSource by lazy {
        intent?.getStringExtra("userSource")
    }

    internal val activityId by lazy {
        intent?.getStringExtra("activityId")
    }

    internal val liveId by lazy {
        intent?.getStringExtra("liveId")
    }
    internal var startTime = 0L
    /**
     * Set by showLanguage; while it or its language list is null, showLanguagePopup does nothing.
     */
    internal var languageSelectBean: LanguageSelectBean? = null
    private var languagePopup: LanguageSelectionPopup? = null
    private var bannerAdapter: LoginImageBannerAdapter? = null
    /**
     * This same list instance is given to the adapter and to setDatas, and its size drives the
     * indicator dot count.
     */
    @JvmField internal val bannerList = mutableListOf<IndexBanner>()


    override fun initData() {
        mPresenter?.loadAgreement()
        // Passing false means showLanguage only stores the result and does not open the popup.
        mPresenter.loadLanguage(false)
    }

    override fun initView() {
        startTime = System.currentTimeMillis()
        hideToolBarLine()
        hideToolBar()

        binding.ivRegisterBack.setClick {
            finish()
        }

        // Google 登录
        binding.googleItbv.setup(
            R.drawable.icon_google_new,
            AppRes.getStringById(R.string.string_continue_google)
        ) { getLoginHelper().startGoogleLogin() }

        // Facebook 登录
        binding.facebookItbv.setup(
            R.drawable.icon_facebook_new,
            AppRes.getStringById(R.string.string_continue_facebook)
        ) { getLoginHelper().startFacebookLogin() }

        // Email 登录
        binding.loginItbv.setup(
            R.drawable.icon_email_new,
            buildLoginButtonText()
        ) { startActivity(LoginActivity::class.java) }

        // 语言选择
        binding.tvLanguage.setClick {
            showLanguagePopup()
        }

        // Register 入口
        binding.tvToRegister.setClick {
            startActivity(RegisterActivity::class.java)
        }

        // Flags the button matching the stored last login method.
        updateLastLoginState()

        // 先放入一个占位 Banner，数据返回后再替换
        try {
            val banner = binding.banner
            // One empty placeholder gives the adapter an item and the indicator one dot until
            // showRegisterResult supplies real banners.
            bannerList.add(IndexBanner())
            banner.setAdapter(LoginImageBannerAdapter(bannerList).also { bannerAdapter = it })
            // Taps pass the item to IndexBannerHelper; an item that is not an IndexBanner arrives
            // as null.
            banner.setOnBannerListener(OnBannerListener<Any> { data, _ ->
                IndexBannerHelper.onClick(this, data as? IndexBanner)
            })
            setupBanner()
        } catch (e: IndexOutOfBoundsException) {
            ValueFormatUtils.logE("Exception:$e")
        }
    }

    /**
     * Sizes and styles the indicator from bannerList's current size. Every call registers one more
     * page change listener on the banner, each holding the size seen at that call.
     */
    private fun setupBanner() {
        val indicatorHeight = 4
        val size = bannerList.size
        val indicator = binding.indicator
        if (size > 0) {
            indicator.show()
            indicator.count = size
            indicator.requestLayout()
            indicator.invalidate()
            indicator.radius = 0
            indicator.itemHeight = ValueFormatUtils.dp2px(indicatorHeight)
            indicator.itemSelectedWidth = ValueFormatUtils.dp2px(10)
            indicator.itemNorWidth = ValueFormatUtils.dp2px(indicatorHeight)
            indicator.selectedColor = CommonUtils.getColor(this, R.color.colorPrimaryBlue)
            indicator.normalColor = CommonUtils.getColor(this, R.color.colorIndicatorDisableColor)
            indicator.invalidate()
            // Folds the banner position into the indicator range; with 3 banners, position 4
            // selects dot 1.
            val onSelected: (Int) -> Unit = { position -> indicator.onPageSelected(position % size) }
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    onSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } else {
            // An empty list hides the indicator entirely.
            indicator.gone()
        }
    }

    /**
     * Relabels the whole screen in the current language. A known stored code maps to a localized
     * label, any other code shows the stored language name, and an empty code leaves the label
     * untouched. It runs again after every language switch.
     */
    override fun initLanguageText() {
        super.initLanguageText()
        // Both reads use matchSupportedLanguage as the default, and the cast throws if the stored
        // value is not a String.
        val lang = AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language_name") as String
        val code = AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language") as String
        if (code.isNotEmpty()) {
            binding.tvLanguage.text = when (code) {
                "en" -> AppRes.getStringById(R.string.setting_language_english)
                "zh" -> AppRes.getStringById(R.string.setting_simplified_chinese)
                "indonesia" -> AppRes.getStringById(R.string.setting_language_in)
                "zh_hk" -> AppRes.getStringById(R.string.setting_traditional_chinese)
                else -> lang
            }
        }
        updateLastLoginState()
        binding.createNewAccount.text = AppRes.getStringById(R.string.string_or)
        binding.tvToRegister.text = AppRes.getStringById(R.string.register)

        // 注册协议文本，三段书名号内容可点击
        val tvAgree = binding.tvAgree
        // Types 0, 1 and 2 pick which document loadWebContent fetches; the result arrives in
        // showWebContent.
        val onLinkClick: (Int) -> Unit = { type -> mPresenter?.loadWebContent(type) }
        val linkColor = CommonUtils.getViewColor(tvAgree, R.color.colorPrimaryBlue)
        val agreementText = SpannableBuilder().apply {
            setText(AppRes.getStringById(R.string.string_registering_1))
            // The segment is wrapped in the CJK title brackets 《 and 》.
            setText("\u300a" + AppRes.getStringById(R.string.string_registering_2) + "\u300b")
            // clickSpan is reassigned after the second, fourth and sixth segments, with link types
            // 0, 1 and 2 in that order.
            clickSpan = RegisterLinkHelper.createClickableSpan({ onLinkClick(0) }, linkColor)
            setText(AppRes.getStringById(R.string.string_registering_3))
            setText("\u300a" + AppRes.getStringById(R.string.string_registering_4) + "\u300b")
            clickSpan = RegisterLinkHelper.createClickableSpan({ onLinkClick(1) }, linkColor)
            setText("." + AppRes.getStringById(R.string.string_registering_5))
            setText(AppRes.getStringById(R.string.string_registering_6))
            clickSpan = RegisterLinkHelper.createClickableSpan({ onLinkClick(2) }, linkColor)
            appendWithSpans()
        }.builder
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        tvAgree.movementMethod = LinkMovementMethod.getInstance()
        tvAgree.text = agreementText
        // A highlight colour of 0 is fully transparent, so a tapped link shows no press
        // background.
        tvAgree.highlightColor = 0

        // Relabels the three buttons in the new language; their icons and click actions were set
        // in initView.
        binding.googleItbv.setTextChangeOnly(AppRes.getStringById(R.string.string_continue_google))
        binding.facebookItbv.setTextChangeOnly(AppRes.getStringById(R.string.string_continue_facebook))
        binding.loginItbv.setTextChangeOnly(buildLoginButtonText())
        // This overwrites the register text set a few lines above, so login_home_register is what
        // shows.
        binding.tvToRegister.text = AppRes.getStringById(R.string.login_home_register)
    }

    override fun regEvent() = true

    override fun setLayoutId(): Int {
        return R.layout.activity_login_home_new
    }

    /**
     * 构建登录入口按钮文本
     */
    private fun buildLoginButtonText(): SpannableStringBuilder {
        // Joins the login label and the "or mobile" label. Colour gray and a size of 14dp
        // converted to pixels are set before appendWithSpans.
        return SpannableBuilder().apply {
            setText(AppRes.getStringById(R.string.login_home_Login))
            setText(AppRes.getStringById(R.string.login_home_Login_or_mobile))
            foregroundColor = CommonUtils.getColor(this@LoginHomeActivity, R.color.colorGray)
            textSize = ValueFormatUtils.dp2px(14)
            appendWithSpans()
        }.builder
    }

    /**
     * Lazily creates the helper and attaches its callbacks. onLoginSuccess shows loading, and
     * onAuthResult hides it.
     */
    internal fun getLoginHelper(): ThirdAuthHelper {
        if (loginHelper == null) {
            loginHelper = ThirdAuthHelper(this).apply {
                onLoginSuccess = { showLoading() }
                // Copies the helper's authBean into the activity. Extras are added only for a
                // Google or Facebook bean; otherwise EmailBindActivity opens with an empty bundle.
                onNewUser = { _ ->
                    this@LoginHomeActivity.authLoginBean = this.authBean
                    val bundle = Bundle()
                    val isGoogle = authLoginBean?.isGoogle == true
                    val isFacebook = authLoginBean?.isFacebook == true
                    if (isGoogle || isFacebook) {
                        bundle.putSerializable("login_tripartite_info", authLoginBean)
                        // 传递登录来源：0-Google, 1-Facebook
                        bundle.putInt(
                            "login_tripartite_type", if (isGoogle) 0 else 1
                        )
                        // 传递第三方昵称
                        bundle.putString("login_tripartite_name", authLoginBean?.nickname)
                        // 传递第三方邮箱
                        bundle.putString(
                            "login_tripartite_email", authLoginBean?.email
                        )
                        bundle.putString("userSource", userSource)
                        bundle.putString("activityId", activityId)
                        bundle.putString("liveId", liveId)
                    }
                    startActivity(EmailBindActivity::class.java, bundle)
                }
                onAuthResult = {
                    dismissLoading()
                }
            }
        }

        // loginHelper was assigned just above when null, so the assertion holds.
        return loginHelper!!
    }

    // 静态常量
    companion object {
        /**
         * Zero serves both as the default stored last-login value and as the email-check status
         * that opens EmailBindActivity.
         */
        const val DEFAULT_STATUS = 0
    }

    /**
     * 切换语言：后台保存所选语言后刷新页面文本并关闭弹窗
     */
    internal fun actionSaveLanguage(item: LanguageSelectBean.LanguageBean) {
        // The stored switch runs on the IO dispatcher, and the rest resumes on the main thread for
        // UI work. Loading is dismissed on both paths, but on failure the popup stays open.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    LanguageRepository.switchLanguage(item)
                }
                LanguageRepository.notifyLanguageChanged(this@LoginHomeActivity)
                initLanguageText()
                // Re-requests the agreement after the switch has completed.
                mPresenter?.loadAgreement()
                languagePopup?.dismiss()
                dismissLoading()
            } catch (e: Exception) {
                dismissLoading()
            }
        }
    }

    /**
     * Builds a new popup on each call and keeps the latest one in languagePopup so
     * actionSaveLanguage can dismiss it. Back presses and outside touches do not close it.
     */
    internal fun showLanguagePopup() {
        languageSelectBean?.language?.let { languages ->
            languagePopup = LanguageSelectionPopup(this,
                languages,
                object : LanguageSelectionPopup.LCallBack {
                    override fun onLanguageSelected(language: LanguageSelectBean.LanguageBean) {
                        showLoading()
                        actionSaveLanguage(language)
                    }

                }).apply {
                XPopup.Builder(this@LoginHomeActivity).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(this).show()
            }
        }
    }

    private fun updateLastLoginState() {
        // 获取上一次登录方式
        val lastLoginType = (AppUtils.getMigratedValue(DEFAULT_STATUS, "last_login") as Number).toInt()

        // 映射上次登录方式 -> ImageTextButtonView
        val lastBtn: ImageTextButtonView? = when (lastLoginType) {
            0 -> null

            1 // GOOGLE
                -> binding.googleItbv

            2 // FACEBOOK
                -> binding.facebookItbv

            3,
            4 -> binding.loginItbv

            else -> null
        }
        // The flag is only ever set to true here.
        lastBtn?.setTagLastState(true)
    }

    /**
     * A null bean is ignored; otherwise the bean's content is opened as the web page URL under the
     * service agreement title.
     */
    override fun showPrivacyPolicy(bean: WebContentBean?) {
        bean?.let {
            Log.d("water", "======== set webContentBean")
            val bundle = Bundle()
            bundle.putString("web_url", it.content)
            bundle.putString("web_title", ResourceUtils.getString(R.string.service_agreement_title))
            startActivity(WebActivity::class.java, bundle)
        }
    }

    /**
     * Status 0 opens EmailBindActivity, 1 opens EmailIsBindActivity and 2 shows a dialog; a null
     * bean or any other status does nothing.
     */
    override fun showEmailCheck(bean: EmailCheckBean?) {
        bean?.let {
            when (it.status) {
                DEFAULT_STATUS -> {
                    startActivity(EmailBindActivity::class.java, buildLoginBundle())
                }

                1 -> {
                    startActivity(EmailIsBindActivity::class.java, buildLoginBundle())
                }

                2 -> showDialog(ResourceUtils.getString(R.string.email_binding), false)
            }
        }
    }

    /**
     * Opens the fetched content under the privacy policy title; a null bean is ignored.
     */
    override fun showWebContent(bean: WebContentBean?) {
        bean?.let {
            val bundle = Bundle()
            bundle.putString("web_url", bean.content)
            bundle.putString("web_title", ResourceUtils.getString(R.string.privacy_policy))
            startActivity(WebActivity::class.java, bundle)
        }
    }

    /**
     * Returns early, keeping the current list, when the data is not a NewBannerListBean or has no
     * indexBanner.
     */
    override fun showRegisterResult(bean: BaseResponseBean<*>) {
        val data = bean.data as? NewBannerListBean ?: return
        val banners = data.indexBanner ?: return

        // 仅保留 type 为 35 的非空 Banner
        val filteredBanners = banners
            .filter { it?.type == 35 }
            .filterNotNull()

        // 更新到 bannerList
        bannerList.apply {
            clear()
            // The filtered banners are copied into the existing list instance, so the adapter
            // keeps the same reference.
            addAll(CollectionUtils.toArrayList(ArrayList(filteredBanners)))
        }

        // 刷新 Banner 数据
        binding.banner.setDatas(bannerList)
        // Runs after setDatas so the indicator count matches the new list.
        setupBanner()
    }

    override fun showUserInfo(bean: UserParentBean?) {
    }

    /**
     * For a non-null user, updates the stored user, opens the main screen, finishes this one and
     * posts EVENT_REGISTER_NEW_USER.
     */
    override fun showRegisterUser(bean: UserParentBean?) {
        bean?.let {
            UserHelper.updateUserFromParent(it)
            NavigationHelper.openMain(this)
            finish()
            EventPoster.post(NamedValue("EVENT_REGISTER_NEW_USER"))
        }
    }

    /**
     * Stores the options; only when needPopup is true does it open the popup right away.
     */
    override fun showLanguage(bean: LanguageSelectBean?, needPopup: Boolean) {
        languageSelectBean = bean
        if (needPopup) showLanguagePopup()
    }

    override fun showEmailSuffixes(bean: MutableList<*>?) {

    }

    /**
     * Back does not finish the screen; it shows the close popup, which back and outside touches
     * cannot dismiss.
     */
    override fun onBackPressedSupport() {
        showRegisterClosePopup()
    }

    private fun showRegisterClosePopup() {
        // Logs the back action before the popup appears.
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_register_home_back")
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
            RegisterClosePopup(this)
        ).show()
    }

    /**
     * 构建登录所需参数包
     * - 包含第三方登录信息、昵称与邮箱
     * - 携带用户来源、活动ID、直播ID等上下文数据
     * - 供邮箱绑定页接收并使用
     *
     * @return 登录参数包 Bundle
     */
    private fun buildLoginBundle(): Bundle {
        // Returns an empty bundle when authLoginBean is null. Otherwise the type is 0 for Google
        // and 1 for anything else, and the bean itself is included only for Google or Facebook.
        return Bundle().apply {
            // 放入第三方登录信息（如果存在）
            authLoginBean?.let { bean ->
                if (bean.isGoogle || bean.isFacebook) {
                    putSerializable("login_tripartite_info", bean)
                }
                // 传递登录来源：0-Google, 1-Facebook
                putInt(
                    "login_tripartite_type",
                    if (bean.isGoogle) 0 else 1
                )
                // 传递第三方昵称
                putString("login_tripartite_name", bean.nickname)
                // 传递第三方邮箱
                putString("login_tripartite_email", bean.email)
                putString("userSource", userSource)
                putString("activityId", activityId)
                putString("liveId", liveId)
            }
        }
    }

    /**
     * On EVENT_LOGIN_SUCCESS, the screen finishes only while it is not in the foreground; a
     * resumed screen stays open.
     */
    override fun onEventBus(baseEvent: NamedValue?) {
        if (baseEvent?.name == "EVENT_LOGIN_SUCCESS") {
            if (!isResumed) {
                finish()
            }
        }
    }

    // 页面是否处于前台
    private var isResumed = false
    override fun onResume() {
        super.onResume()
        // Set here and cleared in onPause, so isResumed is true only between those two calls.
        isResumed = true

    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }
}
