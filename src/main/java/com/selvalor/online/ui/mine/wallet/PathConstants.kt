package com.selvalor.online.ui.mine.wallet

/**
 * The pages the wallet screens open by name (see toActivity / toMediumActivity beside the callers).
 */
object PathConstants {
    /** The account details page, where the profit records of the trading wallet are listed. */
    const val ACTIVITY_PROFIT_DETAILS_ACTIVITY = "account_details"

    /** The deposit page. */
    const val MEDIUM_DEPOSIT = "deposit"
}
