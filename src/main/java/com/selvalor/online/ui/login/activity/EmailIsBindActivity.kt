/*
 * This screen tells the user that the email from a third-party sign-in is already registered, and
 * offers a login button and a bind button. getParams copies the extras into fields. initView reads
 * those fields to build a bold, sized notice, but only when an auth bean arrived and the type is 0
 * or 1. initLanguageText sets the button labels. The notice therefore depends on getParams having
 * filled the fields before initView runs. Clicks go to EmailIsBindClickListener or
 * EmailIsBindClickAction instances, each keyed by an int code.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.databinding.ActivityEmailIsBindBinding
import com.meltelor.library_base.utils.SpannableBuilder
import com.meltelor.library_base.utils.formatEmail
import com.selvalor.online.utils.extra.getStringById
import io.reactivex.internal.observers.sp
import com.selvalor.libframework.extraFunction.value.colorOf
import app.util.view.setClick
class EmailIsBindActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Binds to mContainerView on first access, and throws if the container is still null at that
     * moment.
     */
    private val binding: ActivityEmailIsBindBinding by lazy { ActivityEmailIsBindBinding.bind(mContainerView!!) }

    internal var tripartiteType: Int = DEFAULT_VALUE
    internal var tripartiteName: String? = null
    internal var tripartiteEmail: String? = null
    internal var authLoginBean: ReqAuthLoginBean? = null
    /**
     * These three read straight from the intent, not from the bundle given to getParams. Each is
     * evaluated once, on its first value access.
     */
    internal val userSourceLazy = lazy { intent.getStringExtra("userSource") }
    internal val activityIdLazy = lazy { intent.getStringExtra("activityId") }
    internal val liveIdLazy = lazy { intent.getStringExtra("liveId") }

    override fun setLayoutId(): Int {
        return R.layout.activity_email_is_bind
    }

    override fun getParams(bundle: Bundle?) {
        bundle?.apply {
            // Bundle.getInt returns 0 for a missing key. A bundle without this key therefore gives
            // type 0, which is one of the two types that show the notice.
            tripartiteType = getInt("login_tripartite_type")
            tripartiteName = getString("login_tripartite_name")
            tripartiteEmail = getString("login_tripartite_email")
            (getSerializable("login_tripartite_info"))?.apply {
                if (this is ReqAuthLoginBean) {
                    authLoginBean = this
                }
            }
        }
    }

    override fun initView() {
        hideToolBar()
        hideToolBarLine()
        binding.apply {
            topBackImage.setOnClickListener(EmailIsBindClickListener(this@EmailIsBindActivity, 0))
            topCustomerServiceImage.setOnClickListener(EmailIsBindClickListener(this@EmailIsBindActivity, 1))
            // The notice text is built only when both the bean and a type of 0 or 1 are present.
            // Otherwise isBindEmailText keeps its layout text.
            if(authLoginBean != null){
                if(tripartiteType == 0 || tripartiteType == 1){
                    //已注册邮箱提示
                    val email = authLoginBean?.email.formatEmail()
                    val spannableBuilder = SpannableBuilder()
                    // A null formatted email becomes an empty string, so the notice then starts
                    // with a space and the registered message.
                    spannableBuilder.setText(email ?: "")
                    spannableBuilder.bold = true
                    spannableBuilder.textSize = 15.sp
                    spannableBuilder.setText(" " + getStringById(R.string.string_email_have_register))
                    spannableBuilder.foregroundColor = colorOf(this@EmailIsBindActivity, R.color.colorBlack)
                    spannableBuilder.appendWithSpans()
                    isBindEmailText.text = spannableBuilder.builder
                }
            }
            // The same action class is also built with code 2 from ForgotPsdActivity's menu, so
            // these int codes are shared across screens.
            loginButton.setClick(EmailIsBindClickAction(this@EmailIsBindActivity, 0))
            bindButton.setClick(EmailIsBindClickAction(this@EmailIsBindActivity, 1))
        }
    }

    override fun initLanguageText() {
        binding.apply {
            bindButton.setText(getStringById(R.string.string_bind_other_three_new))
            loginButton.setText(getStringById(R.string.string_email_to_login_new))
        }
    }

}
