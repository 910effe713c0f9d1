// Stand-in for android-youtube-player custom-ui (artifact custom-ui is not served by any registry; the
// core player artifact is on the class path).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views;

public interface YouTubePlayerSeekBarListener {
    /** The user let go of the seek bar at this time, in seconds. */
    void seekTo(float time);
}
