/*
 * Screen that checks the user's identity before a binding is changed or set, choosing between
 * email code, SMS code or security password. getParams reads registerType and source from the
 * bundle, initView wires the click handlers, and initData asks the presenter for binding records.
 * showBindingRecord stores those records, sets the title and calls showVerifyType, which records
 * verifyType for later use by showEmailCodeCheck. The presenter callbacks onBindingCodeSent and
 * showEmailCodeCheck open the next screen and usually finish this one, while showBindingError
 * swaps the hint text for an error. The countdown job started by startCountDown runs outside the
 * activity lifecycle and is cancelled in onDestroy.
 */
package com.selvalor.online.ui.mine.child

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.EmailCodeCheckEntity
import com.selvalor.online.databinding.ActivityChangeBindingVerifyBinding
import com.selvalor.online.mvp.contract.ChangeBindingVerifyContract
import com.selvalor.online.mvp.model.ChangeBindingVerifyModel
import com.selvalor.online.mvp.presenter.ChangeBindingVerifyPresenter
import com.selvalor.online.ui.mine.child.security.SecurityPasswordActivity
import com.selvalor.online.utils.extra.ColorSpanType
import com.selvalor.online.utils.extra.SpannableBuilder
import com.meltelor.library_base.helper.UserHelper
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import app.util.view.ViewExtensions
import x7.ClickUtils
import com.selvalor.online.utils.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 更换绑定验证页
 */
class ChangeBindingVerifyActivity : BaseMvpActivity<ChangeBindingVerifyPresenter, ChangeBindingVerifyModel>(), ChangeBindingVerifyContract.View {

    /**
     * Read from the "register_type" extra in getParams and never changed afterwards; title
     * selection, verify-method selection and post-verification navigation all branch on it.
     */
    var registerType: Int? = null
    /**
     * Filled only by showBindingRecord; it stays null until the presenter answers, so the lambdas
     * in showVerifyType and onBindingCodeSent do nothing before that.
     */
    var bindingRecords: List<BindingRecordBean.ListBean>? = null
    // 0: email 认证方式 1: 手机/短信 认证方式 3: 安全密码 认证方式
    var verifyType: Int = 0
    var isVerified: Boolean = false

    /**
     * Set as a side effect of the phone branch of showVerifyType; nothing else in this class
     * assigns these two fields.
     */
    var areaCode: String? = null
    var mobile: String? = null
    /**
     * Forwarded unchanged as the "source" extra to every screen opened from here; keeps "other"
     * when the incoming bundle has no such key.
     */
    var source: String = "other"

    /**
     * Binds to the already inflated container view rather than inflating a new one, so
     * mContainerView must be non-null at first access or the !! throws; NONE mode means it must
     * only be touched from the main thread.
     */
    val binding: ActivityChangeBindingVerifyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangeBindingVerifyBinding.bind(mContainerView!!)
    }

    companion object {
        /**
         * Used only as the tag given to the click handler on the network-detection menu item.
         */
        const val countdownTag = 0
    }

    var countDownJob: Job? = null
    /**
     * Greys out and disables the send button, then counts down once per second on the main thread,
     * for example showing "120S", "119S" … "1S", before re-enabling it with the resend text after
     * about two minutes.
     */
    fun startCountDown(){
        binding.sendButton.strokeColor = ResourceUtils.getColor(R.color.colorGray)
        binding.sendButton.isEnabled = false
        // Cancelling the previous job first stops two loops from writing to the same button when
        // the countdown is restarted.
        countDownJob?.cancel()
        // GlobalScope is not tied to the activity, so the job would keep touching the views after
        // the screen closes; onDestroy cancels it for that reason.
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            val total = 120 // 总倒计时时间（秒）
            for (i in total downTo 1) {
                binding.sendButton.text = "${i}S"
                // The colour is set again on every tick, so any change made to the stroke
                // elsewhere during the countdown is overwritten within a second.
                binding.sendButton.strokeColor = ResourceUtils.getColor(R.color.colorGray)
                delay(1000)
            }
            // 倒计时结束
            binding.sendButton.isEnabled = true
            binding.sendButton.text = ResourceUtils.getString(R.string.resend_code)
            binding.sendButton.strokeColor = ResourceUtils.getColor(R.color.colorPrimaryBlue)
        }
    }

    /**
     * Switches the card between the verification methods (0 email, 1 phone, 3 security password)
     * and stores the index in verifyType. Any other index keeps the email title and icon, leaves
     * the size null and clears the switch text.
     */
    fun showVerifyType(index: Int){
        ViewExtensions.show(binding.bindingVerifyText)
        verifyType = index
        var title: String = ResourceUtils.getString(R.string.verification_email)
        var titleTo: String? = null
        var image: Int = R.drawable.ic_verify_email
        var wImg: Int? = null
        var hImg: Int? = null
        var verifyText: SpannableString? = null

        when (index) {
            0 -> {
                // email验证 - 认证方式
                title = ResourceUtils.getString(R.string.verification_email)
                // Picks the first email record with status 2, or with status 1 only when
                // registerType is 4. For records [type 2 status 1, type 2 status 2] and
                // registerType 1 the second one's username is shown; with registerType 4 the first
                // one's is.
                titleTo = bindingRecords?.firstOrNull {
                    it.type == 2 && (it.status == 2 || (it.status == 1 && registerType == 4))
                }?.username

                ViewExtensions.show(binding.nameText)
                ViewExtensions.show(binding.editLayout)
                ViewExtensions.setGone(binding.passwordLayout)

                image = R.drawable.ic_verify_email
                wImg = ValueFormatUtils.dp2px(17)
                hImg = ValueFormatUtils.dp2px(13)

                binding.editInput.hint = ResourceUtils.getString(R.string.please_sms_code)
                verifyText = SpannableBuilder().run {
                    append(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.email_unavailable), ColorSpanType(CommonUtils.getColor(this@ChangeBindingVerifyActivity, R.color.colorBlack)))
                    append(" ", ColorSpanType(CommonUtils.getColor(this@ChangeBindingVerifyActivity, R.color.colorBlack)))
                    append(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.switch_other_authentication), ColorSpanType(CommonUtils.getColor(this@ChangeBindingVerifyActivity, R.color.colorPrimaryBlue)))
                    build()
                }
            }
            1 -> {
                // 手机验证 - 认证方式
                title = ResourceUtils.getString(R.string.verification_phone)

                // 区号和手机号取自查找过程中经过的每条记录
                titleTo = bindingRecords?.firstOrNull {
                    // Because these assignments run before the match test, they end holding the
                    // values of the matching record; if nothing matches they hold the last
                    // record's values, and an empty list leaves them unchanged.
                    areaCode = it.areaCode
                    mobile = it.mobile
                    it.type == 1 && it.status == 1
                }?.username

                ViewExtensions.show(binding.nameText)
                ViewExtensions.show(binding.editLayout)
                ViewExtensions.setGone(binding.passwordLayout)

                image = R.drawable.ic_verify_phone
                wImg = ValueFormatUtils.dp2px(12)
                hImg = ValueFormatUtils.dp2px(19)

                binding.editInput.hint = ResourceUtils.getString(R.string.please_sms_code)
                verifyText = SpannableBuilder().run {
                    append(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.phone_unavailable), ColorSpanType(CommonUtils.getColor(this@ChangeBindingVerifyActivity, R.color.colorBlack)))
                    append(" ", ColorSpanType(CommonUtils.getColor(this@ChangeBindingVerifyActivity, R.color.colorBlack)))
                    append(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.switch_other_authentication), ColorSpanType(CommonUtils.getColor(this@ChangeBindingVerifyActivity, R.color.colorPrimaryBlue)))
                    build()
                }
            }
            // The password branch leaves titleTo null, so nameText keeps its previous text but is
            // hidden.
            3 -> {
                // 安全密码验证 - 认证方式
                binding.passwordInput.hint = ResourceUtils.getString(R.string.please_safe_psd)
                title = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.verification_security_psd)
                ViewExtensions.setGone(binding.nameText)
                ViewExtensions.setGone(binding.editLayout)
                ViewExtensions.show(binding.passwordLayout)

                image = R.drawable.ic_verify_psd
                wImg = ValueFormatUtils.dp2px(13)
                hImg = ValueFormatUtils.dp2px(17)

                verifyText = SpannableBuilder().run {
                    append(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.switch_other_authentication), ColorSpanType(CommonUtils.getColor(this@ChangeBindingVerifyActivity, R.color.colorPrimaryBlue)))
                    build()
                }
            }
        }

        binding.titleText.text = title
        // Only overwrites the name when a matching record was found; a null username leaves the
        // old text in place.
        titleTo?.let { binding.nameText.text = it }

        binding.titleIcon.setImageDrawable(resources.getDrawable(image))
        ViewExtensions.setSize(binding.titleIcon, wImg, hImg)

        // Hides any earlier error so the method switch text is visible again after the user
        // changes method.
        ViewExtensions.setGone(binding.bindingVerifyErrorText)
        binding.bindingVerifyText.text = verifyText

    }

    /**
     * Runs after a successful presenter call and branches on registerType. For 0 and 1 it opens
     * ChangeBindingActivity when the bound record is active (status 1, or for email also 2),
     * otherwise AccountBindingActivity; for 2 and 3 it returns RESULT_OK to the caller.
     */
    override fun onBindingCodeSent() {
        when (registerType) {
            0 -> {
                // 安全手机
                bindingRecords?.firstOrNull { it.type == 1 }?.let {
                    when (it.status) {
                        1 -> {
                            val bundle = Bundle()
                            bundle.putInt(
                                "register_type",
                                ValueFormatUtils.toInt(
                                    registerType
                                )
                            )
                            startActivity(ChangeBindingActivity::class.java, bundle)
                        }
                        else -> {
                            val bundle = Bundle()
                            bundle.putInt(
                                "register_type",
                                ValueFormatUtils.toInt(
                                    registerType
                                )
                            )
                            startActivity(AccountBindingActivity::class.java, bundle)
                        }
                    }
                }
                // For the phone branch the activity finishes even when no type 1 record exists and
                // nothing was opened.
                finish()
            }
            1 -> {
                // 安全邮箱
                bindingRecords?.firstOrNull { it.type == 2 }?.let {
                    when (it.status) {
                        1 -> {
                            // 安全邮箱 - 激活中
                            val bundle = Bundle()
                            bundle.putString("source", source)
                            // An email still in activation is forwarded with a fixed register_type
                            // of 2 instead of the current registerType.
                            bundle.putInt("register_type", 2)
                            startActivity(ChangeBindingActivity::class.java, bundle)
                        }
                        2 -> {
                            val bundle = Bundle()
                            bundle.putString("source", source)
                            bundle.putInt(
                                "register_type",
                                ValueFormatUtils.toInt(
                                    registerType
                                )
                            )
                            startActivity(ChangeBindingActivity::class.java, bundle)
                        }
                        else -> {
                            val bundle = Bundle()
                            bundle.putString("source", source)
                            bundle.putInt(
                                "register_type",
                                ValueFormatUtils.toInt(
                                    registerType
                                )
                            )
                            startActivity(AccountBindingActivity::class.java, bundle)
                        }
                    }
                    // Here finish sits inside the let, so with no type 2 record the email branch
                    // neither navigates nor closes.
                    finish()
                }
            }
            // The result intent carries no extras; the caller only learns that verification
            // succeeded.
            2, 3 -> {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                // close activity
                finish()
            }
            else -> { }
        }
    }

    /**
     * The error replaces the switch-method text in the same spot; showVerifyType hides it again on
     * the next method change.
     */
    override fun showBindingError(msg: String) {
        ViewExtensions.setGone(binding.bindingVerifyText)
        ViewExtensions.show(binding.bindingVerifyErrorText)

        binding.bindingVerifyErrorText.text = msg
    }

    /**
     * Stores the records, sets the title, then tries the methods in a fixed order and stops at the
     * first match via a non-local return from the inline forEach. The order is: phone first when
     * registerType is 0 and the phone is active; then email; then an active phone; then the
     * security password when registerType is 4 and a pay password is set.
     */
    override fun showBindingRecord(bean: BindingRecordBean?) {
        this.bindingRecords = bean?.list
        bindingRecords?.let {
            var title: String? = when (registerType) {
                // 安全手机
                0 -> {
                    // Takes only the first phone record; if none exists the title becomes null.
                    var status2: Int? = it.firstOrNull { record -> record.type == 1 }?.status
                    status2?.let {
                        when (it) {
                            1 -> ResourceUtils.getString(R.string.change_phone)
                            else -> ResourceUtils.getString(R.string.bind_phone)
                        }
                    }
                }
                // 安全邮箱
                1 -> {
                    var status: Int? = it.firstOrNull { record -> record.type == 2 }?.status
                    status?.let { s ->
                        when (s) {
                            1 -> ResourceUtils.getString(R.string.activation_email)
                            2 -> ResourceUtils.getString(R.string.change_email)
                            else -> ResourceUtils.getString(R.string.bind_email)
                        }
                    }
                }
                // 谷歌身份验证
                2 -> ResourceUtils.getString(R.string.binding_google)
                // FaceBook
                3 -> ResourceUtils.getString(R.string.binding_facebook)
                // 修改 | 设置安全密码
                4 -> ResourceUtils.getString(R.string.account_setting_set_security_password)
                else -> ""
            }
            // Every registerType outside 0 to 4 yields an empty title rather than null.
            setTitle(title)

            // This block only changes the order for registerType 0, so an active phone is
            // preferred over email.
            if(registerType == 0){
                // 安全手机 -> 手机验证
                var status: Int? = it.firstOrNull { record -> record.type == 1 }?.status
                status?.let { s ->
                    when (s) {
                        1 -> {
                            // 手机验证
                            it.forEach {
                                when(it.type){
                                    1 -> {
                                        when(it.status){
                                            1 -> {
                                                showVerifyType(1)
                                                return
                                            }
                                            else -> {}
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                        else -> { }
                    }
                }
            }

            // 邮箱验证
            it.forEach {
                when (it.type) {
                    2 -> {
                        when (it.status) {
                            2 -> {
                                showVerifyType(0)
                                return
                            }
                            1 -> {
                                if(registerType == 4){
                                    // 设置安全密码进入
                                    showVerifyType(0)
                                    return
                                }
                            }
                            else -> { }
                        }

                    }
                    else -> { }
                }
            }

            // 手机验证
            it.forEach {
                when(it.type){
                    1 -> {
                        when(it.status){
                            1 -> {
                                showVerifyType(1)
                                return
                            }
                            else -> { }
                        }
                    }
                    else -> {}
                }
            }

            // 安全密码验证
            if(registerType == 4 && UserHelper.isSetPayPwd()){
                showVerifyType(3)
                return
            }
        }
    }

    /**
     * When the bundle exists but lacks "register_type", Bundle.getInt returns 0, so registerType
     * is null only when no bundle is passed at all.
     */
    override fun getParams(bundle: Bundle?) {
        // 获取参数
        registerType = bundle?.getInt("register_type")
        this.source = bundle?.getString("source") ?: source
    }

    /**
     * Loading the records here drives the rest of the screen, since showBindingRecord is what
     * first calls showVerifyType.
     */
    override fun initData() {
        // 初始化时
        mPresenter?.loadBindingRecord()
    }

    /**
     * Each handler gets this activity and a tag: 1 for send, 2 for switching method (both the
     * title row and the switch text), 3 for confirm, 4 for the eye icon.
     */
    override fun initView() {
        // 初始化 view
        binding.apply {
            // 发送按钮
            ViewExtensions.setClick(sendButton, ChangeBindingClickHandler(this@ChangeBindingVerifyActivity, 1))
            // 图片 - 验证切换
            ClickUtils.setClick(arrayOf<View>(titleLayout, bindingVerifyText), ChangeBindingClickHandler(this@ChangeBindingVerifyActivity, 2))
            // 下一步 - 验证
            ViewExtensions.setClick(confirmButton, ChangeBindingClickHandler(this@ChangeBindingVerifyActivity, 3))
            // 眼睛 - 安全密码显示开关
            ViewExtensions.setClick(eyeIcon, ChangeBindingClickHandler(this@ChangeBindingVerifyActivity, 4))
        }
    }

    /**
     * Maps verifyType to a security-check source (email 0 to 1, phone 1 to 2, password 3 to 3) and
     * opens SecurityPasswordActivity with it. Any other verifyType returns before navigating, so
     * the activity stays open.
     */
    override fun showEmailCodeCheck(entity: EmailCodeCheckEntity?) {
        val securityCheckSource: Int = when (this.verifyType) {
            0 -> 1
            1 -> 2
            3 -> 3
            else -> return
        }
        val bundle = Bundle()
        bundle.putString("source", source)
        bundle.putInt("type", 1)
        bundle.putInt("security_check_source", securityCheckSource)
        // The mapped source is also passed to updateCode; with a null entity the default code is
        // null.
        bundle.putString("default_code", entity?.updateCode(securityCheckSource))
        startActivity(SecurityPasswordActivity::class.java, bundle)
        // close activity
        finish()
    }

    /**
     * Restores the send button's idle label and blue stroke; startCountDown later overrides both
     * while a countdown runs.
     */
    override fun initLanguageText() {
        // initial text view
        binding.confirmButton.text = ResourceUtils.getString(R.string.confirm)
        binding.sendButton.text = ResourceUtils.getString(R.string.send)
        binding.sendButton.strokeColor = ResourceUtils.getColor(R.color.colorPrimaryBlue)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_change_binding_verify
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_network_detection, menu)
        // The action view may be null, in which case the menu item gets no click handler.
        menu.findItem(R.id.item_network_detection).actionView?.let {
            ViewExtensions.setClick(it, ChangeBindingClickHandler(this, countdownTag))
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Cancelling here ends the GlobalScope countdown so it stops updating the views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
    }

}
