/*
 * Supplies the wallet screen's pages by wallet type: the MT5, MT5-free and hedging types get two
 * pages, and the trading type gets one. In the two-page types, position 1 is a
 * TradingWalletFragment that is given the wallet type's value, while any other position is an MT5
 * account page, or a FinancialWalletFragment for hedging. Fragments for the two-page types are
 * kept in a position-keyed cache, so later getItem calls return the same instance. The trading
 * page is built anew on each call. Page titles follow the same split between position 1 and the
 * rest.
 */
package com.selvalor.online.ui.mine.wallet.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvalor.online.R
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.fragment.FinancialWalletFragment
import com.selvalor.online.ui.mine.wallet.fragment.Mt5WalletAccountFragment
import com.selvalor.online.ui.mine.wallet.fragment.TradingWalletFragment
import com.fasterxml.jackson.annotation.AppRes

/**
 * @description 钱包 fragment viewpager Adapter
 */
class WalletPagerAdapter(fm: FragmentManager, private val walletType: WalletTypeSelection, private val accountType: Int) :
    FragmentStatePagerAdapter(fm) {
    //缓存Fragment
    private val fragmentCache by lazy { HashMap<Int, Fragment>() }

    /**
     * The when over the enum is exhaustive, so a new WalletTypeSelection value needs a branch
     * here, in getItem and in getPageTitle.
     */
    override fun getCount(): Int {
        return when (walletType) {
            WalletTypeSelection.WALLET_MT5 -> 2
            WalletTypeSelection.WALLET_TRADING -> 1
            WalletTypeSelection.WALLET_MT5_FREE -> 2
            WalletTypeSelection.WALLET_HEDGING -> 2
        }
    }

    /**
     * Every position other than 1 falls to the page-0 fragment. For example, position 0 under
     * WALLET_MT5 yields a Mt5WalletAccountFragment whose "type" argument is the constructor's
     * accountType, not the wallet type's value.
     */
    override fun getItem(position: Int): Fragment {
        return when (walletType) {
            WalletTypeSelection.WALLET_MT5 -> {
                val fragment =
                    fragmentCache[position] ?: if (position == 1) TradingWalletFragment().apply {
                        arguments = bundleOf("type" to walletType.value, "account_type" to accountType)
                    } else Mt5WalletAccountFragment().apply {
                        arguments = bundleOf("type" to this@WalletPagerAdapter.accountType)
                    }
                // Writing the fragment back, whether new or taken from the cache, ties that
                // position to one instance for as long as this adapter lives.
                fragmentCache[position] = fragment
                return fragment
            }
            WalletTypeSelection.WALLET_TRADING -> {
                // This branch does not use the cache, and account_type is passed explicitly as
                // null.
                val fragment = TradingWalletFragment().apply {
                    arguments = bundleOf(
                        "type" to WalletTypeSelection.WALLET_TRADING.value,
                        "account_type" to null
                    )
                }
                return fragment
            }
            WalletTypeSelection.WALLET_MT5_FREE -> {
                val fragment =
                    fragmentCache[position] ?: if (position == 1) TradingWalletFragment().apply {
                        arguments = bundleOf("type" to walletType.value, "account_type" to accountType)
                    } else Mt5WalletAccountFragment().apply {
                        arguments = bundleOf("type" to this@WalletPagerAdapter.accountType)
                    }
                fragmentCache[position] = fragment
                return fragment
            }
            WalletTypeSelection.WALLET_HEDGING -> {
                val fragment =
                    fragmentCache[position] ?: if (position == 1) TradingWalletFragment().apply {
                        // Unlike the MT5 branches, hedging passes null for account_type instead of
                        // the constructor's accountType.
                        arguments = bundleOf("type" to walletType.value, "account_type" to null)
                    } else FinancialWalletFragment()
                fragmentCache[position] = fragment
                return fragment
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (walletType) {
            WalletTypeSelection.WALLET_MT5 -> if (position == 1) AppRes.getStringById(R.string.wallet_mt5_tab_order_list) else AppRes.getStringById(
                R.string.wallet_mt5_tab_account_detail
            )
            // The single trading page gets an empty title.
            WalletTypeSelection.WALLET_TRADING -> ""
            WalletTypeSelection.WALLET_MT5_FREE -> if (position == 1) AppRes.getStringById(R.string.wallet_mt5_tab_order_list) else AppRes.getStringById(
                R.string.wallet_mt5_tab_account_detail
            )
            WalletTypeSelection.WALLET_HEDGING -> if (position == 1) AppRes.getStringById(R.string.wallet_hedging_tab_order_list) else AppRes.getStringById(
                R.string.financial_total_title
            )
        }
    }
}
