/*
 * Runs one of many unrelated small tasks as a Runnable, chosen by the integer kind given at
 * construction, with payload cast to whatever that kind needs. The tasks include a once-a-second
 * countdown on the position adapter, closing or disposing resources, taking down pickers, floating
 * windows and fragment views, resetting popup animations, notifying hCaptcha failure listeners and
 * a reference-queue cleanup loop. The secondary constructors fix kind 4 for a j0_2 payload and
 * kind 6 for the two-argument form, whose context is ignored. Any kind without its own branch
 * falls to the else branch, which treats the payload as a FloatWindowBuilder.
 */
package com.selvalor.online.adapter

import android.app.Activity
import android.content.Context
import android.os.Process
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.selvalor.online.R
import com.bumptech.glide.RequestManager
import com.contrarywind.view.WheelView
import com.facebook.internal.j0_2
import com.facebook.internal.k0_2
import com.google.common.util.concurrent.s_2
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import com.hcaptcha.sdk.tasks.OnFailureListener
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import app.analytics.NamedValue
import crashshield.CrashShield
import disposal.DisposeCallback
import app.events.EventBus
import floatqueue.FloatWindowBuilder
import floatwindow.FloatWindow
import floatwindow.FloatWindowHost
import imagecache.ReferenceCleaner
import com.bigkoo.pickerview.view.BasePickerView
import popupanim.PopupHolder
import visibility.FragmentVisibilityState
import java.io.Closeable
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.LinkedList
import java.util.logging.Level

/** Runs one of several small UI and cleanup tasks; [kind] selects the task and how [payload] is read. */
class DispatchRunnable(
    val `payload`: Any?,
    val kind: Int,
) : Runnable {

  constructor(key: j0_2) : this(key, 4)

  constructor(context: Context?, payload: Any?) : this(payload, 6)

  public override fun run() {
    when (kind) {
      0 -> {
        val adapter: AllPositionAdapter = payload as AllPositionAdapter
        // When the countdown is at or below zero, the text is replaced, the may_close event is
        // posted and the countdown is cleared; otherwise one tick is consumed.
        if (adapter.countDown <= 0) {
          val countDownView: TextView? = adapter.countDownView
          if (countDownView != null) {
            countDownView.setText(
              com.fasterxml.jackson.annotation.c_2.A(R.string.string_send_position_dialog_text_7)
            )
          }
          EventBus.post(NamedValue("event_send_position_order_may_close"))
          adapter.clearCountDown()
        } else {
          adapter.onCountDownTick()
          adapter.countDown--
          var countDownStep: Int = ++adapter.countDownStep
          // countDownStep counts ticks so the change call runs every second tick while time
          // remains. For example, starting at 5, the ticks leave 4, 3, 2, 1, 0 and the call runs
          // after the ticks that leave 3 and 1.
          if (adapter.countDown > 0 && countDownStep >= 2) {
            com.google.common.base.c_2.F("event_send_position_order_change")
            adapter.countDownStep = 0
          }
        }
        // keep ticking once per second while the countdown is still running
        if (adapter.countDown >= 0 && adapter.countDownTask != null) {
          // The runnable reposts itself. The tick that reaches zero still reposts once, so the
          // next run takes the closing branch; after that, reposting depends on countDownTask.
          adapter.handler.postDelayed(this, 1000)
        }
        return
      }
      1 -> {
        val requestManager: RequestManager = payload as RequestManager
        requestManager.c.b(requestManager)
        return
      }
      2 -> {
        // The lowered priority is never restored, so it stays on the thread after the wrapped
        // runnable returns.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        (payload as Runnable).run()
        return
      }
      3 -> {
        val worker: ReferenceCleaner = payload as ReferenceCleaner
        // The loop has no exit: remove() blocks until a reference is enqueued, and each one is
        // passed to cleanupReference, so this kind keeps the thread that runs it.
        while (true) {
          try {
            val ref: com.bumptech.glide.load.engine.b_2 =
              (worker.referenceQueue as ReferenceQueue<*>).remove() as com.bumptech.glide.load.engine.b_2
            worker.cleanupReference(ref)
          } catch (e: InterruptedException) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here.
            java.lang.Thread.currentThread().interrupt()
          }
        }
      }
      4 -> {
        // CrashShield guards this kind. If CrashShield reports this object as crashing, the task
        // is skipped, and any throwable from the call is handed to CrashShield instead of
        // propagating.
        if (CrashShield.isObjectCrashing(this)) {
          return
        }
        try {
          k0_2.a(payload as j0_2)
          return
        } catch (th: Throwable) {
          CrashShield.handleThrowable(this, th)
          return
        }
      }
      5 -> {
        try {
          (payload as Closeable).close()
        } catch (e: IOException) {
          // IOException and RuntimeException from close() are logged at WARNING and not rethrown;
          // other Throwable types still propagate.
          s_2.a.log(Level.WARNING, "thrown by close()", e)
        } catch (e2: RuntimeException) {
          s_2.a.log(Level.WARNING, "thrown by close()", e2)
        }
        return
      }
      6 -> throw NullPointerException()
      7 -> {
        (payload as DisposeCallback).onDispose()
        return
      }
      8 -> {
        val pickerView: BasePickerView = payload as BasePickerView
        // The picker's root view is detached from the decor view and both showing and dismissing
        // are cleared, leaving the picker fully closed.
        pickerView.options.decorView.removeView(pickerView.rootView)
        pickerView.showing = false
        pickerView.dismissing = false
        return
      }
      9 -> {
        val wheelView: WheelView = payload as WheelView
        // Reports the wheel's current item index to its onItemSelectedListener.
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem())
        return
      }
      10 -> {
        // Every failure listener registered on the task receives a new HCaptchaException carrying
        // TOKEN_TIMEOUT.
        val iterator: Iterator<*> =
          (payload as com.hcaptcha.sdk.tasks.Task<*>).onFailureListeners.iterator()
        while (iterator.hasNext()) {
          (iterator.next() as OnFailureListener).onFailure(
            HCaptchaException(HCaptchaError.TOKEN_TIMEOUT)
          )
        }
        return
      }
      11 -> {
        val floatWindow: FloatWindow = payload as FloatWindow
        val host: FloatWindowHost = floatWindow.host
        // The window manager comes from the host activity. If that activity is destroyed, removal
        // is skipped. Without an activity, the host context's window service is used.
        var windowManager: WindowManager? = null
        try {
          val activity: Activity? = host.activity
          if (activity != null) {
            if (activity.isDestroyed()) {
              windowManager = null
            } else {
              windowManager = activity.getWindowManager()
            }
          } else {
            val context: Context? = host.context
            if (context != null) {
              windowManager = context.getSystemService("window") as WindowManager?
            }
          }
          if (windowManager != null) {
            windowManager.removeViewImmediate(floatWindow.content.view)
          }
        } catch (e: Exception) {
          e.printStackTrace()
        } finally {
          host.release()
          floatWindow.showing = false
        }
        return
      }
      12 -> {
        (payload as me.yokeyword.fragmentation.f).b.t.getSupportDelegate()
          .d = true
        return
      }
      13 -> {
        val container: me.yokeyword.fragmentation.n_2 = payload as me.yokeyword.fragmentation.n_2
        val parentContainer: ViewGroup = container.c
        // Removal errors are swallowed, so a failure in the second removal leaves the first one in
        // place.
        try {
          parentContainer.removeViewInLayout(container.a)
          container.d.removeViewInLayout(parentContainer)
        } catch (e: Exception) {
        }
        return
      }
      14 -> {
        val holder: PopupHolder = payload as PopupHolder
        val popup: BasePopupView = holder.popupView as BasePopupView
        // Position, attach and bubble-attach popups are left as they are. Any other popup slides
        // its content back to translationY 0 over 100 ms, unless it is a full-screen popup whose
        // content view has transient state.
        if (popup is PositionPopupView) {
        } else if (popup is AttachPopupView) {
        } else if (popup is BubbleAttachPopupView) {
        } else {
          if (popup is FullScreenPopupView) {
            if (popup.getPopupContentView().hasTransientState()) {
              return
            }
          }
          popup.getPopupContentView()
            .animate()
            .translationY(0f)
            .setInterpolator(LinearInterpolator())
            .setDuration(100)
            .start()
        }
        return
      }
      15 -> {
        (payload as FragmentVisibilityState).setSupportVisible(true)
        return
      }
      else -> {
        // The head of pendingQueue is polled off before showNext runs; on an empty queue, poll
        // returns null instead of throwing.
        val floatBuilder: FloatWindowBuilder = payload as FloatWindowBuilder
        (floatBuilder.pendingQueue as LinkedList<*>).poll()
        floatBuilder.showNext()
        return
      }
    }
  }
}
