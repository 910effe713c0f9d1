/*
 * Binds the view_home_friend_invitation_view layout: a LinearLayout root with a CountDownUnitView,
 * a SuperTextView and two plain text views. bind finds the four children in order, stops at the
 * first absent one and throws with its resource name; once all are present it stores them as
 * fields. Both inflate overloads end in bind, so inflating a layout that lacks any of these views
 * fails at once.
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
import com.selvalor.online.widget.CountDownUnitView;
import com.coorchice.library.SuperTextView;

public final class ViewHomeFriendInvitationViewBinding implements ViewBinding {  @NonNull  public final LinearLayout rootView;
  /**
   * These are custom view types from the app and the SuperTextView library; the layout must
   * declare these exact classes, or the lookup's cast throws.
   */
  @NonNull  public final CountDownUnitView cdvFriendInvitation;
  @NonNull  public final SuperTextView stvFriendInvitationDeposit;
  @NonNull  public final TextView tvFriendInvitation;
  @NonNull  public final TextView tvFriendInvitationMoney;
    public ViewHomeFriendInvitationViewBinding(@NonNull LinearLayout rootView,      @NonNull CountDownUnitView cdvFriendInvitation,      @NonNull SuperTextView stvFriendInvitationDeposit,      @NonNull TextView tvFriendInvitation,      @NonNull TextView tvFriendInvitationMoney) {
    this.rootView = rootView;
    this.cdvFriendInvitation = cdvFriendInvitation;
    this.stvFriendInvitationDeposit = stvFriendInvitationDeposit;
    this.tvFriendInvitation = tvFriendInvitation;
    this.tvFriendInvitationMoney = tvFriendInvitationMoney;  }
    @Override  @NonNull  public final View getRoot() {
    return rootView;  }
    /**
     * No parent is passed, so the root is neither attached nor given layout params generated by a
     * parent.
     */
    @NonNull  public static ViewHomeFriendInvitationViewBinding inflate(      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);  }
    @NonNull  public static ViewHomeFriendInvitationViewBinding inflate(      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflating means the returned binding wraps the inflated root whether
    // it is attached or not.
    View root = inflater.inflate(R.layout.view_home_friend_invitation_view, parent, false);    if (attachToParent) {
      parent.addView(root);    }
    return bind(root);  }
    @NonNull  public static ViewHomeFriendInvitationViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;    missingId: {
      // Example: with cdvFriendInvitation present and stvFriendInvitationDeposit absent, id is
      // R.id.stvFriendInvitationDeposit at the break and the exception names it.
      id = R.id.cdvFriendInvitation;      CountDownUnitView cdvFriendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (cdvFriendInvitation == null) {        break missingId;      }
      id = R.id.stvFriendInvitationDeposit;
      SuperTextView stvFriendInvitationDeposit = ViewBindings.findChildViewById(rootView, id);
      if (stvFriendInvitationDeposit == null) {        break missingId;      }
      id = R.id.tvFriendInvitation;
      TextView tvFriendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendInvitation == null) {        break missingId;      }
      id = R.id.tvFriendInvitationMoney;
      TextView tvFriendInvitationMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendInvitationMoney == null) {        break missingId;      }
      return new ViewHomeFriendInvitationViewBinding((LinearLayout) rootView,          cdvFriendInvitation, stvFriendInvitationDeposit, tvFriendInvitation,          tvFriendInvitationMoney);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }}
