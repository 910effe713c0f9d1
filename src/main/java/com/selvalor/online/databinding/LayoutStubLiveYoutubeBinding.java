/*
 * Binds a layout whose root is itself a YouTubePlayerView, so getRoot returns that player view
 * directly.
 */
package com.selvalor.online.databinding;

import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutStubLiveYoutubeBinding implements ViewBinding {
  private YouTubePlayerView rootView;

  @Override
  public YouTubePlayerView getRoot() {
    return rootView;
  }
}
