/*
 * Binds the activity_network_test layout, whose root is a LinearLayout. It exposes a progress
 * area, a confirm button, two section subtitles and four service rows. Each service row is an
 * included layout wrapped in its own ItemNetworkTest2Binding. As with the other bindings, both
 * inflate paths end in bind. bind checks every required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityNetworkTestBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivNetworkProgressBar;

  /**
   * The four ItemNetworkTest2Binding fields hold nested bindings for the included service rows, so
   * callers reach a row's inner views through them rather than through raw views.
   */
  @NonNull
  public final ItemNetworkTest2Binding liveBackup;

  @NonNull
  public final ItemNetworkTest2Binding liveMain;

  @NonNull
  public final ItemNetworkTest2Binding marketBackup;

  @NonNull
  public final ItemNetworkTest2Binding marketMain;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvNetworkProgress;

  @NonNull
  public final TextView tvNetworkProgressBottom;

  @NonNull
  public final TextView tvSubtitleLiveService;

  @NonNull
  public final TextView tvSubtitleMarketService;

  /**
   * Assigns fields without lookups or checks, so callers that skip bind must supply the nested
   * bindings themselves.
   */
  public ActivityNetworkTestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNetworkProgressBar, @NonNull ItemNetworkTest2Binding liveBackup,
      @NonNull ItemNetworkTest2Binding liveMain, @NonNull ItemNetworkTest2Binding marketBackup,
      @NonNull ItemNetworkTest2Binding marketMain, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvNetworkProgress, @NonNull TextView tvNetworkProgressBottom,
      @NonNull TextView tvSubtitleLiveService, @NonNull TextView tvSubtitleMarketService) {
    this.root = rootView;
    this.ivNetworkProgressBar = ivNetworkProgressBar;
    this.liveBackup = liveBackup;
    this.liveMain = liveMain;
    this.marketBackup = marketBackup;
    this.marketMain = marketMain;
    this.stvConfirm = stvConfirm;
    this.tvNetworkProgress = tvNetworkProgress;
    this.tvNetworkProgressBottom = tvNetworkProgressBottom;
    this.tvSubtitleLiveService = tvSubtitleLiveService;
    this.tvSubtitleMarketService = tvSubtitleMarketService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. Attaching to parent happens below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_network_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after this block, leaving id at the lookup that
    // failed. Checks run in the listed order, so if both liveMain and stvConfirm are absent,
    // liveMain is reported.
    missingId: {
      id = R.id.ivNetworkProgressBar;
      ImageView ivNetworkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkProgressBar == null) {
        break missingId;
      }

      id = R.id.ivNetworkProgressBg;
      ImageView ivNetworkProgressBg = 
          ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkProgressBg == null) {
        break missingId;
      }

      id = R.id.liveBackup;
      // Included layouts are fetched as plain Views and then wrapped. The null check comes first,
      // so ItemNetworkTest2Binding.bind is never called from here with null.
      View liveBackup = ViewBindings.findChildViewById(rootView, id);
      if (liveBackup == null) {
        break missingId;
      }
      ItemNetworkTest2Binding binding_liveBackup = ItemNetworkTest2Binding.bind(liveBackup);

      id = R.id.liveMain;
      View liveMain = ViewBindings.findChildViewById(rootView, id);
      if (liveMain == null) {
        break missingId;
      }
      ItemNetworkTest2Binding binding_liveMain = ItemNetworkTest2Binding.bind(liveMain);

      // The root is cast partway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here. That happens after the four rows before it were bound, and before
      // marketBackup and later ids are checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.marketBackup;
      View marketBackup = ViewBindings.findChildViewById(rootView, id);
      if (marketBackup == null) {
        break missingId;
      }
      // Each service row gets its own nested binding: live main and backup, then market main and
      // backup.
      ItemNetworkTest2Binding binding_marketBackup = ItemNetworkTest2Binding.bind(marketBackup);

      id = R.id.marketMain;
      View marketMain = ViewBindings.findChildViewById(rootView, id);
      if (marketMain == null) {
        break missingId;
      }
      ItemNetworkTest2Binding binding_marketMain = ItemNetworkTest2Binding.bind(marketMain);

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNetworkProgress;
      TextView tvNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkProgress == null) {
        break missingId;
      }

      id = R.id.tvNetworkProgressBottom;
      TextView tvNetworkProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkProgressBottom == null) {
        break missingId;
      }

      id = R.id.tvNetworkProgressPercent;
      TextView tvNetworkProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkProgressPercent == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLiveService;
      TextView tvSubtitleLiveService = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLiveService == null) {
        break missingId;
      }

      id = R.id.tvSubtitleMarketService;
      TextView tvSubtitleMarketService = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleMarketService == null) {
        break missingId;
      }

      // The constructor takes the LinearLayout cast above as its root, along with the stored views
      // and the four nested row bindings.
      return new ActivityNetworkTestBinding(llContainer, ivNetworkProgressBar,
          binding_liveBackup, binding_liveMain, binding_marketBackup, binding_marketMain,
          stvConfirm, tvNetworkProgress, tvNetworkProgressBottom, tvSubtitleLiveService,
          tvSubtitleMarketService);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
