/*
 * A private function object that passes each string to the short toast.
 */
package com.selvalor.online.utils.cheesehub

import com.selvalor.online.utils.ToastUtil

private object CheeseHubUtilShortToast : (String) -> Unit {
    override fun invoke(info: String) {
        ToastUtil.showShortToast(info)
    }

}
