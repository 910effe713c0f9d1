// Stand-in for android-youtube-player custom-ui (artifact custom-ui is not served by any registry; the
// core player artifact is on the class path).
// YouTubePlayerMenu: marks the menu of a custom player UI. The app's menu calls no members through this type.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.menu;

public interface YouTubePlayerMenu {
}
