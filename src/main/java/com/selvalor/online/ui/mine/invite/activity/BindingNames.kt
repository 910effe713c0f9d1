package com.selvalor.online.ui.mine.invite.activity

import com.selvalor.online.databinding.ActivityInviteOrderListDatePickerBinding

// The name the date picker page gives the container of its wheel; it reads the view the generated
// binding holds under its id name.

val ActivityInviteOrderListDatePickerBinding.pickerContainer get() = dateContainer
