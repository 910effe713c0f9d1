/*
 * Runs a withdrawal screen. It shows the withdrawable balance of the selected wallet, checks the
 * typed amount against that balance and the configured limits, and walks the user through
 * bank-card, KYC, binding-record and security checks before a request goes to WithdrawPresenter.
 * Data comes in two ways: through the WithdrawContract.View callbacks (configuration, red
 * envelopes, binding records, results, errors) and through receiveEvent for socket and order
 * events. These fill fields such as balanceText, minWithdraw, maxWithdraw, feeWithdraw and
 * exchangeRate, which checkAmount reads on every keystroke. The submit button responds only after
 * canWithdraw is set, and switchWallet must run after the view exists because it reads the
 * binding, refreshes KYC and clears the input. The companion methods take the fragment as a
 * parameter and reach its state and host activity from outside.
 */
package com.selvalor.online.ui.mine.child

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchFunction1
import com.selvalor.online.R
import com.selvalor.online.adapter.CommonTextAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.ErrorWithdrawBean
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.MT5CouponListBean
import com.selvalor.online.bean.MsgBean
import com.selvalor.online.bean.Mt5CouponAccountBean
import com.selvalor.online.bean.TransferHedgingBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.bean.WithdrawConfigureBean
import com.selvalor.online.bean.WithdrawRedEnvelopeBean
import com.selvalor.online.bean.request.WithdrawNewRequestBean
import com.selvalor.online.databinding.ActivityWithdrawBinding
import com.selvalor.online.mvp.contract.WithdrawContract
import com.selvalor.online.mvp.model.WithdrawModel
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.selvalor.online.mvp.presenter.WithdrawPresenter
import com.selvalor.online.ui.ai.activity.WithdrawKycHandler
import com.selvalor.online.ui.live.liveChat.helper.LiveChatHelper
import com.selvalor.online.ui.mine.child.coin.TradActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.dialog.WalletAccountSelectionDialog
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.DisposeAction
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.utils.helper.PhoneBindCheckHelper
import com.selvalor.online.widget.popup.ChooseCouponBottomPopup
import com.selvalor.online.widget.popup.IdentifyWaitWithdrawPopup
import com.selvalor.online.widget.popup.MineMsgPopup
import com.selvalor.online.widget.popup.TransferHedgingSuccessPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.selvalor.online.widget.popup.WithdrawBankListPopup
import com.selvalor.online.widget.popup.WithdrawInterceptPopup
import com.selvalor.online.widget.popup.WithdrawPopup
import com.coorchice.library.SuperTextView
import com.meltelor.core.ext.LiveDataExt
import com.meltelor.library_base.bean.MyBankCardInfo
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.KycCardHelper
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.GsonUtils
import com.meltelor.library_base.utils.NumberFormatUtils
import com.selvalor.online.utils.ToastUtils
import com.lib.socket.SocketEventHelper
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.BasePopupView
import event.data
import event.getKey
import app.analytics.NamedValue
import app.scope.SharedViewModels
import common.CommonUtils as ImageLoader
import io.reactivex.internal.observers.ValueFormatUtils
import me.yokeyword.fragmentation.SupportActivity
import popup.PopupConfig
import com.selvalor.online.utils.ResourceUtils
import router.ActivityRouter
import app.ui.actions.DispatchLambda
import app.data.filter.StringUtils
import app.events.EventBus
import kotlinx.coroutines.flow.filterIsInstance
import app.analytics.BankCardEvent
import com.selvalor.online.utils.ToastHelper
class WithdrawFragment : BaseMvpFragment<WithdrawPresenter?, WithdrawModel?>(), WithdrawContract.View,
    TextWatcher {
    /**
     * Withdrawable balance as a rounded string. It is recomputed from getWithdrawBalance2 in
     * initView, switchWallet and receiveEvent. checkAmount and the withdraw-all button use it as
     * the upper bound.
     */
    @JvmField
    var balanceText: String? = null
    /**
     * Selected coupon id, with 0 meaning none. At 0, submitWithdraw sends a null redId,
     * initLanguageText shows the unused label and showMt5CouponList marks no entry.
     */
    @JvmField
    var couponId: Int = 0
    /**
     * Flat fee from the withdrawal configuration. checkAmount subtracts it only when feeIncluded
     * is false and bankMode is true.
     */
    @JvmField
    var feeWithdraw: Double = 0.0
    /**
     * Stays 0.0 until showWithdrawConfigure runs. While it is 0.0, checkAmount leaves the
     * converted-amount label unchanged.
     */
    @JvmField
    var exchangeRate: Double = 0.0
    /**
     * Trimmed amount captured by proceedWithdraw. showBindingRecord reads it afterwards and stops
     * without submitting if it is empty.
     */
    @JvmField
    var withdrawMoney: String? = null
    @JvmField
    var currencyUnit: String? = null
    /**
     * Stays 0.0 until configuration arrives. In bank mode, any amount that passes the balance
     * check but is above this value gets the max_withdraw error, so before configuration every
     * positive amount within the balance is rejected.
     */
    @JvmField
    var maxWithdraw: Double = 0.0
    /**
     * Lower bound, checked only in bank mode and only after the balance and maximum checks have
     * passed.
     */
    @JvmField
    var minWithdraw: Double = 0.0
    /**
     * Cached view binding. getBinding fills it lazily; do not read it directly before getBinding
     * has run.
     */
    @JvmField
    var binding: ActivityWithdrawBinding? = null

    /**
     * onDestroy dismisses this popup if it is still showing.
     */
    @JvmField
    var waitPopup: IdentifyWaitWithdrawPopup? = null

    /**
     * Time of the last accepted tap on the next button, used by onClick for the 1.5-second
     * throttle. It starts at 0, so the first tap is always accepted.
     */
    @JvmField
    var lastClickTime: Long = 0L

    // 是否为银行卡模式（否则为对冲账户轨道）
    @JvmField
    var bankMode: Boolean = true

    /**
     * showBindingRecord compares this with the literal "+91" to choose which record rule applies.
     * It starts empty, which selects the first rule.
     */
    @JvmField
    var countryCode: String = ""

    /**
     * Set only through setFeeIncluded. When true, checkAmount deducts no fee, and in bank mode the
     * fee label is struck through.
     */
    @JvmField
    var feeIncluded: Boolean = false

    /**
     * updateSubmitButton changes the button only while this is true. WithdrawKycHandler sets it
     * true for a verified user (KYC status 1) and false on its blocking paths.
     */
    @JvmField
    var canWithdraw: Boolean = false

    /**
     * Coupon count from showWithdrawRedEnvelope. It is stored even when the binding is not yet
     * available.
     */
    @JvmField
    var redEnvelopeCount: Int = 0

    /**
     * Chooses where getWithdrawBalance2 reads the balance from and which account type
     * submitWithdraw sends. getParams may replace it, and switchWallet is the method that changes
     * it together with the UI.
     */
    @JvmField
    var walletType: WalletTypeSelection = WalletTypeSelection.WALLET_TRADING

    @JvmField
    var redEnvelopeHelper: PhoneBindCheckHelper? = null

    /**
     * Last configuration received. updateRules formats the bank-mode rule text from it.
     */
    @JvmField
    var configureBean: WithdrawConfigureBean? = null

    companion object {
        /**
         * Finishes the host activity, which ends this fragment with it. finishOnDismiss,
         * finishOnClose and finishActivity have identical bodies.
         */
        @JvmStatic
        fun finishOnConfirm(fragment: WithdrawFragment): Unit {
            fragment._mActivity.finish()
            return Unit
        }

        /**
         * Gate for a bank-card withdrawal. With no card info it shows the bankcard_tip1 toast.
         * Status 2 shows bankcard_tip3. Status 0 or 3, which bindBankCard tags as pending, falls
         * through to the bankcard_tip2 toast at the end. Any other status continues to the amount
         * handling below.
         */
        @JvmStatic
        fun proceedWithdraw(fragment: WithdrawFragment): Unit {
            val binding = fragment.getBinding() ?: return Unit
            if (KycCardHelper.bankCardInfo == null) {
                ToastHelper.show(ResourceUtils.getString(R.string.bankcard_tip1))
                return Unit
            }
            val bankCard = KycCardHelper.bankCardInfo
            // Reaching the inner block needs a status other than 0 and other than 3. Status 0 or 3
            // skips everything below and reaches the final toast.
            if (bankCard == null || bankCard.status != 0) {
                val bankCard1 = KycCardHelper.bankCardInfo
                if (bankCard1 == null || bankCard1.status != 3) {
                    val bankCard2 = KycCardHelper.bankCardInfo
                    if (bankCard2 != null && bankCard2.status == 2) {
                        ToastHelper.show(ResourceUtils.getString(R.string.bankcard_tip3))
                        return Unit
                    }
                    // If the user is logged out or the text is null, nothing is shown and the
                    // method simply returns.
                    if (UserHelper.getCurrentUser() != null && UserHelper.isLoggedIn()
                        && binding.withdrawalsInput.getText() != null
                    ) {
                        // Stored on the fragment so that showBindingRecord can submit this same
                        // amount later.
                        fragment.withdrawMoney = BeanHelper.getTrimmedText(binding.withdrawalsInput)
                        if (TextUtils.isEmpty(fragment.withdrawMoney)) {
                            fragment.showDialog(ResourceUtils.getString(R.string.money_not_empty), false)
                        } else if (fragment.bankMode) {
                            val activity = fragment._mActivity as BaseActivity?
                            val money = fragment.withdrawMoney
                            val walletType = fragment.walletType
                            val listener = WithdrawSupplier(fragment, 0)
                            // With a null host activity the bank-mode branch does nothing: no
                            // popup and no listener call.
                            if (activity != null) {
                                val now = ResourceUtils.currentTimeMillis()
                                val preferences = AppCacheKeys.lastShowWithdrawIntercept
                                // 每天最多拦截提示一次
                                if (now - preferences.getNumber().toLong() > 1 * 86400000L) {
                                    preferences.putNumber(ResourceUtils.currentTimeMillis())
                                    val config = PopupConfig()
                                    config.autoDismiss = true
                                    config.atView = null
                                    config.watchView = null
                                    config.hasBlurBg = false
                                    config.hasShadowBg = true
                                    config.popupAnimation = null
                                    config.animationDuration = Int.MIN_VALUE
                                    config.isCenterHorizontal = false
                                    config.enableDrag = true
                                    config.isDarkTheme = false
                                    config.isViewMode = false
                                    config.keepScreenOn = false
                                    config.dismissOnTouchOutside = false
                                    config.dismissOnBackPressed = false
                                    // The popup gets a wallet-transfer action built from the
                                    // current wallet type and amount, and the same listener
                                    // wrapped in DisposeAction.
                                    val popup: BasePopupView = WithdrawInterceptPopup(
                                        activity,
                                        OpenUriOrWalletTransferAction(activity, walletType, money.orEmpty()),
                                        DisposeAction(listener, 15)
                                    )
                                    popup.popupInfo = config
                                    popup.show()
                                } else {
                                    // Inside the one-day window the flow continues straight to the
                                    // listener the popup would otherwise wrap.
                                    listener.invoke()
                                }
                            }
                        } else {
                            val money = fragment.withdrawMoney
                            val activity = fragment._mActivity
                            if (activity is BaseActivity) {
                                // Outside bank mode there is no intercept popup. A security dialog
                                // runs first, and the amount captured here goes to the dispatch
                                // lambda along with the dialog's result.
                                activity.showSecurityDialog(true) { DispatchLambda(20, fragment, money).invoke(it) }
                            }
                        }
                    }
                    return Unit
                }
            }
            // Reached only when the card status is 0 or 3.
            ToastHelper.show(ResourceUtils.getString(R.string.bankcard_tip2))
            return Unit
        }

        @JvmStatic
        fun finishOnDismiss(fragment: WithdrawFragment): Unit {
            fragment._mActivity.finish()
            return Unit
        }

        /**
         * Opens the error bean's androidUrl. The cast needs the host activity to be a
         * TradActivity; any other host throws ClassCastException.
         */
        @JvmStatic
        fun openErrorUrl(fragment: WithdrawFragment, bean: ErrorWithdrawBean) {
            InternalJumpHelper.openUri(fragment._mActivity as TradActivity, Uri.parse(bean.androidUrl), "")
        }

        @JvmStatic
        fun finishOnClose(fragment: WithdrawFragment): Unit {
            fragment._mActivity.finish()
            return Unit
        }

        /**
         * Same TradActivity requirement as openErrorUrl, with the URL passed in directly.
         */
        @JvmStatic
        fun openUrl(fragment: WithdrawFragment, url: String?): Unit {
            InternalJumpHelper.openUri(fragment._mActivity as TradActivity, Uri.parse(url), "")
            return Unit
        }

        @JvmStatic
        fun finishActivity(fragment: WithdrawFragment) {
            fragment._mActivity.finish()
        }

        /** A KYC refresh event closes the page too; the page is opened again with the new state. */
        @JvmStatic
        fun finishActivityOnError(fragment: WithdrawFragment) {
            fragment._mActivity.finish()
        }

        /**
         * Creates the PhoneBindCheckHelper once per fragment and ties it to the fragment's
         * lifecycle. Later calls reuse it. Once check(1) calls back, WithdrawSupplier(fragment, 3)
         * runs.
         */
        @JvmStatic
        fun showRedEnvelopePopup(fragment: WithdrawFragment): Unit {
            if (fragment.redEnvelopeHelper == null) {
                val lifecycle = fragment.lifecycle
                val activity = fragment._mActivity
                fragment.redEnvelopeHelper = PhoneBindCheckHelper(activity, lifecycle)
            }
            fragment.redEnvelopeHelper!!.check(1) { WithdrawSupplier(fragment, 3).invoke() }
            return Unit
        }

        /**
         * Switches the page to the no-bank-card state: the withdraw-all button is grayed and
         * disabled, the card row is replaced by the add_bank row and the input hint changes.
         */
        @JvmStatic
        fun disableWithdrawView(fragment: WithdrawFragment) {
            val binding = fragment.getBinding() ?: return
            val allBtnView: SuperTextView = binding.withdrawAllProposedButton
            allBtnView.setTextColor(ResourceUtils.getColor(R.color.color_gray))
            allBtnView.setPressTextColor(ResourceUtils.getColor(R.color.color_gray))
            allBtnView.setEnabled(false)
            binding.withdrawBankcardLayout.setVisibility(View.GONE)
            binding.withdrawBankcardNoLayout.setVisibility(View.VISIBLE)
            binding.withdrawBankcardNo.setVisibility(View.VISIBLE)
            binding.rechargeIcon.setVisibility(View.INVISIBLE)
            binding.rechargeNameNo.setText(ResourceUtils.getString(R.string.add_bank))
            binding.bankSwitchIcon.setVisibility(View.GONE)
            // This call changes the button only when canWithdraw is true. The next line then
            // enables the next button directly, whatever that flag is.
            fragment.updateSubmitButton(false)
            binding.withdrawalsInput.setHint(ResourceUtils.getString(R.string.withdraw_amount_no))
            binding.withdrawNextButton.setEnabled(true)
        }

        /**
         * Fills the selected bank card row. The number is masked through ValueFormatUtils.maskText
         * before it is shown.
         */
        @JvmStatic
        fun bindBankCard(fragment: WithdrawFragment, binding: ActivityWithdrawBinding, data: MyBankCardInfo) {
            // Each field is written only when its value is non-empty, so a blank field leaves
            // whatever the view already showed.
            if (!TextUtils.isEmpty(data.minPic)) {
                val minPic = data.minPic
                ImageLoader.load(binding.rechargeIcon, minPic)
            }
            if (!TextUtils.isEmpty(data.bankName)) {
                binding.rechargeName.setText(data.bankName)
            }
            if (!TextUtils.isEmpty(data.number)) {
                binding.rechargeNum.setText(ValueFormatUtils.maskText(data.number, PopupClickHandler(3)))
            }
            binding.bankSwitchIcon.setVisibility(View.VISIBLE)
            // The status tag is hidden by default. It is shown as pending for status 0 or 3 and as
            // failed for status 2; any other status leaves it hidden.
            binding.bindStatus.setVisibility(View.GONE)
            val bankCard = KycCardHelper.bankCardInfo
            if ((bankCard != null && bankCard.status == 0)
                || KycCardHelper.bankCardInfo?.status == 3
            ) {
                binding.bindStatus.setVisibility(View.VISIBLE)
                binding.bindStatus.setText(ResourceUtils.getString(R.string.bank_card_pending))
                binding.bindStatus.setTextColor(
                    ResourceUtils.getContextColor(fragment._mActivity, com.meltelor.libres.R.color.yellow_6)
                )
                binding.bindStatus.setBackgroundResource(R.drawable.shape_bankcard_pending_tag_bg)
            }
            val bankCard1 = KycCardHelper.bankCardInfo
            if (bankCard1 != null && bankCard1.status == 2) {
                binding.bindStatus.setVisibility(View.VISIBLE)
                binding.bindStatus.setText(ResourceUtils.getString(R.string.bank_card_failed))
                binding.bindStatus.setTextColor(
                    ResourceUtils.getContextColor(fragment._mActivity, com.meltelor.libres.R.color.red_6)
                )
                binding.bindStatus.setBackgroundResource(R.drawable.shape_bankcard_failed_tag_bg)
            }
        }

        /**
         * This and the five accessors after it all return the same _mActivity.
         */
        @JvmStatic
        fun supportActivityOf(fragment: WithdrawFragment): SupportActivity {
            return fragment._mActivity
        }

        @JvmStatic
        fun attachedActivityOf(fragment: WithdrawFragment): SupportActivity {
            return fragment._mActivity
        }

        @JvmStatic
        fun currentActivityOf(fragment: WithdrawFragment): SupportActivity {
            return fragment._mActivity
        }

        @JvmStatic
        fun ownerActivityOf(fragment: WithdrawFragment): SupportActivity {
            return fragment._mActivity
        }

        @JvmStatic
        fun hostActivityOf(fragment: WithdrawFragment): SupportActivity {
            return fragment._mActivity
        }

        @JvmStatic
        fun parentActivityOf(fragment: WithdrawFragment): SupportActivity {
            return fragment._mActivity
        }
    }

    /**
     * Runs only with a presenter and a non-empty user token. It requests the withdrawal
     * configuration and the red-envelope data, which come back through showWithdrawConfigure and
     * showWithdrawRedEnvelope.
     */
    override fun initData() {
        if (mPresenter != null) {
            val currentUser = UserHelper.getCurrentUser()
            if (currentUser != null && !TextUtils.isEmpty(currentUser.getToken())) {
                mPresenter!!.loadWithdrawConfigure()
                mPresenter!!.loadRedEnvelope()
            }
        }
    }

    /**
     * Connects the presenter to its model and to this fragment as the view. mPresenter must
     * already be a WithdrawPresenter, or the cast throws.
     */
    override fun initPresenter() {
        (mPresenter as WithdrawPresenter).setMV(mModel, this)
    }

    override fun regEvent() =
        true

    /**
     * Sets every localized label. It returns without effect until the content view exists.
     */
    override fun initLanguageText() {
        val binding = getBinding() ?: return
        binding.withdrawMoney.setText(ResourceUtils.getString(R.string.withdrawals))
        binding.withdrawNextButton.setText(ResourceUtils.getString(R.string.next_step))
        binding.withdrawAllProposedButton.setText(ResourceUtils.getString(R.string.all))
        binding.balanceLabel.setText(ResourceUtils.getString(R.string.amount_received))
        binding.commissionLabel.setText(ResourceUtils.getString(R.string.commission))
        binding.redEnvelopeNew.setText(ResourceUtils.getString(R.string.coupon))
        // The red-envelope text is reset only when no coupon is chosen, so a chosen coupon's text
        // is not overwritten on a language refresh.
        if (this.couponId == 0) {
            binding.redEnvelope.setText(ResourceUtils.getString(R.string.string_unused))
        }
        binding.withdrawBankcardNo.setText(ResourceUtils.getString(R.string.withdraw_bankcard_no))
        binding.withdrawToName.setText(ResourceUtils.getString(R.string.withdraw_to))
        binding.withdrawToNameBank.setText(ResourceUtils.getString(R.string.withdraw_to))
        binding.withdrawHedgingTitle.setText(ResourceUtils.getString(R.string.withdraw_hedging_title))
        binding.withdrawHedgingContent.setText(ResourceUtils.getString(R.string.withdraw_hedging_content))
        binding.withdrawText.setText(ResourceUtils.getString(R.string.withdraw_explain))
    }

    /**
     * Reads the initial wallet from the arguments. A null bundle keeps the WALLET_TRADING default.
     */
    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        if (bundle == null) {
            return
        }
        // The default passed to getInt is the current wallet's value, so a bundle without the key
        // leaves walletType unchanged.
        walletType = com.fasterxml.jackson.annotation.AppRes.getWalletSelection(
            bundle.getInt("wallet_selection_type", walletType.value)
        )
    }

    /**
     * Single click handler, branching on the view id. Each branch returns early or falls through
     * to the end.
     */
    fun onClick(view: View) {
        val binding = getBinding() ?: return
        val id = view.getId()

        // Withdraw-all button: copies the balance into the input, which fires onTextChanged and so
        // validates it.
        if (id == R.id.stv_withdraw_all_proposed) {
            if (!TextUtils.isEmpty(balanceText)) {
                val balance = balanceText!!
                var withdrawMoney = "0"
                // Traces: a balanceText of "0" does nothing. "-3.5", or text that parses to the
                // 0.0 default, fills "0". "120.5" fills "120.5" and moves the cursor to the end.
                if (balance != "0") {
                    if (!(ValueFormatUtils.parseDoubleOrDefault(balanceText, 0.0) <= 0.0)) {
                        withdrawMoney = balanceText!!
                    }
                    binding.withdrawalsInput.setText(withdrawMoney)
                    binding.withdrawalsInput.setSelection(withdrawMoney.length)
                    return
                }
            }
        } else {
            var message: String? = null
            if (id == R.id.stv_withdraw_next) {
                // Example: with one tap accepted at t=1000, a tap at t=2200 (1200 ms later) is
                // ignored and a tap at t=2600 is accepted.
                val time = DateUtils.getCurrentTime()
                // 限制1.5秒内不能重复点击
                if (time - lastClickTime > 1500L) {
                    lastClickTime = time
                    val activity = _mActivity as BaseActivity
                    val listener = WithdrawSupplier(this, 2)
                    val kycInfo = KycCardHelper.kycAuthInfo
                    // KYC decision order: no current level → withdraw_content_not; a pending
                    // status other than 1 or 2 → withdraw_content_wait; status 1 → continue; any
                    // other status → withdraw_content_not.
                    if (kycInfo?.currentLevel == null) {
                        message = ResourceUtils.getString(R.string.withdraw_content_not)
                    } else {
                        val kycInfo2 = KycCardHelper.kycAuthInfo
                        val pendingStatus = kycInfo2?.pendingStatus
                        // Example: pendingStatus 0 blocks with the wait message. pendingStatus 1,
                        // 2 or null moves on to the status check.
                        if (pendingStatus != null && pendingStatus != 1 && pendingStatus != 2) {
                            message = ResourceUtils.getString(R.string.withdraw_content_wait)
                        } else {
                            val kycInfo4 = KycCardHelper.kycAuthInfo
                            // Only KYC status 1 continues, through WithdrawSupplier(this, 2).
                            // Statuses 2 and above, and a null status, all get the same
                            // withdraw_content_not toast.
                            if (kycInfo4?.status == 1) {
                                listener.invoke()
                            } else {
                                val kycInfo5 = KycCardHelper.kycAuthInfo
                                if (kycInfo5?.status == 2) {
                                    message = ResourceUtils.getString(R.string.withdraw_content_not)
                                } else {
                                    message = ResourceUtils.getString(R.string.withdraw_content_not)
                                }
                            }
                        }
                    }
                    // A throttled tap leaves message null, so the handler ends with no visible
                    // effect.
                    if (message != null) {
                        ToastUtils.show(message)
                        return
                    }
                }
            } else if (id == R.id.cl_withdraw_bankcard || id == R.id.clHedging) {
                // The card row and the hedging row open the same list popup. It receives the
                // current bankMode and reports the choice through WithdrawBankSelectCallback.
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.hasBlurBg = false
                config.hasShadowBg = true
                config.popupAnimation = null
                config.animationDuration = Int.MIN_VALUE
                config.isCenterHorizontal = false
                config.enableDrag = true
                config.isDarkTheme = false
                config.isViewMode = false
                config.keepScreenOn = false
                val popup: BasePopupView = WithdrawBankListPopup(
                    _mActivity,
                    bankMode,
                    WithdrawBankSelectCallback(this)
                )
                popup.popupInfo = config
                popup.show()
                return
            } else if (id == R.id.iv_withdraw_balance) {
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.hasBlurBg = false
                config.hasShadowBg = true
                config.popupAnimation = null
                config.animationDuration = Int.MIN_VALUE
                config.isCenterHorizontal = false
                config.enableDrag = true
                config.isDarkTheme = false
                config.isViewMode = false
                config.keepScreenOn = false
                // Shows the question-and-answer explanation of the withdrawable balance. Nothing
                // on the page changes.
                val popup: BasePopupView = MineMsgPopup(
                    _mActivity,
                    ResourceUtils.getString(R.string.can_withdraw_question),
                    ResourceUtils.getString(R.string.can_withdraw_answer),
                    false
                )
                popup.popupInfo = config
                popup.show()
                return
            } else if (id == R.id.cl_withdraw_bankcard_no) {
                // The no-card row hands off to InternalJumpHelper.openKycOrBankCard instead of
                // opening a popup.
                InternalJumpHelper.openKycOrBankCard(_mActivity)
                return
            } else if (id == R.id.iv_withdraw_popup_currency) {
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.hasBlurBg = false
                config.hasShadowBg = true
                config.popupAnimation = null
                config.animationDuration = Int.MIN_VALUE
                config.isCenterHorizontal = false
                config.enableDrag = true
                config.isDarkTheme = false
                config.isViewMode = false
                config.keepScreenOn = false
                // Example: with currencyUnit "EUR" and exchangeRate 0.9 the body reads "USD/EUR:
                // 1/0.9, 1$ " + the dollar string + "=0.9EUR". Before configuration arrives, the
                // rate shows as 0.0 and the unit as null.
                val popup: BasePopupView = MineMsgPopup(
                    _mActivity,
                    ResourceUtils.getString(R.string.withdrawal_coin_popup_rate_unit),
                    "USD/" + this.currencyUnit + ": 1/" + this.exchangeRate + ", 1$ " + ResourceUtils.getString(
                        R.string.dollar
                    ) + "=" + exchangeRate + currencyUnit,
                    false
                )
                popup.popupInfo = config
                popup.show()
                return
            } else if (id == R.id.llAccountSelection) {
                // The dialog receives the current wallet and an empty list. The chosen wallet is
                // passed to WithdrawUpdateFunction(this, 2).
                val list = ArrayList<WalletTypeSelection>()
                val dialog = WalletAccountSelectionDialog(walletType, list)
                dialog.listener = { WithdrawUpdateFunction(this, 2).invoke(it) }
                dialog.show(
                    this.childFragmentManager,
                    "RechargeContent@showSelectionAccountDialog"
                )
                return
            } else if (id == R.id.cl_red_envelope_new) {
                // The coupon row only asks the presenter for loadWithdrawHome. With no presenter
                // the tap does nothing.
                val presenter = mPresenter
                if (presenter != null) {
                    (presenter as WithdrawPresenter).loadWithdrawHome()
                }
            }
        }
    }

    /**
     * Binds lazily and caches the result. It returns null while the fragment has no content view,
     * which is why every caller checks for null first.
     */
    fun getBinding(): ActivityWithdrawBinding? {
        if (binding == null && getContentView() != null) {
            binding = ActivityWithdrawBinding.bind(
                getContentView()!!
            )
        }
        return binding
    }

    /**
     * Initial setup. The order matters: the balance is computed before the label is drawn,
     * listeners are attached before switchWallet clears the input, and switchWallet then refreshes
     * KYC for the wallet read in getParams.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val binding = getBinding() ?: return
        EventBus.register(HedgingAccountHelper.instance)
        AnalyticsEvents.track(AnalyticsEvents.buildCommonBundle(), "Profile_Withdrawal")
        val socketInfoEvent = SharedViewModels.getEventViewModel().kycRefreshEvent.events
        // Both observers use this fragment as owner: KYC refresh events go to
        // WithdrawCoroutineFunction(this, 0) and BankCardEvent items to
        // WithdrawCoroutineFunction(this, 1).
        LiveDataExt.observe(socketInfoEvent, this, WithdrawCoroutineFunction(this, 0))
        LiveDataExt.observe(
            SharedViewModels.getEventViewModel().eventBus.events.filterIsInstance<BankCardEvent>(),
            this,
            WithdrawCoroutineFunction(this, 1)
        )

        this.balanceText = ValueFormatUtils.round(getWithdrawBalance2(), 2, 1)
        updateBalanceText()

        // Triggers a socket connection check when the real socket needs a login. The socket
        // balance is what getWithdrawBalance2 reads for the default wallet.
        if (UserHelper.needsSocketLogin(SocketType.REAL)) {
            SocketEventHelper.checkConnection()
        }

        val clickBinding = getBinding()
        if (clickBinding != null) {
            // All ten clickable views share a ViewClickDispatcher built with the same arguments.
            clickBinding.withdrawBankcardLayout.setOnClickListener(ViewClickDispatcher(this, 1))
            clickBinding.withdrawAllProposedButton.setOnClickListener(ViewClickDispatcher(this, 1))
            clickBinding.withdrawNextButton.setOnClickListener(ViewClickDispatcher(this, 1))
            clickBinding.bankSwitchIcon.setOnClickListener(ViewClickDispatcher(this, 1))
            clickBinding.withdrawBalanceIcon.setOnClickListener(ViewClickDispatcher(this, 1))
            clickBinding.withdrawBankcardNoLayout.setOnClickListener(ViewClickDispatcher(this, 1))
            clickBinding.popupCurrencyIcon.setOnClickListener(ViewClickDispatcher(this, 1))
            clickBinding.hedgingLayout.setOnClickListener(ViewClickDispatcher(this, 1))
            clickBinding.accountSelectionLayout.setOnClickListener(ViewClickDispatcher(this, 1))
            clickBinding.redEnvelopeLayout.setOnClickListener(ViewClickDispatcher(this, 1))
        }
        // The button starts disabled. Only updateSubmitButton, called from checkAmount or
        // receiveEvent, or disableWithdrawView, enables it later.
        binding.withdrawNextButton.setEnabled(false)
        binding.withdrawalsInput.addTextChangedListener(this)
        // The fee starts as included only when a coupon id is already set.
        setFeeIncluded(this.couponId != 0)
        switchWallet(walletType)
        val liveChatCard: View = binding.liveChatCard
        // The live chat card is set up only for a logged-in user; otherwise it is left as the
        // layout defines it.
        if (UserHelper.isLoggedIn()) {
            LiveChatHelper(liveChatCard.getContext()).liveChat {
                SwitchFunction1(8, "withdraw", liveChatCard, null).invoke(it)
            }
        }
    }

    /**
     * Both lazy init and onRestart refresh the wallet list, so balances are current when the page
     * is first shown and when the user comes back to it.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        requestAccountInfo()
    }

    override fun onRestart() {
        super.onRestart()
        requestAccountInfo()
    }

    /**
     * Skips the request when the user is logged out or the fragment is not visible. Callers need
     * no checks of their own.
     */
    fun requestAccountInfo() {
        if (!UserHelper.isLoggedIn() || !isVisible) return

        // Assumes the presenter is attached by now; the !! throws if it is not.
        mPresenter!!.loadMt5WalletListData(false)
    }

    /**
     * Ignores the list because getWithdrawBalance2 reads the helpers directly. Only the label is
     * redrawn; balanceText keeps the value it had before.
     */
    override fun showWalletList(list: List<*>?) {
        updateBalanceText()
    }

    /**
     * Stores limits, fee, rate and unit for checkAmount, then redraws the rate label and the rules
     * text.
     */
    override fun showWithdrawConfigure(configureBean: WithdrawConfigureBean) {
        this.maxWithdraw = configureBean.getMaxWithdraw()
        this.minWithdraw = configureBean.getMinWithdraw()
        this.feeWithdraw = configureBean.getFeeWithdraw()
        exchangeRate = configureBean.getWithdrawRate()
        currencyUnit = configureBean.getUnit()
        // The unit and rate labels update only when a unit is present. The numeric fields above
        // are stored either way.
        if (!TextUtils.isEmpty(this.currencyUnit)) {
            val binding = getBinding()
            if (binding != null) {
                binding.changeLabel.setText(this.currencyUnit)
                binding.withdrawPopupCurrency.setText(
                    ResourceUtils.getString(
                        R.string.exchange_rate
                    ) + " " + ValueFormatUtils.formatNumber(exchangeRate as Number, 2, 2)
                )
            }
        }
        this.configureBean = configureBean
        updateRules(configureBean)
    }

    /**
     * Shows either a formatted rule paragraph or a list of comment lines. An empty rule string
     * selects the list, so outside bank mode the list path is always used.
     */
    fun updateRules(configureBean: WithdrawConfigureBean?) {
        val binding = getBinding() ?: return
        val recyclerView = binding.withdrawTextList
        val textView = binding.withdrawContent
        val withdrawRules: String
        if (bankMode) {
            withdrawRules = ResourceUtils.getString(R.string.withdrawRulesContent)
        } else {
            withdrawRules = ""
        }

        if (TextUtils.isEmpty(withdrawRules)) {
            textView.setVisibility(View.GONE)
            recyclerView.setVisibility(View.VISIBLE)

            val commonBean = CommonConfigCache.getCommon()
            // Without cached common config, the list is left visible but without a layout manager
            // or adapter.
            if (commonBean == null || commonBean.getCommonData() == null) return

            recyclerView.setLayoutManager(
                LinearLayoutManager(
                    _mActivity,
                    RecyclerView.VERTICAL, false
                )
            )
            val commonData = commonBean.getCommonData()
            // Bank mode shows the withdraw comment list; otherwise it shows the hedging comment
            // list.
            val list = if (bankMode) commonData.getWithdrawComment() else commonData.getHedgingWidthdrawComment()
            recyclerView.setAdapter(
                CommonTextAdapter(
                    R.layout.item_certification_text,
                    list
                )
            )
        } else {
            // A null configuration returns before either view's visibility changes.
            if (configureBean == null) return
            textView.setVisibility(View.VISIBLE)
            recyclerView.setVisibility(View.GONE)
            try {
                // The resource text gets min, max and fee, in that order, each rounded half-up to
                // 2 places. For example, a fee of 2.346 fills the third placeholder as 2.35.
                val result = String.format(
                    withdrawRules,
                    ValueFormatUtils.roundHalfUp(configureBean.getMinWithdraw() as Number, 2),
                    ValueFormatUtils.roundHalfUp(configureBean.getMaxWithdraw() as Number, 2),
                    ValueFormatUtils.roundHalfUp(configureBean.getFeeWithdraw() as Number, 2)
                )
                // The formatted text becomes HTML with clickable links in colorPrimaryBlue. A link
                // tap goes to WithdrawUpdateFunction(this, 1); LinkMovementMethod is what makes
                // the spans respond to taps.
                val spannableString = StringUtils.htmlWithClickableLinks(
                    ResourceUtils.getColor(R.color.colorPrimaryBlue),
                    WithdrawUpdateFunction(this, 1),
                    result
                )
                textView.setMovementMethod(LinkMovementMethod.getInstance())
                textView.setText(spannableString)
            } catch (e: Exception) {
                com.google.common.base.SharedHelpers.logError("Exception:", e)
            }
        }
    }

    /**
     * Returns the balance of the selected wallet. The first MT5 account covers WALLET_MT5, the
     * second covers WALLET_MT5_FREE, the hedging info covers WALLET_HEDGING, and a missing or
     * unparseable value gives 0.0.
     */
    fun getWithdrawBalance2(): Double {
        val type = walletType
        if (type == WalletTypeSelection.WALLET_MT5) {
            val walletMt5AccountBean = HedgingAccountHelper.getFirstAccount()
            if (walletMt5AccountBean != null && walletMt5AccountBean.money != null) {
                return ValueFormatUtils.parseDoubleOrDefault(walletMt5AccountBean.money, 0.0)
            }
            return 0.0
        } else if (type == WalletTypeSelection.WALLET_MT5_FREE) {
            val walletMt5AccountBean = HedgingAccountHelper.getSecondAccount()
            if (walletMt5AccountBean != null && walletMt5AccountBean.money != null) {
                return ValueFormatUtils.parseDoubleOrDefault(walletMt5AccountBean.money, 0.0)
            }
            return 0.0
        } else if (type == WalletTypeSelection.WALLET_HEDGING) {
            val hedgingInfoBean = HedgingAccountHelper.getHedgingInfo()
            if (hedgingInfoBean != null && hedgingInfoBean.balance != null) {
                return ValueFormatUtils.parseDoubleOrDefault(hedgingInfoBean.balance, 0.0)
            }
            return 0.0
        } else {
            // Every other selection, WALLET_TRADING included, reads withdrawBalance from the real
            // socket account data.
            return SocketData.getSocketAccountData(SocketType.REAL).withdrawBalance
        }
    }

    /**
     * Writes the rounded balance followed by " /" and the wallet's filter tag into the
     * can_withdraw_start format, e.g. "123.45 /" plus the tag.
     */
    fun updateBalanceText() {
        val binding = getBinding()
            ?: return
        binding.withdrawBalance.setText(
            com.fasterxml.jackson.annotation.AppRes.getFormattedString(
                R.string.can_withdraw_start,
                ValueFormatUtils.round(getWithdrawBalance2() as Number, 2, 1) + " /" + walletType.showFilterTag()
            )
        )
    }

    /**
     * Shows the server-provided success popup only when showPop is exactly 1; its button runs
     * WithdrawSupplier(this, 1).
     */
    override fun showTransferResult(transferHedgingBean: TransferHedgingBean?) {
        if ((transferHedgingBean != null) && (transferHedgingBean.showPop != null) && (transferHedgingBean.showPop == 1)) {
            val config = PopupConfig()
            config.dismissOnBackPressed = true
            config.dismissOnTouchOutside = true
            config.autoDismiss = true
            config.atView = null
            config.watchView = null
            config.hasBlurBg = false
            config.hasShadowBg = true
            config.popupAnimation = null
            config.animationDuration = Int.MIN_VALUE
            config.isCenterHorizontal = false
            config.enableDrag = true
            config.isDarkTheme = false
            config.isViewMode = false
            config.keepScreenOn = false
            val popup: BasePopupView = TransferHedgingSuccessPopup(
                _mActivity,
                transferHedgingBean.imgUrl,
                transferHedgingBean.title,
                transferHedgingBean.text,
                transferHedgingBean.btnTitle, { WithdrawSupplier(this, 1).invoke() }
            )
            popup.popupInfo = config
            popup.show()
            return
        }
        // Any other result, a null bean included, shows the generic hedging-in success popup,
        // closed through WithdrawDismissCallBack.
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.popupAnimation = null
        config.animationDuration = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.enableDrag = true
        config.isDarkTheme = false
        config.isViewMode = false
        config.keepScreenOn = false
        val popup: BasePopupView = UniversalPopup(
            _mActivity,
            R.drawable.ic_deal_success,
            ResourceUtils.getString(R.string.hedging_in_success),
            "",
            ResourceUtils.getString(R.string.confirm),
            "",
            WithdrawDismissCallBack(this),
            false
        )
        popup.popupInfo = config
        popup.show()
    }

    /**
     * Changes the active wallet and resets the page for it. The balance is recomputed and the
     * typed amount is cleared.
     */
    fun switchWallet(walletTypeSelection: WalletTypeSelection) {
        val binding = getBinding() ?: return
        walletType = walletTypeSelection

        if (getBinding() != null && UserHelper.getCurrentUser() != null) {
            // The KYC result goes to WithdrawKycHandler(this, 1), which sets canWithdraw as
            // described on that field.
            KycCardHelper.refreshKycResult(this) { WithdrawKycHandler(this, 1).invoke(it) }
        }

        this.balanceText = ValueFormatUtils.round(getWithdrawBalance2(), 2, 1)
        // Clearing fires onTextChanged with an empty string. checkAmount then puts dashes in the
        // fee, after-fee and converted labels and asks for the button to be disabled.
        binding.withdrawalsInput.setText("")
        updateBalanceText()
    }

    /**
     * Does nothing while canWithdraw is false, so the button keeps its current look and enabled
     * state until KYC allows withdrawals.
     */
    fun updateSubmitButton(enabled: Boolean) {
        val binding = getBinding() ?: return
        val btnView: SuperTextView = binding.withdrawNextButton
        if (canWithdraw) {
            if (enabled) {
                btnView.setSolid(ResourceUtils.getColorCompat(R.color.colorPrimaryBlue, _mActivity))
                btnView.setPressBgColor(
                    ResourceUtils.getColorCompat(
                        R.color.colorPrimaryBlue_press,
                        _mActivity
                    )
                )
                btnView.setEnabled(true)
                return
            }
            btnView.setSolid(ResourceUtils.getColorCompat(R.color.colorPrimaryBlueUn, _mActivity))
            btnView.setPressBgColor(0)
            btnView.setEnabled(false)
        }
    }

    /**
     * Records whether the fee is covered. In bank mode a covered fee is struck through and the
     * note after it is shown.
     */
    fun setFeeIncluded(feeIncluded: Boolean) {
        val binding = getBinding() ?: return
        val inputView: EditText = binding.withdrawalsInput
        val feeView: TextView = binding.commissionValue
        val feeAfterView: View = binding.commissionValueAfter
        this.feeIncluded = feeIncluded
        if (feeIncluded && this.bankMode) {
            feeAfterView.setVisibility(View.VISIBLE)
            feeView.setPaintFlags(feeView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            feeAfterView.setVisibility(View.GONE)
            feeView.setPaintFlags(feeView.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
        }

        // Re-validates any typed amount so the after-fee figure reflects the new fee setting
        // straight away.
        if (inputView.getText() != null) {
            val amount = BeanHelper.getTrimmedText(inputView)
            if (!TextUtils.isEmpty(amount)) {
                checkAmount(amount)
            }
        }
    }

    /**
     * Validates the amount and redraws the fee, after-fee, converted and error labels, then
     * enables or disables the button. Both balanceText and amount must be non-empty and must not
     * start with "." or "-"; otherwise everything falls back to dashes.
     */
    fun checkAmount(amount: String) {
        val binding = getBinding() ?: return
        val feeView: TextView = binding.commissionValue
        val afterFeeView: TextView = binding.balanceValue
        val changeView: TextView = binding.changeValue
        val inputView: TextView = binding.withdrawalsInput
        val inputErrorView: TextView = binding.inputError

        val totalBalance = balanceText
        if (!TextUtils.isEmpty(totalBalance) && !totalBalance!!.startsWith(".") && !totalBalance.startsWith(
                "-"
            ) && !TextUtils.isEmpty(amount) && !amount.startsWith(".") && !amount.startsWith("-")
        ) {
            // 计算手续费
            val feeValue = if (!this.feeIncluded && bankMode) this.feeWithdraw else 0.0
            // Example: amount "100", feeWithdraw 2.5, feeIncluded false, bank mode: the after-fee
            // value is 97.5. With feeIncluded true, or outside bank mode, it is 100.
            val amountValue = amount.toDouble()
            val afterFeeAmount = ValueFormatUtils.formatNumber(amountValue - feeValue, 2, 2)
            afterFeeView.setText("$ " + afterFeeAmount)

            // 计算汇率
            if (UserHelper.getCurrentUser() != null && this.exchangeRate != 0.0) {
                // Bank mode converts the after-fee figure and other modes convert the raw amount.
                // Example: 97.5 at rate 80 gives about 7800, shown after "≈".
                if (bankMode) {
                    androidx.core.graphics.TextViewHelper.appendAndSetText(
                        StringBuilder("\u2248"),
                        NumberFormatUtils.formatMoney(
                            ValueFormatUtils.formatNumber(afterFeeAmount.toDouble() * this.exchangeRate, 2, 2),
                            false
                        ),
                        changeView
                    )
                } else {
                    androidx.core.graphics.TextViewHelper.appendAndSetText(
                        StringBuilder("\u2248"),
                        NumberFormatUtils.formatMoney(
                            ValueFormatUtils.formatNumber(this.exchangeRate * amountValue, 2, 2),
                            false
                        ),
                        changeView
                    )
                }
            }

            // The error label is hidden first and at most one error is shown. Balance is checked
            // first, then the maximum, then the minimum; the limits apply only in bank mode.
            inputErrorView.setVisibility(View.GONE)
            if (amountValue > totalBalance.toDouble()) {
                inputView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                inputErrorView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                inputErrorView.setText(ResourceUtils.getString(R.string.no_account_balance))
                inputErrorView.setVisibility(View.VISIBLE)
            } else if (amountValue > this.maxWithdraw && bankMode) {
                inputView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                inputErrorView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                inputErrorView.setText(ResourceUtils.getString(R.string.max_withdraw) + this.maxWithdraw + ResourceUtils.getString(R.string.dollar))
                inputErrorView.setVisibility(View.VISIBLE)
            } else if (amountValue < this.minWithdraw && bankMode) {
                inputView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                inputErrorView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                inputErrorView.setText(ResourceUtils.getString(R.string.min_withdraw) + this.minWithdraw + ResourceUtils.getString(R.string.dollar))
                inputErrorView.setVisibility(View.VISIBLE)
            } else {
                // A valid amount restores the normal text color and redraws the balance label.
                inputView.setTextColor(ResourceUtils.getColorCompat(R.color.colorBlack, _mActivity))
                updateBalanceText()
            }

            // Example: balance 50, min 10, max 5000. An amount of 5 is disabled in bank mode but
            // enabled outside it, where only amount ≤ balance counts.
            updateSubmitButton(
                amountValue <= totalBalance.toDouble() && ((amountValue <= this.maxWithdraw && amountValue >= this.minWithdraw) || !this.bankMode)
            )

            // Shows the full configured fee even when it is covered; setFeeIncluded's
            // strike-through marks that case.
            feeView.setText("$ " + this.feeWithdraw)
            return
        }
        updateSubmitButton(false)
        afterFeeView.setText("$ --")
        feeView.setText("$ --")
        changeView.setText("--")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Validates on every change and switches the font size: 20 while text is present, 14 for the
     * empty hint.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = getBinding() ?: return
        val inputAmount: TextView = binding.withdrawalsInput
        val amount = s.toString()
        checkAmount(amount)
        if (!TextUtils.isEmpty(amount)) {
            inputAmount.setTextSize(20f)
            return
        }
        inputAmount.setTextSize(14f)
    }

    /**
     * Sends the request only for a user whose identify status is 1. The coupon and the wallet's
     * account type go with the amount.
     */
    fun submitWithdraw(withdrawAmount: String?) {
        // Without a user or identify info it returns silently: no popup and no request.
        if (UserHelper.getCurrentUser() == null || UserHelper.getCurrentUser()?.identifyInfo == null) return
        if (UserHelper.getCurrentUser()!!.identifyInfo!!.getStatus() == 1) {
            val bean = WithdrawNewRequestBean()
            bean.setOrderMoney(withdrawAmount)
            val couponId = this.couponId
            // A coupon id of 0 is sent as a null redId instead of 0.
            if (couponId != 0) {
                bean.setRedId(couponId)
            } else {
                bean.setRedId(null)
            }
            val presenter = mPresenter
            if (presenter != null) {
                (presenter as WithdrawPresenter).submitWithdraw(
                    bean,
                    walletType.getAccountType()
                )
            }
            return
        }
        // Any identify status other than 1 shows the certification popup, which continues through
        // WithdrawUniversalCallback.
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.popupAnimation = null
        config.animationDuration = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.enableDrag = true
        config.isDarkTheme = false
        config.isViewMode = false
        config.keepScreenOn = false
        val popup: BasePopupView = UniversalPopup(
            _mActivity,
            R.drawable.ic_open_order_timeout,
            ResourceUtils.getString(R.string.no_certification_no_withdraw),
            ResourceUtils.getString(R.string.no_certification_no_withdraw_content),
            ResourceUtils.getString(R.string.to_certification),
            null,
            WithdrawUniversalCallback(this),
            false
        )
        popup.popupInfo = config
        popup.show()
    }

    /**
     * Checks binding records before submitting. A blocking record shows a popup that cannot be
     * closed by a tap outside or the back button, and stops the flow. Otherwise the amount stored
     * by proceedWithdraw is sent, after a security dialog if that is enabled.
     */
    override fun showBindingRecord(bean: BindingRecordBean) {
        val list = bean.getList()
        if (countryCode != "+91") {
            // The first record that decides wins: status 2 with type 2, or status 1 with type 1,
            // ends the scan and submission goes ahead. Example: [status 1 type 1, status 1 type 2]
            // stops at the first record, so the email popup never shows.
            for (record in list) {
                if (record.getStatus() == 2) {
                    if (record.getType() == 2) {
                        break
                    }
                } else if (record.getStatus() == 1) {
                    if (record.getType() == 1) {
                        break
                    }
                    if (record.getType() == 2) {
                        // A status 1, type 2 record met before any deciding record shows the
                        // email-activation popup and returns without submitting.
                        val config = PopupConfig()
                        config.autoDismiss = true
                        config.atView = null
                        config.watchView = null
                        config.hasBlurBg = false
                        config.hasShadowBg = true
                        config.popupAnimation = null
                        config.animationDuration = Int.MIN_VALUE
                        config.isCenterHorizontal = false
                        config.enableDrag = true
                        config.isDarkTheme = false
                        config.isViewMode = false
                        config.keepScreenOn = false
                        config.dismissOnBackPressed = false
                        config.dismissOnTouchOutside = false
                        val popup: BasePopupView = UniversalPopup(
                            _mActivity,
                            R.drawable.ic_open_order_timeout,
                            ResourceUtils.getString(R.string.email_not_activation),
                            ResourceUtils.getString(R.string.email_not_activation_content),
                            ResourceUtils.getString(R.string.activation_now),
                            null,
                            WithdrawVerificationCallBack(this),
                            false
                        )
                        popup.popupInfo = config
                        popup.show()
                        return
                    }
                }
            }
        } else {
            // For "+91" the only blocking case is a record with status 0 and type 1, which shows
            // the phone-binding popup. The rest of the list is ignored.
            for (record in list) {
                if (record.getStatus() == 0 && record.getType() == 1) {
                    val config = PopupConfig()
                    config.autoDismiss = true
                    config.atView = null
                    config.watchView = null
                    config.hasBlurBg = false
                    config.hasShadowBg = true
                    config.popupAnimation = null
                    config.animationDuration = Int.MIN_VALUE
                    config.isCenterHorizontal = false
                    config.enableDrag = true
                    config.isDarkTheme = false
                    config.isViewMode = false
                    config.keepScreenOn = false
                    config.dismissOnBackPressed = false
                    config.dismissOnTouchOutside = false
                    val popup: BasePopupView = UniversalPopup(
                        _mActivity,
                        R.drawable.ic_open_order_timeout,
                        ResourceUtils.getString(R.string.phone_not_binding),
                        ResourceUtils.getString(R.string.phone_not_binding_content),
                        ResourceUtils.getString(R.string.binding_now),
                        null,
                        WithdrawBindingCallBack(this),
                        false
                    )
                    popup.popupInfo = config
                    popup.show()
                    return
                }
            }
        }
        // With no stored amount the record check ends silently.
        if (TextUtils.isEmpty(withdrawMoney)) {
            return
        }
        // With security verification enabled, the dialog's result goes to
        // WithdrawUpdateFunction(this, 0) instead of calling submitWithdraw here.
        if (UserHelper.isSecurityVerifyEnabled()) {
            (_mActivity as BaseActivity).showSecurityDialog(true, null, { WithdrawUpdateFunction(this, 0).invoke(it) })
            return
        }
        submitWithdraw(withdrawMoney)
    }

    /**
     * After the base handling, every error code except 403 shows a WithdrawPopup with the message.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (code == 403) return
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.popupAnimation = null
        config.animationDuration = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.enableDrag = true
        config.isDarkTheme = false
        config.isViewMode = false
        config.keepScreenOn = false
        val popup: BasePopupView = WithdrawPopup(_mActivity, msg)
        popup.popupInfo = config
        popup.show()
    }

    /**
     * Refreshes the wallet data and then shows the failure popup with the server message. The
     * popup has no callback.
     */
    override fun showWithdrawMessage(msg: String?) {
        requestAccountInfo()
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.popupAnimation = null
        config.animationDuration = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.enableDrag = true
        config.isDarkTheme = false
        config.isViewMode = false
        config.keepScreenOn = false
        val popup: BasePopupView = UniversalPopup(
            _mActivity,
            R.drawable.ic_activation_failed,
            ResourceUtils.getString(R.string.hedging_in_failure),
            msg,
            ResourceUtils.getString(R.string.confirm),
            "",
            null,
            false
        )
        popup.popupInfo = config
        popup.show()
    }

    /**
     * Shows the result message in a WithdrawPopup whose action is ActionDispatcher(this, 15).
     */
    override fun showWithdrawResult(bean: BaseResponseBean<*>) {
        val data = bean.getData()
        val gson = GsonUtils.gson
        // The payload type is unknown here (BaseResponseBean<*>), so it is serialized back to JSON
        // and parsed into MsgBean to read the message.
        val msgBean = gson.fromJson(gson.toJson(data), MsgBean::class.java)
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.popupAnimation = null
        config.animationDuration = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.enableDrag = true
        config.isDarkTheme = false
        config.isViewMode = false
        config.keepScreenOn = false
        val popup: BasePopupView = WithdrawPopup(
            _mActivity, 0, msgBean.getMsg(),
            ActionDispatcher(this, 15)
        )
        popup.popupInfo = config
        popup.show()
    }

    /**
     * True for both MT5 wallets and the hedging wallet. showWithdrawRedEnvelope uses it to hide
     * coupons for them.
     */
    fun isMt5Wallet(): Boolean {
        val type = walletType
        return type == WalletTypeSelection.WALLET_MT5 || type == WalletTypeSelection.WALLET_MT5_FREE || type == WalletTypeSelection.WALLET_HEDGING
    }

    override fun showWithdrawSuccess() {
        ActivityRouter.openWithdrawSuccess(_mActivity)
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    /**
     * The coupon row is shown only when at least one coupon exists, the page is in bank mode and
     * the wallet is not one of the isMt5Wallet types.
     */
    override fun showWithdrawRedEnvelope(data: WithdrawRedEnvelopeBean) {
        redEnvelopeCount = data.getRedNum()
        val binding = getBinding() ?: return
        val layout: View = binding.redEnvelopeLayout
        if (redEnvelopeCount > 0 && bankMode && !isMt5Wallet()) {
            layout.setVisibility(View.VISIBLE)
            return
        }
        layout.setVisibility(View.GONE)
    }

    /**
     * Handles three keys: real-socket info refreshes the balance; a real order change refreshes
     * the balance and re-validates the input; a withdraw error shows a popup and refreshes the
     * account.
     */
    override fun receiveEvent(event: NamedValue) {
        val key = event.getKey()
        val data = event.data
        val isSocketInfo = TextUtils.equals("event_socket_info", key)
        if (isSocketInfo) {
            // Socket info for any type other than REAL is ignored.
            if (data as SocketType? == SocketType.REAL) {
                balanceText = ValueFormatUtils.round(getWithdrawBalance2(), 2, 1)
                updateBalanceText()
                return
            }
        } else if (TextUtils.equals("event_real_order_change", event.getKey())) {
            val binding = getBinding() ?: return
            val inputView: EditText = binding.withdrawalsInput
            val inputErrorView: TextView = binding.inputError
            // balanceText is refreshed before the check below compares against it.
            balanceText = ValueFormatUtils.round(getWithdrawBalance2(), 2, 1)
            if (inputView.getText() != null) {
                val amountText = BeanHelper.getTrimmedText(inputView)
                // Same prefix rules and the same error order as checkAmount. The fee, after-fee
                // and converted labels are not redrawn here.
                if (!TextUtils.isEmpty(amountText) && !amountText.startsWith(".") && !amountText.startsWith("-")) {
                    val amount = amountText.toDouble()
                    inputErrorView.setVisibility(View.GONE)
                    if (amount > balanceText!!.toDouble()) {
                        inputView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                        inputErrorView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                        inputErrorView.setText(ResourceUtils.getString(R.string.no_account_balance))
                        inputErrorView.setVisibility(View.VISIBLE)
                    } else if (amount > this.maxWithdraw && bankMode) {
                        inputView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                        inputErrorView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                        inputErrorView.setText(ResourceUtils.getString(R.string.max_withdraw) + this.maxWithdraw + ResourceUtils.getString(R.string.dollar))
                        inputErrorView.setVisibility(View.VISIBLE)
                    } else if (amount < this.minWithdraw && bankMode) {
                        inputView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                        inputErrorView.setTextColor(ResourceUtils.getColorCompat(R.color.color_red_envelope_withdraw, _mActivity))
                        inputErrorView.setText(ResourceUtils.getString(R.string.min_withdraw) + this.minWithdraw + ResourceUtils.getString(R.string.dollar))
                        inputErrorView.setVisibility(View.VISIBLE)
                    } else {
                        inputView.setTextColor(ResourceUtils.getColorCompat(R.color.colorBlack, _mActivity))
                        updateBalanceText()
                    }
                    updateSubmitButton(
                        amount <= balanceText!!.toDouble() && ((amount <= this.maxWithdraw && amount >= this.minWithdraw) || !this.bankMode)
                    )
                    return
                }
                // With an empty input the hint shows the withdrawable balance. A negative balance
                // shows "0.00" instead.
                updateBalanceText()
                if (getWithdrawBalance2() < 0.0) {
                    inputView.setHint("0.00 " + ResourceUtils.getString(R.string.withdrawable))
                    return
                }
                inputView.setHint(
                    ValueFormatUtils.round(getWithdrawBalance2() as Number, 2, 1) + " " + ResourceUtils.getString(R.string.withdrawable)
                )
            }
        } else if (TextUtils.equals("event_withdraw_error", event.getKey())) {
            // Without an androidUrl only the error text is shown. With one, the popup gets a
            // PopupCallbackAdapter built from this fragment and the bean.
            val bean = data as ErrorWithdrawBean
            if (TextUtils.isEmpty(bean.androidUrl)) {
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.hasBlurBg = false
                config.hasShadowBg = true
                config.popupAnimation = null
                config.animationDuration = Int.MIN_VALUE
                config.isCenterHorizontal = false
                config.enableDrag = true
                config.isDarkTheme = false
                config.isViewMode = false
                config.keepScreenOn = false
                val popup: BasePopupView = WithdrawPopup(_mActivity, bean.errors)
                popup.popupInfo = config
                popup.show()
            } else {
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.hasBlurBg = false
                config.hasShadowBg = true
                config.popupAnimation = null
                config.animationDuration = Int.MIN_VALUE
                config.isCenterHorizontal = false
                config.enableDrag = true
                config.isDarkTheme = false
                config.isViewMode = false
                config.keepScreenOn = false
                val popup: BasePopupView = WithdrawPopup(
                    _mActivity, 2, bean.errors,
                    androidx.camera.camera2.interop.PopupCallbackAdapter(28, this, bean)
                )
                popup.popupInfo = config
                popup.show()
            }
            // Runs after either popup so that the balances reflect the failed attempt.
            requestAccountInfo()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    /**
     * Dismisses the wait popup if it is still showing while the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        val popup: BasePopupView? = waitPopup
        if (popup != null && popup.isShow()) {
            waitPopup!!.dismiss()
        }
    }

    /**
     * Opens the coupon picker with the current coupon pre-checked. A null or empty list shows
     * nothing.
     */
    override fun showMt5CouponList(jsonBean: MT5CouponListBean?) {
        if (jsonBean != null && jsonBean.list != null) {
            val list = jsonBean.list
            if (!list.isEmpty()) {
                // The new ArrayList copies only the references, so setting localCheckState here
                // also marks the beans in the original list.
                val listCopy = ArrayList<Mt5CouponAccountBean>(list)
                for (bean in listCopy) {
                    // Ids are compared as parsed integers; an id that does not parse becomes 0 and
                    // never matches, because couponId 0 is excluded first.
                    if (this.couponId != 0 && bean != null && ValueFormatUtils.parseIntOrDefault(bean.id, 0) == this.couponId) {
                        bean.localCheckState = true
                    }
                }
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.hasBlurBg = false
                config.hasShadowBg = true
                config.popupAnimation = null
                config.animationDuration = Int.MIN_VALUE
                config.isCenterHorizontal = false
                config.enableDrag = true
                config.isDarkTheme = false
                config.isViewMode = false
                config.keepScreenOn = false
                // The chosen coupon is reported to WithdrawUpdateFunction(this, 3).
                val popup: BasePopupView = ChooseCouponBottomPopup(
                    this._mActivity,
                    listCopy,
                    { WithdrawUpdateFunction(this, 3).invoke(it) }
                )
                popup.popupInfo = config
                popup.show()
            }
        }
    }
}
