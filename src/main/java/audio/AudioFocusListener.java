/*
 * Passes each AudioManager focus-change code straight to the shared static playback handler.
 */
package audio;

import android.media.AudioManager;

import com.lib.turms.ui.util.audio.AudioPlayManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioPlayManager.handleFocusChange(focusChange);
    }
}
