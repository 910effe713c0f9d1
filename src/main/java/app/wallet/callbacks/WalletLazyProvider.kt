package app.wallet.callbacks

/**
 * The no-op actions of the wallet account pages, chosen by [mode]: 1 to 3 are the coloured parts
 * of the hedging wallet's point texts (shown as not clickable), 4 is closing the MT5 security
 * dialog, which needs nothing more.
 */
class WalletLazyProvider(private val mode: Int) : Function0<Unit> {
    override fun invoke() {
    }
}
