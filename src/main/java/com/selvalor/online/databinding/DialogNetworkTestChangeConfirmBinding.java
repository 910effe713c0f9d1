/*
 * Binds the dialog_network_test_change_confirm layout to typed fields: a title, a confirm button,
 * two subtitles, and two included item layouts, each wrapped in its own ItemNetworkTest2Binding.
 * inflate creates the tree and passes it to bind, which can also be called directly. bind checks
 * six ids in order, live, market, stvConfirm, tvSubtitleLiveService, tvSubtitleMarketService and
 * tvTitleNetworkTest, and throws at the first one that is missing. The live and market views are
 * each handed to ItemNetworkTest2Binding.bind as soon as they are found.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class DialogNetworkTestChangeConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for the included view with id live, rather than the view itself; its children
   * are reached through this object.
   */
  @NonNull
  public final ItemNetworkTest2Binding liveService;

  @NonNull
  public final ItemNetworkTest2Binding marketService;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView liveServiceSubtitle;

  @NonNull
  public final TextView marketServiceSubtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the nested bindings and views as given; bind supplies them only after every lookup has
   * succeeded.
   */
  public DialogNetworkTestChangeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNetworkTest2Binding liveService,
      @NonNull ItemNetworkTest2Binding marketService,
      @NonNull SuperTextView confirmButton, @NonNull TextView liveServiceSubtitle,
      @NonNull TextView marketServiceSubtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.liveService = liveService;
    this.marketService = marketService;
    this.confirmButton = confirmButton;
    this.liveServiceSubtitle = liveServiceSubtitle;
    this.marketServiceSubtitle = marketServiceSubtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkTestChangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkTestChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the root comes back for bind while the parent still supplies layout
    // params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_network_test_change_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkTestChangeConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup exits this labeled block with id set to the id that was missing, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.live;
      View live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }
      // Wraps the included view right away, so this nested bind call runs before the market view
      // is looked up.
      ItemNetworkTest2Binding liveBinding = ItemNetworkTest2Binding.bind(live);

      id = R.id.market;
      View market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }
      // Same wrapping for the second included view; both fields use the same binding class.
      ItemNetworkTest2Binding marketBinding = ItemNetworkTest2Binding.bind(market);

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLiveService;
      TextView liveServiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (liveServiceSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitleMarketService;
      TextView marketServiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (marketServiceSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNetworkTest;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogNetworkTestChangeConfirmBinding((LinearLayout) rootView, liveBinding,
          marketBinding, confirmButton, liveServiceSubtitle, marketServiceSubtitle, title);
    }
    // Only the first missing id is named: if market and stvConfirm are both absent, the message
    // names market.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
