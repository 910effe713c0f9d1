/*
 * Binds the view_live_activity_bottom layout, whose root is a LinearLayout, to eleven typed child
 * fields. The two inflate overloads inflate the layout, optionally add it to a parent, and then
 * delegate to bind. bind resolves each child id in a fixed order and constructs the binding only
 * when all of them resolve. The first id that fails to resolve ends the lookup, and its resource
 * name goes into a NullPointerException. Once constructed, the binding holds a reference to each
 * view and does nothing else with them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Its fields are public, final and set once in the constructor, so a binding keeps the same views
 * for its whole lifetime.
 */
public final class ViewLiveActivityBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSymbol;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivSymbolIcon;

  @NonNull
  public final RoundedImageView rivRecharge;

  /**
   * stvBuy and stvSell are SuperTextView instances, so callers can use that library's API on them
   * without casting.
   */
  @NonNull
  public final SuperTextView stvBuy;

  @NonNull
  public final SuperTextView stvSell;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSymbolComment;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvTick;

  @NonNull
  public final TextView txtSymbolInputContent;

  /**
   * Takes the views as arguments and performs no lookups itself; a caller that uses it directly
   * must supply views from the matching layout.
   */
  public ViewLiveActivityBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSymbol, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivSymbolIcon, @NonNull RoundedImageView rivRecharge,
      @NonNull SuperTextView stvBuy, @NonNull SuperTextView stvSell, @NonNull TextView tvPercentage,
      @NonNull TextView tvSymbolComment, @NonNull TextView tvSymbolName, @NonNull TextView tvTick,
      @NonNull TextView txtSymbolInputContent) {
    this.rootView = rootView;
    this.clSymbol = clSymbol;
    this.ivClose = ivClose;
    this.ivSymbolIcon = ivSymbolIcon;
    this.rivRecharge = rivRecharge;
    this.stvBuy = stvBuy;
    this.stvSell = stvSell;
    this.tvPercentage = tvPercentage;
    this.tvSymbolComment = tvSymbolComment;
    this.tvSymbolName = tvSymbolName;
    this.tvTick = tvTick;
    this.txtSymbolInputContent = txtSymbolInputContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout that bind received, so it is the view to add to or remove from
    // a parent.
    return rootView;
  }

  @NonNull
  public static ViewLiveActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the parent supply LayoutParams, while
    // inflate still returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_live_activity_bottom, parent, false);
    // If attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveActivityBottomBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // The order of the lookups below determines which id the exception reports when several
    // children are absent.
    missingId: {
      id = R.id.clSymbol;
      ConstraintLayout clSymbol = ViewBindings.findChildViewById(rootView, id);
      if (clSymbol == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSymbolIcon;
      RoundedImageView ivSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolIcon == null) {
        break missingId;
      }

      id = R.id.rivRecharge;
      RoundedImageView rivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rivRecharge == null) {
        break missingId;
      }

      id = R.id.stvBuy;
      SuperTextView stvBuy = ViewBindings.findChildViewById(rootView, id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.stvSell;
      SuperTextView stvSell = ViewBindings.findChildViewById(rootView, id);
      if (stvSell == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSymbolComment;
      TextView tvSymbolComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolComment == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tvTick;
      TextView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.txtSymbolInputContent;
      TextView txtSymbolInputContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbolInputContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewLiveActivityBottomBinding((LinearLayout) rootView, clSymbol, ivClose,
          ivSymbolIcon, rivRecharge, stvBuy, stvSell, tvPercentage, tvSymbolComment, tvSymbolName,
          tvTick, txtSymbolInputContent);
    }
    // For example, if clSymbol through stvSell resolve but tvPercentage does not, id still holds
    // R.id.tvPercentage here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
