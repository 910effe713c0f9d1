/*
 * Wraps the inflated activity_simulate_trading layout, whose root is a LinearLayout, and exposes
 * its required children as typed final fields. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up each child by ID in a fixed order and throws an exception naming
 * the first ID it cannot find; otherwise it hands the found views to the constructor. Instances
 * carry only these references and share no state with other bindings.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySimulateTradingBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the view it is given to LinearLayout, so the
   * layout's root element must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDemo;

  @NonNull
  public final ConstraintLayout clExpired;

  @NonNull
  public final ConstraintLayout clInactivated;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivUsable;

  @NonNull
  public final ImageView ivUsableValue;

  /**
   * Typed as the androidx RecyclerView, so the view under rvDemo must be that class or a subclass.
   * The binding only exposes it; anything needed to show items is left to the code using this
   * binding.
   */
  @NonNull
  public final RecyclerView rvDemo;

  /**
   * The stv fields are SuperTextView from the com.coorchice library, not platform TextViews.
   * Callers get that library's API, and the layout must use a compatible class under each of these
   * IDs.
   */
  @NonNull
  public final SuperTextView stvExpiredGo;

  @NonNull
  public final SuperTextView stvInactivatedGo;

  @NonNull
  public final SuperTextView stvMessageRed;

  @NonNull
  public final SuperTextView stvPosition;

  @NonNull
  public final SuperTextView stvPostpone;

  @NonNull
  public final SuperTextView stvRegisterGo;

  @NonNull
  public final SuperTextView stvRemaining;

  /**
   * Declared as AppCompatTextView, while fields such as tvExpired are plain TextView. The declared
   * type decides which API callers get and which classes the layout may use under that ID: a plain
   * TextView there would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDemo;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvExpiredTop;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final TextView tvInactivated;

  @NonNull
  public final TextView tvInactivatedTop;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterBottom;

  @NonNull
  public final TextView tvRegisterTop;

  @NonNull
  public final AppCompatTextView tvRemaining;

  @NonNull
  public final AppCompatTextView tvUsable;

  @NonNull
  public final AppCompatTextView tvUsableValue;

  /**
   * Typed only as View, so any view class under this ID passes bind, and callers see just the View
   * methods.
   */
  @NonNull
  public final View viewDemo;

  @NonNull
  public final View viewPlaceholder;

  public ActivitySimulateTradingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDemo, @NonNull ConstraintLayout clExpired,
      @NonNull ConstraintLayout clInactivated, @NonNull ConstraintLayout clPosition,
      @NonNull ConstraintLayout clRegister, @NonNull ImageView ivBack, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSign, @NonNull ImageView ivUsable, @NonNull ImageView ivUsableValue,
      @NonNull RecyclerView rvDemo, @NonNull SuperTextView stvExpiredGo,
      @NonNull SuperTextView stvInactivatedGo, @NonNull SuperTextView stvMessageRed,
      @NonNull SuperTextView stvPosition, @NonNull SuperTextView stvPostpone,
      @NonNull SuperTextView stvRegisterGo, @NonNull SuperTextView stvRemaining,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvDemo,
      @NonNull TextView tvExpired, @NonNull TextView tvExpiredTop, @NonNull AppCompatTextView tvHot,
      @NonNull TextView tvInactivated, @NonNull TextView tvInactivatedTop,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterBottom,
      @NonNull TextView tvRegisterTop, @NonNull AppCompatTextView tvRemaining,
      @NonNull AppCompatTextView tvUsable, @NonNull AppCompatTextView tvUsableValue,
      @NonNull View viewDemo, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.clDemo = clDemo;
    this.clExpired = clExpired;
    this.clInactivated = clInactivated;
    this.clPosition = clPosition;
    this.clRegister = clRegister;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.ivSign = ivSign;
    this.ivUsable = ivUsable;
    this.ivUsableValue = ivUsableValue;
    this.rvDemo = rvDemo;
    this.stvExpiredGo = stvExpiredGo;
    this.stvInactivatedGo = stvInactivatedGo;
    this.stvMessageRed = stvMessageRed;
    this.stvPosition = stvPosition;
    this.stvPostpone = stvPostpone;
    this.stvRegisterGo = stvRegisterGo;
    this.stvRemaining = stvRemaining;
    this.tvDay = tvDay;
    this.tvDemo = tvDemo;
    this.tvExpired = tvExpired;
    this.tvExpiredTop = tvExpiredTop;
    this.tvHot = tvHot;
    this.tvInactivated = tvInactivated;
    this.tvInactivatedTop = tvInactivatedTop;
    this.tvRegister = tvRegister;
    this.tvRegisterBottom = tvRegisterBottom;
    this.tvRegisterTop = tvRegisterTop;
    this.tvRemaining = tvRemaining;
    this.tvUsable = tvUsable;
    this.tvUsableValue = tvUsableValue;
    this.viewDemo = viewDemo;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Returns the object passed to bind; after inflate with a parent this is still the inflated
   * LinearLayout, not the parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment. Without a parent, the
   * inflater cannot turn the root element's layout_ attributes into layout parameters, so they are
   * ignored.
   */
  @NonNull
  public static ActivitySimulateTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulateTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately: with true, LayoutInflater would return parent rather than the
    // inflated root, and bind would then search the wrong tree and cast parent to LinearLayout.
    // Giving parent anyway lets the inflater create layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_simulate_trading, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true; a null parent
      // here throws NullPointerException. The root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, not an arbitrary ancestor; children are found with
   * ViewBindings.findChildViewById. Each lookup assigns the generic result to a typed local, so a
   * view of the wrong class under a known ID throws ClassCastException at that assignment. An ID
   * that finds nothing leads to the missing-view error.
   */
  @NonNull
  public static ActivitySimulateTradingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves this labelled block for the error path below, skipping the constructor.
    // id is set just before each lookup, so it always names the check that failed. For example, if
    // tvRegister is missing, the block exits with id equal to R.id.tvRegister and the message
    // names that entry.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clDemo;
      ConstraintLayout clDemo = ViewBindings.findChildViewById(rootView, id);
      if (clDemo == null) {
        break missingId;
      }

      id = R.id.clExpired;
      ConstraintLayout clExpired = ViewBindings.findChildViewById(rootView, id);
      if (clExpired == null) {
        break missingId;
      }

      id = R.id.clInactivated;
      ConstraintLayout clInactivated = ViewBindings.findChildViewById(rootView, id);
      if (clInactivated == null) {
        break missingId;
      }

      id = R.id.clPosition;
      ConstraintLayout clPosition = ViewBindings.findChildViewById(rootView, id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.clRegister;
      ConstraintLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivPosition;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ivUsable;
      ImageView ivUsable = ViewBindings.findChildViewById(rootView, id);
      if (ivUsable == null) {
        break missingId;
      }

      id = R.id.ivUsableValue;
      ImageView ivUsableValue = ViewBindings.findChildViewById(rootView, id);
      if (ivUsableValue == null) {
        break missingId;
      }

      id = R.id.rvDemo;
      RecyclerView rvDemo = ViewBindings.findChildViewById(rootView, id);
      if (rvDemo == null) {
        break missingId;
      }

      id = R.id.stvExpiredGo;
      SuperTextView stvExpiredGo = ViewBindings.findChildViewById(rootView, id);
      if (stvExpiredGo == null) {
        break missingId;
      }

      id = R.id.stvInactivatedGo;
      SuperTextView stvInactivatedGo = ViewBindings.findChildViewById(rootView, id);
      if (stvInactivatedGo == null) {
        break missingId;
      }

      id = R.id.stvMessageRed;
      SuperTextView stvMessageRed = ViewBindings.findChildViewById(rootView, id);
      if (stvMessageRed == null) {
        break missingId;
      }

      id = R.id.stvPosition;
      SuperTextView stvPosition = ViewBindings.findChildViewById(rootView, id);
      if (stvPosition == null) {
        break missingId;
      }

      id = R.id.stvPostpone;
      SuperTextView stvPostpone = ViewBindings.findChildViewById(rootView, id);
      if (stvPostpone == null) {
        break missingId;
      }

      id = R.id.stvRegisterGo;
      SuperTextView stvRegisterGo = ViewBindings.findChildViewById(rootView, id);
      if (stvRegisterGo == null) {
        break missingId;
      }

      id = R.id.stvRemaining;
      SuperTextView stvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (stvRemaining == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      AppCompatTextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvExpiredTop;
      TextView tvExpiredTop = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTop == null) {
        break missingId;
      }

      id = R.id.tvHot;
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvInactivated;
      TextView tvInactivated = ViewBindings.findChildViewById(rootView, id);
      if (tvInactivated == null) {
        break missingId;
      }

      id = R.id.tvInactivatedTop;
      TextView tvInactivatedTop = ViewBindings.findChildViewById(rootView, id);
      if (tvInactivatedTop == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvRegisterBottom;
      TextView tvRegisterBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBottom == null) {
        break missingId;
      }

      id = R.id.tvRegisterTop;
      TextView tvRegisterTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTop == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      AppCompatTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvUsable;
      AppCompatTextView tvUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvUsable == null) {
        break missingId;
      }

      id = R.id.tvUsableValue;
      AppCompatTextView tvUsableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableValue == null) {
        break missingId;
      }

      id = R.id.viewDemo;
      View viewDemo = ViewBindings.findChildViewById(rootView, id);
      if (viewDemo == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, so no field of the new binding is
      // null. The cast requires the root to be a LinearLayout.
      return new ActivitySimulateTradingBinding((LinearLayout) rootView, clDemo, clExpired,
          clInactivated, clPosition, clRegister, ivBack, ivMessage, ivSign, ivUsable,
          ivUsableValue, rvDemo, stvExpiredGo, stvInactivatedGo, stvMessageRed, stvPosition,
          stvPostpone, stvRegisterGo, stvRemaining, tvDay, tvDemo, tvExpired, tvExpiredTop, tvHot,
          tvInactivated, tvInactivatedTop, tvRegister, tvRegisterBottom, tvRegisterTop, tvRemaining,
          tvUsable, tvUsableValue, viewDemo, viewPlaceholder);
    }
    // Converts the integer ID to its package:type/entry resource name, so the message points at an
    // entry in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled with NullPointerException, not a checked exception, so nothing
    // forces callers to handle a layout that lacks one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
