/*
 * Lets one listener class forward conversation events to four different messaging components. type
 * selects the component, and the stored target and the event are passed to that component's static
 * handler.
 */
package app.zendesk;

import zendesk.android.internal.ZendeskFactory;
import zendesk.android.internal.di.ZendeskComponent;
import zendesk.android.internal.frontendevents.analyticsevents.ProactiveMessagingAnalyticsManager;
import zendesk.conversationkit.android.ConversationKitEvent;
import zendesk.conversationkit.android.ConversationKitEventListener;
import zendesk.messaging.android.internal.conversationscreen.waittimebanner.WaitTimeBannerService;
import zendesk.messaging.android.internal.events.MessagingEventDispatcher;

public final class EventListenerAdapter implements ConversationKitEventListener {
    public final int type;
    public final Object target;

    public EventListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onEvent(ConversationKitEvent event) {
        // target must be of the class that type selects, or the cast throws ClassCastException;
        // for example, type 1 expects a ZendeskComponent. Type 3 and any unrecognised value both
        // go to WaitTimeBannerService.
        switch (type) {
            case 0:
                MessagingEventDispatcher.a((MessagingEventDispatcher) target, event);
                break;
            case 1:
                ZendeskFactory.a((ZendeskComponent) target, event);
                break;
            case 2:
                ProactiveMessagingAnalyticsManager.a((ProactiveMessagingAnalyticsManager) target, event);
                break;
            case 3:
            default:
                WaitTimeBannerService.a((WaitTimeBannerService) target, event);
                break;
        }
    }
}
