/*
 * Turns a list of app events into a Bundle for an on-device receiver service. createBundle always
 * writes the event type and app id, and only for CUSTOM_APP_EVENTS adds the filtered JSON built by
 * buildEventsJson. Both methods return null instead of throwing when CrashShield flags them or
 * anything inside throws.
 */
package app.analytics2

import android.os.Bundle

import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import com.facebook.internal.z_2
import com.facebook.s_2
import crashshield.CrashShield
import eventprocessing.EventListProcessor
import org.json.JSONArray

object AppEventsBundler {
    /** This method creates the bundle that will be sent to the on-device process.  */
    @JvmStatic
    fun createBundle(
      eventType: EventType,
      applicationId: String,
      appEvents: List<AppEvent>
    ): Bundle? {
      if (CrashShield.isCrashing(AppEventsBundler::class.java)) {
        return null
      }
      try {
        val parameters = Bundle()
        parameters.putString("event", eventType.toString())
        parameters.putString("app_id", applicationId)
        // Other event types need no payload, so the bundle is returned with just these two keys.
        if (EventType.CUSTOM_APP_EVENTS != eventType) {
          return parameters
        }
        val eventsJson = buildEventsJson(applicationId, appEvents)
        // An empty filtered list gives null rather than a bundle, so nothing is sent; a null from
        // buildEventsJson makes !! throw, and the catch turns that into null too.
        if (eventsJson!!.length() != 0) {
          parameters.putString("custom_events", eventsJson!!.toString())
          return parameters
        }
        return null
      } catch (th: Throwable) {
        CrashShield.handleThrowable(AppEventsBundler::class.java, th)
        return null
      }
    }

    fun buildEventsJson(
      applicationId: String,
      appEvents: List<AppEvent>
    ): JSONArray? {
      if (CrashShield.isCrashing(this)) {
        return null
      }
      try {
        val result = JSONArray()
        // Processing runs on a new mutable copy, so the caller's list is left as it was passed.
        val sortedEvents = appEvents.toMutableList()
        EventListProcessor.processEvents(sortedEvents)
        var includeImplicitEvents = false
        if (!CrashShield.isCrashing(this)) {
          try {
            val settings = z_2.h(applicationId, false)
            // Implicit events stay excluded when this returns null, has a null flag, or the call
            // throws.
            includeImplicitEvents = settings?.a ?: false
          } catch (th: Throwable) {
            CrashShield.handleThrowable(this, th)
          }
        }
        for (event in sortedEvents) {
          if (!event.isChecksumValid) {
            "Event with invalid checksum: $event"
            s_2.a
            continue
          }
          // Same as !isImplicit || includeImplicitEvents. For example, three events, one with a
          // bad checksum and one implicit while the flag is false, give a one-element array.
          if (!event.isImplicit || event.isImplicit && includeImplicitEvents) {
            result.put(event.jsonObject)
          }
        }
        return result
      } catch (th: Throwable) {
        CrashShield.handleThrowable(this, th)
        return null
      }
    }
  }
