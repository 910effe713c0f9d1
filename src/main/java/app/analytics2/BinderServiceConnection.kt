/*
 * Lets a thread block until a service bind resolves: the single-count latch opens on connection,
 * which stores the binder, or on a null binding, which leaves binder null; disconnects change
 * nothing.
 */
package app.analytics2

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import java.util.concurrent.CountDownLatch

class BinderServiceConnection : ServiceConnection {
  /** @return the connected service binder.
   */
  var binder: IBinder? = null
  val connectedLatch = CountDownLatch(1)

  override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
    binder = serviceBinder
    connectedLatch.countDown()
  }

  override fun onServiceDisconnected(name: ComponentName) {
    // do nothing
  }

  override fun onNullBinding(name: ComponentName) {
    connectedLatch.countDown()
  }
}
