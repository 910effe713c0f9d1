/*
 * Holds three purchase event names and decides whether purchase events can be reported. isEnabled
 * returns true only when s_2.g(s_2.a()) and y0_2.x() are both false and RemoteEventSender found a
 * service. That lookup result is cached in the shared static RemoteEventSender.serviceAvailable.
 * Every failure path, either a crash flag on either class or a thrown exception, yields false.
 */
package app.analytics2;

import com.facebook.internal.y0_2;
import com.facebook.s_2;

import crashshield.CrashShield;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Purchase-related event names and an availability check.
 */
public final class PurchaseEvents {

    public static final PurchaseEvents instance = new PurchaseEvents();

    public static final Set<String> purchaseEventNames =
        SetsKt.setOf(
            "fb_mobile_purchase",
            "StartTrial",
            "Subscribe");

    public static final boolean isEnabled() {
        RemoteEventSender client = RemoteEventSender.instance;

        if (CrashShield.isCrashing(PurchaseEvents.class)) {
            return false;
        } else {
            try {
                if (!s_2.g(s_2.a()) && !y0_2.x()) {
                    boolean available;
                    // Exceptions in this block are handed to CrashShield under RemoteEventSender,
                    // not under this class.
                    if (!CrashShield.isCrashing(RemoteEventSender.class)) {
                        try {
                            // the lookup result is cached after the first call
                            if (RemoteEventSender.serviceAvailable == null) {
                                RemoteEventSender.serviceAvailable = client.findService(s_2.a()) != null;
                            }
                            Boolean cached = RemoteEventSender.serviceAvailable;
                            // A null cached value counts as unavailable.
                            if (cached != null) {
                                available = cached;
                            } else {
                                available = false;
                            }
                        } catch (final Throwable e) {
                            CrashShield.handle(RemoteEventSender.class, e);
                            available = false;
                        }
                    } else {
                        available = false;
                    }
                    return available;
                }
            } catch (final Throwable e) {
                CrashShield.handle(PurchaseEvents.class, e);
            }

            // Reached when either gating call returns true or an exception was handled.
            return false;
        }
    }
}
