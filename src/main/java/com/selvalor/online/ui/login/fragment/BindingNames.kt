package com.selvalor.online.ui.login.fragment

import com.selvalor.online.databinding.FragmentLinkEmailBinding
import com.selvalor.online.databinding.FragmentLoginEmailBinding
import com.selvalor.online.databinding.FragmentLoginPhoneBinding

// The names the log-in and email-link pages give the views of their layouts; each reads the view
// the generated binding holds under its id name.

val FragmentLoginEmailBinding.passwordEditText get() = etLoginPsdEmail
val FragmentLoginEmailBinding.stateText get() = inputLoginEmailStateTv

val FragmentLoginPhoneBinding.passwordEditText get() = etLoginPsd
val FragmentLoginPhoneBinding.stateText get() = inputLoginPhoneStateTv
val FragmentLoginPhoneBinding.phoneRelativeLayout get() = rlLoginPhone

val FragmentLinkEmailBinding.sendButton get() = tvSend
val FragmentLinkEmailBinding.emailEditText get() = tvEmailContent
val FragmentLinkEmailBinding.contentText get() = contentTv
val FragmentLinkEmailBinding.emailLimitText get() = tvEmailLimit
val FragmentLinkEmailBinding.goActivationButton get() = stvGoActivation
val FragmentLinkEmailBinding.messageText get() = messageTv
val FragmentLinkEmailBinding.stateText get() = stateTv
