/*
 * Inflates and binds item_view_layout, a RelativeLayout row with many child views. bind looks up
 * seventeen children, including an EditText, a SwitchButton, RoundedImageViews and SuperTextViews,
 * and throws on the first one it cannot find. Unlike the other fields, bottomLine is kept on the
 * binding alongside the root, so callers can reach that divider directly. Every other child is
 * reached through getRoot.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suke.widget.SwitchButton;

public final class ItemViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view with id bottom_line, found during bind. bind never passes null here, because a
   * missing bottom_line throws first.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Both arguments come from bind, which only calls this constructor once every child lookup has
   * succeeded.
   */
  public ItemViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the RelativeLayout's layout_ attributes are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the root itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // The seventeen lookups run in a fixed order, and each sets id first. For example, if
    // everything up to left_title is found but right_arrow is absent, the error names right_arrow
    // and the remaining children are never searched.
    missingId: {
      id = R.id.bottom_line;
      // Stored as a plain View, so any view type carrying this id satisfies the check and becomes
      // the bottomLine field.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.et_right;
      EditText etRight = ViewBindings.findChildViewById(rootView, id);
      if (etRight == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_component;
      TextView rightComponent = ViewBindings.findChildViewById(rootView, id);
      if (rightComponent == null) {
        break missingId;
      }

      id = R.id.right_desc;
      TextView rightDesc = ViewBindings.findChildViewById(rootView, id);
      if (rightDesc == null) {
        break missingId;
      }

      id = R.id.right_single_desc;
      TextView rightSingleDesc = ViewBindings.findChildViewById(rootView, id);
      if (rightSingleDesc == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text_certified;
      TextView rightTextCertified = ViewBindings.findChildViewById(rootView, id);
      if (rightTextCertified == null) {
        break missingId;
      }

      id = R.id.right_text_red;
      SuperTextView rightTextRed = ViewBindings.findChildViewById(rootView, id);
      if (rightTextRed == null) {
        break missingId;
      }

      id = R.id.riv_mine_item_icon;
      RoundedImageView rivMineItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivMineItemIcon == null) {
        break missingId;
      }

      id = R.id.riv_right_component;
      RoundedImageView rivRightComponent = ViewBindings.findChildViewById(rootView, id);
      if (rivRightComponent == null) {
        break missingId;
      }

      id = R.id.riv_right_sex;
      ImageView rivRightSex = ViewBindings.findChildViewById(rootView, id);
      if (rivRightSex == null) {
        break missingId;
      }

      // The cast comes after fourteen lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before stv_right, stv_state and switch_button are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.stv_right;
      SuperTextView stvRight = ViewBindings.findChildViewById(rootView, id);
      if (stvRight == null) {
        break missingId;
      }

      id = R.id.stv_state;
      SuperTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // Of all the children found, only bottomLine is handed on and kept.
      return new ItemViewLayoutBinding(root, bottomLine);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
