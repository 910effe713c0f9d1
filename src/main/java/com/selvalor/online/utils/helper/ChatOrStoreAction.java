/*
 * A zero-argument action. When $type is 0 it opens the Zendesk chat for $appId; for any other type
 * it opens a store page whose address ends with $appId.
 */
package com.selvalor.online.utils.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatOrStoreAction implements Function0 {
    public final int $type;
    public final Context $context;
    public final String $appId;

    public ChatOrStoreAction(Context context, int type, String appId) {
        this.$type = type;
        this.$context = context;
        this.$appId = appId;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                ChatHelper.openZendeskChat(this.$context, this.$appId);
                return Unit.INSTANCE;
            default:
                {
                    // Opens the app's Google Play page
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.$appId));
                    // No FLAG_ACTIVITY_NEW_TASK is set on this intent, so this branch relies on
                    // the stored Context being an activity.
                    this.$context.startActivity(intent);
                    return Unit.INSTANCE;
                }
        }
    }
}
