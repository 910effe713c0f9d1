/*
 * Extension properties that give the share popups' views readable names. Each getter returns the
 * view the generated binding holds for that id, so no view is looked up or cached here.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupShareChartBinding
import com.selvalor.online.databinding.PopupShareHistoryBinding

// The names ShareHistoryPopup and ShareChartPopup give the views of their layouts; each reads the
// view the generated binding holds under its id name.

val PopupShareHistoryBinding.shareLayout get() = clShare
/**
 * Each getter only reads a field of the binding on every access, so it costs nothing to call it
 * repeatedly.
 */
val PopupShareHistoryBinding.closeImage get() = ivClose
val PopupShareHistoryBinding.demoImage get() = ivDemo
val PopupShareHistoryBinding.iconImage get() = ivIcon
val PopupShareHistoryBinding.iconBgImage get() = ivIconBg
val PopupShareHistoryBinding.logoImage get() = ivLogo
val PopupShareHistoryBinding.qrCodeImage get() = ivQRCode
val PopupShareHistoryBinding.iconText get() = stvIcon
val PopupShareHistoryBinding.shareName get() = stvName
val PopupShareHistoryBinding.saveButton get() = stvSave
val PopupShareHistoryBinding.shareButton get() = stvShare
val PopupShareHistoryBinding.describeText get() = tvDescribe
val PopupShareHistoryBinding.handText get() = tvHand
val PopupShareHistoryBinding.nameText get() = tvName
val PopupShareHistoryBinding.openPriceText get() = tvOpenPrice
val PopupShareHistoryBinding.openPriceValueText get() = tvOpenPriceValue
val PopupShareHistoryBinding.openTimeText get() = tvOpenTime
val PopupShareHistoryBinding.openTimeValueText get() = tvOpenTimeValue
val PopupShareHistoryBinding.priceText get() = tvPrice
val PopupShareHistoryBinding.qrCodeBottomText get() = tvQRCodeBottom
val PopupShareHistoryBinding.qrCodeTopText get() = tvQRCodeTop
val PopupShareHistoryBinding.stateButton get() = tvState
val PopupShareHistoryBinding.tpSlText get() = tvTpSl
val PopupShareHistoryBinding.tpSlValueText get() = tvTpSlValue

/**
 * The chart binding reuses names from the history one, such as shareLayout, closeImage,
 * qrCodeImage and the save and share buttons. Kotlin picks the property that matches the
 * receiver's static binding type, so both sets can be imported into one file without clashing.
 */
val PopupShareChartBinding.shareLayout get() = clShare
/**
 * topLayout exists only for the chart binding; the history binding has no property by this name.
 */
val PopupShareChartBinding.topLayout get() = clShareTop
val PopupShareChartBinding.closeImage get() = ivClose
val PopupShareChartBinding.contentImage get() = ivContent
val PopupShareChartBinding.demoImage get() = ivDemo
val PopupShareChartBinding.qrCodeImage get() = ivQRCode
val PopupShareChartBinding.saveButton get() = stvSave
val PopupShareChartBinding.shareButton get() = stvShare
val PopupShareChartBinding.describeText get() = tvDescribe
val PopupShareChartBinding.nameText get() = tvName
