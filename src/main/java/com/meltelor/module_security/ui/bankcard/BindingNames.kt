package com.meltelor.module_security.ui.bankcard

import com.meltelor.module_security.databinding.ActivityBindBankCardBinding
import com.meltelor.module_security.databinding.ActivityBindCardResultBinding
import com.meltelor.module_security.databinding.ActivityEditBankCardBinding

// The names the security pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val ActivityBindBankCardBinding.bankFieldsView get() = viewBankFields
val ActivityBindBankCardBinding.bankNameText get() = tvBankName
val ActivityBindBankCardBinding.downArrow get() = viewDownArrow
val ActivityBindBankCardBinding.submitButton get() = tvSubmit

val ActivityEditBankCardBinding.bankFieldsView get() = viewBankFields
val ActivityEditBankCardBinding.bankNameText get() = tvBankName
val ActivityEditBankCardBinding.downArrow get() = viewDownArrow
val ActivityEditBankCardBinding.submitButton get() = tvSubmit

val ActivityBindCardResultBinding.confirmButton get() = tvConfirm
