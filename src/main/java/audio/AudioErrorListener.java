/*
 * Forwards MediaPlayer errors with their what and extra codes to a static handler, whose return
 * value tells MediaPlayer whether the error was handled.
 */
package audio;

import android.media.MediaPlayer;

import com.lib.turms.ui.util.audio.AudioPlayManager;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        return AudioPlayManager.handleError(player, what, extra);
    }
}
