package com.selvalor.online.utils.helper;

import app.analytics.NamedValue;
import app.events.EventBus;
import com.selvalor.online.widget.popup.NoviceTutorial3Popup;
import com.google.common.base.SharedHelpers;

/**
 * Deal fires a named event through SharedHelpers.postEvent. Position posts the index on EventBus under a named
 * value.
 */
public final class NoviceTutorial3Callback implements NoviceTutorial3Popup.CallBack {

    public NoviceTutorial3Callback() {
    }

    @Override
    public final void onFinish() {
        SharedHelpers.postEvent("event_novice_tutorial_deal");
    }

    @Override
    public final void onSelect(int position) {
        EventBus.post(new NamedValue("event_novice_tutorial_position", Integer.valueOf(position)));
    }
}
