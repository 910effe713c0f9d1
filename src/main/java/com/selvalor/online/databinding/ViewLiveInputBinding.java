/*
 * Binds the view_live_input layout: a LinearLayout root with an edit field, an emoji panel and
 * list, and several buttons, eleven children in all. inflate creates the view tree, optionally
 * attaches it to a parent, and calls bind. bind resolves each child id in a fixed order and
 * constructs the binding only when all of them are present. The first id that fails to resolve
 * stops the lookup and is reported, by resource name, in a NullPointerException.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.lib.turms.ui.view.keyboard.KeyboardHeightFrameLayout;
import com.lib.turms.ui.view.spanEditText.TextSpanEditText;

public final class ViewLiveInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * editMessage is typed as TextSpanEditText, so callers get that class's API without casting.
   */
  @NonNull
  public final TextSpanEditText editMessage;

  @NonNull
  public final FrameLayout emojiDelete;

  @NonNull
  public final RecyclerView emojiList;

  /**
   * emojiPanel is typed as KeyboardHeightFrameLayout and not as a plain FrameLayout, so callers
   * get that subclass's API directly.
   */
  @NonNull
  public final KeyboardHeightFrameLayout emojiPanel;

  @NonNull
  public final FrameLayout flSend;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final SuperTextView stvSend;

  /**
   * Takes views that are already resolved; it checks nothing, so callers outside bind must pass
   * children of the same layout.
   */
  public ViewLiveInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextSpanEditText editMessage, @NonNull FrameLayout emojiDelete,
      @NonNull RecyclerView emojiList, @NonNull KeyboardHeightFrameLayout emojiPanel,
      @NonNull FrameLayout flSend, @NonNull ImageView imgEmoji, @NonNull ImageView ivActivity,
      @NonNull ImageView ivLike, @NonNull ImageView ivMenu, @NonNull LinearLayout llInput,
      @NonNull SuperTextView stvSend) {
    this.rootView = rootView;
    this.editMessage = editMessage;
    this.emojiDelete = emojiDelete;
    this.emojiList = emojiList;
    this.emojiPanel = emojiPanel;
    this.flSend = flSend;
    this.imgEmoji = imgEmoji;
    this.ivActivity = ivActivity;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.llInput = llInput;
    this.stvSend = stvSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent LayoutParams; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.view_live_input, parent, false);
    // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveInputBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // editMessage is resolved first, so its id is the one reported if it is absent, whatever
      // else is absent too.
      id = R.id.editMessage;
      TextSpanEditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.emojiDelete;
      FrameLayout emojiDelete = ViewBindings.findChildViewById(rootView, id);
      if (emojiDelete == null) {
        break missingId;
      }

      id = R.id.emojiList;
      RecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      id = R.id.emojiPanel;
      KeyboardHeightFrameLayout emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.flSend;
      FrameLayout flSend = ViewBindings.findChildViewById(rootView, id);
      if (flSend == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.stvSend;
      SuperTextView stvSend = ViewBindings.findChildViewById(rootView, id);
      if (stvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewLiveInputBinding((LinearLayout) rootView, editMessage, emojiDelete, emojiList,
          emojiPanel, flSend, imgEmoji, ivActivity, ivLike, ivMenu, llInput, stvSend);
    }
    // For example, if every child up to ivLike resolves but ivMenu does not, id holds R.id.ivMenu
    // here, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
