/*
 * Binds the trade share selection flow to TradeShareInfoBean results with request code 2048.
 */
package com.lib.turms.result

import com.lib.turms.ui.base.mvp.BaseFragment
import com.lib.turms.ui.partGeneral.bean.TradeShareInfoBean

class ResultTradeShareHelper(act: BaseFragment): BaseResultTradeShareHelper<TradeShareInfoBean>(act, 2048, StartTypeForResult.TradeShareSelect  )
