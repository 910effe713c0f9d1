/*
 * Sends the MediaPlayer prepared callback, fired once preparation ends, to the shared static
 * handler.
 */
package audio;

import android.media.MediaPlayer;

import com.lib.turms.ui.util.audio.AudioPlayManager;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        AudioPlayManager.handlePrepared(player);
    }
}
