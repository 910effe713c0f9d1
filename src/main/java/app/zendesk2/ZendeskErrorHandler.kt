/*
 * Wraps a two-argument error sink so that a single-argument failure callback can report through it
 * with a phase tag. ZendeskHelper uses mode 0 for SDK initialization failures and mode 1 for login
 * failures.
 */
package app.zendesk2

import com.lib.service.ZendeskErrType

/**
 * 【实现】
 * - 根据模式上报对应阶段错误：
 * - 0：INITIALIZE 错误
 * - 其他：LOGIN 错误
 */
class ZendeskErrorHandler(val onError: (ZendeskErrType, Throwable) -> Unit, val mode: Int) :
    kotlin.jvm.functions.Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        when (mode) {
            0 -> {
                onError.invoke(ZendeskErrType.INITIALIZE, error)
            }
            else -> {
                onError.invoke(ZendeskErrType.LOGIN, error)
            }
        }
    }
}
