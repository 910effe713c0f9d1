/*
 * Returns one value for ShopAddressActivity, chosen by mode: a string extra that defaults to an
 * empty string, the activity's binding, or the long "id" extra, which defaults to 0.
 */
package com.selvalor.online.ui.home.child.task

import common.CommonUtils
/**
 * 住所画面の遅延値
 * mode：0：pic_url
 * 1：name
 * 2：remarks
 * 3：binding
 * その他：id
 */
class ShopAddressArgsFunction(
    val activity: ShopAddressActivity,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> CommonUtils.getStringExtra2(activity, "pic_url", "")
        1 -> CommonUtils.getStringExtra2(activity, "name", "")
        2 -> CommonUtils.getStringExtra2(activity, "remarks", "")
        3 -> activity.binding
        else -> activity.intent.getLongExtra("id", 0)
    }
}
