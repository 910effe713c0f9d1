/*
 * Supplies the VisibleScreenTracker by calling the module's screenTracker method each time get
 * runs, and it rejects a null result. The factory caches nothing itself. The MessagingScope named
 * in its metadata marks the binding as scoped, so any reuse of one tracker has to come from
 * outside this class.
 */
package zendesk.messaging.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.messaging.android.internal.VisibleScreenTracker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("zendesk.messaging.android.internal.di.MessagingScope")
public final class MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory implements Factory<VisibleScreenTracker> {
    private final MessagingModule module;

    public MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory(MessagingModule module) {
        this.module = module;
    }

    public static MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory create(MessagingModule module) {
        return new MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory(module);
    }

    public static VisibleScreenTracker screenTracker$zendesk_messaging_messaging_android(MessagingModule instance) {
        // Throws if the module returns null rather than letting null reach an injection site.
        return Preconditions.checkNotNullFromProvides(instance.screenTracker$zendesk_messaging_messaging_android());
    }

    @Override // javax.inject.Provider
    public VisibleScreenTracker get() {
        // Delegates to the static method so that direct callers and get go through the same null
        // check.
        return screenTracker$zendesk_messaging_messaging_android(this.module);
    }
}
