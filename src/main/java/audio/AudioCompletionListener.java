/*
 * Hands the MediaPlayer end-of-playback callback to one shared static handler.
 */
package audio;

import android.media.MediaPlayer;

import com.lib.turms.ui.util.audio.AudioPlayManager;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        AudioPlayManager.handleCompletion(player);
    }
}
