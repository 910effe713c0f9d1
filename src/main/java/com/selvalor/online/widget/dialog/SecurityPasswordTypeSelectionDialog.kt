/*
 * Lets the user choose between two security-password options and sends the choice to the server.
 * Clicks on the top layout, the bottom layout and the confirm button go to one listener class with
 * codes 1, 2 and 0. updateSelection keeps the selected flag and the highlight in step. onConfirm
 * sends mode 1 for on or 2 for off; on success it writes the mode into the cached current user,
 * and it dismisses either way. The dialog registers for the event bus in show and unregisters in
 * dismiss, so language changes refresh its texts only while it is shown.
 */
package com.selvalor.online.widget.dialog

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.databinding.DialogSecurityPasswordTypeSelectionBinding
import com.selvalor.online.ui.mine.child.security.SecurityPasswordActivity
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.showShortToast
import com.selvalor.online.utils.extra.getStringById
import com.lib.views.dialog.BaseDialog
import app.analytics.NamedValue
import app.util.view.setClick
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.events.EventBusUtils
import ssl.ApiClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.selvalor.libframework.extraFunction.value.getDrawable4
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST

class SecurityPasswordTypeSelectionDialog(ctx: SecurityPasswordActivity) : BaseDialog(ctx) {
    /**
     * A Retrofit interface created through ApiClient; the request body is a map with the single
     * key "mode".
     */
    interface SecurityStateApiService {
        /**
         * 更新安全密码状态
         * */
        @POST("/updatePayPwdMode")
        fun updateState(@Body map: Map<String, Int>): Call<BaseResponseBean<ErrorBean>>
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * This is a property initializer, so it runs before the init block below, which already uses
     * the binding; Kotlin runs initializers in declaration order.
     */
    private val binding = DialogSecurityPasswordTypeSelectionBinding.bind(contentView)
    /**
     * true stands for the top option, so the dialog opens with the top option chosen.
     */
    internal var selected = true

    override fun getLayoutRes(): Int {
        return R.layout.dialog_security_password_type_selection
    }

    override fun getDialogWidth(): Int {
        return 300
    }

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        refreshTexts()
        // Paints the starting highlight from the default true, which is the top option.
        updateSelection(selected)

        binding.topLayout.setClick(SecurityPasswordTypeClickListener(this, 1))
        binding.bottomLayout.setClick(SecurityPasswordTypeClickListener(this, 2))
        binding.confirmButton.setClick(SecurityPasswordTypeClickListener(this, 0))
    }

    private fun refreshTexts() {
        binding.apply {
            titleText.text = getStringById(R.string.dialog_security_password_type_title)
            topTitleText.text = getStringById(R.string.dialog_security_password_type_more_secure_title)
            topContentText.text = getStringById(R.string.dialog_security_password_type_more_secure_content)
            bottomTitleText.text = getStringById(R.string.dialog_security_password_type_more_convenient_title)
            bottomContentText.text = getStringById(R.string.dialog_security_password_type_more_convenient_content)
            confirmButton.text = getStringById(R.string.confirm)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Paired with the register call in show, so that the subscription lives only while the
        // dialog is shown.
        EventBusUtils.unregister(this)
    }

    /**
     * Puts the blue stroke and the pressed checkbox on the chosen side, and the disabled stroke
     * and oval on the other. The stored flag is overwritten first with the value passed in.
     */
    fun updateSelection(selected: Boolean) {
        this.selected = selected
        binding.apply {
            if (selected) {
                topLayout.background = getDrawable4(R.drawable.shape_blue_radius10_stroke1, context)
                bottomLayout.background = getDrawable4(R.drawable.shape_security_type_disable_stroke, context)
                topCheckImage.setImageResource(R.drawable.btn_checkbox_press)
                bottomCheckImage.setImageResource(R.drawable.shape_oval_security_type_disable)
            } else {
                topLayout.background = getDrawable4(R.drawable.shape_security_type_disable_stroke, context)
                bottomLayout.background = getDrawable4(R.drawable.shape_blue_radius10_stroke1, context)
                topCheckImage.setImageResource(R.drawable.shape_oval_security_type_disable)
                bottomCheckImage.setImageResource(R.drawable.btn_checkbox_press)
            }
        }
    }

    /**
     * 成功返回 0，失败提示错误并返回 null
     */
    internal suspend fun updateState(isOn: Boolean) : Int? {
        val call = ApiClient.create(SecurityStateApiService::class.java)
            .updateState(mapOf("mode" to (if (isOn) 1 else 2)))
        // A thrown exception becomes null and is treated like a failed response. A toast appears
        // only when the response data gives a non-empty error string, so an exception fails
        // without any message.
        val errorMsg = try {
            call.await()
        } catch (e: Exception) {
            null
        }
        return if (errorMsg?.isOk == true) {
            0
        } else {
            val error = errorMsg?.data?.error()
            if (!error.isNullOrEmpty()) {
                showShortToast(error)
            }
            null
        }
    }

    fun onConfirm(isOn: Boolean) {
        // MainScope runs on the main dispatcher, so the user update and the dismiss happen on the
        // UI thread after the request resumes.
        MainScope().launch {
            if (updateState(isOn) != null) {
                // Only a successful update touches the cached user; it stores the same 1 or 2 that
                // was sent, then persists it.
                UserHelper.getCurrentUser()?.let{
                    it.setPayPwdMode(if (isOn) 1 else 2)
                    UserHelper.cacheUser()
                }
            }
            // Runs whether or not the update succeeded, and through the override it also
            // unregisters the event bus.
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NamedValue?) {
        // Only the language-save event is handled; it reloads every static text from the string
        // resources.
        if (event?.name == "event_save_language") {
            refreshTexts()
        }
    }

    override fun show() {
        super.show()
        // Registered after super.show(), so events reach the dialog only once it is on screen.
        EventBusUtils.register(this)
    }
}
