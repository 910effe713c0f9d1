package com.lib.turms.ui.util.audio

import android.net.Uri

/**
 * What happens to a clip started with AudioPlayManager.startPlay: it started, was stopped (by
 * stopPlay, another clip, lost audio focus or an error) or played to its end.
 */
interface IAudioPlayListener {
    fun onStart(uri: Uri?)

    fun onStop(uri: Uri?)

    fun onComplete(uri: Uri?)
}
