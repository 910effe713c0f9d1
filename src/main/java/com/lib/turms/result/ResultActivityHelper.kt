/*
 * Binds the activity selection flow to ActivityInfoBean results with request code 2048.
 */
package com.lib.turms.result

import com.lib.turms.ui.base.mvp.BaseFragment
import com.lib.turms.ui.partGeneral.bean.ActivityInfoBean

class ResultActivityHelper(act: BaseFragment):BaseResultActivityHelper<ActivityInfoBean>(act,2048,StartTypeForResult.ActivitySelect)
