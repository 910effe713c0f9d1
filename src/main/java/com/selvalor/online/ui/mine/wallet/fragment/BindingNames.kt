/*
 * Extension properties that give the financial wallet page's code shorter or clearer names for
 * views of the generated FragmentWalletFinancialBinding. Each getter returns the binding's
 * existing field, so it creates nothing and costs only a field read. Several names differ from
 * their ids, so a search by the layout id will not find these call sites.
 */
package com.selvalor.online.ui.mine.wallet.fragment

import com.selvalor.online.databinding.FragmentWalletFinancialBinding

// The names the financial (hedging) wallet page gives the views of fragment_wallet_financial;
// each reads the view the generated binding holds under its id name. Of the three icons of the
// header, the "prime" one is the calculator and the "rapid" one the fold arrow.

val FragmentWalletFinancialBinding.clRapidProfit get() = llRapidProfit
/**
 * A plain "Detail" name maps to the id with the plural "Details".
 */
val FragmentWalletFinancialBinding.clRapidProfitDetail get() = clRapidProfitDetails
/**
 * The same fold image is also exposed as ivFinancialRapidInfo, so a click listener or icon set
 * through either name replaces the one set through the other.
 */
val FragmentWalletFinancialBinding.financialFoldImage get() = ivFinancialFold
val FragmentWalletFinancialBinding.ivFinancialTotalInfo get() = ivFinancialTotalTitleWhat
val FragmentWalletFinancialBinding.ivFinancialPrimeInfo get() = ivCalculatorFinancial
val FragmentWalletFinancialBinding.ivFinancialRapidInfo get() = ivFinancialFold
/**
 * Unlike ivFinancialRapidInfo, this name reads the separate ivFinancialRapid view, not the fold
 * arrow.
 */
val FragmentWalletFinancialBinding.ivFinancialRapidTime get() = ivFinancialRapid
val FragmentWalletFinancialBinding.layoutFinancialRapidTime get() = llFinancialRapid
val FragmentWalletFinancialBinding.tvFinancialRapidTimeOver get() = tvFinancialRapidOver
val FragmentWalletFinancialBinding.ivRapidProfitCouponInfo get() = ivRapidProfitTitleWhatCoupon
val FragmentWalletFinancialBinding.ivRapidProfitDetailInfo get() = ivRapidProfitTitleWhatDetail
val FragmentWalletFinancialBinding.ivRapidProfitTaskInfo get() = ivRapidProfitTitleWhatTask
val FragmentWalletFinancialBinding.layoutRapidProfitTimeDetail get() = llRapidProfitTimeDetail
val FragmentWalletFinancialBinding.tvRapidProfitCouponName get() = tvRapidProfitTitleCoupon
/**
 * The coupon's annualized figure is shown in the view whose id says money.
 */
val FragmentWalletFinancialBinding.tvRapidProfitCouponAnnualized get() = tvRapidProfitCouponMoney
val FragmentWalletFinancialBinding.tvRapidProfitCouponButton get() = stvRapidProfitCoupon
val FragmentWalletFinancialBinding.tvRapidProfitDetailName get() = tvRapidProfitTitleDetail
val FragmentWalletFinancialBinding.tvRapidProfitDetailAnnualized get() = tvRapidProfitAnnualizedDetail
/**
 * The detail block has two buttons: this one beside the title, and the bottom one below.
 */
val FragmentWalletFinancialBinding.tvRapidProfitDetailButton get() = stvRapidProfitDetail
val FragmentWalletFinancialBinding.tvRapidProfitDetailBottom get() = stvRapidProfitBottomDetail
val FragmentWalletFinancialBinding.tvRapidProfitInvestmentChoice get() = tvRapidProfitInvestmentChoiceTask
val FragmentWalletFinancialBinding.tvRapidProfitTaskName get() = tvRapidProfitTitleTask
/**
 * The task content is a styled text view (stv id), not a plain TextView like the task name.
 */
val FragmentWalletFinancialBinding.tvRapidProfitTaskContent get() = stvRapidProfitTitleTask
val FragmentWalletFinancialBinding.tvRapidProfitTaskAnnualized get() = tvRapidProfitAnnualizedTask
val FragmentWalletFinancialBinding.tvRapidProfitTaskAnnualizedValue get() = tvRapidProfitAnnualizedValueTask
/**
 * Progress and target are the two ends of the lot count: the id with "Start" holds the lots done
 * so far.
 */
val FragmentWalletFinancialBinding.tvRapidProfitTaskProgress get() = tvRapidProfitLotTaskStart
val FragmentWalletFinancialBinding.tvRapidProfitTaskTarget get() = tvRapidProfitLotTask
val FragmentWalletFinancialBinding.tvRapidProfitTaskButton get() = stvRapidProfitTask
