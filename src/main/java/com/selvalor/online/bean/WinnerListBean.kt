/*
 * Response model extending ErrorBean that groups a WinnerConfig, a WinnerList and a Result, each
 * null by default.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class WinnerListBean(
    var config: WinnerConfig? = null,
    var list: WinnerList? = null,
    var result: Result? = null
) : ErrorBean() {
    override fun toString(): String = "WinnerListBean(config=$config, list=$list, result=$result)"
}
