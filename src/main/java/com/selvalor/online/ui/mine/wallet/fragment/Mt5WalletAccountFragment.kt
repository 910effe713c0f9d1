/*
 * Shows the MT5 trading account picked by the "type" argument: server, server name and logo, and
 * login, with clickable rows acting through Mt5WalletAccountClickHandler codes 0 to 3 and, for the
 * info row, SwitchingFunction. Account data comes from HedgingAccountHelper.getAccountBySign, and
 * refreshAccountInfo re-reads it on view creation and on the "event_refresh_mt5_account_info"
 * event. When the presenter returns an account through showMt5Account, the helper is updated, a
 * wallet refresh event is posted and an open success dialog switches to its result view. Companion
 * functions expose the private dialog and navigation methods to callers holding the fragment.
 */
package com.selvalor.online.ui.mine.wallet.fragment

import android.os.Bundle
import android.view.View
import app.wallet.callbacks.Mt5WalletAccountClickHandler
import app.wallet.callbacks.Mt5WalletPwdResetAction
import app.wallet.callbacks.WalletLazyProvider
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.AccountDetailsListBean
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.MineBonusBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.databinding.FragmentWalletMt5AccountBinding
import com.selvalor.online.ui.mine.wallet.activity.Mt5DownloadActivity
import com.selvalor.online.ui.mine.wallet.dialog.WalletMt5AccountInfoDialog
import com.selvalor.online.ui.mine.wallet.dialog.WalletMt5PwdResetConfirmDialog
import com.selvalor.online.ui.mine.wallet.dialog.WalletMt5PwdResetSuccessDialog
import com.selvalor.online.ui.mine.wallet.dialog.layoutResetResult
import com.selvalor.online.ui.mine.wallet.dialog.layoutResetting
import com.selvalor.online.ui.mine.wallet.dialog.tvAccountType
import com.selvalor.online.ui.mine.wallet.dialog.tvLogin
import com.selvalor.online.ui.mine.wallet.dialog.tvPassword
import com.selvalor.online.ui.mine.wallet.dialog.tvServer
import com.selvalor.online.ui.mine.wallet.mvp.contract.WalletContract
import com.selvalor.online.ui.mine.wallet.mvp.model.WalletModel
import com.selvalor.online.ui.mine.wallet.mvp.presenter.WalletPresenter
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.meltelor.library_base.bean.UserParentBean
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import dispatch.SwitchingFunction
import app.analytics.NamedValue
import app.events.EventBus
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import app.util.view.setClick
import app.util.view.show
import io.reactivex.internal.observers.ValueFormatUtils

class Mt5WalletAccountFragment : BaseMvpVBFragment<WalletPresenter, WalletModel, FragmentWalletMt5AccountBinding>(),
    WalletContract.View {

    /**
     * Held so that showMt5Account, showPasswordMessage and onDestroy can update or dismiss
     * whichever of these dialogs is open.
     */
    var infoDialog: WalletMt5AccountInfoDialog? = null
    var pwdResetConfirmDialog: WalletMt5PwdResetConfirmDialog? = null
    var pwdResetSuccessDialog: WalletMt5PwdResetSuccessDialog? = null
    /**
     * Stays -1 until getParams reads a "type" argument; it is the key passed to getAccountBySign.
     */
    var accountType = -1

    override fun getParams(args: Bundle?) {
        super.getParams(args)
        // Keeps the current value when the arguments are null or have no "type" entry.
        accountType = args?.getInt("type", accountType) ?: accountType
    }

    override fun initData() {

    }

    override fun initLanguageText() {
        super.initLanguageText()
        // Skips binding writes when the view does not exist yet; initViewToViewCreated calls this
        // again afterwards.
        if (view == null) return
        with(mViewBind) {
            serverKeyView.text = AppRes.getStringById(R.string.wallet_mt5_server_key)
            serverNameKeyView.text = AppRes.getStringById(R.string.wallet_mt5_server_name_key)
            infoKeyView.text = AppRes.getStringById(R.string.wallet_mt5_account_info_key)
            infoValueView.text = AppRes.getStringById(R.string.wallet_mt5_account_info_value)
            serverKeyView.text = AppRes.getStringById(R.string.wallet_mt5_server_key)
            downloadKeyView.text = AppRes.getStringById(R.string.wallet_mt5_download_key)
            accountKeyView.text = AppRes.getStringById(R.string.wallet_mt5_account_key)
            pwdKeyView.text = AppRes.getStringById(R.string.wallet_mt5_pwd_generate_key)
            pwdValueView.text = AppRes.getStringById(R.string.wallet_mt5_pwd_generate_value)
        }
    }

    override fun initPresenter() {
        this.mPresenter?.setMV(this.mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        initLanguageText()

        mViewBind.apply {
            // Each row gets its own handler code from 0 to 3, and code 4 is used by
            // requestSecurityVerification below.
            serverLayout.setClick(Mt5WalletAccountClickHandler(this@Mt5WalletAccountFragment, 0))
            accountLayout.setClick(Mt5WalletAccountClickHandler(this@Mt5WalletAccountFragment, 1))
            pwdLayout.setClick(Mt5WalletAccountClickHandler(this@Mt5WalletAccountFragment, 2))
            downloadLayout.setClick(Mt5WalletAccountClickHandler(this@Mt5WalletAccountFragment, 3))
        }

        // Runs after the click handlers are set, so the account values and the info row's listener
        // are bound on first display.
        refreshAccountInfo()
    }

    private fun openDownloadPage(it: View) {
        // Opens Mt5DownloadActivity without extras; the clicked view is not used.
        InternalJumpHelper.startActivity(_mActivity, Mt5DownloadActivity::class.java, null)
    }

    private fun requestSecurityVerification() {
        // Does nothing unless the host activity is a BaseActivity, because showSecurityDialog
        // lives there.
        val activity: BaseActivity = _mActivity as? BaseActivity ?: return
        // The dialog's result is passed straight into a click handler built with code 4.
        activity.showSecurityDialog(true, true, WalletLazyProvider(4)) { Mt5WalletAccountClickHandler(this@Mt5WalletAccountFragment, 4)(it) }
    }

    private fun showPwdResetDialog(it: View) {
        val activity: BaseActivity = _mActivity as? BaseActivity ?: return
        // The reset is handed to LoginGate.runAfterLogin as a Mt5WalletPwdResetAction with code 0
        // rather than run directly.
        LoginGate.runAfterLogin(activity, Mt5WalletPwdResetAction(this@Mt5WalletAccountFragment, 0))
    }

    fun refreshAccountInfo() {
        // When no account matches accountType, the views keep whatever they showed before.
        val bean = HedgingAccountHelper.getAccountBySign(accountType) ?: return
        mViewBind.apply {
            serverValueView.text = bean.server
            serverNameValueView.text = bean.serverName
            // The server logo is loaded at 16 dp by 16 dp.
            ScreenHelper.loadImage(serverIconView, _mActivity, bean.serverLogo, ValueFormatUtils.dp2px(16), ValueFormatUtils.dp2px(16))
            accountValueView.text = bean.login

            // The current bean is captured in the listener, so every refresh replaces it and the
            // info row always acts on the latest account.
            infoLayout.setClick(SwitchingFunction(14, this@Mt5WalletAccountFragment, bean))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses every dialog still held so none stays on screen after the fragment is
        // destroyed.
        infoDialog?.dismiss()
        pwdResetConfirmDialog?.dismiss()
        pwdResetSuccessDialog?.dismiss()
    }

    override fun receiveEvent(eventName: NamedValue) {
        // Only this event is handled; all others are ignored.
        when (eventName.name) {
            "event_refresh_mt5_account_info" -> refreshAccountInfo()
        }
    }

    override fun regEvent(): Boolean = true

    override fun showPasswordMessage(message: String?) {
        // The success dialog is closed before the message is shown in its own dialog.
        pwdResetSuccessDialog?.dismiss()
        showDialog(message, true)
    }

    override fun showMt5Account(account: WalletMt5AccountBean?) {
        // A null account changes nothing, neither the helper nor any open dialog.
        if (account != null) {
            HedgingAccountHelper.updateAccount(account)
            // The helper is updated before the event is posted, so listeners that read it get the
            // new account; this event name differs from the one receiveEvent handles here.
            EventBus.post(NamedValue("event_refresh_mt5_account_info_wallet"))
            pwdResetSuccessDialog?.also {
                // The dialog is filled only while it is showing; otherwise the new data reaches
                // the screen only through the helper and the posted event.
                if (it.isShow.isTrue()) {
                    it.binding?.apply {
                        // Hides the in-progress layout and shows the result layout carrying the
                        // account type, server, login and displayed password.
                        layoutResetting.gone()
                        layoutResetResult.show()
                        tvAccountType.text = account.getAccountTypeText()
                        tvServer.text = account.server
                        tvLogin.text = account.login
                        tvPassword.text = account.showPwd
                    }
                }
            }
        }
    }

    override fun showUser(userParent: UserParentBean?) {

    }

    override fun showEnhancedKycStatus(data: EnhancedKycStatusBean?) {

    }

    override fun showHedgingInfo(hedgingInfoBean: HedgingInfoBean?) {

    }

    override fun showOrderList(
        listBean: AccountDetailsListBean?,
        currentIsRefresh: Boolean,
        finishLoadMore: Boolean,
    ) {

    }

    override fun showMineBonus(listBean: MineBonusBean?) {

    }

    override fun setLayoutId(): Int = R.layout.fragment_wallet_mt5_account

    /**
     * Static bridges that take the fragment as an argument so code outside the class can call
     * these private methods.
     */
    companion object {

        /**
         * 打开重置密码弹窗
         */
        @JvmStatic
        fun showPwdResetDialog(fragment: Mt5WalletAccountFragment, it: View) = fragment.showPwdResetDialog(it)

        /**
         * 打开 MT5 下载页
         */
        @JvmStatic
        fun openDownloadPage(fragment: Mt5WalletAccountFragment, it: View) = fragment.openDownloadPage(it)

        /**
         * 请求安全验证信息
         */
        @JvmStatic
        fun requestSecurityVerification(fragment: Mt5WalletAccountFragment) = fragment.requestSecurityVerification()
    }

}
