/*
 * Gives descriptive names to views of four generated economic bindings. Each getter returns the
 * binding's field on every read and keeps no state. The calendar and trade-news pages each expose
 * their list and its refresh layout, and the chart article fragment exposes its list.
 */
package com.selvalor.online.ui.find.child.economic

import com.selvalor.online.databinding.ActivityEconomicArticleBinding
import com.selvalor.online.databinding.ActivityEconomicCalendarBinding
import com.selvalor.online.databinding.ActivityEconomicTradeNewsBinding
import com.selvalor.online.databinding.FragmentDealChartArticleBinding

// The names the economic pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val ActivityEconomicCalendarBinding.calendarList get() = rvCalendar
val ActivityEconomicCalendarBinding.calendarRefreshLayout get() = srlCalendar

val ActivityEconomicTradeNewsBinding.tradeNewsList get() = rvTradeNews
/**
 * FragmentShareOrderBinding has its own refreshLayout and recyclerView in another package. The
 * receiver type keeps them apart from the names here.
 */
val ActivityEconomicTradeNewsBinding.refreshLayout get() = srlLayout

val FragmentDealChartArticleBinding.recyclerView get() = rvArticle

/**
 * The article page has the most names: top and bottom layouts, the icon frame and image, the buy
 * and sell buttons, and the price, profit, time and disclaimer texts.
 */
val ActivityEconomicArticleBinding.topLayout get() = clTop
val ActivityEconomicArticleBinding.bottomLayout get() = llBottom
val ActivityEconomicArticleBinding.imageIconFrame get() = flImgIcon
val ActivityEconomicArticleBinding.imageIcon get() = ivImgIcon
val ActivityEconomicArticleBinding.iconButton get() = stvIcon
val ActivityEconomicArticleBinding.picImage get() = ivPic
val ActivityEconomicArticleBinding.opinionIntraDayImage get() = ivOpinionIntraDay
val ActivityEconomicArticleBinding.opinionIntraDayLayout get() = llOpinionIntraDay
val ActivityEconomicArticleBinding.opinionIntraDayText get() = tvOpinionIntraDay
val ActivityEconomicArticleBinding.buyButton get() = stvBuy
val ActivityEconomicArticleBinding.sellButton get() = stvSell
val ActivityEconomicArticleBinding.contentText get() = stvContent
val ActivityEconomicArticleBinding.disclaimerText get() = tvDisclaimer
val ActivityEconomicArticleBinding.disclaimerTitleText get() = tvDisclaimerTitle
val ActivityEconomicArticleBinding.fromText get() = tvFrom
val ActivityEconomicArticleBinding.nameText get() = tvName
val ActivityEconomicArticleBinding.paragraphText get() = tvParagraph
val ActivityEconomicArticleBinding.priceText get() = tvPrice
val ActivityEconomicArticleBinding.profitText get() = tvProfit
val ActivityEconomicArticleBinding.timeText get() = tvTime
val ActivityEconomicArticleBinding.titleText get() = tvTitle
