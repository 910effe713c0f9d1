/*
 * Routes the add-address page's actions through one function whose mode picks the branch: 0 starts
 * the scanner, 1 opens the coin selector with type 3, 2 saves through the presenter, and any other
 * mode writes the argument, cast to String, into the address field. Each branch casts its
 * argument, so a wrong type throws ClassCastException.
 */
package com.selvalor.online.ui.mine.child.coin

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.ui.mine.child.qrcode.camera.CaptureActivity
import com.fasterxml.jackson.annotation.AppRes

/**
 * 地址簿添加页面的点击事件与扫码结果处理，根据 mode 区分。
 */
class ChainAddressClickHandler(
    val activity: ChainAddressBooksAddActivity,
    val mode: Int // 区分类型
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (mode) {
            // 扫码 -> 扫描地址
            0 -> {
                val it = it as View

                val title = AppRes.getStringById(R.string.withdraw_crypto_address_scan_title)

                activity.startActivityForResult(Intent(activity, CaptureActivity::class.java).apply {
                    putExtra("key_title", title)
                    putExtra("key_continuous_scan", false)
                }, 1)
            }

            // 点击币种 -> 选择币种
            1 -> {
                val it = it as View

                activity.startActivity(CoinSelectorActivity::class.java, Bundle().apply {
                    putInt("type", 3)
                })
            }

            // 保存按钮 -> 执行保存
            2 -> {
                val it = it as View

                // Null coin code, network or image URL become empty strings, and the address and
                // wallet name are trimmed. If mPresenter is null, the save is skipped without any
                // message.
                activity.mPresenter?.saveChainAddress(
                    activity.coinCode ?: "",
                    activity.selectedNetWork ?: "",
                    activity.binding.addressEdit.text.toString().trim(),
                    activity.binding.walletNameEdit.text.toString().trim(),
                    activity.coinOrder?.payImgUrl ?: "",
                )
            }

            // 扫码结果 -> 填入地址
            else -> {
                val it = it as String

                activity.binding.addressEdit.setText(it)
            }
        }
    }
}
