/*
 * Wraps the inflated activity_shop_address layout so its child views can be used as typed fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by ID and throws on the first one absent;
 * otherwise it passes the found views to the constructor. An instance only holds these references
 * and adds no behaviour to the views.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityShopAddressBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be of that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etExt;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPostCode;

  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flCountry;

  @NonNull
  public final FrameLayout flProvince;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGift;

  /**
   * Declared as SuperTextView from the com.coorchice library rather than a platform TextView, so
   * the view under this ID in the layout must be of a compatible class.
   */
  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvAddressLimit;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  public ActivityShopAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDetailedAddress, @NonNull EditText etExt, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull EditText etPostCode, @NonNull FrameLayout flCity,
      @NonNull FrameLayout flCode, @NonNull FrameLayout flCountry, @NonNull FrameLayout flProvince,
      @NonNull ImageView ivBack, @NonNull ImageView ivGift, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvAddressLimit, @NonNull TextView tvAddressTitle, @NonNull TextView tvCity,
      @NonNull TextView tvCode, @NonNull TextView tvCountry, @NonNull TextView tvGiftContent,
      @NonNull TextView tvGiftTitle, @NonNull TextView tvProvince, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDetailedAddress = etDetailedAddress;
    this.etExt = etExt;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPostCode = etPostCode;
    this.flCity = flCity;
    this.flCode = flCode;
    this.flCountry = flCountry;
    this.flProvince = flProvince;
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.stvConfirm = stvConfirm;
    this.tvAddressLimit = tvAddressLimit;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCity = tvCity;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftTitle = tvGiftTitle;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  /**
   * Part of the ViewBinding contract; returns the exact view passed to bind, which for inflate is
   * the layout's own root rather than any parent it was attached to.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent, LayoutInflater has no
   * container to build layout parameters from, so the layout_ attributes on the root element are
   * dropped.
   */
  @NonNull
  public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because with true LayoutInflater returns the parent instead
    // of the inflated root, and bind would then search and cast the parent. Passing parent still
    // lets the inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_shop_address, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws NullPointerException; the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: children are found with ViewBindings.findChildViewById,
   * and the final cast needs a ConstraintLayout. Each result lands in a typed local, so a view of
   * an incompatible class under one of these IDs fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public static ActivityShopAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block is a jump target: any break skips the constructor and falls to the error
    // code below, with id still holding the ID of the failed lookup. For example, if etExt is
    // absent, id was last set to R.id.etExt and the exception names that ID.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etDetailedAddress;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.etExt;
      EditText etExt = ViewBindings.findChildViewById(rootView, id);
      if (etExt == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etPostCode;
      EditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.flCity;
      FrameLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.flCode;
      FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.flCountry;
      FrameLayout flCountry = ViewBindings.findChildViewById(rootView, id);
      if (flCountry == null) {
        break missingId;
      }

      id = R.id.flProvince;
      FrameLayout flProvince = ViewBindings.findChildViewById(rootView, id);
      if (flProvince == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAddressLimit;
      TextView tvAddressLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLimit == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvGiftContent;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShopAddressBinding((ConstraintLayout) rootView, etDetailedAddress, etExt,
          etName, etNumber, etPostCode, flCity, flCode, flCountry, flProvince, ivBack, ivGift,
          stvConfirm, tvAddressLimit, tvAddressTitle, tvCity, tvCode, tvCountry, tvGiftContent,
          tvGiftTitle, tvProvince, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example one
    // ending in id/etExt, which can be matched against the layout more easily than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to recover from a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
