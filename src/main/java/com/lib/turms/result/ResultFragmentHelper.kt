/*
 * Binds the symbol selection flow to SymbolInfoBean results with request code 2048.
 */
package com.lib.turms.result

import com.lib.turms.ui.base.mvp.BaseFragment
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean

class ResultFragmentHelper(act: BaseFragment) : BaseResultFragmentHelper<SymbolInfoBean>(act, 2048, StartTypeForResult.SymbolSelect)
