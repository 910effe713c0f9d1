/*
 * Shows the statement application form, where the user picks an order type, a start time and a
 * close time, enters an email, and sets the email-statement switch. Clicks are delegated to
 * AccountApplyClickAction by index, while the presenter does the network work and reports back
 * through onApplyResult, onApplyStatus, onApplyFinished and onError. The switch mirrors
 * receiveBills on the cached current user: onApplyStatus writes that value and
 * initReceiveBillsSwitch reads it.
 */
package com.selvalor.online.ui.position.child

import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.databinding.ActivityAccountApplyBinding
import com.selvalor.online.mvp.contract.AccountApplyContract
import com.selvalor.online.mvp.model.AccountApplyModel
import com.selvalor.online.mvp.presenter.AccountApplyPresenter
import com.selvalor.online.widget.popup.ApplySuccessPopup
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import app.util.view.onClick
import account.listeners.AccountApplyClickAction
import account.listeners.AccountApplyFinishCallback
import popup.PopupConfig
import com.selvalor.online.utils.ResourceUtils
class AccountApplyActivity : BaseMvpActivity<AccountApplyPresenter, AccountApplyModel>(),
    AccountApplyContract.View {

    /**
     * NONE skips locking, so the binding must be read from one thread only, and mContainerView
     * must already exist or the !! throws.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAccountApplyBinding.bind(mContainerView!!) }

    @JvmField var startTime: Long? = ResourceUtils.defaultTime()

    @JvmField var closeTime: Long? = ResourceUtils.defaultTime()

    @JvmField var accountType: Int? = null

    /**
     * The statement kinds the type picker offers; AccountApplyTypeCallback maps their positions to
     * the order types 1 (deals), 3 (withdrawals), 2 (deposits) and 4 (activities).
     */
    @JvmField
    val accountTypeList: Lazy<List<String>> = lazy {
        // The list is built on first access and then cached, so its labels stay in the language
        // that was active at that moment.
        listOf(
            AppRes.getStringById(R.string.deal_details),
            AppRes.getStringById(R.string.withdraw_list),
            AppRes.getStringById(R.string.recharge_list),
            AppRes.getStringById(R.string.active)
        )
    }

    /**
     * Holds the last list from onApplyResult; it is null until a result arrives, or when the body
     * or its data is null.
     */
    var items : List<*>? = null


    override fun onApplyResult(body: BaseResponseBean<*>?) {
        // The unchecked cast throws if the data is present but is not a List.
        items = body?.data as List<*>?
    }

    /**
     * Rebuilds the switch from stored state. It is called from initView and again from onError,
     * which undoes a toggle whose request failed.
     */
    fun initReceiveBillsSwitch() {
        // The listener is removed first so that setting the stored state does not call
        // replyAccountStatement or cancelReply.
        binding.sbSwitch.setOnCheckedChangeListener(null)
        // Without the effect setChecked switches at once; an animated switch would report the
        // change to the listener attached below when the animation ends.
        binding.sbSwitch.setEnableEffect(false)
        // The switch is checked only when receiveBills equals 1; a missing user, a missing
        // accountStatus or any other value leaves it off.
        binding.sbSwitch.isChecked = UserHelper.getCurrentUser()?.accountStatus?.receiveBills?.equals(1) == true
        binding.sbSwitch.setEnableEffect(true)
        // Each user toggle calls the presenter once. The switch already shows the new state while
        // the request runs, and onApplyStatus or onError settles it.
        binding.sbSwitch.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                mPresenter?.replyAccountStatement()
            } else {
                mPresenter?.cancelReply()
            }
        }
    }

    override fun getParams(bundle: Bundle?) {
        // Bundle.getInt gives 0 when the key is missing, so accountType is null only when no
        // bundle was passed.
        accountType = bundle?.getInt("account_type")
    }

    override fun initLanguageText() {
        binding.tvType.text = AppRes.getStringById(R.string.order_type)
        binding.etType.hint = AppRes.getStringById(R.string.please_select)
        binding.tvStartTime.text = AppRes.getStringById(R.string.start_time)
        binding.etStartTime.hint = AppRes.getStringById(R.string.please_select)
        binding.tvCloseTime.text = AppRes.getStringById(R.string.close_time)
        binding.etCloseTime.hint = AppRes.getStringById(R.string.please_select)
        binding.tvEmail.text = AppRes.getStringById(R.string.receive_email)
        binding.etEmail.hint = AppRes.getStringById(R.string.please_input_email)
        binding.stvApply.text = AppRes.getStringById(R.string.submit_apply)
        binding.tvStartTimeError.text = "*" + AppRes.getStringById(R.string.apply_error)
        binding.tvCloseTimeError.text = "*" + AppRes.getStringById(R.string.apply_error)
        binding.tvSwitchTitle.text = AppRes.getStringById(R.string.account_apply_switch_title)
        binding.tvSwitchContent.text = AppRes.getStringById(R.string.account_apply_switch_content)
    }

    override fun initData() {
        mPresenter?.checkContainsEmail()
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.apply))
        // 申请类型
        binding.clType.onClick(AccountApplyClickAction(this, 0))
        // 开始时间
        binding.clStartTime.onClick(AccountApplyClickAction(this, 1))
        // 结束时间
        binding.clCloseTime.onClick(AccountApplyClickAction(this, 2))
        // 输入框只用于展示，禁止编辑
        val etType = binding.etType
        // Because the field is non-clickable and disabled, it does not take the tap, and the
        // enclosing row's click action handles it.
        etType.setFocusableInTouchMode(false)
        etType.setKeyListener(null)
        etType.setClickable(false)
        etType.setFocusable(false)
        etType.setKeyListener(null)
        etType.setEnabled(false)
        val etStartTime = binding.etStartTime
        etStartTime.setFocusableInTouchMode(false)
        etStartTime.setKeyListener(null)
        etStartTime.setClickable(false)
        etStartTime.setFocusable(false)
        etStartTime.setKeyListener(null)
        etStartTime.setEnabled(false)
        val etCloseTime = binding.etCloseTime
        etCloseTime.setFocusableInTouchMode(false)
        etCloseTime.setKeyListener(null)
        etCloseTime.setClickable(false)
        etCloseTime.setFocusable(false)
        etCloseTime.setKeyListener(null)
        etCloseTime.setEnabled(false)
        // 已有邮箱时预先填入
        if (UserHelper.getEmail()?.isNotEmpty() == true) {
            // Only a non-empty stored email is copied; otherwise the field keeps its hint.
            binding.etEmail.setText(UserHelper.getEmail())
        }
        // 发起申请
        binding.stvApply.onClick(AccountApplyClickAction(this, 3))
        // 初始化加载邮箱开关
        initReceiveBillsSwitch()
    }

    override fun onApplyStatus(status: Int) {
        // Writing into the cached user keeps the next initReceiveBillsSwitch call in line with
        // this status; only status 1 gets a success dialog.
        UserHelper.getCurrentUser()?.accountStatus?.receiveBills = status
        if (status == 1) {
            showDialog(AppRes.getStringById(R.string.account_apply_switch_success), true)
        }
    }

    override fun onApplyFinished() {
        // Back presses and outside touches do not dismiss this popup, so closing it is left to the
        // popup and AccountApplyFinishCallback.
        val config = PopupConfig()
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.popupAnimation = null
        config.offsetX = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.isRequestFocus = true
        config.autoOpenSoftInput = false
        config.isDarkTheme = false
        config.isClickThrough = false
        config.isDismissOnBackPressed = false
        config.isDismissOnTouchOutside = false
        val popup: BasePopupView = ApplySuccessPopup(this, AccountApplyFinishCallback(this))
        popup.popupInfo = config
        popup.show()
    }

    override fun onError(code: Int, error: String?) {
        // After the base handling, the error text is shown in a dialog and the switch is reset to
        // the stored receiveBills, undoing a failed toggle.
        super.onError(code, error)
        showDialog(error, false)
        initReceiveBillsSwitch()
    }

    /*************************************************************************/
    override fun setLayoutId(): Int = R.layout.activity_account_apply

    companion object {
        const val defaultValue = 0

    }

}
