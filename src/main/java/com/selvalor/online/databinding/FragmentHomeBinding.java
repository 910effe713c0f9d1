/*
 * Inflates the fragment_home layout, whose root is a SmartRefreshLayout. The root is exposed
 * through rootView and smartRefreshLayout, and twelve child views through the other fields. Both
 * inflate overloads pass the inflated root to bind. bind searches for fourteen children by id one
 * after another and casts the root between those searches. It either builds the instance or throws
 * a NullPointerException naming the first child it could not find. appBarLayout and ivMessage must
 * exist for the bind to succeed, although no field keeps them.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.ui.home.child.invitation.view.SendPositionPopupView;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Fragment_home 的 viewBinding
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final AppCompatRadioButton rbOptional;

  @NonNull
  public final AppCompatRadioButton rbRecommend;

  @NonNull
  public final RadioGroup rgHome;

  @NonNull
  public final RoundedImageView rivHomeHeadBg;

  /**
   * Typed as the app's SendPositionPopupView, so the layout must declare that class under this id;
   * a different class there fails the cast in bind.
   */
  @NonNull
  public final SendPositionPopupView sendPositionPopupView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SuperTextView stvHomeHead;

  @NonNull
  public final SuperTextView stvMessage;

  /**
   * Takes fourteen views by position, and several neighbours share a type, such as the two radio
   * buttons and the two SuperTextViews. Swapped arguments therefore compile, and bind passes them
   * in exactly this order.
   */
  public FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner bannerHome,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flContainer,
      @NonNull TextView homeName, @NonNull ImageView ivSign,
      @NonNull AppCompatRadioButton rbOptional, @NonNull AppCompatRadioButton rbRecommend,
      @NonNull RadioGroup rgHome, @NonNull RoundedImageView rivHomeHeadBg,
      @NonNull SendPositionPopupView sendPositionPopupView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SuperTextView stvHomeHead,
      @NonNull SuperTextView stvMessage) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.clMessage = clMessage;
    this.flContainer = flContainer;
    this.homeName = homeName;
    this.ivSign = ivSign;
    this.rbOptional = rbOptional;
    this.rbRecommend = rbRecommend;
    this.rgHome = rgHome;
    this.rivHomeHeadBg = rivHomeHeadBg;
    this.sendPositionPopupView = sendPositionPopupView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stvHomeHead = stvHomeHead;
    this.stvMessage = stvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied; prefer the three-argument
    // overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind casts to
    // SmartRefreshLayout; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before each search, so a break leaves it on the missing view. Example:
    // appBarLayout is present but bannerHome is absent, so the second check breaks and the message
    // names bannerHome.
    missingId: {
      id = R.id.appBarLayout;
      // appBarLayout is looked up only so that it is required; ivMessage below is handled the same
      // way.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerHome;
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rbOptional;
      AppCompatRadioButton rbOptional = ViewBindings.findChildViewById(rootView, id);
      if (rbOptional == null) {
        break missingId;
      }

      id = R.id.rbRecommend;
      AppCompatRadioButton rbRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommend == null) {
        break missingId;
      }

      id = R.id.rgHome;
      RadioGroup rgHome = ViewBindings.findChildViewById(rootView, id);
      if (rgHome == null) {
        break missingId;
      }

      id = R.id.rivHomeHeadBg;
      RoundedImageView rivHomeHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (rivHomeHeadBg == null) {
        break missingId;
      }

      id = R.id.sendPositionPopupView;
      SendPositionPopupView sendPositionPopupView = ViewBindings.findChildViewById(rootView, id);
      if (sendPositionPopupView == null) {
        break missingId;
      }

      // The root cast sits between the sendPositionPopupView and stvHomeHead checks. With a root
      // that is not a SmartRefreshLayout, a child missing among the first twelve lookups is
      // reported first. Otherwise this line throws ClassCastException before stvHomeHead is
      // searched.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stvHomeHead;
      SuperTextView stvHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (stvHomeHead == null) {
        break missingId;
      }

      id = R.id.stvMessage;
      SuperTextView stvMessage = ViewBindings.findChildViewById(rootView, id);
      if (stvMessage == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as smartRefreshLayout, so both fields refer to
      // one view.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, bannerHome, clMessage,
          flContainer, homeName, ivSign, rbOptional, rbRecommend, rgHome, rivHomeHeadBg,
          sendPositionPopupView, smartRefreshLayout, stvHomeHead, stvMessage);
    }
    // Reached only through a break; the numeric id becomes its package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
