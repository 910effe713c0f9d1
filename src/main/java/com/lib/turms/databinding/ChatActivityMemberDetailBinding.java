/*
 * Binds the views of the chat_activity_member_detail layout to typed final fields, so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind, and bind can also be
 * given a root that already holds this layout. bind looks up all nineteen child views by id in a
 * fixed order and calls the private constructor only after each one is found, so no field of a
 * returned object is null. The root must be a LinearLayout, because bind casts it to that type and
 * getRoot returns it as one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.ChatPageCoverView;
import com.lib.turms.ui.view.SwitchView;
import com.lib.turms.ui.view.TurmsImageView;

/**
 * Instances never change: every field is final and is set only by the private constructor, which
 * only bind calls.
 */
public final class ChatActivityMemberDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBlacklist;

  @NonNull
  public final FrameLayout flManager;

  @NonNull
  public final FrameLayout flMute;

  @NonNull
  public final FrameLayout flPrivateChat;

  @NonNull
  public final FrameLayout flRemove;

  @NonNull
  public final TurmsImageView imgIcon;

  @NonNull
  public final ImageView imgMuteArrow;

  @NonNull
  public final ImageView imgPrivateChatArrow;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final ChatPageCoverView pageCover;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TurmsI18nTextView txtMute;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TurmsI18nTextView txtOnlineTime;

  @NonNull
  public final TurmsI18nTextView txtPrivateChat;

  @NonNull
  public final TurmsI18nTextView txtRole;

  @NonNull
  public final TurmsI18nTextView txtTitleMore;

  @NonNull
  public final TurmsI18nTextView txtTitleOther;

  @NonNull
  public final TextView txtUid;

  /**
   * Only stores references and checks nothing itself; it is private so that bind, which has
   * already null-checked every argument, is the only way to build an instance.
   */
  private ChatActivityMemberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBlacklist, @NonNull FrameLayout flManager, @NonNull FrameLayout flMute,
      @NonNull FrameLayout flPrivateChat, @NonNull FrameLayout flRemove,
      @NonNull TurmsImageView imgIcon, @NonNull ImageView imgMuteArrow,
      @NonNull ImageView imgPrivateChatArrow, @NonNull LinearLayout llManage,
      @NonNull ChatPageCoverView pageCover, @NonNull SwitchView switchView,
      @NonNull TurmsI18nTextView txtMute, @NonNull TextView txtName,
      @NonNull TurmsI18nTextView txtOnlineTime, @NonNull TurmsI18nTextView txtPrivateChat,
      @NonNull TurmsI18nTextView txtRole, @NonNull TurmsI18nTextView txtTitleMore,
      @NonNull TurmsI18nTextView txtTitleOther, @NonNull TextView txtUid) {
    this.rootView = rootView;
    this.flBlacklist = flBlacklist;
    this.flManager = flManager;
    this.flMute = flMute;
    this.flPrivateChat = flPrivateChat;
    this.flRemove = flRemove;
    this.imgIcon = imgIcon;
    this.imgMuteArrow = imgMuteArrow;
    this.imgPrivateChatArrow = imgPrivateChatArrow;
    this.llManage = llManage;
    this.pageCover = pageCover;
    this.switchView = switchView;
    this.txtMute = txtMute;
    this.txtName = txtName;
    this.txtOnlineTime = txtOnlineTime;
    this.txtPrivateChat = txtPrivateChat;
    this.txtRole = txtRole;
    this.txtTitleMore = txtTitleMore;
    this.txtTitleOther = txtTitleOther;
    this.txtUid = txtUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-specific layout params and is left detached, so the
   * caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ChatActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit the parent's
    // type. Attaching is always false here and is done by addView below, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.chat_activity_member_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityMemberDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that on a failed lookup it still holds the id that was missing.
    int id;
    // Any failed lookup breaks out to the error path after this block, while a full pass returns
    // from inside it. Example: if flBlacklist and flManager are found but flMute is null, id
    // equals R.id.flMute at the break, the message names flMute, and the later ids are never
    // looked up.
    missingId: {
      id = R.id.flBlacklist;
      // The generic result takes the declared variable type, so a view that has this id but a
      // different class fails with ClassCastException here rather than yielding null.
      FrameLayout flBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (flBlacklist == null) {
        break missingId;
      }

      id = R.id.flManager;
      FrameLayout flManager = ViewBindings.findChildViewById(rootView, id);
      if (flManager == null) {
        break missingId;
      }

      id = R.id.flMute;
      FrameLayout flMute = ViewBindings.findChildViewById(rootView, id);
      if (flMute == null) {
        break missingId;
      }

      id = R.id.flPrivateChat;
      FrameLayout flPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (flPrivateChat == null) {
        break missingId;
      }

      id = R.id.flRemove;
      FrameLayout flRemove = ViewBindings.findChildViewById(rootView, id);
      if (flRemove == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      TurmsImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgMuteArrow;
      ImageView imgMuteArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMuteArrow == null) {
        break missingId;
      }

      id = R.id.imgPrivateChatArrow;
      ImageView imgPrivateChatArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateChatArrow == null) {
        break missingId;
      }

      id = R.id.llManage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.pageCover;
      ChatPageCoverView pageCover = ViewBindings.findChildViewById(rootView, id);
      if (pageCover == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.txtMute;
      TurmsI18nTextView txtMute = ViewBindings.findChildViewById(rootView, id);
      if (txtMute == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOnlineTime;
      TurmsI18nTextView txtOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineTime == null) {
        break missingId;
      }

      id = R.id.txtPrivateChat;
      TurmsI18nTextView txtPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateChat == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TurmsI18nTextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtTitleMore;
      TurmsI18nTextView txtTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMore == null) {
        break missingId;
      }

      id = R.id.txtTitleOther;
      TurmsI18nTextView txtTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOther == null) {
        break missingId;
      }

      id = R.id.txtUid;
      TextView txtUid = ViewBindings.findChildViewById(rootView, id);
      if (txtUid == null) {
        break missingId;
      }

      // The cast works only if the layout's top element is a LinearLayout. Arguments must follow
      // the constructor's parameter order: many neighbouring parameters share a type, for example
      // five FrameLayouts, so a swap would compile without error.
      return new ChatActivityMemberDetailBinding((LinearLayout) rootView, flBlacklist, flManager,
          flMute, flPrivateChat, flRemove, imgIcon, imgMuteArrow, imgPrivateChatArrow, llManage,
          pageCover, switchView, txtMute, txtName, txtOnlineTime, txtPrivateChat, txtRole,
          txtTitleMore, txtTitleOther, txtUid);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so a layout mismatch
    // fails at bind time and not later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
