/*
 * Builds values for a PlayVideoActivity by type: type 0 gives its view binding, 1 the url extra, 2
 * the request header map and anything else a new ExoPlayer. Each invoke builds its value afresh,
 * so a caller that needs one shared instance must keep the result.
 */
package com.selvalor.online.ui.find.child.chatroom;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;

import extras.IntentExtras;
import com.selvalor.online.utils.JsonUtils;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

// Lazy values of PlayVideoActivity, chosen by type.
public final class PlayVideoSupplier implements Function0 {
    public final int type;
    public final PlayVideoActivity activity;

    public PlayVideoSupplier(PlayVideoActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        PlayVideoActivity playVideoActivity = this.activity;
        switch (i) {
            case 0:
                return PlayVideoActivity.bindingOf(playVideoActivity);
            case 1:
                return IntentExtras.getStringExtra(playVideoActivity, "url", "");
            case 2: {
                // A missing header extra is read as the JSON text {}; if parsing still yields
                // null, an empty map is returned, so callers of this case never get null.
                Map map = (Map) JsonUtils.fromJson(IntentExtras.getStringExtra(playVideoActivity, "header", "{}"), new PlayVideoActivity$mHeader$2$1());
                return map == null ? MapsKt.emptyMap() : map;
            }
            default:
                // Passing true asks ExoPlayer to manage audio focus itself, using the default
                // audio attributes.
                return new ExoPlayer.Builder(playVideoActivity).setAudioAttributes(AudioAttributes.DEFAULT, true).build();
        }
    }
}
