/*
 * Binds the chat_fragment_chatroom_user_detail layout, whose root must be a FrameLayout, to thirty
 * final child-view fields covering frames, images, text views, a list and two views typed only as
 * View. Callers get an instance through inflate, which creates the layout and forwards its root to
 * bind, or by calling bind directly on an already inflated view. bind looks up each child in a
 * fixed order and builds the binding only when all thirty are present. Otherwise it throws a
 * NullPointerException naming the first id it failed to find. No field changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatFragmentChatroomUserDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; unlike the children it is not found by id but cast from the
   * view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five FrameLayout fields share one type, so the compiler cannot catch two of them being
   * swapped in the constructor call; each must stay paired with its own id in bind.
   */
  @NonNull
  public final FrameLayout flBlacklist;

  @NonNull
  public final FrameLayout flLimitAll;

  @NonNull
  public final FrameLayout flLimitOnly;

  @NonNull
  public final FrameLayout flMute;

  @NonNull
  public final FrameLayout flRemove;

  /**
   * Declared as TurmsImageView, so the view under this id must be that class or a subclass; a
   * plain ImageView would fail the cast in bind.
   */
  @NonNull
  public final TurmsImageView imgIcon;

  @NonNull
  public final TurmsImageView imgIdCopy;

  /**
   * Typed as plain ImageView, so any ImageView subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final ImageView imgLimitAllSelected;

  @NonNull
  public final ImageView imgLimitOnlySelected;

  @NonNull
  public final ImageView imgMuteArrow;

  @NonNull
  public final TurmsImageView imgVip;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final LinearLayout llUserDetailManage;

  @NonNull
  public final LinearLayout llUserDetailMute;

  /**
   * The id name rvList also appears in the other two layouts, but each lookup runs only under its
   * own root, so the bindings do not pick up each other's lists.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The TurmsI18nTextView fields demand that exact class or a subclass, while txtId and txtName
   * accept any TextView.
   */
  @NonNull
  public final TurmsI18nTextView txtBlacklistConfirm;

  @NonNull
  public final TurmsI18nTextView txtConfirm;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TurmsI18nTextView txtMoreSettings;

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
  public final TurmsI18nTextView txtSelect;

  @NonNull
  public final TurmsI18nTextView txtState;

  /**
   * viewRole and viewVip are typed only as View, so whatever widget carries these ids is accepted.
   */
  @NonNull
  public final View viewRole;

  @NonNull
  public final View viewVip;

  /**
   * Parameters follow the same order as the lookups in bind. With thirty-one arguments, many of
   * one type, a reordering that still compiles can attach a view to the wrong field.
   */
  private ChatFragmentChatroomUserDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBlacklist, @NonNull FrameLayout flLimitAll,
      @NonNull FrameLayout flLimitOnly, @NonNull FrameLayout flMute, @NonNull FrameLayout flRemove,
      @NonNull TurmsImageView imgIcon, @NonNull TurmsImageView imgIdCopy,
      @NonNull ImageView imgLimitAllSelected, @NonNull ImageView imgLimitOnlySelected,
      @NonNull ImageView imgMuteArrow, @NonNull TurmsImageView imgVip,
      @NonNull LinearLayout llBlacklist, @NonNull LinearLayout llId,
      @NonNull LinearLayout llUserDetail, @NonNull LinearLayout llUserDetailManage,
      @NonNull LinearLayout llUserDetailMute, @NonNull RecyclerView rvList,
      @NonNull TurmsI18nTextView txtBlacklistConfirm, @NonNull TurmsI18nTextView txtConfirm,
      @NonNull TextView txtId, @NonNull TurmsI18nTextView txtMoreSettings,
      @NonNull TurmsI18nTextView txtMute, @NonNull TextView txtName,
      @NonNull TurmsI18nTextView txtOnlineTime, @NonNull TurmsI18nTextView txtPrivateChat,
      @NonNull TurmsI18nTextView txtRole, @NonNull TurmsI18nTextView txtSelect,
      @NonNull TurmsI18nTextView txtState, @NonNull View viewRole, @NonNull View viewVip) {
    this.rootView = rootView;
    this.flBlacklist = flBlacklist;
    this.flLimitAll = flLimitAll;
    this.flLimitOnly = flLimitOnly;
    this.flMute = flMute;
    this.flRemove = flRemove;
    this.imgIcon = imgIcon;
    this.imgIdCopy = imgIdCopy;
    this.imgLimitAllSelected = imgLimitAllSelected;
    this.imgLimitOnlySelected = imgLimitOnlySelected;
    this.imgMuteArrow = imgMuteArrow;
    this.imgVip = imgVip;
    this.llBlacklist = llBlacklist;
    this.llId = llId;
    this.llUserDetail = llUserDetail;
    this.llUserDetailManage = llUserDetailManage;
    this.llUserDetailMute = llUserDetailMute;
    this.rvList = rvList;
    this.txtBlacklistConfirm = txtBlacklistConfirm;
    this.txtConfirm = txtConfirm;
    this.txtId = txtId;
    this.txtMoreSettings = txtMoreSettings;
    this.txtMute = txtMute;
    this.txtName = txtName;
    this.txtOnlineTime = txtOnlineTime;
    this.txtPrivateChat = txtPrivateChat;
    this.txtRole = txtRole;
    this.txtSelect = txtSelect;
    this.txtState = txtState;
    this.viewRole = viewRole;
    this.viewVip = viewVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentChatroomUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentChatroomUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, while parent
    // still supplies layout params; adding to parent happens separately below.
    View root = inflater.inflate(R.layout.chat_fragment_chatroom_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentChatroomUserDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each break leaves id holding the lookup that failed, so the order here decides which id is
    // reported when several are missing. With both txtMute and viewVip absent, bind stops at
    // txtMute, never reaches viewVip, and the message names txtMute.
    missingId: {
      id = R.id.flBlacklist;
      // The result type is inferred from the variable; a view of the wrong class under this id
      // throws ClassCastException at the assignment rather than breaking out.
      FrameLayout flBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (flBlacklist == null) {
        break missingId;
      }

      id = R.id.flLimitAll;
      FrameLayout flLimitAll = ViewBindings.findChildViewById(rootView, id);
      if (flLimitAll == null) {
        break missingId;
      }

      id = R.id.flLimitOnly;
      FrameLayout flLimitOnly = ViewBindings.findChildViewById(rootView, id);
      if (flLimitOnly == null) {
        break missingId;
      }

      id = R.id.flMute;
      FrameLayout flMute = ViewBindings.findChildViewById(rootView, id);
      if (flMute == null) {
        break missingId;
      }

      id = R.id.flRemove;
      FrameLayout flRemove = ViewBindings.findChildViewById(rootView, id);
      if (flRemove == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      // The cast to TurmsImageView happens here, so a plain ImageView under R.id.imgIcon fails
      // with ClassCastException, not the missing-id error.
      TurmsImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIdCopy;
      TurmsImageView imgIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCopy == null) {
        break missingId;
      }

      id = R.id.imgLimitAllSelected;
      ImageView imgLimitAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgLimitAllSelected == null) {
        break missingId;
      }

      id = R.id.imgLimitOnlySelected;
      ImageView imgLimitOnlySelected = ViewBindings.findChildViewById(rootView, id);
      if (imgLimitOnlySelected == null) {
        break missingId;
      }

      id = R.id.imgMuteArrow;
      ImageView imgMuteArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMuteArrow == null) {
        break missingId;
      }

      id = R.id.imgVip;
      TurmsImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.llBlacklist;
      LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.llId;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.llUserDetail;
      LinearLayout llUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetail == null) {
        break missingId;
      }

      id = R.id.llUserDetailManage;
      LinearLayout llUserDetailManage = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetailManage == null) {
        break missingId;
      }

      id = R.id.llUserDetailMute;
      LinearLayout llUserDetailMute = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetailMute == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtBlacklistConfirm;
      TurmsI18nTextView txtBlacklistConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtBlacklistConfirm == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TurmsI18nTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtMoreSettings;
      TurmsI18nTextView txtMoreSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreSettings == null) {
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

      id = R.id.txtSelect;
      TurmsI18nTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txtState;
      TurmsI18nTextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.viewRole;
      // Looked up as plain View, so this step can fail only when the id is absent.
      View viewRole = ViewBindings.findChildViewById(rootView, id);
      if (viewRole == null) {
        break missingId;
      }

      id = R.id.viewVip;
      View viewVip = ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      // The root is cast only here, after all thirty lookups, so a root that is not a FrameLayout
      // surfaces as ClassCastException and only when every child was found.
      return new ChatFragmentChatroomUserDetailBinding((FrameLayout) rootView, flBlacklist,
          flLimitAll, flLimitOnly, flMute, flRemove, imgIcon, imgIdCopy, imgLimitAllSelected,
          imgLimitOnlySelected, imgMuteArrow, imgVip, llBlacklist, llId, llUserDetail,
          llUserDetailManage, llUserDetailMute, rvList, txtBlacklistConfirm, txtConfirm, txtId,
          txtMoreSettings, txtMute, txtName, txtOnlineTime, txtPrivateChat, txtRole, txtSelect,
          txtState, viewRole, viewVip);
    }
    // Every path to this line is a break, so id is always one of the thirty looked-up ids and
    // getResourceName has a real entry to name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
