/*
 * Wraps the view tree of the chat_layout_send_msg layout and holds a typed reference to each of
 * its required child views, so callers reach them without repeated id lookups. There are two ways
 * to get a binding. inflate builds the tree and hands its root to bind, or a caller passes an
 * existing tree to bind directly. bind resolves every child id in a fixed order, builds a nested
 * ChatLayoutSendMsgItemBinding for each of the six included item views, and throws at the first id
 * it cannot find. Every reference is final and points into the same tree that getRoot returns.
 */
package com.lib.turms.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.WaveView;
import com.lib.turms.ui.view.keyboard.KeyboardHeightFrameLayout;
import com.lib.turms.ui.view.spanEditText.TextSpanEditText;

/**
 * The constructor is private, so bind is the only way to create an instance. Each field is set
 * once, which ties a binding to the single view tree it was built from.
 */
public final class ChatLayoutSendMsgBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to LinearLayout, so a root of any other type
   * fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as KeyboardHeightFrameLayout, like emojiPanel. The lookup result is cast at
   * assignment in bind, so a view of another type under this id fails there with
   * ClassCastException.
   */
  @NonNull
  public final KeyboardHeightFrameLayout additionalPenal;

  @NonNull
  public final ImageView audioSend;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ConstraintLayout clSpeak;

  @NonNull
  public final TextSpanEditText editMessage;

  @NonNull
  public final FrameLayout emojiDelete;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final KeyboardHeightFrameLayout emojiPanel;

  @NonNull
  public final FrameLayout flActivity;

  @NonNull
  public final FlexboxLayout flBottom;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final ImageView imgDeleteReply;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imgExtra;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final FrameLayout imgVoice;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final TurmsI18nTextView txtMute;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTimeCount;

  /**
   * This is a nested binding over an included item view, not the view itself. Its imgType and
   * txtTypeTitle are resolved while the outer bind runs. The six viewAdd fields share one item
   * binding type, but each wraps its own subtree.
   */
  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddActivity;

  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddPackages;

  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddPicture;

  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddPresetMessage;

  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddSymbol;

  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddTradeShare;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAudio;

  @NonNull
  public final WaveView wvAudio;

  /**
   * Receives references that bind has already resolved. It does no lookups or checks of its own,
   * so the non-null guarantee on every field depends on bind.
   */
  private ChatLayoutSendMsgBinding(@NonNull LinearLayout rootView,
      @NonNull KeyboardHeightFrameLayout additionalPenal, @NonNull ImageView audioSend,
      @NonNull ConstraintLayout clReply, @NonNull ConstraintLayout clSpeak,
      @NonNull TextSpanEditText editMessage, @NonNull FrameLayout emojiDelete,
      @NonNull RecyclerView emojiList, @NonNull KeyboardHeightFrameLayout emojiPanel,
      @NonNull FrameLayout flActivity, @NonNull FlexboxLayout flBottom, @NonNull FrameLayout flLike,
      @NonNull ImageView imgDeleteReply, @NonNull ImageView imgEmoji, @NonNull ImageView imgExtra,
      @NonNull ImageView imgSend, @NonNull FrameLayout imgVoice, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llMute,
      @NonNull TurmsI18nTextView txtMute, @NonNull TextView txtReply, @NonNull TextView txtTimeCount,
      @NonNull ChatLayoutSendMsgItemBinding viewAddActivity,
      @NonNull ChatLayoutSendMsgItemBinding viewAddPackages,
      @NonNull ChatLayoutSendMsgItemBinding viewAddPicture,
      @NonNull ChatLayoutSendMsgItemBinding viewAddPresetMessage,
      @NonNull ChatLayoutSendMsgItemBinding viewAddSymbol,
      @NonNull ChatLayoutSendMsgItemBinding viewAddTradeShare, @NonNull View viewAudio,
      @NonNull WaveView wvAudio) {
    this.rootView = rootView;
    this.additionalPenal = additionalPenal;
    this.audioSend = audioSend;
    this.clReply = clReply;
    this.clSpeak = clSpeak;
    this.editMessage = editMessage;
    this.emojiDelete = emojiDelete;
    this.emojiList = emojiList;
    this.emojiPanel = emojiPanel;
    this.flActivity = flActivity;
    this.flBottom = flBottom;
    this.flLike = flLike;
    this.imgDeleteReply = imgDeleteReply;
    this.imgEmoji = imgEmoji;
    this.imgExtra = imgExtra;
    this.imgSend = imgSend;
    this.imgVoice = imgVoice;
    this.ivCancel = ivCancel;
    this.llEdit = llEdit;
    this.llMute = llMute;
    this.txtMute = txtMute;
    this.txtReply = txtReply;
    this.txtTimeCount = txtTimeCount;
    this.viewAddActivity = viewAddActivity;
    this.viewAddPackages = viewAddPackages;
    this.viewAddPicture = viewAddPicture;
    this.viewAddPresetMessage = viewAddPresetMessage;
    this.viewAddSymbol = viewAddSymbol;
    this.viewAddTradeShare = viewAddTradeShare;
    this.viewAudio = viewAudio;
    this.wvAudio = wvAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind. Attaching it to or detaching it from
    // a parent moves every view the fields refer to.
    return rootView;
  }

  @NonNull
  public static ChatLayoutSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. With true, the inflater would return the parent instead of the layout root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.chat_layout_send_msg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutSendMsgBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for. Each step assigns it before its lookup, so after
    // a break it names exactly the view that was missing.
    int id;
    // Labeled block: a failed lookup breaks to the error code after the block, and success returns
    // from inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.additionalPenal;
      // findChildViewById searches below rootView and returns null when no descendant has this id.
      // A null result ends the binding attempt.
      KeyboardHeightFrameLayout additionalPenal = ViewBindings.findChildViewById(rootView, id);
      if (additionalPenal == null) {
        break missingId;
      }

      id = R.id.audioSend;
      ImageView audioSend = ViewBindings.findChildViewById(rootView, id);
      if (audioSend == null) {
        break missingId;
      }

      id = R.id.clReply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.clSpeak;
      ConstraintLayout clSpeak = ViewBindings.findChildViewById(rootView, id);
      if (clSpeak == null) {
        break missingId;
      }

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

      // Lookups stop at the first missing id. If both emojiList and wvAudio were absent, id would
      // still be R.id.emojiList on exit, and wvAudio would never be searched.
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

      id = R.id.flActivity;
      FrameLayout flActivity = ViewBindings.findChildViewById(rootView, id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FlexboxLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.flLike;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.imgDeleteReply;
      ImageView imgDeleteReply = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteReply == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgExtra;
      ImageView imgExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgExtra == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.imgVoice;
      FrameLayout imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llMute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.txtMute;
      TurmsI18nTextView txtMute = ViewBindings.findChildViewById(rootView, id);
      if (txtMute == null) {
        break missingId;
      }

      id = R.id.txtReply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txtTimeCount;
      TextView txtTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCount == null) {
        break missingId;
      }

      id = R.id.viewAddActivity;
      View viewAddActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewAddActivity == null) {
        break missingId;
      }
      // The item binding runs its own lookups inside the included view. If that view lacks imgType
      // or txtTypeTitle, the call throws an exception naming the inner id, and this method does
      // not catch it.
      ChatLayoutSendMsgItemBinding binding_viewAddActivity = ChatLayoutSendMsgItemBinding.bind(viewAddActivity);

      id = R.id.viewAddPackages;
      View viewAddPackages = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPackages == null) {
        break missingId;
      }
      ChatLayoutSendMsgItemBinding binding_viewAddPackages = ChatLayoutSendMsgItemBinding.bind(viewAddPackages);

      id = R.id.viewAddPicture;
      View viewAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPicture == null) {
        break missingId;
      }
      ChatLayoutSendMsgItemBinding binding_viewAddPicture = ChatLayoutSendMsgItemBinding.bind(viewAddPicture);

      id = R.id.viewAddPresetMessage;
      View viewAddPresetMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPresetMessage == null) {
        break missingId;
      }
      ChatLayoutSendMsgItemBinding binding_viewAddPresetMessage = ChatLayoutSendMsgItemBinding.bind(viewAddPresetMessage);

      id = R.id.viewAddSymbol;
      View viewAddSymbol = ViewBindings.findChildViewById(rootView, id);
      if (viewAddSymbol == null) {
        break missingId;
      }
      ChatLayoutSendMsgItemBinding binding_viewAddSymbol = ChatLayoutSendMsgItemBinding.bind(viewAddSymbol);

      id = R.id.viewAddTradeShare;
      View viewAddTradeShare = ViewBindings.findChildViewById(rootView, id);
      if (viewAddTradeShare == null) {
        break missingId;
      }
      ChatLayoutSendMsgItemBinding binding_viewAddTradeShare = ChatLayoutSendMsgItemBinding.bind(viewAddTradeShare);

      // viewAudio is required like every other id, even though it is kept only as a plain View, so
      // a layout without it fails here.
      id = R.id.viewAudio;
      View viewAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewAudio == null) {
        break missingId;
      }

      id = R.id.wvAudio;
      WaveView wvAudio = ViewBindings.findChildViewById(rootView, id);
      if (wvAudio == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed. The root cast happens last, so a root of the
      // wrong type is reported only when every child was found.
      return new ChatLayoutSendMsgBinding((LinearLayout) rootView, additionalPenal, audioSend,
          clReply, clSpeak, editMessage, emojiDelete, emojiList, emojiPanel, flActivity, flBottom,
          flLike, imgDeleteReply, imgEmoji, imgExtra, imgSend, imgVoice, ivCancel, llEdit, llMute,
          txtMute, txtReply, txtTimeCount, binding_viewAddActivity, binding_viewAddPackages,
          binding_viewAddPicture, binding_viewAddPresetMessage, binding_viewAddSymbol,
          binding_viewAddTradeShare, viewAudio, wvAudio);
    }
    // Turns the numeric id back into its resource name, of the form package:id/entry. For example,
    // when the emojiList lookup failed, the name ends in id/emojiList.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate can also see this exception, because inflate always ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
