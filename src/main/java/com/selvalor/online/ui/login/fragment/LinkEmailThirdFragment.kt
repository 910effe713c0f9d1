/*
 * Shows the step where the user enters a code sent to the linked email, sending the first code as
 * soon as the view exists and then holding the send button through a 120-second countdown.
 * getParams fills the tripartite fields from the arguments. The text watcher enables the
 * activation button only while the code field has text, and it hides the error line on every edit.
 * Results arrive through the EmailCheckContract.View callbacks: a failed activation shows an error
 * under the field, and a successful one shows a popup. A returned user is stored before the main
 * screen opens and the host activity finishes. startCountDown sets countDownJob and onDestroy
 * cancels it.
 */
package com.selvalor.online.ui.login.fragment

import android.os.Bundle
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import app.callbacks.SwitchRunnable
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.ActivatingBean
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.databinding.FragmentLinkEmailBinding
import com.selvalor.online.mvp.contract.EmailCheckContract
import com.selvalor.online.mvp.model.EmailCheckModel
import com.selvalor.online.mvp.presenter.EmailCheckPresenter
import com.selvalor.online.ui.login.dialog.ActivationSuccessNewPopup
import com.selvalor.online.utils.extra.BoldSpanType
import com.selvalor.online.utils.extra.ColorSpanType
import com.selvalor.online.utils.extra.SpannableBuilder
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import app.events.EventBus
import app.analytics.NamedValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import popup.PopupConfig
import app.prefs.AppUtils
import common.CommonUtils
import app.util.view.ViewExtensions

class LinkEmailThirdFragment : BaseMvpVBFragment<EmailCheckPresenter, EmailCheckModel, FragmentLinkEmailBinding>(), EmailCheckContract.View {

    /**
     * Login kind from the arguments; showTripartiteUser stores 1 under last_login when this is 0
     * and 2 for any other value.
     */
    internal var tripartiteType = 0
    internal var tripartiteName: String? = null
    internal var tripartiteEmail: String? = null
    internal var tripartiteInfo: ReqAuthLoginBean? = null
    internal var userSource: String? = null
    internal var activityId: String? = null
    internal var liveId: String? = null
    internal var loginFlowHelper: GetCodeHelper? = null
    internal var countDownJob: Job? = null
    internal var pendingEmail = ""
    internal var ipAddress = ""

    override fun setLayoutId(): Int = R.layout.fragment_link_email

    /**
     * A missing key leaves tripartiteName null but gives the email, source, activity and live
     * fields an empty string; tripartiteInfo is set only when the stored object is a
     * ReqAuthLoginBean, otherwise it keeps its previous value.
     */
    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        bundle?.apply {
            tripartiteType = getInt("login_tripartite_type")
            tripartiteName = getString("login_tripartite_name")
            tripartiteEmail = getString("login_tripartite_email", "")
            userSource = getString("userSource", "")
            activityId = getString("activityId", "")
            liveId = getString("liveId", "")
            val catchInfo = getSerializable("login_tripartite_info")
            if (catchInfo is ReqAuthLoginBean) {
                tripartiteInfo = catchInfo
            }
        }
    }

    override fun initPresenter() {
        mPresenter.setMV(mModel, this)
    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        Thread(SwitchRunnable(this, 23)).start()
        mViewBind.apply { 
            // The activation button starts unclickable because the code field starts empty; only
            // the text watcher below makes it clickable.
            goActivationButton.setClickable(false)
            ViewExtensions.setClick(goActivationButton, LinkEmailClickHandler(this@LinkEmailThirdFragment, 0))
            ViewExtensions.setClick(sendButton) { sendEmailCode() }
            tvEmailContent.doOnTextChanged { _, _, _, _ ->
                val disable = tvEmailContent.text.isNullOrEmpty()
                goActivationButton.setClickable(!disable)
                goActivationButton.setSolid(CommonUtils.getColorFromFragment(this@LinkEmailThirdFragment,
                    if (disable) R.color.colorPrimaryBlueUn else R.color.colorPrimaryBlue)
                )
                goActivationButton.setPressBgColor(CommonUtils.getColorFromFragment(this@LinkEmailThirdFragment,
                    if (disable) R.color.colorPrimaryBlueUn else R.color.colorPrimaryBlue_press)
                )
                showEmailError("")
            }
        }
        initLanguageText()
        // Fires the send handler registered above once setup is done, so a code is sent and the
        // countdown starts as soon as this screen opens.
        mViewBind.sendButton.callOnClick()
    }

    override fun initLanguageText() {
        super.initLanguageText()
        // mViewBind depends on the fragment's view, so the texts are applied only once the view
        // exists.
        if (view == null) return
        mViewBind.apply {
            messageText.text = AppRes.getStringById(R.string.string_link_email)

            contentText.text = SpannableBuilder().apply {
                append(AppRes.getStringById(R.string.string_code_send_to))
                // The email follows the prefix in bold; a null email appends an empty string.
                append(tripartiteEmail?:"", BoldSpanType())
            }.build()

            tvEmailContent.hint = AppRes.getStringById(R.string.string_code_hint)
            emailLimitText.text = AppRes.getStringById(R.string.email_limit)
            goActivationButton.text = AppRes.getStringById(R.string.string_link_email)
            sendButton.text = AppRes.getStringById(R.string.send)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown loop so it no longer updates the send button after the fragment is
        // destroyed.
        countDownJob?.cancel()
    }

    internal fun showEmailError(msg: String?) {
        // Null or empty hides the error line; the text watcher passes an empty string here to
        // clear it on each edit.
        if (msg.isNullOrEmpty()) {
            ViewExtensions.setGone(mViewBind.stateText)
        } else {
            mViewBind.stateText.run {
                ViewExtensions.show(this)
                text = msg
            }
        }
    }

    override fun showUser(msg: UserParentBean) {
        UserHelper.updateUserFromParent(msg)
        NavigationHelper.openMain(_mActivity)
        // After the main screen is opened, the host activity closes with a zoom animation, so the
        // login flow does not stay behind it.
        activity?.apply {
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out)
            finish()
        }
    }

    override fun showTripartiteUser(msg: UserParentBean?) {
        // A null user changes nothing; otherwise the last login kind, the login and the success
        // event are recorded in that order, and the user is requested from the presenter only if
        // UserHelper then reports a logged-in state.
        if (msg != null) {
            AppUtils.saveToMmkv(if (tripartiteType == 0) 1 else 2, "last_login")
            UserHelper.login(msg)
            EventBus.post(NamedValue("EVENT_LOGIN_SUCCESS"))
            if (UserHelper.isLoggedIn()) mPresenter.getUser()
        }
    }

    override fun showEmailActivating(result: ActivatingBean?) {
        // A null result is ignored; a false status shows the check-failure text under the code
        // field instead of the popup.
        result ?: return
        if (result.isStatus) {
            // The popup needs a host activity, so a successful result shows nothing while the
            // fragment is detached.
            activity?.let { fragmentActivity ->
                val mSpannableBuilder = SpannableBuilder().apply {
                    append(AppRes.getStringById(R.string.string_login_ad_1), ColorSpanType(CommonUtils.getColorFromContext(fragmentActivity, R.color.colorGray)))
                    append(AppRes.getStringById(R.string.mine_wallet_trading_content_link), ColorSpanType(CommonUtils.getColorFromContext(fragmentActivity, R.color.colorBlack)))
                }
                // options the success popup is shown with
                val config = PopupConfig().apply {
                    autoDismiss = true
                    anchorView = null
                    touchPoint = null
                    blurBackground = false
                    shadowBackground = true
                    popupCallback = null
                    maxWidth = Int.MIN_VALUE
                    centerHorizontal = false
                    requestFocus = true
                    moveUpToKeyboard = false
                    darkTheme = false
                    destroyOnDismiss = false
                    // With these two flags off, the popup cannot be closed by a back press or by a
                    // touch outside it.
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                }
                val popupView: BasePopupView = ActivationSuccessNewPopup(
                    fragmentActivity,
                    R.drawable.ic_success_blue,
                    AppRes.getStringById(R.string.active_success),
                    mSpannableBuilder.build(),
                    AppRes.getStringById(R.string.string_go_to_home),
                    ActivationCallback(this@LinkEmailThirdFragment)
                )
                // The config is attached before show so that the popup opens with these options.
                popupView.popupInfo = config
                popupView.show()
            }
        } else {
            showEmailError(AppRes.getStringById(R.string.email_check_fail))
        }
    }

    private fun sendEmailCode() {
        // Disabling the button first blocks a second send; only the end of the countdown enables
        // it again.
        mViewBind.sendButton.isEnabled = false
        LinkEmailClickHandler(this, 1).invoke(mViewBind.sendButton)
        startCountDown()
    }

    /**
     * 开始倒计时
     */
    internal fun startCountDown() {
        // The loop runs in the fragment's lifecycle scope and is kept in countDownJob so onDestroy
        // can cancel it.
        countDownJob = lifecycleScope.launch {
            // Runs 120 ticks of one second each, labelling the button 120S, 119S and so on down to
            // 1S, about two minutes in all.
            for (i in 120 downTo 1) {
                mViewBind.sendButton.text = "${i}S"
                mViewBind.sendButton.setTextColor(CommonUtils.getColorFromFragment(this@LinkEmailThirdFragment, R.color.colorGray))
                mViewBind.sendButton.setStrokeColor(CommonUtils.getColorFromFragment(this@LinkEmailThirdFragment, R.color.colorGray))
                delay(1000)
            }
            // After the last tick the button is usable again, now offering a resend and drawn in
            // primary blue.
            mViewBind.sendButton.isEnabled = true
            mViewBind.sendButton.text = AppRes.getStringById(R.string.resend_code)
            mViewBind.sendButton.setTextColor(CommonUtils.getColorFromFragment(this@LinkEmailThirdFragment, R.color.colorPrimaryBlue))
            mViewBind.sendButton.setStrokeColor(CommonUtils.getColorFromFragment(this@LinkEmailThirdFragment, R.color.colorPrimaryBlue))
        }
    }
}
