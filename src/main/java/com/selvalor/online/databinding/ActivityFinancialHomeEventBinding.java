/*
 * Gives typed access to the views of activity_financial_home_event, whose root is a
 * NestedScrollView. Each inflate call builds the tree and hands it to bind, which finds seven
 * required children and passes them to the constructor. The constructor keeps them in final public
 * fields. A binding exists only after every child has been found, including the CountDownView2 and
 * the AppCompatTextView. Lookups run in a fixed order, and the first absent view aborts bind with
 * a NullPointerException carrying that view's resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.CountDownView2;
import com.coorchice.library.SuperTextView;

public final class ActivityFinancialHomeEventBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * bind assigns the view with ID countdown to this CountDownView2 type. If the layout held a view
   * of another class under that ID, bind would fail with ClassCastException.
   */
  @NonNull
  public final CountDownView2 countdown;

  @NonNull
  public final SuperTextView stvFinancialHomeEvent;

  @NonNull
  public final TextView tvFinancialHomeEventBottom;

  @NonNull
  public final TextView tvFinancialHomeEventContent;

  @NonNull
  public final TextView tvFinancialHomeEventTitle;

  /**
   * Typed as AppCompatTextView rather than TextView, unlike its sibling fields. The layout must
   * therefore declare a view of that class, or a subclass of it, under this ID.
   */
  @NonNull
  public final AppCompatTextView tvFinancialHomeEventTopCoupon;

  @NonNull
  public final TextView tvFinancialHomeEventTopRecharge;

  /**
   * Assignments only. rootView is the NestedScrollView that getRoot returns to the caller, which
   * uses it, for example, as the activity's content view.
   */
  public ActivityFinancialHomeEventBinding(@NonNull NestedScrollView rootView,
      @NonNull CountDownView2 countdown, @NonNull SuperTextView stvFinancialHomeEvent,
      @NonNull TextView tvFinancialHomeEventBottom, @NonNull TextView tvFinancialHomeEventContent,
      @NonNull TextView tvFinancialHomeEventTitle,
      @NonNull AppCompatTextView tvFinancialHomeEventTopCoupon,
      @NonNull TextView tvFinancialHomeEventTopRecharge) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.stvFinancialHomeEvent = stvFinancialHomeEvent;
    this.tvFinancialHomeEventBottom = tvFinancialHomeEventBottom;
    this.tvFinancialHomeEventContent = tvFinancialHomeEventContent;
    this.tvFinancialHomeEventTitle = tvFinancialHomeEventTitle;
    this.tvFinancialHomeEventTopCoupon = tvFinancialHomeEventTopCoupon;
    this.tvFinancialHomeEventTopRecharge = tvFinancialHomeEventTopRecharge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancialHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and addView runs afterwards only on request. A
    // caller passing true must therefore also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_financial_home_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialHomeEventBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID for the error path. For example, if tvFinancialHomeEventTitle
    // is absent, id equals R.id.tvFinancialHomeEventTitle when the block is left, and the
    // remaining two lookups never run.
    int id;
    missingId: {
      id = R.id.countdown;
      CountDownView2 countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.stvFinancialHomeEvent;
      SuperTextView stvFinancialHomeEvent = ViewBindings.findChildViewById(rootView, id);
      if (stvFinancialHomeEvent == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeEventBottom;
      TextView tvFinancialHomeEventBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeEventBottom == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeEventContent;
      TextView tvFinancialHomeEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeEventContent == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeEventTitle;
      TextView tvFinancialHomeEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeEventTitle == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeEventTopCoupon;
      AppCompatTextView tvFinancialHomeEventTopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeEventTopCoupon == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeEventTopRecharge;
      TextView tvFinancialHomeEventTopRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeEventTopRecharge == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast requires the layout root to be a
      // NestedScrollView.
      return new ActivityFinancialHomeEventBinding((NestedScrollView) rootView, countdown,
          stvFinancialHomeEvent, tvFinancialHomeEventBottom, tvFinancialHomeEventContent,
          tvFinancialHomeEventTitle, tvFinancialHomeEventTopCoupon, tvFinancialHomeEventTopRecharge);
    }
    // Resolves the numeric ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
