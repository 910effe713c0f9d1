/*
 * Runs a transfer screen that moves an amount from one wallet kind (the withdraw side, shown on
 * top) to another (the recharge side, shown below). withdrawType and rechargeType hold the two
 * wallet kinds and are shared by every balance, hint and validation step. initData asks the
 * presenter for hedging and MT5 data, and the presenter answers through showHedgingInfo and
 * showMt5Accounts, which refresh the hint and the interest table. Text watchers check each edit
 * against getAvailableBalance and turn the confirm button on or off. Confirm hands the two kinds
 * and the amount to the presenter, which replies through showTransferResult or showTransferError.
 */
package com.selvalor.online.ui.mine.child.hedging.transfer

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util.view.setClick
import app.util.view.setThrottledClick
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.TransferHedgingBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.databinding.ActivityHedgingTransferBinding
import com.selvalor.online.databinding.ItemHedgingTableBinding
import com.selvalor.online.databinding.ItemHedgingTableEmptyBinding
import com.selvalor.online.ui.mine.child.asset.AssetContract
import com.selvalor.online.ui.mine.child.asset.AssetModel
import com.selvalor.online.ui.mine.child.asset.AssetPresenter
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.dialog.WalletAccountSelectionDialog
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.widget.popup.TransferHedgingSuccessPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lib.socket.interf.SocketRequest
import com.lxj.xpopup.core.BasePopupView
import app.analytics.NamedValue as CustomEvent
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import listeners.TransferSuccessClickListener
import popup.PopupConfig
import router.ActivityRouter
import com.selvalor.online.utils.helper.InternalJumpHelper
import uikit.applyToAll
import com.selvalor.online.utils.extra.stringOf
import com.selvalor.libframework.extraFunction.value.getCompatColor
import com.selvalor.libframework.extraFunction.value.getCompatDrawable
import viewkit.inflateViewFromContext
import kotlin.LazyThreadSafetyMode

/**
 * 锁仓转入转出
 */
@SocketRequest
class HedgingTransferActivity : BaseMvpActivity<AssetPresenter, AssetModel>(), AssetContract.View {

    /**
     * Bound lazily to the inflated container, so it must not be read before mContainerView exists.
     * The NONE mode adds no locking, which fits because only UI callbacks touch it.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHedgingTransferBinding.bind(mContainerView!!) }

    /**
     * Defaults give a trading to hedging transfer; getParams may replace both from the launching
     * bundle.
     */
    internal var withdrawType = WalletTypeSelection.WALLET_TRADING
    internal var rechargeType = WalletTypeSelection.WALLET_HEDGING
    /**
     * Optional prefilled amount from the bundle; initView writes it into the input once, and only
     * when it is non-empty.
     */
    internal var withdrawMoney: String? = null

    /**
     * Picks the balance of the current withdraw side and truncates it to two decimals, so 10.129
     * becomes 10.12. If the hedging info or an MT5 account is missing, parsing falls back to the
     * 0.0 default, giving 0.00.
     */
    fun getAvailableBalance() = (when (withdrawType) {
        WalletTypeSelection.WALLET_TRADING -> ValueFormatUtils.toBigDecimal(SocketData.getSocketAccountData(SocketType.REAL).withdrawBalance)
        WalletTypeSelection.WALLET_HEDGING -> {
            val money = HedgingAccountHelper.getHedgingInfo()?.balance
            ValueFormatUtils.parseBigDecimalOrDefault(money, 0.0)
        }
        WalletTypeSelection.WALLET_MT5 -> ValueFormatUtils.parseBigDecimalOrDefault(HedgingAccountHelper.getFirstAccount()?.money, 0.0)
        WalletTypeSelection.WALLET_MT5_FREE -> ValueFormatUtils.parseBigDecimalOrDefault(HedgingAccountHelper.getSecondAccount()?.money, 0.0)
    }).setScale(2, RoundingMode.DOWN)

    /**
     * Called again from onRestart and after a failed transfer, so balances reload each time the
     * screen returns.
     */
    override fun initData() {
        mPresenter?.loadHedgingAccount()
        mPresenter?.loadMt5WalletListData(false)
    }

    override fun initLanguageText() {
        binding.tvInputTitle.text = AppRes.getStringById(R.string.hedging_transfer_input_title)
        // Starts with a fixed 0.00 balance in the hint; updateHint later puts in the real balance.
        binding.etInput.hint = AppRes.getFormattedString(R.string.hedging_transfer_input_hint, amountHintArg)
        binding.tvTableTitle.text = AppRes.getStringById(R.string.hedging_transfer_table_title)
        binding.tvLink.text = AppRes.getStringById(R.string.hedging_transfer_link)
        binding.stvConfirm.text = AppRes.getStringById(R.string.hedging_transfer_confirm)
        binding.tvDailyValue.text = "$0.00"
        binding.tvAll.text = AppRes.getStringById(R.string.all)
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.hedging_transfer_title))
        // The two second throttle keeps a double tap from sending two transfer requests.
        binding.stvConfirm.setThrottledClick(2 * 1000L) {
            mPresenter?.hedgingTransfer(withdrawType, rechargeType, binding.etInput.text.toString())
        }
        binding.tvAll.setClick {
            // Fills in the full truncated balance, then moves the cursor to the end so further
            // typing appends.
            binding.etInput.setText(getAvailableBalance().toString())
            binding.etInput.requestFocus()
            binding.etInput.setSelection(binding.etInput.editableText.length)
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Mirrors the typed amount into tvDailyValue, truncated to cents ("5.678" shows
            // "$5.67"), then rechecks it against the balance.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val money = ValueFormatUtils.parseBigDecimalOrDefault(p0, 0.0)
                binding.tvDailyValue.text = "$${money.setScale(2, BigDecimal.ROUND_DOWN)}"
                revalidateInput()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, before: Int, count: Int) {

            }

            // Keep at most two decimal places
            override fun afterTextChanged(et: Editable?) {
                // Changing the Editable here fires the watchers again, so each pass removes one
                // extra digit until at most two remain. For "12.3456", posDot is 2 and delete(5,
                // 6) gives "12.346", and the next pass gives "12.34".
                var s: String = et.toString().trim { it <= ' ' }
                val posDot = s.indexOf(".")
                if (posDot < 0) {
                    return
                }
                if (s.length - posDot - 1 > 2) {
                    if (et != null) {
                        et.delete(posDot + 3, posDot + 4)
                    }
                }
            }

        })
        binding.tvLink.setClick {
            ActivityRouter.openAccountBinding(this)
        }
        binding.viewTopClick.setClick {
            showWalletSelectionDialog(true)
        }
        binding.viewBottomClick.setClick {
            showWalletSelectionDialog(false)
        }
        // Assigning the flags replaces the paint's existing flags with the underline flag only.
        binding.tvLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Passing true clears the input and the daily value before any prefill below.
        updateWalletViews(true)
        updateConfirmButton()
        updateHint()
        if(!withdrawMoney.isNullOrEmpty()){
            // Posted so the prefill runs after the current setup finishes; setText then fires both
            // watchers, which trim and validate the amount.
            binding.etInput.post{
                binding.etInput.setText(withdrawMoney)
                binding.etInput.requestFocus()
                binding.etInput.setSelection(binding.etInput.editableText.length)
            }

        }
    }

    /**
     * Enabled only while there is no error text and the input is non-empty; the fill color follows
     * the enabled state.
     */
    private fun updateConfirmButton() {
        val errorMsg = binding.tvErrorMsg.text
        val input = binding.etInput.text
        val enable =
            (errorMsg.isNullOrEmpty()) && input != null && input.isNotEmpty()
        binding.stvConfirm.isEnabled = enable
        binding.stvConfirm.setSolid(getCompatColor(this, if (enable) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueUn))
    }

    /**
     * The error is cleared first so that a valid amount removes an earlier warning. Text that
     * cannot be parsed counts as 0 and so never exceeds the balance.
     */
    private fun revalidateInput() {
        binding.tvErrorMsg.text = ""
        if (ValueFormatUtils.parseBigDecimalOrDefault(binding.etInput.text, 0.0) > getAvailableBalance()) {
            binding.tvErrorMsg.text = AppRes.getStringById(R.string.warning_balance_insufficient)
        }
        updateConfirmButton()
    }

    private val amountHintArg by lazy {
        "0.00"
    }

    /**
     * Called whenever the withdraw side or its balance may have changed, so the hint always shows
     * the current side's balance.
     */
    internal fun updateHint() {
        binding.etInput.hint =
            AppRes.getFormattedString(R.string.hedging_transfer_input_hint, getAvailableBalance().toPlainString())
    }

    /**
     * Opens the picker with the current type of the chosen side and an empty list. A selection
     * replaces only that side, then refreshes the views, hint and validation, because the balance
     * may now come from another wallet.
     */
    private fun showWalletSelectionDialog(isTopSelection: Boolean) {
        WalletAccountSelectionDialog(
            if (isTopSelection) withdrawType else rechargeType, arrayListOf()
        ).apply {
            onAccountSelected = {
                if (isTopSelection) withdrawType = it else rechargeType = it
                updateWalletViews(false)
                updateHint()
                revalidateInput()
            }
        }.show(supportFragmentManager, "RechargeContent@showSelectionAccountDialog")
    }


    /**
     * Redraws both sides from withdrawType and rechargeType. isInit additionally clears the amount
     * and the daily value.
     */
    internal fun updateWalletViews(isInit: Boolean) {
        binding.tvInputTitle.text = AppRes.getStringById(R.string.hedging_transfer_input_title)
        binding.viewOvalTop.background = getCompatDrawable(getSelectionBackground(withdrawType), this)
        binding.viewOvalBottom.background = getCompatDrawable(getSelectionBackground(rechargeType), this)
        binding.tvTopChannel.text = withdrawType.showFilterTag()
        binding.tvBottomChannel.text = rechargeType.showFilterTag()
        binding.ivTopChannel.setImageResource(getSelectionIcon(withdrawType))
        binding.ivBottomChannel.setImageResource(getSelectionIcon(rechargeType))
        if (isInit) {
            binding.tvDailyValue.text = "$0.00"
            binding.etInput.setText("")
        }
        // Swaps the two sides. The available balance then belongs to the former recharge side, so
        // the hint and the validation are redone.
        binding.viewSwitch.setClick {
            val wt = withdrawType
            withdrawType = rechargeType
            rechargeType = wt
            updateWalletViews(false)
            updateHint()
            revalidateInput()
        }
    }

    //获取钱包头像背景色
    private fun getSelectionBackground(selection: WalletTypeSelection): Int {
        return when (selection) {
            WalletTypeSelection.WALLET_TRADING -> R.drawable.shape_oval_green_fill
            WalletTypeSelection.WALLET_HEDGING -> R.drawable.shape_oval_yellow_fill
            // Both MT5 kinds share one background, so only the label tells them apart.
            WalletTypeSelection.WALLET_MT5, WalletTypeSelection.WALLET_MT5_FREE -> R.drawable.shape_oval_blue_fill
        }
    }

    //获取钱包头像
    private fun getSelectionIcon(selection: WalletTypeSelection): Int {
        return when (selection) {
            WalletTypeSelection.WALLET_TRADING -> R.drawable.ic_trading_account
            WalletTypeSelection.WALLET_HEDGING -> R.drawable.ic_hedging_v2
            WalletTypeSelection.WALLET_MT5, WalletTypeSelection.WALLET_MT5_FREE -> R.drawable.ic_mt5
        }
    }

    /**
     * Posts a wallet list refresh event first. When the result asks for its own popup (showPop ==
     * 1), the server-supplied image and texts are shown and the button opens account details with
     * "0"; any other result, including null, gets the generic success popup.
     */
    override fun showTransferResult(result: TransferHedgingBean?) {
        com.google.common.base.SharedHelpers.postEvent("event_refresh_wallet_list")
        if (result?.showPop != null && result.showPop == 1) {
            val popupView: BasePopupView = TransferHedgingSuccessPopup(
                this, result.imgUrl, result.title, result.text, result.btnTitle
            ) {
                InternalJumpHelper.openAccountDetails(this, "0")
            }
            popupView.popupInfo = PopupConfig().apply {
                autoDismiss = true
                atView = null
                watchView = null
                hasBlurBg = false
                hasShadowBg = true
                popupAnimation = null
                shadowBgColor = Int.MIN_VALUE
                isDarkTheme = false
                isRequestFocus = true
                isThreeDrag = false
                isClickThrough = false
                isDestroyOnDismiss = false
                // With back press and outside touches both off, the popup closes only through its
                // own controls.
                dismissOnBackPressed = false
                dismissOnTouchOutside = false
            }
            popupView.show()
        } else {
            val popupView: BasePopupView = UniversalPopup(
                this,
                R.drawable.ic_deal_success,
                stringOf(R.string.hedging_success),
                confirmText = stringOf(R.string.confirm),
                onConfirmClick = TransferSuccessClickListener(this)
            )
            popupView.popupInfo = PopupConfig().apply {
                autoDismiss = true
                atView = null
                watchView = null
                hasBlurBg = false
                hasShadowBg = true
                popupAnimation = null
                shadowBgColor = Int.MIN_VALUE
                isDarkTheme = false
                isRequestFocus = true
                isThreeDrag = false
                isClickThrough = false
                isDestroyOnDismiss = false
                dismissOnBackPressed = false
                dismissOnTouchOutside = false
            }
            popupView.show()
        }
    }

    /**
     * Shows the failure message in a popup, then reloads the account data so the balances shown
     * match the server after the failed attempt.
     */
    override fun showTransferError(msg: String?) {
        val popupView: BasePopupView = UniversalPopup(
            this,
            R.drawable.ic_activation_failed,
            stringOf(R.string.hedging_failure),
            msg,
            stringOf(R.string.confirm)
        )
        popupView.popupInfo = PopupConfig().apply {
            autoDismiss = true
            atView = null
            watchView = null
            hasBlurBg = false
            hasShadowBg = true
            popupAnimation = null
            shadowBgColor = Int.MIN_VALUE
            isDarkTheme = false
            isRequestFocus = true
            isThreeDrag = false
            isClickThrough = false
            isDestroyOnDismiss = false
            dismissOnBackPressed = false
            dismissOnTouchOutside = false
        }
        popupView.show()
        initData()
    }

    override fun showHedgingInfo(info: HedgingInfoBean?) {
        // A null info leaves the stored hedging info, the hint and the table unchanged.
        if (info == null) return
        HedgingAccountHelper.saveHedgingInfo(info)
        updateHint()
        // Reads the list back from the helper after saving, so the table is built from the stored
        // copy.
        val list = HedgingAccountHelper.getHedgingInfo()?.interestList ?: emptyList()

        // Clears the table before adding the header, so repeated calls do not stack rows.
        binding.llTable.removeAllViews()
        val headView = inflateViewFromContext(R.layout.item_hedging_table, this)
        val headBinding = ItemHedgingTableBinding.bind(headView)
        headBinding.tvItemLeft.text = AppRes.getStringById(R.string.hedging_transfer_table_head_name)
        headBinding.tvItemCenter.text =
            AppRes.getStringById(R.string.hedging_transfer_table_head_interest_ratio)
        headBinding.tvItemRight.text = AppRes.getStringById(R.string.hedging_transfer_table_head_quota)
        headBinding.llTableItem.background =
            getCompatDrawable(R.drawable.shape_gray_f2_radius_top6_fill, this)
        binding.llTable.addView(headView)

        // With no interest rows, one placeholder row follows the header and the method stops
        // there.
        if (list.isEmpty()) {
            val emptyView = inflateViewFromContext(R.layout.item_hedging_table_empty, this)
            val emptyBinding = ItemHedgingTableEmptyBinding.bind(emptyView)
            emptyBinding.tvItemEmpty.text = AppRes.getStringById(R.string.hedging_interest_empty)
            binding.llTable.addView(emptyView)
            return
        }

        list.forEachIndexed { index, interest ->
            val view = inflateViewFromContext(R.layout.item_hedging_table, this)
            val itemBinding = ItemHedgingTableBinding.bind(view)
            // The divider shows only from the second row on, and the first row is marked hot with
            // an icon and orange text.
            itemBinding.viewSplitLine.visibility = if (index > 0) View.VISIBLE else View.GONE
            val hot = index == 0
            itemBinding.ivHot.visibility = if (hot) View.VISIBLE else View.GONE
            val color = if (hot) R.color.colorPrimaryOrange else R.color.colorBlack
            itemBinding.apply {
                tvItemLeft.text = interest.name
                // Converts the rate to a percent and drops trailing zeros: "0.0125" gives 1.2500
                // and then "1.25". For "0.5", 50.0 strips to 5E+1, which toEngineeringString
                // prints as "50". Zero is forced to scale 0 so that it prints as "0".
                tvItemCenter.text = AppRes.getFormattedString(R.string.hedging_transfer_daily,
                    ValueFormatUtils.parseBigDecimalOrDefault(interest.interest, 0.0)
                        .multiply(ValueFormatUtils.toBigDecimal(100))
                        .let { bd ->
                            if (bd.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
                            else bd.stripTrailingZeros()
                        }.toEngineeringString())
                // A null amount means no quota, shown as the unlimited text.
                tvItemRight.text =
                    if (interest.amount != null) "$${interest.amount}" else AppRes.getStringById(R.string.unlimited)
                applyToAll(tvItemLeft, tvItemCenter, tvItemRight) {
                    it.setTextColor(getCompatColor(this@HedgingTransferActivity, color))
                }
            }
            binding.llTable.addView(view)
        }
    }

    override fun onRestart() {
        super.onRestart()
        initData()
    }

    /**
     * These socket, order and hedging events can change a balance, so only the hint is refreshed.
     * The current input is not revalidated here.
     */
    override fun onEventBus(event: CustomEvent?) {
        super.onEventBus(event)
        event?.let {
            when (it.name) {
                "event_socket_real_close", "event_hedging_updated", "event_real_order_change",
                "EVENT_OZ_ORDER_REMOVED", "event_socket_risk_close", "event_socket_open_success",
                "event_socket_open", "event_socket_info", "event_socket_close" -> {
                    updateHint()
                }
            }
        }
    }

    override fun regEvent() = true

    /**
     * The list is not read here; the MT5 balances come from HedgingAccountHelper, so the side
     * views and the hint are simply redrawn.
     */
    override fun showMt5Accounts(list: List<WalletMt5AccountBean>?) {
        updateWalletViews(false)
        updateHint()
    }

    override fun showUnboundAccount() {
        ActivityRouter.openAccountBinding(this)
    }

    /**
     * Each key falls back to the current field value, so a bundle that lacks a key keeps the
     * default trading to hedging pair.
     */
    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        if (bundle == null) return
        withdrawType = AppRes.getWalletSelection(bundle.getInt("wallet_selection_withdraw_type", withdrawType.value))
        rechargeType = AppRes.getWalletSelection(bundle.getInt("wallet_selection_recharge_type", rechargeType.value))
        withdrawMoney = bundle.getString("wallet_selection_withdraw_money")

    }

    override fun setLayoutId() = R.layout.activity_hedging_transfer
}
