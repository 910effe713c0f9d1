/*
 * Gathers the gift details layout's child views into one object, so callers read each child from a
 * field instead of looking it up again. Both inflate overloads build the root view and hand it to
 * bind, and code that already holds the root can call bind directly. bind either returns a binding
 * whose fields are all non-null or throws an exception that names the first ID it could not find.
 * After construction the references are final and the object has no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityGiftDetailsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's root must be that class or a
   * subclass.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tvDetailsMoney;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final SuperTextView tvState;

  /**
   * Only stores references; NonNull is an annotation with no runtime check, so a direct caller
   * passing null gets a null field.
   */
  public ActivityGiftDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView name, @NonNull TextView orderTime, @NonNull TextView state,
      @NonNull TextView tvDetailsMoney, @NonNull TextView tvDetailsTitle, @NonNull TextView tvName,
      @NonNull TextView tvOrderTime, @NonNull SuperTextView tvState) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.name = name;
    this.orderTime = orderTime;
    this.state = state;
    this.tvDetailsMoney = tvDetailsMoney;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root instead of parent, while parent
    // can still supply its layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_gift_details, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivGift;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the ID; the result is assigned to ImageView, so a view of another class
      // under this ID throws ClassCastException.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // This cast comes after three lookups: if ivGift, name and orderTime exist but the root is
      // not a FrameLayout, ClassCastException is thrown here before state is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvDetailsMoney;
      TextView tvDetailsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsMoney == null) {
        break missingId;
      }

      id = R.id.tvDetailsTitle;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      SuperTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityGiftDetailsBinding(rootLayout, ivGift, name, orderTime, state,
          tvDetailsMoney, tvDetailsTitle, tvName, tvOrderTime, tvState);
    }
    // After a break, id still holds the last ID assigned; if ivGift and name exist but orderTime
    // does not, the message ends with orderTime in getResourceName's package:id/orderTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
