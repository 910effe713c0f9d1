/*
 * Gates navigation away from a live screen that may be in picture-in-picture mode. When mode is 1
 * or 2, both functions show a two-button popup that back presses and outside touches cannot close;
 * otherwise they call the jump callback at once. Cancel jumps straight away, while confirm asks
 * PipHelper for picture-in-picture and then either runs onEnterPip or falls back to a jump. A null
 * context does nothing. pipJump also hands a Context to its jump callback, and on success that
 * Context is a main activity found on the activity stack.
 */
package com.selvalor.online.ui.live.helper

import android.content.Context
import app.util.view.isTrue
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.CacheData
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.widget.popup.SinglePopupListener
import com.selvalor.online.widget.popup.DoublePopup
import popup.Popup

/**
 * 小窗模式下，基础拦截弹窗
 */
object LivePipJumpHelper {

    /**
     * Targets whose name contains "RechargeActivity" skip the popup and jump at once, even while
     * in picture-in-picture mode.
     */
    fun pipActivityJump(
        context: Context?,
        activityName: String?,
        mode: Int?,
        onEnterPip: (() -> Unit)?,
        onJump: (() -> Unit)?
    ) {
        context?.let { ctx ->
            // 点击跳转的位置是activityName；mode 为 1、2 时处于小窗状态
            if ((mode == 1 || mode == 2) && !activityName?.contains("RechargeActivity").isTrue()) {
                // 先提示退出小窗并申请权限
                Popup.Builder(ctx)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(DoublePopup(ctx,
                        title = getStringById(R.string.exit_pip),
                        message = getStringById(R.string.sure),
                        buttonText = getStringById(R.string.later),
                        callBack = object : DoublePopup.CallBack {
                            // The "later" button leaves without entering picture-in-picture, so
                            // navigation goes ahead right away.
                            override fun cancel() {
                                onJump?.invoke()
                            }
                            // Every outcome of the check leads to a callback: granted runs
                            // onEnterPip, refused shows a one-button dialog whose button jumps,
                            // and dismissing PipHelper's own dialog also jumps.
                            override fun onConfirm() {
                                PipHelper.checkPictureInPicture(ctx, listener = { granted: Boolean ->
                                    if (granted) {
                                        onEnterPip?.invoke()
                                    } else {
                                        (ctx as? BaseActivity)?.showDialog(getStringById(R.string.pip_content_not), false,
                                            SinglePopupListener.CallBack { onJump?.invoke() })
                                    }
                                }, dialogDismissListener = {
                                    onJump?.invoke()
                                })
                            }
                        })
                    ).show()
            } else onJump?.invoke()
        }
    }

    /**
     * Same flow as pipActivityJump, with no recharge exception, and the jump callback receives the
     * Context it should navigate from.
     */
    fun pipJump(context: Context?, mode: Int?, onEnterPip: (() -> Unit)?, onJump: ((Context) -> Unit)?) {
        context?.let { ctx ->
            if (mode == 1 || mode == 2) {
                // 先提示退出小窗并申请权限
                Popup.Builder(ctx)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(DoublePopup(ctx,
                        title = getStringById(R.string.exit_pip),
                        message = getStringById(R.string.sure),
                        buttonText = getStringById(R.string.later),
                        callBack = object : DoublePopup.CallBack {
                            override fun cancel() {
                                onJump?.invoke(ctx)
                            }
                            override fun onConfirm() {
                                PipHelper.checkPictureInPicture(ctx, listener = { granted: Boolean ->
                                    if (granted) {
                                        onEnterPip?.invoke()
                                        // The trade value picks the host screen to return to: 0
                                        // looks up MainActivity, and any other value looks up
                                        // ProMainActivity.
                                        val baseActivity = if (CacheData.trade.get().toInt() == 0) MainActivity::class.java.simpleName else ProMainActivity::class.java.simpleName
                                        // If no activity with that simple name is on the stack, or
                                        // it is not a BaseActivity, onJump is not called after
                                        // picture-in-picture is entered.
                                        val activity = ActivityStack.findActivityBySimpleName(baseActivity)
                                        (activity as? BaseActivity)?.let {
                                            onJump?.invoke(it)
                                        }
                                    } else {
                                        (ctx as? BaseActivity)?.showDialog(getStringById(R.string.pip_content_not), false,
                                            SinglePopupListener.CallBack { onJump?.invoke(ctx) })
                                    }
                                }, dialogDismissListener = {
                                    onJump?.invoke(ctx)
                                })
                            }
                        })
                    ).show()
            } else {
                // Outside modes 1 and 2, the caller's own context is used as the jump source.
                onJump?.invoke(ctx)
            }
        }
    }
}
