/*
 * Binds activity_live_history, a LinearLayout root with twenty required descendants: containers,
 * image views, rounded images, a recycler list, text views, a plain View and a YouTube player
 * view. The inflate overloads inflate the layout unattached, add it to a parent if asked, and hand
 * it to bind. bind looks up each child by id in a fixed order, stops at the first one absent and
 * throws with that id's resource name. It calls the constructor only when all twenty are found, so
 * every field of a built binding is non-null.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityLiveHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from id clLive. Each binding searches only its own root, so the same id in another
   * layout resolves a different view there.
   */
  @NonNull
  public final CoordinatorLayout liveCoordinator;

  /**
   * Taken from id clTop.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Taken from id flActivity.
   */
  @NonNull
  public final FrameLayout activityContainer;

  /**
   * Taken from id flChatroomTop.
   */
  @NonNull
  public final FrameLayout chatroomTopContainer;

  /**
   * Taken from id flHorizontal and typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout horizontalContainer;

  /**
   * Taken from id ivActivity.
   */
  @NonNull
  public final ImageView activityImage;

  /**
   * Taken from id ivBack.
   */
  @NonNull
  public final ImageView backImage;

  /**
   * Taken from id ivHistory.
   */
  @NonNull
  public final ImageView historyImage;

  /**
   * Taken from id ivHistoryHorizontal.
   */
  @NonNull
  public final ImageView historyHorizontalImage;

  /**
   * Taken from id llHorizontal. It is separate from horizontalContainer, which comes from
   * flHorizontal.
   */
  @NonNull
  public final LinearLayout horizontalLayout;

  /**
   * Taken from id rivActivity. It is separate from activityImage, which comes from ivActivity.
   */
  @NonNull
  public final RoundedImageView activityRoundImage;

  /**
   * Taken from id rivAvatar.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * Taken from id rvGuessLike.
   */
  @NonNull
  public final RecyclerView guessLikeList;

  /**
   * Taken from id stvCount and typed as SuperTextView.
   */
  @NonNull
  public final SuperTextView countText;

  /**
   * Taken from id tvChatroom.
   */
  @NonNull
  public final TextView chatroomText;

  /**
   * Taken from id tvGuessLike.
   */
  @NonNull
  public final TextView guessLikeText;

  /**
   * Taken from id tvHistoryContent.
   */
  @NonNull
  public final TextView historyContentText;

  /**
   * Taken from id tvTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Taken from id viewLiveLine and typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View liveLineView;

  /**
   * Taken from id youtubeView.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * The parameter order must match the call in bind. Four ImageViews and four TextViews sit in
   * runs, so swapped arguments would compile but bind the wrong views.
   */
  public ActivityLiveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout liveCoordinator, @NonNull ConstraintLayout topContainer,
      @NonNull FrameLayout activityContainer, @NonNull FrameLayout chatroomTopContainer,
      @NonNull LinearLayout horizontalContainer, @NonNull ImageView activityImage,
      @NonNull ImageView backImage, @NonNull ImageView historyImage,
      @NonNull ImageView historyHorizontalImage, @NonNull LinearLayout horizontalLayout,
      @NonNull RoundedImageView activityRoundImage, @NonNull RoundedImageView avatarImage,
      @NonNull RecyclerView guessLikeList, @NonNull SuperTextView countText,
      @NonNull TextView chatroomText, @NonNull TextView guessLikeText,
      @NonNull TextView historyContentText, @NonNull TextView titleText, @NonNull View liveLineView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.liveCoordinator = liveCoordinator;
    this.topContainer = topContainer;
    this.activityContainer = activityContainer;
    this.chatroomTopContainer = chatroomTopContainer;
    this.horizontalContainer = horizontalContainer;
    this.activityImage = activityImage;
    this.backImage = backImage;
    this.historyImage = historyImage;
    this.historyHorizontalImage = historyHorizontalImage;
    this.horizontalLayout = horizontalLayout;
    this.activityRoundImage = activityRoundImage;
    this.avatarImage = avatarImage;
    this.guessLikeList = guessLikeList;
    this.countText = countText;
    this.chatroomText = chatroomText;
    this.guessLikeText = guessLikeText;
    this.historyContentText = historyContentText;
    this.titleText = titleText;
    this.liveLineView = liveLineView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. It is added to parent below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Twenty lookups follow in field order. If, say, clLive and clTop are found but flActivity is
    // not, id holds flActivity when the block is left, and that name appears in the exception.
    missingId: {
      id = R.id.clLive;
      CoordinatorLayout liveCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (liveCoordinator == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.flActivity;
      FrameLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.flChatroomTop;
      FrameLayout chatroomTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatroomTopContainer == null) {
        break missingId;
      }

      id = R.id.flHorizontal;
      LinearLayout horizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContainer == null) {
        break missingId;
      }

      // ivActivity, ivBack, ivHistory and ivHistoryHorizontal share the ImageView type, so only
      // the id tells them apart.
      id = R.id.ivActivity;
      ImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.ivHistoryHorizontal;
      ImageView historyHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (historyHorizontalImage == null) {
        break missingId;
      }

      id = R.id.llHorizontal;
      LinearLayout horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.rivActivity;
      RoundedImageView activityRoundImage = ViewBindings.findChildViewById(rootView, id);
      if (activityRoundImage == null) {
        break missingId;
      }

      // Both rounded images are required. A layout with rivActivity but no rivAvatar still fails
      // here.
      id = R.id.rivAvatar;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.rvGuessLike;
      RecyclerView guessLikeList = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeList == null) {
        break missingId;
      }

      id = R.id.stvCount;
      SuperTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvChatroom;
      TextView chatroomText = ViewBindings.findChildViewById(rootView, id);
      if (chatroomText == null) {
        break missingId;
      }

      id = R.id.tvGuessLike;
      TextView guessLikeText = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeText == null) {
        break missingId;
      }

      id = R.id.tvHistoryContent;
      TextView historyContentText = ViewBindings.findChildViewById(rootView, id);
      if (historyContentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewLiveLine;
      View liveLineView = ViewBindings.findChildViewById(rootView, id);
      if (liveLineView == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all twenty children were found.
      id = R.id.youtubeView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityLiveHistoryBinding((LinearLayout) rootView, liveCoordinator, topContainer,
          activityContainer, chatroomTopContainer, horizontalContainer, activityImage, backImage,
          historyImage, historyHorizontalImage, horizontalLayout, activityRoundImage, avatarImage,
          guessLikeList, countText, chatroomText, guessLikeText, historyContentText, titleText,
          liveLineView, youtubePlayerView);
    }
    // The message takes its name from getResourceName, in the form package:id/entry, for the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
