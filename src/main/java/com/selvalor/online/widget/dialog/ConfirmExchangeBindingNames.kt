package com.selvalor.online.widget.dialog

import com.selvalor.online.databinding.DialogConfirmExchangeBinding

// The names the BDC exchange confirmation page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val DialogConfirmExchangeBinding.tvConfirm get() = stvConfirm
val DialogConfirmExchangeBinding.ivGoods get() = ivItem
