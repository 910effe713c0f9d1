// Stand-in for android-youtube-player custom-ui (artifact custom-ui is not served by any registry; the
// core player artifact is on the class path).
// PlayerUiController: marks a view controller that drives a player's custom UI. The app's controller
// calls no members through this type.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

public interface PlayerUiController {
}
