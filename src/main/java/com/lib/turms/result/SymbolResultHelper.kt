/*
 * Creates a BaseResultHelper for SymbolInfoBean with the value 2048 and the SymbolSelect type.
 */
package com.lib.turms.result

import com.lib.turms.ui.base.BaseActivity
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean

class SymbolResultHelper(act: BaseActivity) :
    BaseResultHelper<SymbolInfoBean>(act, 2048, StartTypeForResult.SymbolSelect)
