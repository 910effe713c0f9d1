/*
 * When the certificate hint popup is confirmed, switches socket data to the real type and opens
 * the deal chart for the last opened symbol.
 */
package com.selvalor.online.ui.home.child

import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.CertificateHintPopup
import com.meltelor.library_base.helper.SymbolCache
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.selvalor.online.utils.ResourceUtils
class SymbolListJumpCallBack(val activity: PersonalInformationActivity) : CertificateHintPopup.CallBack {

    override fun onConfirm() {
        // The bundle is built before the socket type is switched
        val bundle = Bundle().apply {
            // If the cached last-opened symbol is empty, the default symbol name string is used
            // instead, and the symbol looked up from SymbolCache is stored under symbol_list.
            putParcelable("symbol_list", SymbolCache.getSymbol(AppCacheKeys.lastOpenSymbol.getValue().ifEmpty { ResourceUtils.getString(R.string.default_symbol_name) }))
            putString("source", "InternalJumpHelper")
        }
        SocketData.switchSocketType(SocketType.REAL)
        NavigationHelper.openDealChart(activity, bundle)
    }
}
