/*
 * Binds the packages selection flow to PackagesInfoBean results with request code 2048.
 */
package com.lib.turms.result

import com.lib.turms.ui.base.mvp.BaseFragment
import com.lib.turms.ui.partGeneral.bean.PackagesInfoBean

class ResultPackagesHelper(act: BaseFragment) : BaseResultPackagesHelper<PackagesInfoBean>(act, 2048, StartTypeForResult.PackagesSelect )
