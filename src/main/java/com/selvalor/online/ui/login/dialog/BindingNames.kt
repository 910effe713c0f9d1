package com.selvalor.online.ui.login.dialog

import com.selvalor.online.databinding.PopupSendCodeBottomBinding

// The names the send-code sheet gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val PopupSendCodeBottomBinding.closeIcon get() = ivClose
val PopupSendCodeBottomBinding.codeStateText get() = codeStateTv
val PopupSendCodeBottomBinding.contentText get() = tvContent
val PopupSendCodeBottomBinding.sendCodeButton get() = btSendCode
val PopupSendCodeBottomBinding.sendCodeText get() = btSendCode
val PopupSendCodeBottomBinding.tipsText get() = tvTips
val PopupSendCodeBottomBinding.titleText get() = tvTitle
