/*
 * Holds typed references to the root ConstraintLayout and twelve of its descendant views in the
 * fragment_calculator_open_close layout. There are two edit texts, each with an add and a less
 * SuperTextView, plus six text views. bind, reached from either inflate overload, checks fourteen
 * ids in order and hands twelve of the found views to the constructor. It throws a
 * NullPointerException naming the first id that is missing. Because the root is cast to
 * ConstraintLayout, the layout's root must be of that type.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class FragmentCalculatorOpenCloseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.etLeft. Its buttons come from R.id.stvLeftAdd and R.id.stvLeftLess; the right
   * side uses R.id.etRight, R.id.stvRightAdd and R.id.stvRightLess.
   */
  @NonNull
  public final EditText leftEdit;

  @NonNull
  public final EditText rightEdit;

  @NonNull
  public final SuperTextView leftAddButton;

  @NonNull
  public final SuperTextView leftLessButton;

  @NonNull
  public final SuperTextView rightAddButton;

  @NonNull
  public final SuperTextView rightLessButton;

  @NonNull
  public final TextView buyText;

  /**
   * Bound from R.id.tvDirection.
   */
  @NonNull
  public final TextView directionText;

  @NonNull
  public final TextView enterPriceText;

  @NonNull
  public final TextView latestPriceText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView sellText;

  public FragmentCalculatorOpenCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText leftEdit, @NonNull EditText rightEdit,
      @NonNull SuperTextView leftAddButton, @NonNull SuperTextView leftLessButton,
      @NonNull SuperTextView rightAddButton, @NonNull SuperTextView rightLessButton,
      @NonNull TextView buyText, @NonNull TextView directionText,
      @NonNull TextView enterPriceText, @NonNull TextView latestPriceText,
      @NonNull TextView limitText, @NonNull TextView sellText) {
    // Assignment only, in parameter order. Passing null compiles and is stored, because the
    // annotations are not enforced at run time.
    this.rootView = rootView;
    this.leftEdit = leftEdit;
    this.rightEdit = rightEdit;
    this.leftAddButton = leftAddButton;
    this.leftLessButton = leftLessButton;
    this.rightAddButton = rightAddButton;
    this.rightLessButton = rightLessButton;
    this.buyText = buyText;
    this.directionText = directionText;
    this.enterPriceText = enterPriceText;
    this.latestPriceText = latestPriceText;
    this.limitText = limitText;
    this.sellText = sellText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorOpenCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, the root is added by addView below,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_calculator_open_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorOpenCloseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is written before every lookup, so on break it still names the view that was not found.
    // For example, if tvLimit is absent, the first twelve checks pass and the message reports
    // R.id.tvLimit.
    missingId: {
      id = R.id.etLeft;
      EditText leftEdit = ViewBindings.findChildViewById(rootView, id);
      if (leftEdit == null) {
        break missingId;
      }

      id = R.id.etRight;
      EditText rightEdit = ViewBindings.findChildViewById(rootView, id);
      if (rightEdit == null) {
        break missingId;
      }

      // bind fails if this view is absent, although no constructor argument or field receives it.
      id = R.id.ivOpenCloseArrow;
      ImageView openCloseArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (openCloseArrowImage == null) {
        break missingId;
      }

      // Also required for bind to succeed while not being passed to the constructor.
      id = R.id.llPrice;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.stvLeftAdd;
      SuperTextView leftAddButton = ViewBindings.findChildViewById(rootView, id);
      if (leftAddButton == null) {
        break missingId;
      }

      id = R.id.stvLeftLess;
      SuperTextView leftLessButton = ViewBindings.findChildViewById(rootView, id);
      if (leftLessButton == null) {
        break missingId;
      }

      id = R.id.stvRightAdd;
      SuperTextView rightAddButton = ViewBindings.findChildViewById(rootView, id);
      if (rightAddButton == null) {
        break missingId;
      }

      id = R.id.stvRightLess;
      SuperTextView rightLessButton = ViewBindings.findChildViewById(rootView, id);
      if (rightLessButton == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView directionText = ViewBindings.findChildViewById(rootView, id);
      if (directionText == null) {
        break missingId;
      }

      id = R.id.tvEnterPrice;
      TextView enterPriceText = ViewBindings.findChildViewById(rootView, id);
      if (enterPriceText == null) {
        break missingId;
      }

      id = R.id.tvLatestPrice;
      TextView latestPriceText = ViewBindings.findChildViewById(rootView, id);
      if (latestPriceText == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView sellText = ViewBindings.findChildViewById(rootView, id);
      if (sellText == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass.
      return new FragmentCalculatorOpenCloseBinding((ConstraintLayout) rootView, leftEdit, rightEdit,
          leftAddButton, leftLessButton, rightAddButton, rightLessButton, buyText, directionText,
          enterPriceText, latestPriceText, limitText, sellText);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
