/*
 * Binds the view_live_youtube layout, whose root is itself the YouTube player view, so no child
 * lookup takes place. bind casts the root, and the binding exposes that one object through
 * rootView, playerView and youtubeView.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ViewLiveYoutubeBinding implements ViewBinding {
  @NonNull
  public final YouTubePlayerView rootView;

  @NonNull
  public final YouTubePlayerView playerView;

  /** The same player under the name the live screens read it by. */
  @NonNull
  public final YouTubePlayerView youtubeView;

  public ViewLiveYoutubeBinding(@NonNull YouTubePlayerView rootView,
      @NonNull YouTubePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.youtubeView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since it is then passed to addView.
    View root = inflater.inflate(R.layout.view_live_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveYoutubeBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java and would let null
    // through; a root that is not a player throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    YouTubePlayerView playerView = (YouTubePlayerView) rootView;

    return new ViewLiveYoutubeBinding((YouTubePlayerView) rootView, playerView);
  }
}
