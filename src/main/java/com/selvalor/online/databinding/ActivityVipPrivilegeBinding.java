/*
 * Gives typed, final references to the views of the activity_vip_privilege layout, whose top view
 * is a ConstraintLayout. inflate builds the tree from that layout, optionally adds it to a parent,
 * and passes the root to bind. bind looks up twenty-one children by id; if all are present it
 * builds the binding, and otherwise it throws NullPointerException with the name of the first id
 * it could not find. The fields are final, so a binding always points at the views found when it
 * was built, and getRoot returns the same root that bind received.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

/**
 * vip页
 */
public final class ActivityVipPrivilegeBinding implements ViewBinding {
  /**
   * Set from the view given to bind and cast there to ConstraintLayout; a layout whose top view
   * has another type fails with ClassCastException before any field is stored.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from the view with id ivBack, not one named backIcon, so search the layout for ivBack
   * when changing it.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout clPrivilege;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final FrameLayout flVipPrivilege;

  @NonNull
  public final ImageView ivPrivilegeRule;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipMedal;

  @NonNull
  public final ImageView ivVipWhat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final SuperTextView stvTask;

  @NonNull
  public final TextView tvPrivilegeName;

  @NonNull
  public final TextView tvPrivilegeRule;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipGrowth;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipUpgrade;

  /**
   * The order here differs from the field order, and eight TextViews and six ImageViews sit in
   * runs of the same type. The argument list in bind must follow this order exactly, since a swap
   * within a run compiles and silently cross-wires the fields.
   */
  public ActivityVipPrivilegeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clPrivilege, @NonNull ConstraintLayout clVip,
      @NonNull FrameLayout flVipPrivilege, @NonNull ImageView backIcon,
      @NonNull ImageView ivPrivilegeRule, @NonNull ImageView ivSign, @NonNull ImageView ivVipIcon,
      @NonNull ImageView ivVipMedal, @NonNull ImageView ivVipWhat, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPrivilege, @NonNull SuperTextView stvTask,
      @NonNull TextView tvPrivilegeName, @NonNull TextView tvPrivilegeRule,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvVipGrowth, @NonNull TextView tvVipName, @NonNull TextView tvVipUpgrade) {
    this.root = root;
    this.backIcon = backIcon;
    this.clPrivilege = clPrivilege;
    this.clVip = clVip;
    this.flVipPrivilege = flVipPrivilege;
    this.ivPrivilegeRule = ivPrivilegeRule;
    this.ivSign = ivSign;
    this.ivVipIcon = ivVipIcon;
    this.ivVipMedal = ivVipMedal;
    this.ivVipWhat = ivVipWhat;
    this.progressBar = progressBar;
    this.rvPrivilege = rvPrivilege;
    this.stvTask = stvTask;
    this.tvPrivilegeName = tvPrivilegeName;
    this.tvPrivilegeRule = tvPrivilegeRule;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
    this.tvVipGrowth = tvVipGrowth;
    this.tvVipName = tvVipName;
    this.tvVipUpgrade = tvVipUpgrade;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout parameters
    // for that parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_vip_privilege, parent, false);
    // Only a true attachToParent touches parent, and then parent must not be null; addView puts
    // the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run after the view is attached, so a missing id throws while the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // A break from this labeled block leaves id set to the id that failed; only when all
    // twenty-one lookups succeed does the return inside run.
    missingId: {
      // The lookup order fixes which id is named when several are missing: with both clVip and
      // tvTitle absent, clVip is reported because it is checked first.
      id = R.id.clPrivilege;
      ConstraintLayout clPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (clPrivilege == null) {
        break missingId;
      }

      id = R.id.clVip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.flVipPrivilege;
      FrameLayout flVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (flVipPrivilege == null) {
        break missingId;
      }

      // The view found under ivBack becomes the backIcon argument below.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPrivilegeRule;
      ImageView ivPrivilegeRule = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeRule == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ivTaskTitle;
      ImageView ivTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTitle == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ivVipMedal;
      ImageView ivVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMedal == null) {
        break missingId;
      }

      id = R.id.ivVipWhat;
      ImageView ivVipWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivVipWhat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPrivilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.stvTask;
      SuperTextView stvTask = ViewBindings.findChildViewById(rootView, id);
      if (stvTask == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeName;
      TextView tvPrivilegeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeName == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeRule;
      TextView tvPrivilegeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeRule == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipGrowth;
      TextView tvVipGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGrowth == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tvVipUpgrade;
      TextView tvVipUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUpgrade == null) {
        break missingId;
      }

      // The cast and the argument order here are what tie each view to its field; they must change
      // together with the constructor.
      return new ActivityVipPrivilegeBinding((ConstraintLayout) rootView, clPrivilege, clVip,
          flVipPrivilege, ivBack, ivPrivilegeRule, ivSign, ivVipIcon, ivVipMedal, ivVipWhat,
          progressBar, rvPrivilege, stvTask, tvPrivilegeName, tvPrivilegeRule, tvTaskContent,
          tvTaskTitle, tvTitle, tvVipGrowth, tvVipName, tvVipUpgrade);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
