package com.selvalor.online.ui.mine.child.coin

import com.selvalor.online.databinding.ActivityTradBinding

// The names the withdrawal tabs page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val ActivityTradBinding.backButton get() = ibBack
val ActivityTradBinding.liveChatIcon get() = ivLiveChat
val ActivityTradBinding.layoutPhoneBind get() = clBindingPhone
val ActivityTradBinding.tvPhoneBindContent get() = tvBindingPhoneContent
val ActivityTradBinding.tvPhoneBindValue get() = tvBindingPhoneTitle
