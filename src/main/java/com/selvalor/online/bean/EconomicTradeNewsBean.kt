/*
 * Holds one optional page of EconomicTradeNewsListBean items, null by default.
 */
package com.selvalor.online.bean

data class EconomicTradeNewsBean(var page: PageListBean<EconomicTradeNewsListBean>? = null)
