package com.selvalor.online.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.SharedHelpers;

/**
 * The intent's contents are ignored; every broadcast triggers the same event.
 */
public class LanguageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Tell the rest of the app to reload its data after the language changed.
        SharedHelpers.postEvent("EVENT_REFRESH_DATA");
    }
}
