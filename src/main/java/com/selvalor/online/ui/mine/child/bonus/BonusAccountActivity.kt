/*
 * Shows the user's bonus balance. initData asks the presenter for the bonus detail, and
 * showBonusDetail turns it into the total, available and received amounts, a local-currency
 * estimate and an optional expiry notice. initData runs on pull-to-refresh, on onRestart and after
 * a successful withdrawal. The withdraw button shows loading and calls cashReceive; the result
 * comes back through getOldFriendRecieveCash, which shows a dialog and reloads. A binding-record
 * check decides between the top block and the bottom banner, and it runs again when an
 * EVENT_BINDING_SUCCESS event arrives. Other buttons open info popups, the record history,
 * customer service or live chat.
 */
package com.selvalor.online.ui.mine.child.bonus

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BonusDetailBean
import com.selvalor.online.bean.BonusRecordBean
import com.selvalor.online.bean.BonusRecordList
import com.selvalor.online.bean.CashRecordsBean
import com.selvalor.online.bean.ThawRecordsBean
import com.selvalor.online.databinding.ActivityBonusAccountBinding
import com.selvalor.online.mvp.contract.BonusAccountContract
import com.selvalor.online.mvp.model.BonusAccountModel
import com.selvalor.online.mvp.presenter.BonusAccountPresenter
import com.selvalor.online.ui.live.liveChat.helper.LiveChatHelper
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.MineMsgPopup
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.NumberFormatUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import com.selvalor.online.utils.ColorUtils
import app.analytics.NamedValue
import io.reactivex.internal.observers.parseBigDecimalOrDefault
import io.reactivex.internal.observers.decimalValue
import io.reactivex.internal.observers.intValue
import java.math.BigDecimal
import statusbar.StatusBarHelper
import kotlin.LazyThreadSafetyMode
import app.util.view.onSharpClick
import popup.PopupConfig
class BonusAccountActivity : BaseMvpActivity<BonusAccountPresenter, BonusAccountModel>(),
    BonusAccountContract.View {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the binding must only be touched on the main
     * thread. The `!!` throws if it is read before mContainerView exists, so binding may only be
     * used from the lifecycle callbacks.
     */
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) { ActivityBonusAccountBinding.bind(mContainerView!!) }

    private val binding: ActivityBonusAccountBinding
        get() = bindingLazy
    override fun setLayoutId(): Int {
        return R.layout.activity_bonus_account
    }

    override fun initLanguageText() {
        binding.tvBonusTitle.text = AppRes.getStringById(R.string.remaining_bonus_new)
        binding.tvAvailable.text = AppRes.getStringById(R.string.bonus_available)
        binding.tvReceived.text = AppRes.getStringById(R.string.bonus_received)
        binding.stvAvailableTag.text = AppRes.getStringById(R.string.receive)
        binding.stvConfirm.text = AppRes.getStringById(R.string.withdraw_bonus)
        binding.tvBonusBottomTitle.text = AppRes.getStringById(R.string.bonus_bottom_title)
        binding.tvBonusBottom1.text = AppRes.getStringById(R.string.bonus_bottom1)
        binding.tvBonusBottom2.text = AppRes.getStringById(R.string.bonus_bottom2)
        binding.tvBonusBottom3.text = AppRes.getStringById(R.string.bonus_bottom3)
        binding.tvBonusBottom4.text = AppRes.getStringById(R.string.bonus_bottom4)
        // The bracketed customer-service label is built twice: once inside the formatted text and
        // once as the key of the clickable span. Both must produce the same string, or the span
        // will not find its text and the tap to open customer service will not be attached.
        AppRes.setClickableSpanText(binding.tvBonusBottom5, AppRes.getFormattedString(R.string.bonus_bottom5, "<${AppRes.getStringById(R.string.customer_service)}>"),
            arrayOf("<${AppRes.getStringById(R.string.customer_service)}>" to {
                InternalJumpHelper.gotoCustomerService(this@BonusAccountActivity)
            }), true, ColorUtils.getColor(this, R.color.colorPrimaryBlue))
    }
    override fun initView() {
        hideToolBar()
        StatusBarHelper.setStatusBarView(this, getToolBar())
        binding.tvTitle.text = AppRes.getStringById(R.string.bonus_account)
        // An empty cached message hides the bottom banner and leaves the tag text untouched. A
        // non-empty message shows the banner with that text.
        val value = AppCacheKeys.homeTaskCenterMsg.asString()
        binding.flBonusBottom.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        if (value.isNotEmpty()) {
            binding.tvAvailableTag.text = value
        }
        binding.ivBack.onSharpClick{
            finishAnimSlideLeft()
        }
        binding.ivBonusHistory.onSharpClick{
            InternalJumpHelper.startActivity(this@BonusAccountActivity, BonusOrderActivity::class.java, Bundle())
        }
        binding.ivBonus.onSharpClick{
            showMessagePopup(this@BonusAccountActivity, AppRes.getStringById(R.string.remaining_bonus_new), AppRes.getStringById(R.string.bonus_tip))
        }
        binding.ivAvailable.onSharpClick{
            showMessagePopup(this@BonusAccountActivity, AppRes.getStringById(R.string.bonus_available), AppRes.getStringById(R.string.bonus_available_tip))
        }
        binding.ivReceived.onSharpClick{
            showMessagePopup(this@BonusAccountActivity, AppRes.getStringById(R.string.bonus_received), AppRes.getStringById(R.string.bonus_received_tip))
        }
        binding.stvConfirm.onSharpClick{
            showLoading()
            mPresenter?.cashReceive()
        }
        binding.stvAvailableTag.onSharpClick{
            val bundle = Bundle()
            bundle.putInt("event_tab_index", 1)
            InternalJumpHelper.startActivity(this@BonusAccountActivity, BonusOrderActivity::class.java, bundle)
        }
        binding.ivBonusChat.onSharpClick{
            InternalJumpHelper.gotoLiveChat("bonus")
        }
        // A pull-to-refresh only reloads the detail. The spinner is ended in stopRefresh.
        binding.refresh.setOnRefreshListener{
            initData()
        }
        // The callback gets a Boolean. With true, the top block shows, the bottom banner is hidden
        // and the content's top margin drops to 0. With false, only the top block is hidden; the
        // banner and margin keep whatever state they already have.
        BindingRecordHelper.checkBindingRecord(this) {
            binding.llBonusTop.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                binding.flBonusBottom.visibility = View.GONE
                binding.clContent.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = 0
                }
            }
        }
        val liveChatView = binding.liveChatCardView
        // The live chat card is only loaded for logged-in users
        if (!UserHelper.isLogin()) {
            // Everything below this line is skipped for guests, so any setup that must also run
            // when logged out has to go above it.
            return
        }
        LiveChatHelper(liveChatView.context).liveChat {
            liveChatView.showLiveChat(it, "bonus", null)
        }
    }

    /**
     * Reloads when the user comes back from another screen, such as the history or customer
     * service, so the amounts are not stale.
     */
    override fun onRestart() {
        super.onRestart()
        initData()
    }
    override fun enableSetupRootWindowInsets(rootView: View): Boolean {
        // Every inset is consumed at the root, so child views never receive system-bar insets.
        // Status-bar spacing comes from the StatusBarHelper call in initView instead.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, _ -> WindowInsetsCompat.CONSUMED }
        return false
    }
    override fun initData() {
        mPresenter?.loadBonusDetail()
    }

    override fun showBonusDetail(bonusDetailBean: BonusDetailBean?) {
        bonusDetailBean?.run {
            // Total = gear − thawAmount + canRecieveAmount, rounded half-up to 2 places by
            // formatMoney. Example: 100 − 30 + 10 gives "$" followed by the formatted 80.00. The
            // next line repeats the same sum, so the two lines must be changed together.
            binding.tvBonusMoney.text = formatMoney(gear.decimalValue() - thawAmount.decimalValue() + canRecieveAmount.decimalValue())
            val bonusMoney = gear.decimalValue() - thawAmount.decimalValue() + canRecieveAmount.decimalValue()
            // If either the exchange rate or the unit is missing, "≈0" is shown. Otherwise the
            // total is multiplied by the rate (a rate that cannot be parsed becomes 0.0) and
            // rounded half-up to 2 places. Example: 80 × 1.5 gives "≈" plus the formatted 120.00,
            // a space and the unit.
            binding.tvBonusMoneyLocal.text = if (UserHelper.getUser()?.getExchangeRate().isNullOrEmpty() || UserHelper.getUser()?.getUnit().isNullOrEmpty()) {
                "≈0"
            } else {
                val exchangeRate = UserHelper.getUser()?.getExchangeRate()
                val unit = UserHelper.getUser()?.getUnit()
                "≈" + NumberFormatUtils.formatMoney(bonusMoney.multiply(exchangeRate.parseBigDecimalOrDefault(0.0)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), true) + " " + unit
            }
            binding.tvAvailableMoney.text = formatMoney(canRecieveAmount.decimalValue())
            // Received = thawAmount − canRecieveAmount. With 30 and 10 this shows 20.00.
            binding.tvReceivedMoney.text = formatMoney(thawAmount.decimalValue() - canRecieveAmount.decimalValue())
            // The notice needs both values to be present. It shows only when invalidDay is 7 or
            // less, which includes 0 and negative values; larger or missing values hide it.
            if (invalidDay != null && invalidBonus != null) {
                if (invalidDay.intValue() <= 7) {
                    setTimeMoneyVisible(true)
                    binding.stvTimeMoney.text = AppRes.getFormattedString(R.string.bonus_time_content, invalidBonus.toString(), "$invalidDay" + AppRes.getStringById(R.string.day))
                } else {
                    setTimeMoneyVisible(false)
                }
            } else {
                setTimeMoneyVisible(false)
            }
        }
    }

    /**
     * Called after a successful withdrawal. The lambda passed to the dialog starts the refresh
     * animation and reloads the detail.
     */
    override fun getOldFriendRecieveCash() {
        showDialog(AppRes.getStringById(R.string.withdraw_bonus_success), false) {
            startRefresh()
            initData()
        }
    }

    override fun startRefresh() {
        binding.refresh.autoRefresh()
    }

    override fun stopRefresh() {
        binding.refresh.finishRefresh()
    }

    /**
     * These contract callbacks belong to the other bonus screens that share the presenter, so they
     * are left empty here.
     */
    override fun showCashRecords(data: CashRecordsBean) {}
    override fun showBonusRecord(data: BonusRecordBean?) {}
    override fun showBonusRecordList(data: BonusRecordList) {}
    override fun showThawRecords(data: ThawRecordsBean?) {}

    override fun receiveEvent(event: NamedValue) {
        if (event != null && TextUtils.equals("EVENT_BINDING_SUCCESS", event.name)) {
            // 绑定账户
            BindingRecordHelper.checkBindingRecord(this) {
                binding.llBonusTop.visibility = if (it) View.VISIBLE else View.GONE
                if (it) {
                    binding.flBonusBottom.visibility = View.GONE
                    binding.clContent.updateLayoutParams<LinearLayout.LayoutParams> {
                        topMargin = 0
                    }
                }
            }
        }
    }

    override fun regEvent() = true

    private fun setTimeMoneyVisible(visible: Boolean) {
        binding.stvTimeMoney.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Rounds half-up to 2 places and uses toPlainString, so there is no exponent form.
         * Example: 12.345 becomes "12.35", is formatted, and then gets a "$" prefix.
         */
        private fun formatMoney(money: BigDecimal) : String {
            return "$" + NumberFormatUtils.formatMoney(money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), true)
        }

        /**
         * Builds a popup that closes on back press or on a tap outside, then attaches that config
         * to a MineMsgPopup showing the given title and message.
         */
        private fun showMessagePopup(activity: BonusAccountActivity, title: String, msg: String) {
            val popupConfig = PopupConfig()
            popupConfig.dismissOnBackPressed = true
            popupConfig.dismissOnTouchOutside = true
            popupConfig.autoDismiss = true
            popupConfig.atView = null
            popupConfig.watchView = null
            popupConfig.autoOpenSoftInput = false
            popupConfig.moveUpToKeyboard = true
            popupConfig.popupPosition = null
            popupConfig.animationDuration = Int.MIN_VALUE
            popupConfig.isCenterHorizontal = false
            popupConfig.isRequestFocus = true
            popupConfig.isClickThrough = false
            popupConfig.isDarkTheme = false
            popupConfig.isDestroyOnDismiss = false
            val popupView: BasePopupView = MineMsgPopup(activity, title, msg, false)
            popupView.popupInfo = popupConfig
            popupView.show()
        }
    }
}
