/*
 * Drives a crypto withdrawal screen: the user picks a coin network, enters an address and an
 * amount, sees the fee, the capped available balance and the estimated coin received, and confirms
 * after a real-name check. showWithdrawChain fills chainList and picks a default network,
 * updateCoinInfo and refreshChainButtons rebuild the network buttons, and selectNetwork sets
 * chainInfo and may request that network's fee again, which showWithdrawChainItem applies. A
 * main-thread coroutine timer repeats the fee request every two minutes. The attention labels
 * double as validation state: updateSubmitButton enables confirm only when neither label shows an
 * error.
 */
package com.selvalor.online.ui.mine.child.coin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import app.util.view.ViewExtensions
import com.selvalor.libframework.extraFunction.value.ListUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.CoinNoOrderChainBean
import com.selvalor.online.bean.ItemAddressBookEntity
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.selvalor.online.bean.ItemCoinNoOrderChainBean
import com.selvalor.online.databinding.FragmentCoinsWithdrawBinding
import com.selvalor.online.mvp.contract.CoinsWithdrawContract
import com.selvalor.online.mvp.model.CoinsWithdrawModel
import com.selvalor.online.mvp.presenter.CoinsWithdrawPresenter
import com.selvalor.online.ui.mine.child.qrcode.camera.CaptureActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.IdentityPopupListener
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.PhoneBindCheckHelper
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.widget.dialog.WithdrawAddressBookDialog
import com.selvalor.online.widget.popup.CoinWithdrawSuccessPopup
import com.selvalor.online.widget.popup.MineMsgPopup
import com.selvalor.online.widget.popup.SaveAddressPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lxj.xpopup.XPopup
import app.analytics.NamedValue
import event.data
import com.selvalor.online.utils.ColorUtils
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.selvalor.online.utils.ResUtils
import utils.ViewUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.coroutines.CoroutineContext

class CoinsWithdrawFragment :
    BaseMvpVBFragment<CoinsWithdrawPresenter, CoinsWithdrawModel, FragmentCoinsWithdrawBinding>(),
    CoinsWithdrawContract.View, CoroutineScope {

    /**
     * Parent of the coroutines this fragment launches as a CoroutineScope; each countDownJob runs
     * as its child.
     */
    private val job = Job()
    /**
     * Lazily built phone-binding check tied to this fragment's lifecycle, created only on first
     * access.
     */
    internal val lazyHelper = lazy { PhoneBindCheckHelper(_mActivity, lifecycle) }

    @JvmField
    internal var coinInfo: ItemCoinNoOrderBean? = null
    /**
     * Copy of coinInfo.code taken in updateCoinInfo; used in the address hint and to decide
     * whether saving the address is offered.
     */
    internal var coinCode: String? = null
    /**
     * Networks for the current coin, refilled by showWithdrawChain; fee answers update its entries
     * in place.
     */
    internal val chainList = mutableListOf<ItemCoinNoOrderChainBean>()
    /**
     * Name of the selected network; null until showWithdrawChain or selectNetwork sets it.
     */
    internal var network: String? = null
    /**
     * The chainList entry whose netWork equals network, or null when none matches; withdrawCoin
     * returns early while it is null.
     */
    internal var chainInfo: ItemCoinNoOrderChainBean? = null
    /**
     * Epoch millis of the last fee update per network name; selectNetwork reads a missing entry as
     * 0, so such a network is fetched at once.
     */
    private val chainTimerMap = HashMap<String, Long>()
    /**
     * Two minutes in milliseconds (120000): both the fee staleness limit in selectNetwork and the
     * timer period in startCountDown.
     */
    private val countTime = 2 * 60000L
    /**
     * The running fee timer; it is cancelled before each restart so only one loop stays
     * referenced.
     */
    private var countDownJob: Job? = null
    // 提现地址请求码
    private val myRequestCode = 1299
    /**
     * Created in initAddressBookDialog only when the host is a BaseActivity, so every use goes
     * through a null-safe call.
     */
    internal var addressBookDialog: WithdrawAddressBookDialog? = null
    /**
     * Saved addresses; showSaveAddressOrFinish compares the entered address against them by exact
     * string.
     */
    internal val addressBook = mutableListOf<ItemAddressBookEntity>()
    /**
     * Which account getAvailableBalance reads; set in getParams from the "wallet_selection_type"
     * argument.
     */
    internal var walletType: WalletTypeSelection = WalletTypeSelection.WALLET_TRADING
    /**
     * Makes initData read the arguments only on its first call, so a coinInfo set later is not
     * overwritten.
     */
    private var firstInit = true
    internal val listener = WithdrawAddressSelectionCallback(this)
    /**
     * Coroutines launched here run on the main dispatcher and stop when job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Static entry points that take the fragment explicitly; several repeat the inline click
     * handlers set in initViewToViewCreated.
     */
    companion object {
        /** The wallet balance info popup: how much of the coin may be withdrawn free. */
        @JvmStatic
        fun showBalanceInfoPopup(fragment: CoinsWithdrawFragment, view: View) {
            val myActivity = fragment._mActivity ?: return
            val freeAllowances = ValueFormatUtils.toBigDecimal(fragment.coinInfo?.freeAllowances)
            // Zero is shown as an unscaled 0 and any other value without trailing zeros, so 12.500
            // prints as "12.5".
            val freeAllowancesValue = (if (freeAllowances.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
                else freeAllowances.stripTrailingZeros()).toPlainString()
            val contentText = AppRes.getFormattedString(
                R.string.withdraw_crypto_wallet_balance_info_popup_content,
                "$freeAllowancesValue ${fragment.coinInfo?.code ?: ""}"
            )
            XPopup.Builder(myActivity)
                .asCustom(MineMsgPopup(myActivity, AppRes.getStringById(R.string.withdraw_crypto_wallet_balance_info_popup_title),
                    contentText?.let { Html.fromHtml(it) }, false))
                .show()
        }

        /** The popup that names the unit of the exchange rate (USD per coin). */
        @JvmStatic
        fun showRateUnitPopup(fragment: CoinsWithdrawFragment, view: View) {
            val myActivity = fragment._mActivity ?: return
            XPopup.Builder(myActivity)
                .asCustom(MineMsgPopup(myActivity, AppRes.getStringById(R.string.withdrawal_coin_popup_rate_unit),
                    "USD/${fragment.coinInfo?.code ?: ""}", false))
                .show()
        }

        /** Opens the QR scanner; its result comes back to the host activity under request code 1. */
        @JvmStatic
        fun openQrScanner(fragment: CoinsWithdrawFragment, view: View) {
            val myActivity = fragment._mActivity
            // Without an activity the feature-unsupported toast is shown instead of the scanner.
            if (myActivity == null) {
                CommonUtils.showToast(AppRes.getStringById(R.string.warning_sys_ver_not_support_feature))
                return
            }
            val intent = Intent(myActivity, CaptureActivity::class.java)
            intent.putExtra("key_title", AppRes.getStringById(R.string.withdraw_crypto_address_scan_title))
            intent.putExtra("key_continuous_scan", false)
            // Started on the activity, so the result is delivered to the activity's
            // onActivityResult under request code 1, not to this fragment's handler for 1299.
            myActivity.startActivityForResult(intent, 1)
        }

        /** One tick of the fee refresh timer: asks for the network's fee again while the page is shown. */
        @JvmStatic
        fun refreshIfAdded(fragment: CoinsWithdrawFragment): Any {
            // Skips the request once the fragment is detached or its activity destroyed.
            if (fragment.isAdded && !fragment._mActivity.isDestroyed) {
                // Same fee request that selectNetwork and the timer send: payId converted by toInt
                // plus the current network.
                fragment.mPresenter?.submitWithdraw(ValueFormatUtils.toInt(fragment.coinInfo?.payId), fragment.network)
            }
            return Unit
        }

        @JvmStatic
        fun showSaveAddressOrFinish(fragment: CoinsWithdrawFragment): Any = fragment.showSaveAddressOrFinish()

        /** The phone-binding check that guards the withdrawal (what [lazyHelper] holds). */
        @JvmStatic
        fun createHelper(fragment: CoinsWithdrawFragment) = PhoneBindCheckHelper(fragment._mActivity, fragment.lifecycle)

        @JvmStatic
        fun finishActivity(fragment: CoinsWithdrawFragment): Any = fragment._mActivity?.finish() ?: Unit

        /** Withdraws once the real-name check passes; otherwise shows the real-name prompt. */
        @JvmStatic
        fun showRealNameDialog(fragment: CoinsWithdrawFragment): Any = fragment.checkIdentityAndWithdraw()
    }

    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        if (bundle == null) {
            return
        }
        // A missing key keeps the current walletType, because its own value is passed as the
        // default.
        walletType = AppRes.getWalletSelection(bundle.getInt("wallet_selection_type", walletType.value))
    }

    /**
     * Picks the first request: without a coin the withdrawal channels are loaded, with one that
     * coin's info is loaded by payId.
     */
    override fun initData() {
        if (firstInit) {
            firstInit = false
            // A missing or differently typed argument leaves coinInfo null, which sends initData
            // down the channel-loading branch.
            coinInfo = (arguments?.getSerializable("default_data") as? ItemCoinNoOrderBean)
        }
        val info = coinInfo
        if (info == null) {
            mPresenter?.loadWithdrawChannels(true)
        } else {
            mPresenter?.loadWithdrawInfo(ValueFormatUtils.toInt(info.payId))
        }
    }

    override fun initPresenter() {
        val model = mModel
        // The presenter gets model and view only when the model exists.
        if (model != null) {
            mPresenter?.setMV(model, this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        AnalyticsEvents.track(AnalyticsEvents.buildCommonBundle(), "Profile_Coin_Withdrawal")

        // Labels are set in code from string resources rather than from the layout.
        mViewBind.ibQRScan.visibility = View.VISIBLE
        mViewBind.tvTopInputTitle.text = AppRes.getStringById(R.string.withdraw_crypto_receive_address)
        mViewBind.tvMakeSure.text = AppRes.getStringById(R.string.withdraw_crypto_make_sure)

        mViewBind.editAddress.hint = AppRes.getStringById(R.string.withdraw_crypto_address_edit_hint)
        mViewBind.tvAddressAttention.text = getAttentionText()

        mViewBind.tvBottomInputTitle.text = AppRes.getStringById(R.string.withdraw_crypto_withdrawal_amount)
        mViewBind.editAmount.hint = AppRes.getStringById(R.string.withdraw_crypto_withdrawals_edit_hint)

        mViewBind.tvAll.text = AppRes.getStringById(R.string.withdraw_crypto_all)
        mViewBind.tvHandlingFeeKey.text = AppRes.getStringById(R.string.withdraw_crypto_handing_fee)
        mViewBind.stvConfirm.text = AppRes.getStringById(R.string.withdraw_crypto_confirm)
        mViewBind.tvAmountKey.text = ResUtils.getString(R.string.withdraw_amount_received)
        ViewExtensions.setClick(mViewBind.ivBack) {
            _mActivity?.finish()
        }
        // 选择地址/更换地址
        ViewExtensions.setClick(mViewBind.ivSelectAddress) {
            // Does nothing until initAddressBookDialog has created the dialog.
            addressBookDialog?.show()
        }

        ViewExtensions.setClick(mViewBind.ibQRScan) {
            // 拍照、相册扫码
            val myActivity = _mActivity
            if (myActivity != null) {
                val title = AppRes.getStringById(R.string.withdraw_crypto_address_scan_title)
                val intent = Intent(myActivity, CaptureActivity::class.java)
                intent.putExtra("key_title", title)
                intent.putExtra("key_continuous_scan", false)
                // Request code 1 is the same one openQrScanner uses.
                myActivity.startActivityForResult(
                    intent,
                    1
                )
            } else {
                CommonUtils.showToast(AppRes.getStringById(R.string.warning_sys_ver_not_support_feature))
            }
        }

        ViewExtensions.setClick(mViewBind.ibAddressBook, CoinsWithdrawClickHandler(this, 6))

        mViewBind.editAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed first, so leading or trailing spaces do not count as bad characters.
                val input = s.toString().trim()
                // 判断是否包含字母和数字以外的字符
                val replaceEmpty = input.replace("[^a-zA-Z0-9]*".toRegex(), "")
                if (replaceEmpty.length != input.length) {
                    mViewBind.tvAddressAttention.text =
                        AppRes.getStringById(R.string.withdraw_crypto_address_edit_address_incorrect)
                } else {
                    // Restoring exactly getAttentionText matters: updateSubmitButton treats the
                    // address as valid only when the label equals it.
                    mViewBind.tvAddressAttention.text = getAttentionText()
                }
                // Re-evaluated on every keystroke so the confirm button follows the address state.
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mViewBind.editAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString().trim()
                // Every change revalidates the amount and recomputes the received amounts shown
                // below it.
                validateAmount(text)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // A second watcher on the same field; it works in afterTextChanged, where the Editable may
        // be changed.
        mViewBind.editAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                // Finds the first decimal point in the trimmed text; -1 means there is none.
                val pointer = text.indexOf(".")
                /*小数点后避免超过2位*/
                if (pointer >= 0) {
                    // text.length - pointer - 1 counts the characters after the point; the branch
                    // runs when more than two follow, e.g. length 5 with the point at index 1
                    // gives 3.
                    if (text.length - pointer - 1 > 2) {
                        s?.delete(pointer + 2 + 1, pointer + 3 + 1)
                    }
                }
            }
        })

        ViewExtensions.setClick(mViewBind.ivBalance) {
            val myActivity = _mActivity
            if (myActivity != null) {
                val popName = AppRes.getStringById(R.string.withdraw_crypto_wallet_balance_info_popup_title)
                // Same content as showBalanceInfoPopup, built inline here.
                val freeAllowances = ValueFormatUtils.toBigDecimal(coinInfo?.freeAllowances)
                val freeAllowancesValue = (if (freeAllowances.signum() == 0) {
                    BigDecimal(BigInteger.ZERO, 0)
                } else {
                    freeAllowances.stripTrailingZeros()
                }).toPlainString()
                val contentText = AppRes.getFormattedString(
                    R.string.withdraw_crypto_wallet_balance_info_popup_content,
                    "$freeAllowancesValue ${coinInfo?.code ?: ""}"
                )
                val popContent = contentText?.let { Html.fromHtml(it) }
                XPopup.Builder(myActivity)
                    .asCustom(MineMsgPopup(myActivity, popName, popContent, false))
                    .show()
            }
        }

        ViewExtensions.setClick(mViewBind.tvAll) {
            val availableBalance = getAvailableBalance()
            // Fills in the capped balance; setText fires the text watchers, so this amount is
            // validated like typed input.
            mViewBind.editAmount.setText(availableBalance.toPlainString())
            // Moves the cursor to the end of the inserted amount.
            mViewBind.editAmount.setSelection(mViewBind.editAmount.text.length)
        }

        ViewExtensions.setClick(mViewBind.stvConfirm) {
            // The address book dialog is closed before the checks run.
            addressBookDialog?.dismiss()
            // Validity is recomputed rather than trusted from the button state; an invalid form
            // stops here.
            if (!updateSubmitButton()) return@setClick Unit
            // The identity check decides whether withdrawCoin runs or a real-name popup is shown.
            checkIdentityAndWithdraw()
        }

        ViewExtensions.setClick(mViewBind.ivExchangeRate) {
            val myActivity = _mActivity
            if (myActivity != null) {
                XPopup.Builder(myActivity)
                    .asCustom(
                        MineMsgPopup(
                            myActivity,
                            AppRes.getStringById(R.string.withdrawal_coin_popup_rate_unit),
                            "USD/${coinInfo?.code ?: ""}",
                            false
                        )
                    )
                    .show()
            }
        }
        // Runs last in view setup; the dialog needs a BaseActivity host and the fragment's
        // lifecycle.
        initAddressBookDialog()
    }

    /**
     * 检查实名认证状态，已认证则提现
     */
    private fun checkIdentityAndWithdraw() {
        // Returns silently when the host is not a BaseActivity.
        val activity = _mActivity as? BaseActivity ?: return
        val identifyInfo = UserHelper.getUser()?.identifyInfo
        val status = identifyInfo?.getStatus()
        var content: String? = null
        var confirm: String? = null
        // Status mapping: no identity info, -1 or 2 prompt to verify; 0 says the review is
        // pending; 1 proceeds to withdrawCoin; any other status does nothing.
        if (identifyInfo == null || status == -1 || status == 2) {
            content = ResUtils.getString(R.string.withdraw_content_not)
            confirm = ResUtils.getString(R.string.go_real_name)
        } else if (status == 0) {
            content = ResUtils.getString(R.string.withdraw_content_wait)
            confirm = ResUtils.getString(R.string.know)
        } else if (status == 1) {
            withdrawCoin()
        }
        // A popup appears only in the first two cases; back and outside taps cannot close it, and
        // its button is handled by IdentityPopupListener with the same info and status.
        if (content != null) {
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    UniversalPopup(
                        activity,
                        R.drawable.ic_open_order_timeout,
                        null,
                        content,
                        confirm,
                        null,
                        IdentityPopupListener(identifyInfo, status, activity)
                    )
                )
                .show()
        }
    }

    private fun withdrawCoin() {
        // Nothing is sent until a network's chainInfo has been picked.
        val chainInfoValue = chainInfo ?: return
        val address = mViewBind.editAddress.text.toString().trim()
        val amount = mViewBind.editAmount.text.toString().trim()
        // The pin code is asked first; CoinsMixedActionHandler then sends address, amount and
        // network with it and answers through onWithdrawCoinSuccess or onWithdrawError.
        CoinsWithdrawCallback(this, _mActivity as? BaseActivity ?: return).invoke()
    }

    internal fun onWithdrawError(message: String) {
        // Shows the message in a dialog, then reloads balances through refreshAccount, which does
        // nothing when logged out or hidden.
        showDialog(message, true)
        refreshAccount()
    }

    internal fun onWithdrawCoinSuccess() {
        // Clears the loading state before the success popup; confirming it leads to the
        // save-address prompt or closes the page.
        dismissLoading()
        val myActivity = _mActivity
        if (myActivity != null) {
            XPopup.Builder(myActivity)
                .asCustom(
                    CoinWithdrawSuccessPopup(
                        myActivity,
                        AppRes.getStringById(R.string.withdraw_crypto_success_popup_title),
                        AppRes.getStringById(R.string.withdraw_crypto_success_popup_content),
                        AppRes.getStringById(R.string.confirm)
                    ) {
                        showSaveAddressOrFinish()
                    }
                )
                .show()
        }
    }

    /**
     * 地址不在地址簿中时提示保存地址，否则关闭页面
     */
    private fun showSaveAddressOrFinish() {
        val address = mViewBind.editAddress.text.toString().trim()
        // Exact match after trimming; an address differing only in letter case counts as new.
        val savedAddress = addressBook.firstOrNull { it.address == address }
        // Saving is offered only for a new address with both network and coin code known; in that
        // branch nothing happens if the activity is gone.
        if (savedAddress == null && !network.isNullOrEmpty() && !coinCode.isNullOrEmpty()) {
            val myActivity = _mActivity
            if (myActivity != null) {
                XPopup.Builder(myActivity)
                    .asCustom(
                        SaveAddressPopup(
                            myActivity,
                            address,
                            coinCode,
                            network,
                            coinInfo?.payImgUrl ?: ""
                        ) {
                            // The popup's callback closes the page.
                            _mActivity?.finish()
                        }
                    )
                    .show()
            }
        } else {
            // A known address, or a missing network or coin code, closes the page at once.
            _mActivity?.finish()
        }
    }

    // 提现币种选择/coin is selected
    @SuppressLint("SetTextI18n")
    internal fun initAddressBookDialog() {
        val baseActivity = _mActivity as? BaseActivity
        // For any other host addressBookDialog stays null and its callers do nothing.
        if (baseActivity != null) {
            val dialog = WithdrawAddressBookDialog(
                baseActivity,
                lifecycle,
                CoinsWithdrawCallback(baseActivity, this)
            )
            addressBookDialog = dialog
            // Sets the callback the dialog holds for when its address list has loaded.
            dialog.onListLoaded = CoinsWithdrawClickHandler(this, 11)
        }
    }

    // 刷新账号余额
    private fun refreshAccount() {
        // Skips the reload when logged out or when the fragment is not visible.
        if (!UserHelper.isLoggedIn() || !isVisible) {
            return
        }
        mPresenter.loadMt5WalletListData(false)
    }

    /**
     * Balances are reloaded on the first lazy display.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // 刷新出金账户余额/ refresh withdraw trading account balance
        refreshAccount()
    }

    /**
     * And again whenever the page returns to the foreground.
     */
    override fun onRestart() {
        super.onRestart()
        // 刷新出金账户余额
        refreshAccount()
    }

    @SuppressLint("SetTextI18n")
    private fun validateAmount(amount: String) {
        // The received amounts are recomputed before the checks, so they update even when the
        // input then fails one.
        updateReceiveAmount(amount)
        if (amount.isEmpty()) {
            // An empty field shows no warning, though updateSubmitButton still treats it as
            // invalid.
            mViewBind.tvBottomInputAttention.visibility = View.GONE
        } else {
            // 检测金额输入格式是否正确/input format is correct or not
            if (amount.length - amount.replace(".", "").length > 1) {
                mViewBind.tvBottomInputAttention.visibility = View.VISIBLE
                mViewBind.tvBottomInputAttention.text = AppRes.getStringById(R.string.warning_input_format_error)
                updateSubmitButton()
                return
            }
            // 检测是否达到最小提现金额/minimum withdrawal amount is achieved or not
            val value = ValueFormatUtils.parseDoubleOrDefault(amount, 0.0)
            // Below minWithdraw, e.g. 5 against a minimum of 10, shows the minimum warning
            // followed by the limit in parentheses.
            if (value < ValueFormatUtils.toDouble(coinInfo?.minWithdraw)) {
                mViewBind.tvBottomInputAttention.visibility = View.VISIBLE
                mViewBind.tvBottomInputAttention.text =
                    "${AppRes.getStringById(R.string.withdraw_crypto_edit_amount_minimum_not_withdrawal)}(\$${ValueFormatUtils.toBigDecimal(coinInfo?.minWithdraw)})"
                updateSubmitButton()
                return
            }
            // 检测是否超过可用余额/more than available balance or not
            if (value > getAvailableBalance().toDouble()) {
                mViewBind.tvBottomInputAttention.visibility = View.VISIBLE
                mViewBind.tvBottomInputAttention.text = AppRes.getStringById(R.string.withdraw_crypto_edit_amount_max_overflow)
                updateSubmitButton()
                return
            }
            // 检测精度位数是否超过 8位/input must no more than 8 precision
            val split = amount.split(".")
            if (split.size > 1) {
                if (split[1].length > 8) {
                    mViewBind.tvBottomInputAttention.visibility = View.VISIBLE
                    mViewBind.tvBottomInputAttention.text = AppRes.getFormattedString(R.string.warning_only_support_x_decimal, "8")
                    updateSubmitButton()
                    return
                }
            }
        }
        // Reached only when every check passed or the field is empty.
        mViewBind.tvBottomInputAttention.visibility = View.GONE
        updateSubmitButton()
    }

    /**
     * 更新交易按钮状态
     */
    fun updateSubmitButton(): Boolean {
        // The address counts as valid only while its label still shows exactly the attention hint,
        // which means no incorrect-address text.
        val hasValidAddress = !mViewBind.editAddress.text.isNullOrEmpty()
                && mViewBind.tvAddressAttention.text.toString().trim() == getAttentionText()
        // The amount counts as valid only while its warning label is hidden.
        val hasValidAmount = !mViewBind.editAmount.text.isNullOrEmpty()
                && mViewBind.tvBottomInputAttention.visibility != View.VISIBLE

        val isValid = hasValidAddress && hasValidAmount

        // The result both updates the button and is returned for the confirm click to reuse.
        mViewBind.stvConfirm.isEnabled = isValid
        mViewBind.stvConfirm.setSolid(
            ColorUtils.getColor(
                this,
                if (isValid) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueUn
            )
        )
        return isValid
    }

    /**
     *  网络被被选中/chain name is selected
     */
    internal fun selectNetwork(chainName: String?) {
        network = chainName
        // chainInfo becomes null when no entry has this name.
        chainInfo = chainList.firstOrNull { it.netWork == chainName }
        // An incorrect-address message is kept across network changes so a bad address stays
        // flagged; otherwise the hint is rebuilt with the new network name.
        if (mViewBind.tvAddressAttention.text.toString() != AppRes.getStringById(R.string.withdraw_crypto_address_edit_address_incorrect)) {
            mViewBind.tvAddressAttention.text = getAttentionText()
        }
        // Network names never fee-stamped read as 0, which always counts as stale.
        val chainTime = network?.let { chainTimerMap[it] } ?: 0L
        val currentTime = System.currentTimeMillis()
        // 超过两分钟重新刷新手续费/ more than 2 minutes to refresh figee
        if (currentTime - chainTime > countTime) {
            // The timer is stopped here; showWithdrawChainItem starts it again when a fee is
            // applied.
            countDownJob?.cancel()
            mPresenter?.submitWithdraw(ValueFormatUtils.toInt(coinInfo?.payId), network)
        }
        // Fee, balance and amount checks are redone against the newly chosen network.
        updateFeeAndBalance()
        mViewBind.editAmount.text.toString().trim().let {
            validateAmount(it)
        }
    }

    /**
     * 更新币种的信息/coin info is updated
     */
    private fun updateCoinInfo() {
        // Icon edge in dp, converted to pixels below.
        val iconSize = 30
        coinCode = coinInfo?.code
        // 保存当前币种信息
        coinInfo?.code?.let {
            // Caches the code of the coin last shown on this page.
            AppCacheKeys.lastNoOrderCoinWithdrawName.put(it)
        }
        // Clearing both inputs fires the watchers, which resets warnings and received amounts.
        mViewBind.editAmount.setText("")
        mViewBind.editAddress.setText("")
        ScreenHelper.loadImage(
            mViewBind.ivIcon, context, coinInfo?.payImgUrl,
            ValueFormatUtils.dp2px(iconSize), ValueFormatUtils.dp2px(iconSize), 0, 0, 112
        )
        mViewBind.tvCoinCode.text = coinInfo?.code
        mViewBind.tvAmountUnit.text = coinInfo?.code
        mViewBind.flexChainName.removeAllViews()
        // With no networks, the rate, the network choice and the buttons are left as they were
        // after the container is cleared.
        if (chainList.isEmpty()) return
        // 汇率计算/exchange rate calculation
        val rate = ValueFormatUtils.toBigDecimal(coinInfo?.currencyBig)
        // Rate without trailing zeros, or a plain 0.
        mViewBind.tvExchangeRate.text = AppRes.getStringById(R.string.exchange_rate) + ": " +
                (if (rate.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else rate.stripTrailingZeros()).toPlainString()
        ScreenHelper.loadImage(
            mViewBind.ivIcon, _mActivity, coinInfo?.payImgUrl,
            ValueFormatUtils.dp2px(iconSize), ValueFormatUtils.dp2px(iconSize), 0, 0, 112
        )
        // Prefers the network whose name equals coinInfo.bankCode ignoring case, e.g. "abc"
        // matches "ABC"; otherwise the first entry, or null for an empty list.
        network = (chainList.firstOrNull { it.netWork.equals(coinInfo?.bankCode, ignoreCase = true) }?.netWork
            ?: ListUtils.getFirstOrNull(chainList)?.netWork)
        // Rebuilding the buttons checks the default one and calls selectNetwork for it.
        refreshChainButtons()
    }

    /**
     * 更新手续费和可用余额等
     */
    internal fun updateFeeAndBalance() {
        val availableBalance = getAvailableBalance()
        // 处理余额数值精度
        val availableBalanceValue = if (ValueFormatUtils.toDouble(availableBalance) == 0.0) "0" else availableBalance.toPlainString()
        mViewBind.editAmount.hint = "${AppRes.getStringById(R.string.coin_selector_withdraw_amount)} \$$availableBalanceValue"
        mViewBind.tvCanWithdraw.text =
            AppRes.getFormattedString(R.string.can_withdraw_start, "$availableBalanceValue /${walletType.showFilterTag()}")
        val fee = ValueFormatUtils.toBigDecimal(chainInfo?.withdrawFee)
        // Fee for the selected network with a dollar sign, 0 when chainInfo is null.
        mViewBind.tvHandlingFeeValue.text = "\$" +
                (if (fee.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else fee.stripTrailingZeros()).toPlainString()
        // Tapping either fee view runs the same click handler.
        ViewUtils.setClickListeners(
            arrayOf(mViewBind.tvHandlingFeeKey, mViewBind.tvHandlingFeeValue),
            CoinsWithdrawClickHandler(this, 2)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun showWithdrawChain(bean: CoinNoOrderChainBean?) {
        chainList.clear()
        // Null entries are dropped; a null bean or address list empties chainList.
        chainList.addAll(bean?.addressList?.filterNotNull() ?: emptyList())
        network = (chainList.firstOrNull {
            it.netWork.equals(coinInfo?.bankCode, ignoreCase = true)
        }?.netWork ?: ListUtils.getFirstOrNull(chainList)?.netWork)
        // check point and update time
        chainTimerMap.clear()
        for (item in chainList) {
            val netWork = item.netWork
            if (!netWork.isNullOrEmpty()) {
                chainTimerMap[netWork] = System.currentTimeMillis()
            }
        }
        // Any earlier timer is stopped before a new one starts.
        countDownJob?.cancel() // 不管什么时候，清楚定时任务
        // 开启定时器，计时2分钟刷新手续费
        startCountDown()
        // An empty list shows the empty state; otherwise the coin views and network buttons are
        // rebuilt.
        if (chainList.isEmpty()) {
            showEmpty()
        } else {
            showContent()
            updateCoinInfo()
        }
        // The blank cover is hidden in both cases.
        mViewBind.blank.visibility = View.GONE
    }

    private fun startCountDown() {
        countDownJob = launch {
            // The first automatic request comes a full countTime after start, then one per
            // countTime.
            delay(countTime)
            // Loops until countDownJob or job is cancelled.
            while (true) {
                ViewUtils.runOnUiThread {
                    // Same guard as refreshIfAdded, checked on each tick.
                    if (isAdded && !_mActivity.isDestroyed) {
                        mPresenter?.submitWithdraw(ValueFormatUtils.toInt(coinInfo?.payId), network)
                    }
                }
                delay(countTime)
            }
        }
    }

    override fun showWithdrawChainItem(bean: ItemCoinNoOrderChainBean?, network: String?) {
        // Answers that arrive after detach or with no bean are ignored.
        if ((isAdded && !_mActivity.isDestroyed) && bean != null) {
            // 更新对应网络的手续费
            chainList.firstOrNull { it.netWork == network }?.withdrawFee = bean.withdrawFee
            // And in chainInfo when it is the selected network, so the displayed fee follows.
            if (chainInfo?.netWork == network) {
                chainInfo?.withdrawFee = bean.withdrawFee
            }
            // A null network is stamped under the empty-string key.
            chainTimerMap[network ?: ""] = System.currentTimeMillis()
            // Received amounts are recomputed with the new fee.
            updateReceiveAmount(mViewBind.editAmount.text.toString().trim())

            // Restarting means the next automatic request comes a full countTime after this
            // answer.
            countDownJob?.cancel()
            // 开启定时器，计时2分钟刷新手续费
            startCountDown()
            updateFeeAndBalance()
        }
    }

    /**
     * 更新可获得额度/amount received is updated
     */
    @SuppressLint("SetTextI18n")
    private fun updateReceiveAmount(input: String) {
        // The label above the received amounts shows only while the amount field has text.
        mViewBind.tvWithdraw.visibility = if (input.isNotEmpty()) View.VISIBLE else View.GONE
        if (input.isEmpty()) {
            // Empty input shows placeholders for both amounts.
            mViewBind.tvAmountValue.text = "\$${AppRes.getStringById(R.string.placeholder)}"
            mViewBind.tvReceivedCoin.text = AppRes.getStringById(R.string.placeholder)
            return
        }
        val handlingFee = ValueFormatUtils.toBigDecimal(chainInfo?.withdrawFee)
        // With no rate, or a rate of zero or below, the method returns and earlier amount texts
        // stay.
        val rate = coinInfo?.currencyBig ?: return
        if (rate <= BigDecimal.ZERO) return
        // Unparsable input counts as 0, so the result is negative and "0" is shown.
        val receiveAmount = ValueFormatUtils.parseBigDecimalOrDefault(input, 0.0).subtract(handlingFee)
        // E.g. input 10, fee 1, rate 2, digits 8: 9 is scaled to 9 decimals, times 2 gives 18.
        val exchangeAmount = receiveAmount.setScale((coinInfo?.digits ?: 8) + 1, RoundingMode.DOWN).multiply(rate)
        val receiveText = if (receiveAmount > BigDecimal.ZERO) {
            // Received dollars are rounded half-up to 2 decimals, so 9 shows "$9".
            val scaled = receiveAmount.setScale(2, BigDecimal.ROUND_HALF_UP)
            (if (scaled.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else scaled.stripTrailingZeros()).toPlainString()
        } else {
            "0"
        }
        mViewBind.tvAmountValue.text = "\$$receiveText"
        val exchangeText = if (exchangeAmount > BigDecimal.ZERO) {
            // Coin amount rounded half-up to the coin's digits, 8 when unset, so 18 shows "≈ 18".
            val scaled = exchangeAmount.setScale(coinInfo?.digits ?: 8, BigDecimal.ROUND_HALF_UP)
            (if (scaled.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else scaled.stripTrailingZeros()).toPlainString()
        } else {
            "0"
        }
        mViewBind.tvReceivedCoin.text = "≈ $exchangeText"
    }

    internal fun getAvailableBalance(): BigDecimal {
        // The balance source depends on walletType; a null money value counts as zero.
        val accBalance = when (walletType) {
            WalletTypeSelection.WALLET_MT5 -> {
                val money = HedgingAccountHelper.getAccountBySign(1)?.money
                val totalMoney = if (money == null) BigDecimal.ZERO else ValueFormatUtils.parseBigDecimalOrDefault(money, 0.0)
                totalMoney
            }

            WalletTypeSelection.WALLET_MT5_FREE -> {
                val money = HedgingAccountHelper.getAccountBySign(2)?.money
                val totalMoney = if (money == null) BigDecimal.ZERO else ValueFormatUtils.parseBigDecimalOrDefault(money, 0.0)
                totalMoney
            }

            WalletTypeSelection.WALLET_HEDGING -> {
                val money = HedgingAccountHelper.getHedgingInfo()?.balance
                val totalMoney = if (money == null) BigDecimal.ZERO else ValueFormatUtils.parseBigDecimalOrDefault(money, 0.0)
                totalMoney
            }

            else -> {
                // Any other wallet type reads the withdrawable balance from the real-account
                // socket data.
                val money = SocketData.getSocketAccountData(SocketType.REAL).withdrawBalance
                ValueFormatUtils.toBigDecimal(money)
            }
        }

        // Truncates the balance to cents, e.g. 100.456 becomes 100.45.
        var scaled = accBalance.setScale(2, BigDecimal.ROUND_DOWN)
        val usd = ValueFormatUtils.toBigDecimal(coinInfo?.freeAllowances)
        // Without a rate, or with a zero rate, the available balance is zero.
        val rate = coinInfo?.currencyBig ?: return BigDecimal.ZERO
        if (rate.signum() == 0) return BigDecimal.ZERO

        // 算出 可用的bane余额
        val availableBaneBalance = usd.setScale(8).divide(rate, RoundingMode.HALF_EVEN)
            .setScale(2, BigDecimal.ROUND_DOWN)

        // The balance is capped there, so 100.45 with that cap gives 25.
        if (scaled > availableBaneBalance) {
            scaled = availableBaneBalance
        }
        val zero = BigDecimal.ZERO
        // A negative result is reported as zero.
        if (scaled < zero) {
            return if (zero.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else zero.stripTrailingZeros()
        }
        // Trailing zeros are dropped, so 25.00 returns as 25.
        return if (scaled.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else scaled.stripTrailingZeros()
    }


    private fun getAttentionText(): String {
        // Null coin code or network become empty strings; the trimmed result is both the address
        // hint and the marker updateSubmitButton compares against.
        return AppRes.getFormattedString(R.string.withdraw_crypto_address_edit_attention, coinCode ?: "", network ?: "").trim()
    }

    // 接收 Socket Tick
    override fun receiveEvent(event: NamedValue) {
        super.receiveEvent(event)
        // Non-empty QR result text is passed to the click handler; the QR event ends processing
        // here.
        if (event != null && event.name == "event_qr_code_result") {
            ValueFormatUtils.runIfNotEmpty(event.data.toString(), CoinsWithdrawClickHandler(this, 1))
            return
        }
        // Socket ticks refresh the fee and balance texts once a coin is known, since the trading
        // balance is read from socket data.
        if (event.name == "event_socket_tick" && coinInfo != null) {
            updateFeeAndBalance()
        }
    }

    override fun onError(errCode: Int, errorMsg: String?) {
        super.onError(errCode, errorMsg)
        // Shows the error text as a toast when there is one.
        CommonUtils.showToastIfNotNull(errorMsg)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        val myActivity = _mActivity
        // The host activity's loading indicator is closed too when it is a BaseActivity.
        myActivity?.let {
            (it as? BaseActivity)?.dismissLoading()
        }
    }

    override fun showWithdrawOrderItem(bean: ItemCoinNoOrderBean?) {
        // A null bean is ignored; this sets the coin and shows content but does not redraw the
        // coin views.
        if (bean != null) {
            showContent()
            coinInfo = bean
        }
    }

    override fun showWithdrawList(bean: List<Any?>?) {
        // Fee and balance texts are redrawn when the wallet list arrives.
        updateFeeAndBalance()
    }

    override fun regEvent(): Boolean {
        // Opts this fragment into receiving events, which receiveEvent handles.
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_coins_withdraw
    }

    /**
     * 处理子页面返回结果
     * @param requestCode(请求码)
     * @param resultCode(结果码)
     * @param data (请求返回的数据)
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for 1299 with RESULT_OK are handled; a non-null "name" extra makes
        // updateCoinInfo clear the inputs and rebuild the network buttons.
        if (requestCode == myRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val result = data.getStringExtra("name")
                if (result != null) {
                    updateCoinInfo()
                }
            }
        }
    }

    /**
     * 选项链网络
     */
    internal fun refreshChainButtons() {
        // Old buttons are removed before one is added per network.
        mViewBind.flexChainName.removeAllViews()
        // 加载链类型
        chainList.forEach { bean ->
            val data = bean.netWork ?: ""
            // Inflated without attaching, then added explicitly.
            val radioButton = layoutInflater.inflate(
                R.layout.item_chain_name,
                mViewBind.flexChainName, false
            ) as RadioButton
            mViewBind.flexChainName.addView(radioButton)
            radioButton.text = data
            // Text and tag are the network name, or an empty string when it is null.
            radioButton.tag = data
            // Each button gets a listener that knows its network name and the container.
            radioButton.setOnCheckedChangeListener(
                ChainCheckChangeListener(
                    this,
                    data,
                    mViewBind.flexChainName,
                    2
                )
            )
            if (bean.netWork == network) {
                // Checking the button can fire the listener just attached; selectNetwork is also
                // called directly for the default network.
                radioButton.isChecked = true
                selectNetwork(bean.netWork)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog so it does not outlive the fragment.
        addressBookDialog?.dismiss()
        // Stops the fee timer; job itself is left as is here.
        countDownJob?.cancel() // 切换后，清楚定时任务
    }

}
