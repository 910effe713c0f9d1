/*
 * Holds the nullable fields of one account-flow record, filled by Gson (the JSON key order_profit
 * maps onto orderProfit) and extending ErrorBean. updateToListItem overwrites only the trading
 * fields with the values of a HistoryOrdersBean.FundListBean. It leaves every val field, and vars
 * such as volumeNew and orderProfit, as they were.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
Description : 账户流水详情
 */
data class OrderDetailsBean(

	//平仓价格
	var closePrice: Double? = null,
	//平仓时间
	var closeTime: Long? = null,
	//订单指令
	var cmd: Int? = null,
	//订单备注
	var comment: String? = null,
	//佣金
	var commission: Double? = null,
	//开仓价格
	var openPrice: Double? = null,
	//开仓时间
	var openTime: Long? = null,
	//订单号
	var orderId: String? = null,
	//盈利
	var profit: Double? = null,
	//止损
	var sl: Double? = null,
	//状态
	var status: Int? = null,
	//隔夜利息
	var swaps: Double? = null,
	//交易品种
	var symbol: String? = null,
	//止盈
	var tp: Double? = null,
	//订单类型
	var type: Int? = null,
	//手数
	var volume: Double? = null,

	var volumeNew: Double? = null,

	//创建时间
	val createdAt: String? = null,
	//金额
	val currency: Double? = null,
	//币种单位
	val currencyUnit: String? = null,
	//币种
	val currencySymbol: String? = null,

	//终止时间
	val endAt: String? = null,
	//现金
	val cash: Double? = null,
	//换算后的金额
	val cashConvert: Double? = null,
	//充值渠道ID
	val channelId: Int? = null,
	//结算类型
	val settleType: Int? = null,
	//渠道费用金额
	val cashFee: Double? = null,
	//备注
	val note: String? = null,
	//活动ID
	val activityId: Int? = null,

	//红包id
	var redEnvelopeId: String? = null,
	//优惠券类型
	var couponType: Int? = null,
	var discountCash: String? = null,
	var addMoneyCash: String? = null,

	//优惠类型
	val preferentialType: Int? = null,
	//优惠券信息
	val coupons: List<OrderDetailsCoupons>? = null,
	//是否显示重新支付
	val showPayAgainBtn: Boolean? = null,
	//订单是否已经超时
	val paymentExpires: Boolean? = null,
	val requestUrl: String? = null,
	//支付地址
	val paymentUrl: String? = null,
	val title: String? = null,
	val imgUrl: String? = null,
	val externalWeb: Boolean? = null,
	val noHead: Boolean? = null,
	//账户类型
	val accountType: Int? = null,
	//银行名称
	val bankName: String? = null,
	//活动名字
	val activityName: String? = null,

	val source: Int? = null,
	//转入账户来源
	val inSource: Int? = null,
	//转入账户login
	val inLogin: String? = null,
	//转出账户来源
	val outSource: Int? = null,
	//转出账户login
	val outLogin: String? = null,

	//银行卡
	val bankCard: String? = null,

	@SerializedName("order_profit")
	var orderProfit: String? = null,
	) : ErrorBean() {

	//将关闭的item信息封装到当前
	fun updateToListItem(item: HistoryOrdersBean.FundListBean): OrderDetailsBean {
		// The source order number is turned into text with toString, because this bean keeps
		// orderId as a String.
		orderId = item.orderId.toString()
		cmd = item.cmd
		// The source volume is scaled down by 100 before storing, so 250.0 becomes 2.5; the
		// division must give a Double, since the target field is Double?.
		volume = item.volume / 100
		tp = item.tp
		sl = item.sl
		type = item.type
		symbol = item.symbol
		commission = item.commission
		swaps = item.swaps
		openPrice = item.openPrice
		openTime = item.openTime
		closePrice = item.closePrice
		closeTime = item.closeTime
		profit = item.profit
		// The remaining fields are copied one to one with no conversion, so a value from the
		// source item replaces whatever this bean held before.
		status = item.status

		// The same instance is changed in place and returned, so any other reference to this bean
		// also sees the copied values.
		return this
	}
}
