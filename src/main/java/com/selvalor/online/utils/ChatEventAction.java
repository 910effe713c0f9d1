/*
 * One Function0 class stands in for many small callbacks, chosen by the int given at construction.
 * invoke() switches on that int and either posts an in-app event by name, sends an analytics
 * event, does nothing, builds a number formatter, or cancels the chat job. Most branches return
 * Unit.INSTANCE. Type 18 returns a DecimalFormat instead, so that instance only makes sense where
 * a formatter value is expected. The type is final, so each instance always runs the same branch.
 */
package com.selvalor.online.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import com.selvalor.online.utils.helper.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    public final class ChatEventAction implements Function0 {
        /**
         * Selects the branch in invoke(). Values 0 to 18 have their own cases, and every other
         * value, including negatives, falls to the default.
         */
        public final /* synthetic */ int type;

        public /* synthetic */ ChatEventAction(int i) {
            this.type = i;
        }

        @Override
        public final Object invoke() {
            switch (this.type) {
                case 0:
                    // Case 14 posts this same event name, so types 0 and 14 behave alike.
                    com.google.common.base.SharedHelpers.postEvent("event_chat_click_announcement");
                    return Unit.INSTANCE;
                case 1:
                    // Cases 1 to 8 send analytics events with the common bundle; the other
                    // numbered cases go through SharedHelpers.postEvent with an event name instead.
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_chatroom_speak_count");
                    return Unit.INSTANCE;
                case 2:
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_chatroom_whatsapp");
                    return Unit.INSTANCE;
                case 3:
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_chatroom_send_packages");
                    return Unit.INSTANCE;
                case 4:
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_chatroom_send_preset_message");
                    return Unit.INSTANCE;
                case 5:
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_chatroom_share_image");
                    return Unit.INSTANCE;
                case 6:
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_chatroom_share_admin_recharge");
                    return Unit.INSTANCE;
                case 7:
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_chatroom_activity");
                    return Unit.INSTANCE;
                case 8:
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_chatroom_customer_service");
                    return Unit.INSTANCE;
                case 9:
                    com.google.common.base.SharedHelpers.postEvent("event_chat_update_read_state");
                    return Unit.INSTANCE;
                case 10:
                    com.google.common.base.SharedHelpers.postEvent("event_chat_activity_refresh");
                    return Unit.INSTANCE;
                case 11:
                    com.google.common.base.SharedHelpers.postEvent("event_chat_packages_refresh");
                    return Unit.INSTANCE;
                case 12:
                    com.google.common.base.SharedHelpers.postEvent("event_chat_strategy_refresh");
                    return Unit.INSTANCE;
                case 13:
                    com.google.common.base.SharedHelpers.postEvent("event_chat_input_activity");
                    return Unit.INSTANCE;
                case 14:
                    com.google.common.base.SharedHelpers.postEvent("event_chat_click_announcement");
                    return Unit.INSTANCE;
                case 15:
                    // Type 15 is a no-op that only returns Unit.
                    return Unit.INSTANCE;
                case 16:
                    com.google.common.base.SharedHelpers.postEvent("event_chat_activity_refresh_private");
                    return Unit.INSTANCE;
                case 17:
                    com.google.common.base.SharedHelpers.postEvent("event_chat_input_activity_private");
                    return Unit.INSTANCE;
                case 18:
                    // Builds a new formatter on each call, with grouping commas, exactly two
                    // decimals and US symbols, so 1234.5 becomes "1,234.50" whatever the device
                    // locale.
                    return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
                default:
                    // Any type outside 0 to 18 cancels the chat job.
                    ZendeskUtil.cancelChatJob();
                    return Unit.INSTANCE;
            }
        }
    }
