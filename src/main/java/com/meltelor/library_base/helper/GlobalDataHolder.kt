package com.meltelor.library_base.helper

import com.meltelor.library_base.bean.VarietiesBean

/** Data the main screens share while the app runs. */
object GlobalDataHolder {

    /** The saved list that is emptied, under its own lock, when the login has expired. */
    @JvmStatic
    val symbolList: ArrayList<Any?>
        get() = SymbolCache.savedList

    /** Keeps a freshly loaded symbol table for lookup by symbol name. */
    @JvmStatic
    fun setSymbolList(list: List<VarietiesBean.SymbolListBean>?) = SymbolCache.cacheSymbols(list)

    /** How many VIP chat rooms have unread messages. */
    @JvmStatic
    var vipUnreadCount = 0
}
