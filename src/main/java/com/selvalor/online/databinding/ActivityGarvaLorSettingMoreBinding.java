/*
 * Binds the activity_float_symbol_setting_more layout. inflate builds the tree and passes it to
 * bind, which finds six required children and gives them, with the LinearLayout root, to the
 * constructor. The constructor stores each view in a final public field for typed access. Lookups
 * run in a fixed order, and the first one that fails stops bind with a NullPointerException naming
 * the missing resource.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityGarvaLorSettingMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFloatCountValue;

  /**
   * bind assigns the view with ID seekBar to this field as a SeekBar, so a differently typed view
   * under that ID would fail there with ClassCastException.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvFloatCount;

  @NonNull
  public final TextView tvFloatCountValue;

  @NonNull
  public final TextView tvFloatTransparency;

  /**
   * Declared as SuperTextView rather than plain TextView. bind casts the view with this ID to that
   * type.
   */
  @NonNull
  public final SuperTextView tvFloatTransparencyValue;

  /**
   * Stores the six views unchanged. bind is the path that ensures each one is non-null.
   */
  public ActivityGarvaLorSettingMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFloatCountValue, @NonNull SeekBar seekBar,
      @NonNull TextView tvFloatCount, @NonNull TextView tvFloatCountValue,
      @NonNull TextView tvFloatTransparency,
      @NonNull SuperTextView tvFloatTransparencyValue) {
    this.rootView = rootView;
    this.ivFloatCountValue = ivFloatCountValue;
    this.seekBar = seekBar;
    this.tvFloatCount = tvFloatCount;
    this.tvFloatCountValue = tvFloatCountValue;
    this.tvFloatTransparency = tvFloatTransparency;
    this.tvFloatTransparencyValue = tvFloatTransparencyValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarvaLorSettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarvaLorSettingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and addView follows only on request. So
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_float_symbol_setting_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarvaLorSettingMoreBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failure reports the right ID. For example, if seekBar is
    // missing, the message names seekBar rather than ivFloatCountValue, which was found first.
    int id;
    missingId: {
      id = R.id.ivFloatCountValue;
      ImageView ivFloatCountValue = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatCountValue == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvFloatCount;
      TextView tvFloatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatCount == null) {
        break missingId;
      }

      id = R.id.tvFloatCountValue;
      TextView tvFloatCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatCountValue == null) {
        break missingId;
      }

      id = R.id.tvFloatTransparency;
      TextView tvFloatTransparency = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTransparency == null) {
        break missingId;
      }

      id = R.id.tvFloatTransparencyValue;
      SuperTextView tvFloatTransparencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTransparencyValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityGarvaLorSettingMoreBinding((LinearLayout) rootView, ivFloatCountValue,
          seekBar, tvFloatCount, tvFloatCountValue, tvFloatTransparency, tvFloatTransparencyValue);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
