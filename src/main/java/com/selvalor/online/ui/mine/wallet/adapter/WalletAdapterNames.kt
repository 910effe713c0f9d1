package com.selvalor.online.ui.mine.wallet.adapter

import com.selvalor.online.adapter.AccountDetailsAdapter
import com.selvalor.online.ui.mine.wallet.PathConstants
import com.selvalor.online.utils.helper.InternalJumpHelper

// The navigation the wallet record rows call, opened from the adapter's context.

/** Follows a record's link (a deep link or web address). */
internal fun AccountDetailsAdapter.router(link: String?) {
    if (!link.isNullOrEmpty()) InternalJumpHelper.jump(recyclerView.context, link, null)
}

/** Opens a page named in [PathConstants] through the adapter's helper. */
internal fun TradingWalletAdapter.toActivity(path: String) {
    helper?.invoke(path)
}
