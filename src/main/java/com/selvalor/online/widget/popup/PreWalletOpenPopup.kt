/*
 * Builds a centered dialog that lists the steps still needed before a wallet can be opened. Each
 * map entry, a step key paired with a status text, becomes one inflated row in llContent. The
 * icon, title, button text and click action for that row are chosen by key through four parallel
 * lookups. Keys other than EMAIL, IDENTITY and SAFE_PASSWORD still produce a row, but only its
 * status text is filled. The list is used only by the security-password action.
 */
package com.selvalor.online.widget.popup

import android.os.Bundle
import android.view.LayoutInflater
import app.data.filter.toArrayList
import com.lib.turms.ktUtil.click
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.ui.mine.child.AccountSafeActivity
import com.selvalor.online.ui.mine.child.BindingVerificationActivity
import com.selvalor.online.utils.extra.stringOf
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.item_pre_wallet_popup.view.*
import kotlinx.android.synthetic.main.popup_pre_wallet_open.view.*

/**
 * 开通钱包前的弹窗
 *
 * 适用于 用户未完成开通账户所需的必要操作（如绑定邮箱、真实姓名认证、设置资金密码）时，
 *
 * 展示当前待完成步骤（如：绑定邮箱）及对应操作按钮
 *
 */
class PreWalletOpenPopup protected constructor(
    val activity: BaseActivity,
    var map: HashMap<Int, String>?,
    val list: List<BindingRecordBean.ListBean>
) : CenterPopupView(activity) {

    // Shared by every row inflated in initView.
    val inflater = LayoutInflater.from(activity)

    // Must run after the popup layout is inflated, because it writes into tvUnOpenContent,
    // tvBottomContent and llContent. Each call appends rows, so calling it twice would duplicate
    // them.
    private fun initView() {
        tvUnOpenContent.text = stringOf(R.string.wallet_certification_popup_title)
        tvBottomContent.text = stringOf(R.string.wallet_certification_popup_bottom)

        // A null map shows only the title and bottom text. Row order follows HashMap iteration
        // order, not the order in which entries were put.
        map?.forEach {
            // With a null parent, the root's layout_* attributes are not applied, and addView
            // gives the row default params from llContent.
            val view = inflater.inflate(R.layout.item_pre_wallet_popup, null)

            val iconResId = getIconRes(it.key)
            val titleText = getTitleText(it.key)
            val buttonText = getButtonText(it.key)
            val clickAction = createClickAction(it.key)

            // A null lookup result leaves that view as the item layout defines it.
            iconResId?.let { view.ivIcon.setImageResource(it) }
            titleText?.let { view.tvTitle.text = it }
            buttonText?.let { view.stvConfirm?.text = it }

            // Inside run, this is the action lambda. The action runs first and the popup is then
            // dismissed, so one tap both navigates and closes. Keys with no action get no click
            // listener.
            clickAction?.run {
                view.stvConfirm?.click {
                    this()
                    dismiss()
                }
            }

            // Set for every entry, including unknown keys.
            view.tvState.text = it.value

            llContent.addView(view)
        }
    }

    private fun getIconRes(key: Int): Int? = when (key) {
        EMAIL -> R.drawable.ic_email_wallet_certification
        IDENTITY -> R.drawable.ic_real_name_wallet_certification
        SAFE_PASSWORD -> R.drawable.ic_security_password_wallet_certification
        else -> null
    }

    private fun getTitleText(key: Int): String? = when (key) {
        EMAIL -> stringOf(R.string.wallet_certification_bind_email_title)
        IDENTITY -> stringOf(R.string.wallet_certification_bind_real_name_title)
        SAFE_PASSWORD -> stringOf(R.string.wallet_certification_bind_security_password_title)
        else -> null
    }

    private fun getButtonText(key: Int): String? = when (key) {
        EMAIL -> stringOf(R.string.wallet_certification_bind_email_button)
        IDENTITY -> stringOf(R.string.wallet_certification_bind_real_name_button)
        SAFE_PASSWORD -> stringOf(R.string.wallet_certification_bind_security_password_button)
        else -> null
    }

    // Returns a lambda rather than navigating, so nothing starts until the row's button is tapped.
    private fun createClickAction(key: Int): (() -> Unit)? = when (key) {
        EMAIL -> {
            { activity.startActivity(BindingVerificationActivity::class.java) }
        }

        IDENTITY -> {
            { InternalJumpHelper.toIdentityVerification(activity) }
        }

        SAFE_PASSWORD -> {
            {
                activity.startActivity(
                    AccountSafeActivity::class.java,
                    Bundle().apply {
                        // The binding records are copied into an ArrayList so AccountSafeActivity
                        // can read them under this key.
                        putParcelableArrayList("event_binding_record_list", list.toArrayList())
                    }
                )
            }
        }

        else -> null
    }

    override fun onCreate() {
        super.onCreate()

        // Placed after super.onCreate so the views from getImplLayoutId exist before initView uses
        // them.
        initView()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_pre_wallet_open

    companion object {
        // 待完成步骤的类型，即 map 的 key
        const val EMAIL = 0
        const val IDENTITY = 1
        const val SAFE_PASSWORD = 2
    }
}
