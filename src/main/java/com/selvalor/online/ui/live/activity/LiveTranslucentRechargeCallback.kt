/*
 * Runs a recharge result task on the main thread from a String, a String and an Int. It first
 * cancels the activity's previous job, so activity.job only ever holds the newest task.
 */
package com.selvalor.online.ui.live.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 取消上一次的充值任务后重新发起
 */
class LiveTranslucentRechargeCallback(private val activity: LiveTranslucentActivity) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(any1: Any?, any2: Any?, any3: Any?) {
        val rechargeImg = any1 as String
        val rechargeInputContent = any2 as String
        val order = any3 as Int
        activity.job?.cancel()
        activity.job = GlobalScope.launch(Dispatchers.Main) {
            RechargeResultTask(activity, rechargeImg, rechargeInputContent, order)()
        }
    }

}
