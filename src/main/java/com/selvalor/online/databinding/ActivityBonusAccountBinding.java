/*
 * Gives typed access to the children of the activity_bonus_account layout, whose root is a
 * ConstraintLayout. The two inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and then call bind. bind is also the entry point for a tree inflated
 * elsewhere. It looks up each required child by id, stops at the first one that is missing and
 * throws with that child's resource name. Otherwise it passes the found views to the constructor
 * in field order, and the binding then holds only these final references.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.ui.live.liveChat.view.LiveChatCardView;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBonusAccountBinding implements ViewBinding {
  /**
   * The bound view itself, cast in bind; every other field is a descendant found by an id spelled
   * exactly like the field name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBindingPhone;

  @NonNull
  public final FrameLayout flBonusBottom;

  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivBonusChat;

  @NonNull
  public final ImageView ivBonusHistory;

  @NonNull
  public final ImageView ivReceived;

  /**
   * The declared type is enforced at the assignment in bind, so a view with this id but another
   * class fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LiveChatCardView liveChatCardView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SuperTextView stvAvailableTag;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvTimeMoney;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableMoney;

  @NonNull
  public final TextView tvAvailableTag;

  @NonNull
  public final TextView tvBindingPhoneContent;

  @NonNull
  public final TextView tvBindingPhoneTitle;

  @NonNull
  public final TextView tvBonus;

  /**
   * tvBonusBottom1 to tvBonusBottom5 each have their own field, parameter and lookup, so adding a
   * line means changing all three in matching order.
   */
  @NonNull
  public final TextView tvBonusBottom1;

  @NonNull
  public final TextView tvBonusBottom2;

  @NonNull
  public final TextView tvBonusBottom3;

  @NonNull
  public final TextView tvBonusBottom4;

  @NonNull
  public final TextView tvBonusBottom5;

  @NonNull
  public final TextView tvBonusBottomTitle;

  @NonNull
  public final TextView tvBonusMoney;

  @NonNull
  public final TextView tvBonusMoneyLocal;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvReceivedMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBonus;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are positional, and seventeen of them are TextViews, so swapping two still compiles
   * but binds the wrong views; bind passes them in the order the fields are declared.
   */
  public ActivityBonusAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBindingPhone, @NonNull FrameLayout flBonusBottom,
      @NonNull ImageView ivAvailable, @NonNull ImageView ivBack, @NonNull ImageView ivBonus,
      @NonNull ImageView ivBonusChat, @NonNull ImageView ivBonusHistory,
      @NonNull ImageView ivReceived, @NonNull LiveChatCardView liveChatCardView,
      @NonNull SmartRefreshLayout refresh, @NonNull SuperTextView stvAvailableTag,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvTimeMoney,
      @NonNull TextView tvAvailable, @NonNull TextView tvAvailableMoney,
      @NonNull TextView tvAvailableTag, @NonNull TextView tvBindingPhoneContent,
      @NonNull TextView tvBindingPhoneTitle, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusBottom1, @NonNull TextView tvBonusBottom2,
      @NonNull TextView tvBonusBottom3, @NonNull TextView tvBonusBottom4,
      @NonNull TextView tvBonusBottom5, @NonNull TextView tvBonusBottomTitle,
      @NonNull TextView tvBonusMoney, @NonNull TextView tvBonusMoneyLocal,
      @NonNull TextView tvReceived, @NonNull TextView tvReceivedMoney, @NonNull TextView tvTitle,
      @NonNull View viewBonus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBindingPhone = clBindingPhone;
    this.flBonusBottom = flBonusBottom;
    this.ivAvailable = ivAvailable;
    this.ivBack = ivBack;
    this.ivBonus = ivBonus;
    this.ivBonusChat = ivBonusChat;
    this.ivBonusHistory = ivBonusHistory;
    this.ivReceived = ivReceived;
    this.liveChatCardView = liveChatCardView;
    this.refresh = refresh;
    this.stvAvailableTag = stvAvailableTag;
    this.stvConfirm = stvConfirm;
    this.stvTimeMoney = stvTimeMoney;
    this.tvAvailable = tvAvailable;
    this.tvAvailableMoney = tvAvailableMoney;
    this.tvAvailableTag = tvAvailableTag;
    this.tvBindingPhoneContent = tvBindingPhoneContent;
    this.tvBindingPhoneTitle = tvBindingPhoneTitle;
    this.tvBonus = tvBonus;
    this.tvBonusBottom1 = tvBonusBottom1;
    this.tvBonusBottom2 = tvBonusBottom2;
    this.tvBonusBottom3 = tvBonusBottom3;
    this.tvBonusBottom4 = tvBonusBottom4;
    this.tvBonusBottom5 = tvBonusBottom5;
    this.tvBonusBottomTitle = tvBonusBottomTitle;
    this.tvBonusMoney = tvBonusMoney;
    this.tvBonusMoneyLocal = tvBonusMoneyLocal;
    this.tvReceived = tvReceived;
    this.tvReceivedMoney = tvReceivedMoney;
    this.tvTitle = tvTitle;
    this.viewBonus = viewBonus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout as the rootView field, typed as View to satisfy the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ActivityBonusAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters, and false means it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here so that inflate returns the layout root rather than parent, which is
    // the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_bonus_account, parent, false);
    // attachToParent true with a null parent makes addView throw; because addView runs before
    // bind, a failing bind leaves the root attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, so control skips the return and reaches
    // the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.clBindingPhone;
      ConstraintLayout clBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (clBindingPhone == null) {
        break missingId;
      }

      // clBonusTop must be present for bind to succeed, yet it is neither a constructor argument
      // nor a field.
      id = R.id.clBonusTop;
      ConstraintLayout clBonusTop = ViewBindings.findChildViewById(rootView, id);
      if (clBonusTop == null) {
        break missingId;
      }

      id = R.id.flBonusBottom;
      FrameLayout flBonusBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBonusBottom == null) {
        break missingId;
      }

      id = R.id.ivAvailable;
      ImageView ivAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailable == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ivBonusChat;
      ImageView ivBonusChat = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusChat == null) {
        break missingId;
      }

      id = R.id.ivBonusHistory;
      ImageView ivBonusHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusHistory == null) {
        break missingId;
      }

      id = R.id.ivReceived;
      ImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      // Only presence and type are checked here; the found LiveChatCardView is stored as is.
      id = R.id.liveChatCardView;
      LiveChatCardView liveChatCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatCardView == null) {
        break missingId;
      }

      // refresh is the SmartRefreshLayout with id refresh; as with the other lookups, a view of
      // another class under this id throws ClassCastException at the assignment.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.stvAvailableTag;
      SuperTextView stvAvailableTag = ViewBindings.findChildViewById(rootView, id);
      if (stvAvailableTag == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvTimeMoney;
      SuperTextView stvTimeMoney = ViewBindings.findChildViewById(rootView, id);
      if (stvTimeMoney == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvAvailableMoney;
      TextView tvAvailableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMoney == null) {
        break missingId;
      }

      id = R.id.tvAvailableTag;
      TextView tvAvailableTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTag == null) {
        break missingId;
      }

      id = R.id.tvBindingPhoneContent;
      TextView tvBindingPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhoneContent == null) {
        break missingId;
      }

      id = R.id.tvBindingPhoneTitle;
      TextView tvBindingPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds and tvBonusBottom1 is found but tvBonusBottom2
      // is not, id is R.id.tvBonusBottom2 at the break. The message then ends
      // "com.selvalor.online:id/tvBonusBottom2", and tvBonusBottom3 through viewLine are never
      // looked up.
      id = R.id.tvBonusBottom1;
      TextView tvBonusBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottom1 == null) {
        break missingId;
      }

      id = R.id.tvBonusBottom2;
      TextView tvBonusBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottom2 == null) {
        break missingId;
      }

      id = R.id.tvBonusBottom3;
      TextView tvBonusBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottom3 == null) {
        break missingId;
      }

      id = R.id.tvBonusBottom4;
      TextView tvBonusBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottom4 == null) {
        break missingId;
      }

      id = R.id.tvBonusBottom5;
      TextView tvBonusBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottom5 == null) {
        break missingId;
      }

      id = R.id.tvBonusBottomTitle;
      TextView tvBonusBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvBonusMoney;
      TextView tvBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMoney == null) {
        break missingId;
      }

      id = R.id.tvBonusMoneyLocal;
      TextView tvBonusMoneyLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMoneyLocal == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvReceivedMoney;
      TextView tvReceivedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBonus;
      View viewBonus = ViewBindings.findChildViewById(rootView, id);
      if (viewBonus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityBonusAccountBinding((ConstraintLayout) rootView, clBindingPhone,
          flBonusBottom, ivAvailable, ivBack, ivBonus, ivBonusChat, ivBonusHistory, ivReceived,
          liveChatCardView, refresh, stvAvailableTag, stvConfirm, stvTimeMoney, tvAvailable,
          tvAvailableMoney, tvAvailableTag, tvBindingPhoneContent, tvBindingPhoneTitle, tvBonus,
          tvBonusBottom1, tvBonusBottom2, tvBonusBottom3, tvBonusBottom4, tvBonusBottom5,
          tvBonusBottomTitle, tvBonusMoney, tvBonusMoneyLocal, tvReceived, tvReceivedMoney,
          tvTitle, viewBonus, viewLine);
    }
    // id holds the lookup that failed, e.g. "com.selvalor.online:id/viewLine" when only the last
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing was stored before this throw, so a caller that catches NullPointerException holds no
    // partial binding, only the already inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
