/*
 * Posts a tab-change event chosen by taskId and tabIndex. Ids 0 and 1 both send the assets tab
 * event with the index as its value. Id 2, id 3 and any other id map the index to a fixed event
 * name for the community, hotspot or message tabs, and post nothing when the index has no name.
 */
package app.main;

import app.events.EventPoster;
import app.analytics.NamedValue;

public final class TabEventTask implements Runnable {
    public final int taskId;
    public final int tabIndex;

    /**
     * The argument order is tabIndex first, then taskId.
     */
    public TabEventTask(int tabIndex, int taskId) {
        this.taskId = taskId;
        this.tabIndex = tabIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                // The index is boxed as the event value. For example, index 2 posts
                // event_change_assets_tab with value 2.
                EventPoster.post(new NamedValue("event_change_assets_tab", Integer.valueOf(tabIndex)));
                break;
            case 1:
                EventPoster.post(new NamedValue("event_change_assets_tab", Integer.valueOf(tabIndex)));
                break;
            case 2: {
                String string;
                switch (tabIndex) {
                    // Community has three names, so index 3 or higher, or any negative index,
                    // returns without posting.
                    case 0: string = "event_change_tab_community"; break;
                    case 1: string = "event_change_tab_community_follow"; break;
                    case 2: string = "event_change_tab_community_bdc"; break;
                    default: return;
                }
                com.google.common.base.SharedHelpers.postEvent(string);
                break;
            }
            case 3: {
                String string;
                switch (tabIndex) {
                    // Hotspot tabs have four names, for indices 0 to 3.
                    case 0: string = "event_change_tab_hotspot_article"; break;
                    case 1: string = "event_change_tab_hotspot_calendar"; break;
                    case 2: string = "event_change_tab_hotspot_trade_news"; break;
                    case 3: string = "event_change_tab_hotspot_popular_topics"; break;
                    default: return;
                }
                com.google.common.base.SharedHelpers.postEvent(string);
                break;
            }
            default: {
                String string;
                switch (tabIndex) {
                    // Any taskId outside 0 to 3 lands here. For example, taskId 7 with index 1
                    // posts event_change_tab_message_community.
                    case 0: string = "event_change_tab_message_chatroom"; break;
                    case 1: string = "event_change_tab_message_community"; break;
                    case 2: string = "event_change_tab_message_announcement"; break;
                    case 3: string = "event_change_tab_message_subscribe"; break;
                    default: return;
                }
                com.google.common.base.SharedHelpers.postEvent(string);
                break;
            }
        }
    }
}
