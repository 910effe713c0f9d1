/*
 * Gives typed access to the views of the activity_community_publish layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and hand it to bind, which looks up sixteen
 * children by id, one after another. It then builds the object from the found views and the root.
 * Any lookup that comes back null ends the search at once and the error names that id, so views
 * after it are never searched.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCommunityPublishBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPublish;

  @NonNull
  public final FrameLayout flPublish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyself;

  @NonNull
  public final ImageView ivPublishDelete;

  @NonNull
  public final LinearLayout llMyself;

  @NonNull
  public final LinearLayout llPublishImg;

  /**
   * RoundedImageView comes from the makeramen library, and the view found under this id must be of
   * that class.
   */
  @NonNull
  public final RoundedImageView rivPublish;

  @NonNull
  public final SuperTextView stvPublish;

  /**
   * TagFlowLayout comes from the zhy flowlayout library.
   */
  @NonNull
  public final TagFlowLayout tflPopularTheme;

  @NonNull
  public final TextView tvMyself;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view found under this id must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvPublishImg;

  @NonNull
  public final AppCompatTextView tvPublishTheme;

  @NonNull
  public final TextView tvPublishValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the field order, and bind passes the views in that same order.
   */
  public ActivityCommunityPublishBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPublish, @NonNull FrameLayout flPublish, @NonNull ImageView ivBack,
      @NonNull ImageView ivMyself, @NonNull ImageView ivPublishDelete,
      @NonNull LinearLayout llMyself, @NonNull LinearLayout llPublishImg,
      @NonNull RoundedImageView rivPublish, @NonNull SuperTextView stvPublish,
      @NonNull TagFlowLayout tflPopularTheme, @NonNull TextView tvMyself,
      @NonNull AppCompatTextView tvPublishImg, @NonNull AppCompatTextView tvPublishTheme,
      @NonNull TextView tvPublishValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPublish = etPublish;
    this.flPublish = flPublish;
    this.ivBack = ivBack;
    this.ivMyself = ivMyself;
    this.ivPublishDelete = ivPublishDelete;
    this.llMyself = llMyself;
    this.llPublishImg = llPublishImg;
    this.rivPublish = rivPublish;
    this.stvPublish = stvPublish;
    this.tflPopularTheme = tflPopularTheme;
    this.tvMyself = tvMyself;
    this.tvPublishImg = tvPublishImg;
    this.tvPublishTheme = tvPublishTheme;
    this.tvPublishValue = tvPublishValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_community_publish, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etPublish;
      // findChildViewById searches below rootView and returns null when nothing has the id. A
      // found view of the wrong class throws ClassCastException on this assignment instead of
      // reaching the null check.
      EditText etPublish = ViewBindings.findChildViewById(rootView, id);
      if (etPublish == null) {
        break missingId;
      }

      id = R.id.flPublish;
      FrameLayout flPublish = ViewBindings.findChildViewById(rootView, id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMyself;
      ImageView ivMyself = ViewBindings.findChildViewById(rootView, id);
      if (ivMyself == null) {
        break missingId;
      }

      id = R.id.ivPublishDelete;
      ImageView ivPublishDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishDelete == null) {
        break missingId;
      }

      id = R.id.llMyself;
      LinearLayout llMyself = ViewBindings.findChildViewById(rootView, id);
      if (llMyself == null) {
        break missingId;
      }

      id = R.id.llPublishImg;
      LinearLayout llPublishImg = ViewBindings.findChildViewById(rootView, id);
      if (llPublishImg == null) {
        break missingId;
      }

      id = R.id.rivPublish;
      RoundedImageView rivPublish = ViewBindings.findChildViewById(rootView, id);
      if (rivPublish == null) {
        break missingId;
      }

      id = R.id.stvPublish;
      SuperTextView stvPublish = ViewBindings.findChildViewById(rootView, id);
      if (stvPublish == null) {
        break missingId;
      }

      id = R.id.tflPopularTheme;
      TagFlowLayout tflPopularTheme = ViewBindings.findChildViewById(rootView, id);
      if (tflPopularTheme == null) {
        break missingId;
      }

      id = R.id.tvMyself;
      TextView tvMyself = ViewBindings.findChildViewById(rootView, id);
      if (tvMyself == null) {
        break missingId;
      }

      // Required like the others: if it is absent, bind throws with this view's id name.
      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvPublishImg;
      AppCompatTextView tvPublishImg = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishImg == null) {
        break missingId;
      }

      id = R.id.tvPublishTheme;
      AppCompatTextView tvPublishTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTheme == null) {
        break missingId;
      }

      id = R.id.tvPublishValue;
      TextView tvPublishValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a missing child is reported before
      // a wrong root type.
      return new ActivityCommunityPublishBinding((LinearLayout) rootView, etPublish, flPublish,
          ivBack, ivMyself, ivPublishDelete, llMyself, llPublishImg, rivPublish, stvPublish,
          tflPopularTheme, tvMyself, tvPublishImg, tvPublishTheme, tvPublishValue, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with a name like com.selvalor.online:id/etPublish;
    // NullPointerException is the type thrown for any absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
