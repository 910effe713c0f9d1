/*
 * Handles uncaught exceptions by walking the throwable's cause chain; if a frame in any cause
 * passes StackFrameFilter, it logs the original throwable and saves it as a crash report. It then
 * passes the exception on to the wrapped default handler when one exists.
 */
package crashhandler

import app.instrument.CrashLogger
import app.instrument.StackFrameFilter
import com.facebook.internal.f1_2
import com.facebook.internal.instrument.InstrumentData

class CrashReportHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    companion object {
        var instance: CrashReportHandler? = null
        val executor = f1_2(24)
    }


    override fun uncaughtException(t: Thread, e: Throwable) {
        e?.let {
            var currentCause: Throwable? = e
            var lastCause: Throwable? = null

            // Walk the cause chain and report once any frame matches the filter
            while (currentCause != null && currentCause != lastCause) {
                val stackTrace = currentCause.stackTrace
                val isNoSuchSymbol = stackTrace.any {
                    StackFrameFilter.accepts(it)
                }

                if (isNoSuchSymbol) {
                    CrashLogger.log(e)
                    InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport)
                        .save()
                    // Stopping at the first match gives at most one report per exception, even if
                    // several causes match.
                    break
                }

                // Keeping the previous cause ends the loop when a throwable names itself as its
                // own cause.
                lastCause = currentCause
                currentCause = currentCause.cause
            }
        }
        defaultHandler ?: return
        defaultHandler.uncaughtException(t, e)
    }
}
