/*
 * Read-only extension properties giving the sign-up, log-in and password-reset bindings readable
 * names for their views. Each getter has no backing field, so it reads the generated field on
 * every access and takes that field's type. Names repeated across bindings, such as backIcon or
 * messageText, do not clash, because Kotlin picks the property by the receiver's binding type.
 */
package com.selvalor.online.ui.login.activity

import com.selvalor.online.databinding.ActivityEmailIsBindBinding
import com.selvalor.online.databinding.ActivityForgotPsdBinding
import com.selvalor.online.databinding.ActivityForgotPsdNextBinding
import com.selvalor.online.databinding.ActivityLoginBinding
import com.selvalor.online.databinding.ActivityRegisterBinding
import com.selvalor.online.databinding.ActivityRegisterEmailVerifyBinding
import com.selvalor.online.databinding.ActivityRegisterFinishBinding
import com.selvalor.online.databinding.ActivityRegisterLinkOnlyBinding
import com.selvalor.online.databinding.ActivityRegisterSetPasswordBinding
import com.selvalor.online.databinding.TabItemHomeBinding

// The names the sign-up and log-in screens give the views of their layouts; each reads the view
// the generated binding holds under its id name.

val ActivityLoginBinding.ivBack get() = ivLoginBack

/**
 * tabItemTextview reads textView, and rootLayout returns the binding's own root view rather than a
 * view with an id.
 */
val TabItemHomeBinding.tabItemTextview get() = textView
val TabItemHomeBinding.rootLayout get() = root

/**
 * Bound-email screen: two buttons, one text and two top icons, each alias keeping the generated
 * field's view type.
 */
val ActivityEmailIsBindBinding.bindButton get() = stvToBind
val ActivityEmailIsBindBinding.loginButton get() = stvToLogin
val ActivityEmailIsBindBinding.isBindEmailText get() = tvIsBindEmail
val ActivityEmailIsBindBinding.topBackImage get() = ivTopBack
val ActivityEmailIsBindBinding.topCustomerServiceImage get() = ivTopCustomerService

val ActivityForgotPsdBinding.forgotPsdPager get() = vpForgotPsd
val ActivityForgotPsdBinding.titleInfoText get() = titleInfoTv

/**
 * The reset-next screen pairs its two password inputs with a single state text.
 */
val ActivityForgotPsdNextBinding.forgotNextButton get() = stvForgotNext
val ActivityForgotPsdNextBinding.forgotPsdInput get() = etForgotPsd
val ActivityForgotPsdNextBinding.forgotPsdAgainInput get() = etForgotPsdAgain
val ActivityForgotPsdNextBinding.pwdStateText get() = pwdStateTv

/**
 * titleView here and stateView on the set-password binding read a field of the same name on two
 * different bindings.
 */
val ActivityRegisterBinding.customerServiceIcon get() = ivCustomerService
val ActivityRegisterBinding.emailInput get() = etRegisterEmail
val ActivityRegisterBinding.emailStateText get() = inputEmailStateTv
val ActivityRegisterBinding.facebookIcon get() = ivFacebook
val ActivityRegisterBinding.googleIcon get() = ivGoogle
val ActivityRegisterBinding.inviteCodeButton get() = stvInviteCode
val ActivityRegisterBinding.inviteCodeInput get() = etInviteCode
val ActivityRegisterBinding.registerBackIcon get() = ivRegisterBack
val ActivityRegisterBinding.registerButton get() = stvRegister
val ActivityRegisterBinding.timeZoneTitle get() = tvTimeZoneTitle
val ActivityRegisterBinding.titleView get() = topTitleContentImageStateView1

/**
 * backIcon and customerServiceIcon return on the link-only and set-password bindings; each
 * resolves only against its own receiver type, so renaming one leaves the others untouched.
 */
val ActivityRegisterEmailVerifyBinding.backIcon get() = ivRegisterBack
val ActivityRegisterEmailVerifyBinding.customerServiceIcon get() = ivCustomerService
val ActivityRegisterEmailVerifyBinding.contentText get() = contentTv
val ActivityRegisterEmailVerifyBinding.emailLimitText get() = tvEmailLimit
val ActivityRegisterEmailVerifyBinding.goActivationButton get() = stvGoActivation
val ActivityRegisterEmailVerifyBinding.messageText get() = messageTv
val ActivityRegisterEmailVerifyBinding.sendButton get() = tvSend
val ActivityRegisterEmailVerifyBinding.stateText get() = stateTv
val ActivityRegisterEmailVerifyBinding.emailContentInput get() = tvEmailContent

val ActivityRegisterFinishBinding.infoText get() = textInfoTv
val ActivityRegisterFinishBinding.messageText get() = messageTv

val ActivityRegisterLinkOnlyBinding.backIcon get() = ivRegisterBack
val ActivityRegisterLinkOnlyBinding.customerServiceIcon get() = ivCustomerService

val ActivityRegisterSetPasswordBinding.backIcon get() = ivRegisterBack
val ActivityRegisterSetPasswordBinding.customerServiceIcon get() = ivCustomerService
val ActivityRegisterSetPasswordBinding.passwordInput get() = etRegisterPsd
val ActivityRegisterSetPasswordBinding.registerButton get() = stvRegister
val ActivityRegisterSetPasswordBinding.stateView get() = topTitleContentImageStateView1
