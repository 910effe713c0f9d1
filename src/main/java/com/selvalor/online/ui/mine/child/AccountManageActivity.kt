/*
 * Shows account details for the current user: registration time, region, certification status and
 * VIP level, along with entries for customer service and signing out. initData asks the presenter
 * for the user data and the VIP data. showUserInfo and showVipPrivilege render them into a view
 * binding created on first access from the container view. Signing out asks for confirmation
 * first, then clears the cached user and closes the screen.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import androidx.core.graphics.TextViewHelper
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.VipPrivilegeBean
import com.selvalor.online.databinding.ActivityAccountManageBinding
import com.selvalor.online.mvp.contract.AccountManageContract
import com.selvalor.online.mvp.model.AccountManageModel
import com.selvalor.online.mvp.presenter.AccountManagePresenter
import com.selvalor.online.utils.helper.ChatHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import common.CommonUtils
import app.util.view.setClick
class AccountManageActivity : BaseMvpActivity<AccountManagePresenter, AccountManageModel>(),
    AccountManageContract.View {

    /**
     * Created on first access without synchronization. It must be read on the main thread and only
     * after the container view exists, because bindActivityBinding dereferences mContainerView
     * with !!.
     */
    internal val binding: ActivityAccountManageBinding by lazy(LazyThreadSafetyMode.NONE) {
        bindActivityBinding(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Throws NullPointerException if the activity's container view is still null.
         */
        @JvmStatic
    fun bindActivityBinding(activity: AccountManageActivity): ActivityAccountManageBinding {
        val containerView: View = activity.mContainerView!!
        return ActivityAccountManageBinding.bind(containerView)
    }
    }

    override fun setLayoutId(): Int = R.layout.activity_account_manage

    override fun showUserInfo(response: UserParentBean) {
        // The response is non-null by type, so only user may be null. Each read below is made
        // null-safe through this?.
        response?.user.run {
            // A missing or unparsable regTime becomes 0L before formatting.
            binding.tvRegisterTime.text =
            DateUtils.formatDate(ValueFormatUtils.parseLongOrDefault(this?.regTime, 0L))
            // The inner run returns the label text and sets the matching text color as a side
            // effect.
            binding.tvCertificationContent.text = run {
                // identifyInfo is read only when bankCardInfo is present. Status 0 shows verifying
                // in yellow, 1 shows authenticated in blue, and any other value, including null,
                // shows not certified in red.
                if (this?.bankCardInfo != null) {
                    val status = this?.identifyInfo?.getStatus()
                    when(status) {
                        0 -> {
                            binding.tvCertificationContent.setTextColor(resources.getColor(R.color.colorYellow))
                            ResourceUtils.getString(R.string.verifying)
                        }
                        1 -> {
                            binding.tvCertificationContent.setTextColor(resources.getColor(R.color.colorPrimaryBlue))
                            ResourceUtils.getString(R.string.authenticated)
                        }
                        else -> {
                            binding.tvCertificationContent.setTextColor(resources.getColor(R.color.color_item_view_red))
                            ResourceUtils.getString(R.string.not_certified)
                        }
                    }
                } else {
                    binding.tvCertificationContent.setTextColor(resources.getColor(R.color.color_item_view_red))
                    ResourceUtils.getString(R.string.not_certified)
                }
            }
        }

    }

    override fun initLanguageText() {
        binding.mivLogout.setLeftTitle(ResourceUtils.getString(R.string.logout_account))
        binding.tvRegisterTimeTitle.text = ResourceUtils.getString(R.string.register_time)
        binding.tvAreaTitle.text = ResourceUtils.getString(R.string.register_area)
        binding.tvCertification.text = ResourceUtils.getString(R.string.authenticate)
        binding.tvVip.text = ResourceUtils.getString(R.string.vip_level)
        binding.mivFeedback.setLeftTitle(ResourceUtils.getString(R.string.feedback))
        binding.mivChat.setLeftTitle(ResourceUtils.getString(R.string.customer_service))
        binding.stvExitLogin.text = ResourceUtils.getString(R.string.exit_login)
    }

    override fun initData() {
        // Both requests start together, and each result is shown by its own view callback, so
        // their order does not matter.
        mPresenter?.loadUser()
        mPresenter?.loadVipPrivilege()
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.account_manage))
        // The area label is set only when the stored area code is present and non-empty.
        UserHelper.getAreaCode()?.let { code ->
            ValueFormatUtils.runIfNotEmpty(code) { name -> binding.areaName.text = name }
        }
        // The logout-account and feedback entries only show an unavailable toast.
        binding.mivLogout.setClick { showToast(ResourceUtils.getString(R.string.current_unavailable)) }

        binding.mivFeedback.setClick { showToast(ResourceUtils.getString(R.string.current_unavailable)) }
        binding.mivChat.setClick { ChatHelper.openChatDefault(this@AccountManageActivity, "account_manage") }
        binding.stvExitLogin.setClick {
            // Sign-out clears the cached user and closes this screen only on positive
            // confirmation. Cancel does nothing.
            confirmation(
                ResourceUtils.getString(R.string.confirm_logout),
                negativeText = ResourceUtils.getString(R.string.cancel),
                positiveText = ResourceUtils.getString(R.string.confirm),
                negativeAction = {},
                positiveAction = {
                    UserHelper.clearUser()
                    finish()
                }
            ) }
    }

    override fun showVipPrivilege(response: VipPrivilegeBean) {
        val vip = response?.vipInfo?.vipNum
        // vipNum is compared as a string: "0" and "1" share the bronze icon, "2" gets platinum,
        // and anything else, including null, gets diamond.
        val drawable = when(vip){
            "0" -> CommonUtils.getDrawable(R.drawable.ic_vip_bronze, this)
            "1" -> CommonUtils.getDrawable(R.drawable.ic_vip_bronze, this)
            "2" -> CommonUtils.getDrawable(R.drawable.ic_vip_platinum, this)
            else -> CommonUtils.getDrawable(R.drawable.ic_vip_privilege_diamond, this)
        }
        binding.ivVip.setImageDrawable(drawable)
        // The label joins the "VIP" prefix with the raw vipNum.
        TextViewHelper.setTextWithPrefix("VIP", response?.vipInfo?.vipNum, binding.vipContent)
    }
}
