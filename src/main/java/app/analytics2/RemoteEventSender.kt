/*
 * Sends app events to an external receiver service synchronously. It finds a matching service
 * intent, binds to it, waits up to five seconds for the binder, passes along a bundle from
 * AppEventsBundler, and then unbinds. The result is a ServiceResult, or null if CrashShield flags
 * this object or an unexpected throwable escapes. The calling thread blocks for up to the timeout.
 */
package app.analytics2

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.RemoteException

import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.ServiceResult
import com.facebook.internal.n_2
import com.facebook.ppml.receiver.IReceiverService
import com.facebook.s_2
import crashshield.CrashShield

import java.util.concurrent.TimeUnit

object RemoteEventSender {
    private const val BUNDLER_TIMEOUT_IN_SECOND = 5
    private var serviceAvailable: Boolean? = null

    fun sendEvents(
      eventType: EventType,
      applicationId: String,
      appEvents: List<AppEvent>
    ): ServiceResult? {
      if (CrashShield.isCrashing(this)) {
        return null
      }
      try {
        // Stays SERVICE_NOT_AVAILABLE when no intent is found or when the binder is still null
        // after the wait.
        var result = ServiceResult.SERVICE_NOT_AVAILABLE
        val context = s_2.a()

        val intent = findReceiverIntent(context) ?: return result
        val connection = BinderServiceConnection()
        // BIND_AUTO_CREATE starts the service if needed; a false return means no bind happened, so
        // there is nothing to unbind.
        val res = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        if (!res) {
          return ServiceResult.SERVICE_ERROR
        }
        try {
          // The await result is ignored, so a timeout shows up only as binder still being null.
          connection.connectedLatch.await(
            BUNDLER_TIMEOUT_IN_SECOND.toLong(),
            TimeUnit.SECONDS
          )
          val binder: IBinder? = connection.binder
          if (binder != null) {
            val receiverService =
              IReceiverService.Stub.asInterface(
                binder
              )
            val bundle = AppEventsBundler.createBundle(eventType, applicationId, appEvents)
            if (bundle != null) {
              receiverService.a(bundle)
              ("Successfully sent events to the remote service: $bundle")
            }
            // Success is reported once the binder is reached, even when createBundle returned null
            // and nothing was sent.
            result = ServiceResult.OPERATION_SUCCESS
          }
        } catch (e: InterruptedException) {
          return ServiceResult.SERVICE_ERROR
        } catch (e: RemoteException) {
          return ServiceResult.SERVICE_ERROR
        } finally {
          // Runs after success, after a timeout and after both caught exceptions, so every
          // successful bind is released.
          context.unbindService(connection)
        }
        return result
      } catch (th: Throwable) {
        CrashShield.handleThrowable(this, th)
        return null
      }
    }

    /**
     * Checks the first package and then the second; each one needs the service to resolve and
     * n_2.a to return true for that package. Returns null if neither qualifies or packageManager
     * is null.
     */
    @Suppress("DEPRECATION")
    fun findReceiverIntent(context: Context): Intent? {
      if (CrashShield.isCrashing(this)) {
        return null
      }
      try {
        val packageManager = context.packageManager
        if (packageManager != null) {
          val receiverIntent1: Intent =
            Intent("ReceiverService")
              .setPackage("com.facebook.katana")
          if (packageManager.resolveService(receiverIntent1, 0) != null &&
            n_2.a(context, "com.facebook.katana")
          ) {
            return receiverIntent1
          }
          val receiverIntent2: Intent =
            Intent("ReceiverService")
              .setPackage("com.facebook.wakizashi")
          if (packageManager.resolveService(receiverIntent2, 0) != null &&
            n_2.a(context, "com.facebook.wakizashi")
          ) {
            return receiverIntent2
          }
        }
      } catch (th: Throwable) {
        CrashShield.handleThrowable(this, th)
        return null
      }
      return null
    }
  }
