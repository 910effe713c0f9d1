package com.selvalor.online.ui.mine.child

import android.widget.TextView
import com.meltelor.core.flow.EventFlow
import com.meltelor.library_base.event.vm.EventViewModel
import com.selvalor.online.R
import com.selvalor.online.databinding.ActivityAccountSettingBinding
import kotlinx.coroutines.flow.SharedFlow

// The names the account setting page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val ActivityAccountSettingBinding.tvAreaCode get() = tvArea
val ActivityAccountSettingBinding.tvCountryCode get() = tvArea
val ActivityAccountSettingBinding.ivCountryFlag get() = rivArea

/** The account (phone number or e-mail) the user signs in with. */
val ActivityAccountSettingBinding.tvAccountId: TextView get() = root.findViewById(R.id.tv_account_id)

/** The shared stream of events about the signed-in user; the account pages reload on each one. */
val EventViewModel.userEvents: EventFlow<Any> get() = eventFlowA

/** The events of an [EventFlow], as the pages that collect them name them. */
val <T> EventFlow<T>.flow: SharedFlow<T> get() = events
