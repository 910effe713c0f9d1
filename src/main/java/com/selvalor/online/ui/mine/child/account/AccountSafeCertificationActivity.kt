/*
 * Shows the account-security certification screen, where rows link to identity certification and
 * information completion and show their review states in colour. On start, initData asks the
 * presenter to load the user. showUserInfo colours the certification row from the identity status
 * and, once verified, reveals the information row and requests an enhanced KYC check. Refresh and
 * certification-success events reload the user the same way. A header menu item opens customer
 * chat, and getImageAuthInfo sets the status text of the information row.
 */
package com.selvalor.online.ui.mine.child.account

import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.view.onClick
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import app.analytics.NamedValue
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.ImageAuthInfoBean
import com.meltelor.library_base.bean.UserParentBean
import com.selvalor.online.mvp.contract.AccountSafeCertificationContract
import com.selvalor.online.mvp.model.AccountSafeCertificationModel
import com.selvalor.online.mvp.presenter.AccountSafeCertificationPresenter
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.InternalJumpHelper

/**
 * 账户安全认证页面
 */
class AccountSafeCertificationActivity : BaseMvpActivity<AccountSafeCertificationPresenter?, AccountSafeCertificationModel>(), AccountSafeCertificationContract.View {

    override fun isImmersive(): Boolean {
        return true
    }

    /**获取layoutId*/
    override fun setLayoutId(): Int {
        return R.layout.activity_account_safe_certification
    }

    override fun initData() {
        // Loading is left to the presenter, and each of the two events handled in receiveEvent
        // calls this again to refresh the statuses.
        mPresenter?.loadUser()
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.account_security_authentication))
        initClickListeners()


    }

    private fun initClickListeners() {
        // Each lookup is null-safe, so a layout missing one of these rows simply gets no listener
        // for it.
        findViewById<ConstraintLayout>(R.id.clCertification)?.onClick { InternalJumpHelper.jumpToCertification(this) }
        findViewById<ConstraintLayout>(R.id.clPerfect)?.onClick { launchActivity(PerfectInformationActivity::class.java) }
        // The video row opens nothing: the program holds no video authentication screen.
        findViewById<ConstraintLayout>(R.id.clQuestionnaire)?.onClick { }
    }

    override fun initLanguageText() {
        findViewById<TextView>(R.id.tvCertification)?.text = ResourceUtils.getString(R.string.authenticate)
        findViewById<TextView>(R.id.tvPerfect)?.text = ResourceUtils.getString(R.string.perfect_information)
        findViewById<TextView>(R.id.tvVideo)?.text = ResourceUtils.getString(R.string.video_authentication)
        findViewById<TextView>(R.id.tvQuestionnaire)?.text = ResourceUtils.getString(R.string.questionnaire_investigation)
        findViewById<TextView>(R.id.tvQuestionnaireContent)?.text = ResourceUtils.getString(R.string.questionnaire_investigation_content)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_network_detection, menu)
        // The menu item's action view takes the tap itself and opens chat with a fixed topic key.
        menu.findItem(R.id.item_network_detection).actionView?.setOnClickListener { v: View -> openChat(this, v) }
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Returning true subscribes this screen to the events delivered to receiveEvent.
     */
    override fun regEvent(): Boolean = true

    override fun receiveEvent(event: NamedValue) {
        // Either of the two event names reloads the user; any other name is ignored.
        when {
            TextUtils.equals("event_refresh_account_safe_certification", event.name) -> initData()
            TextUtils.equals("EVENT_CERTIFICATION_SUCCESS", event.name) -> initData()
        }
    }

    companion object {
        /**
         * The clicked view is not used; only the activity and the fixed key reach the chat helper.
         */
        private fun openChat(activity: AccountSafeCertificationActivity, v: View?) {
            ChatHelper.openChat(activity, "account_security_authentication")
        }
    }

    override fun showUserInfo(bean: UserParentBean) {
        // nothing is updated or loaded while the status view is absent
        if (findViewById<TextView>(R.id.tvCertificationContent) == null) return
        // The identity status is read only when bank card info is present. Without bank card info,
        // status is null and the row shows not certified in red, just as it does for any status
        // other than 0 or 1.
        val status = bean.user?.bankCardInfo?.let { bean.user?.identifyInfo?.getStatus() }
        if (status == 0) {
            findViewById<TextView>(R.id.tvCertificationContent)?.run {
                setTextColor(ResourceUtils.getColor(this@AccountSafeCertificationActivity, R.color.colorYellow))
                text = ResourceUtils.getString(R.string.verifying)
            }
        } else if (status == 1) {
            // Only a verified user reveals the information row and triggers the enhanced KYC
            // check.
            findViewById<ConstraintLayout>(R.id.clPerfect)?.visible()
            mPresenter?.checkEnhancedKyc()
           findViewById<TextView>(R.id.tvCertificationContent)?.run {
                setTextColor(ResourceUtils.getColor(this@AccountSafeCertificationActivity, R.color.colorPrimaryBlue))
                text = ResourceUtils.getString(R.string.authenticated)
            }
        } else {
            findViewById<TextView>(R.id.tvCertificationContent)?.run {
                setTextColor(ResourceUtils.getColor(this@AccountSafeCertificationActivity, R.color.color_item_view_red))
                text = ResourceUtils.getString(R.string.not_certified)
            }
        }
    }

    /**
     * Both results are accepted without changing the screen.
     */
    override fun showMt5WalletList(list: List<*>) {
    }

    override fun showEnhancedKycStatus(bean: EnhancedKycStatusBean?) {
    }

    /**
     * Sets the information row from the image auth status: 0 shows under review in yellow, 1 shows
     * authenticated in blue, 2 shows the failure text plus the check remarks in red, and null
     * shows not certified in red. A null bean or info, or any other status, leaves the row
     * unchanged. For example, status 2 with remarks "blurry" shows the audit-failure string
     * followed by ": blurry".
     */
    fun getImageAuthInfo(bean: ImageAuthInfoBean?) {
        bean?.let {
            it.info?.run {
                when (this.status) {
                    0 -> {
                        findViewById<TextView>(R.id.tvPerfectContent)?.text =
                                ResourceUtils.getString(R.string.under_review)
                        findViewById<TextView>(R.id.tvPerfectContent)?.setTextColor(ResourceUtils.getColor(this@AccountSafeCertificationActivity, R.color.colorYellow)
                        )
                    }
                    1 -> {
                        findViewById<TextView>(R.id.tvPerfectContent)?.text =
                                ResourceUtils.getString(R.string.authenticated)
                        findViewById<TextView>(R.id.tvPerfectContent)?.setTextColor(ResourceUtils.getColor(this@AccountSafeCertificationActivity, R.color.colorPrimaryBlue)
                        )
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tvPerfectContent)?.text =
                                ResourceUtils.getString(R.string.audit_failure) + ": ${this.checkRemarks}"
                        findViewById<TextView>(R.id.tvPerfectContent)?.setTextColor(ResourceUtils.getColor(this@AccountSafeCertificationActivity, R.color.color_item_view_red)
                        )
                    }
                    null -> {
                        findViewById<TextView>(R.id.tvPerfectContent)?.text =
                                ResourceUtils.getString(R.string.not_certified)
                        findViewById<TextView>(R.id.tvPerfectContent)?.setTextColor(ResourceUtils.getColor(this@AccountSafeCertificationActivity, R.color.color_item_view_red)
                        )
                    }
                }
            }
        }
    }
}
