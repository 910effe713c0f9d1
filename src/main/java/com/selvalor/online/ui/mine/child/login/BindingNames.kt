/*
 * Gives EmailBindActivity readable names for the views in the generated binding of its layout, one
 * extension property per view; each getter reads the binding field on every call and stores
 * nothing.
 */
package com.selvalor.online.ui.mine.child.login

import com.selvalor.online.databinding.ActivityEmailBindBinding

// The names EmailBindActivity gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val ActivityEmailBindBinding.bindEmailButton get() = stvBindEmail
/**
 * When a view id in the layout changes, the generated field name changes with it and the getter
 * here must be updated to match.
 */
val ActivityEmailBindBinding.bindEmailCountryImage get() = ivBindEmailCountry
val ActivityEmailBindBinding.contentText get() = tvContent
val ActivityEmailBindBinding.countryViewLayout get() = rlCountryView
val ActivityEmailBindBinding.customerServiceImage get() = ivCustomerService
val ActivityEmailBindBinding.emailChangeEdit get() = etEmailChangeEmail
val ActivityEmailBindBinding.inviteCodeButton get() = stvInviteCode
val ActivityEmailBindBinding.inviteCodeEdit get() = etInviteCode
val ActivityEmailBindBinding.inviteCodeView get() = viewInviteCode
val ActivityEmailBindBinding.progressLayout get() = llProgress
val ActivityEmailBindBinding.registerBackImage get() = ivRegisterBack
val ActivityEmailBindBinding.timeZoneImage get() = rivTimeZone
val ActivityEmailBindBinding.timeZoneNameText get() = tvTimeZoneName
val ActivityEmailBindBinding.timeZoneTitleText get() = tvTimeZoneTitle
val ActivityEmailBindBinding.titleText get() = tvTitle
