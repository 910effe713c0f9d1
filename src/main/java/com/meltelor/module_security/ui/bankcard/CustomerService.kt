package com.meltelor.module_security.ui.bankcard

import android.content.Context
import com.selvalor.online.utils.helper.InternalJumpHelper

/** The header's customer service icon on the bank card pages: opens the service chat. */
fun jumpKefu(context: Context?) = InternalJumpHelper.openService(context)
