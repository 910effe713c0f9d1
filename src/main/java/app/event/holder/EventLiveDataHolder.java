/*
 * Keeps two EventLiveData instances behind Kotlin lazy delegates, built by InviteScreenFactory
 * cases 9 and 10. Each instance is created on the first call to its getter, and that same instance
 * is returned on every later call.
 */
package app.event.holder;

import com.meltelor.core.livedata.event.EventLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.invite.callbacks.InviteScreenFactory;

public final class EventLiveDataHolder {
    public final Lazy firstLiveData$delegate = LazyKt.lazy(new InviteScreenFactory(9));
    public final Lazy secondLiveData$delegate = LazyKt.lazy(new InviteScreenFactory(10));

    public final EventLiveData getSecondLiveData() {
        return (EventLiveData) this.secondLiveData$delegate.getValue();
    }

    public final EventLiveData getFirstLiveData() {
        return (EventLiveData) this.firstLiveData$delegate.getValue();
    }
}
