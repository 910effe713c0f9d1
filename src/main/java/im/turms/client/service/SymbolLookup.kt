package im.turms.client.service

import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache

/**
 * The floating symbol window's lookup, used on each reload of the stored list: a stored symbol
 * name to its symbol, or null when the symbol is no longer known, so the name drops out of the
 * list.
 */
class SymbolLookup : (Any?) -> VarietiesBean.SymbolListBean? {

    override fun invoke(symbolName: Any?): VarietiesBean.SymbolListBean? = SymbolCache.getSymbol(symbolName as String?)
}
