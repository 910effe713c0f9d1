/*
 * Binds the activity_float_symbol_setting layout, the resource that inflate loads here. inflate
 * creates the tree and always hands it to bind. bind looks up eight children in a fixed order: a
 * LinearLayout container, a RecyclerView, a SwitchButton and five TextViews. With the LinearLayout
 * root, these go to the constructor, which keeps them in final public fields. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing resource, and no
 * binding is created.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.suke.widget.SwitchButton;

public final class ActivityGarvaLorSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child container separate from rootView, although both are LinearLayouts. It is found by ID
   * below the root, not taken from the root.
   */
  @NonNull
  public final LinearLayout llFloatAdd;

  @NonNull
  public final RecyclerView rvGarvaLor;

  /**
   * bind casts the view with ID sbFloat to this SwitchButton class, so the layout must declare
   * that widget under the ID.
   */
  @NonNull
  public final SwitchButton sbFloat;

  @NonNull
  public final TextView tvFloatAdd;

  @NonNull
  public final TextView tvFloatSwitch;

  @NonNull
  public final TextView tvSorting;

  @NonNull
  public final TextView tvStickyTop;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Assignment only. Lookups and null checks happen in bind.
   */
  public ActivityGarvaLorSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFloatAdd, @NonNull RecyclerView rvGarvaLor,
      @NonNull SwitchButton sbFloat, @NonNull TextView tvFloatAdd, @NonNull TextView tvFloatSwitch,
      @NonNull TextView tvSorting, @NonNull TextView tvStickyTop, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.llFloatAdd = llFloatAdd;
    this.rvGarvaLor = rvGarvaLor;
    this.sbFloat = sbFloat;
    this.tvFloatAdd = tvFloatAdd;
    this.tvFloatSwitch = tvFloatSwitch;
    this.tvSorting = tvSorting;
    this.tvStickyTop = tvStickyTop;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarvaLorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarvaLorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and addView is used afterwards when requested. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_float_symbol_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarvaLorSettingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. For example, if tvSorting is absent after five successful
    // lookups, id equals R.id.tvSorting, and tvStickyTop and tvSymbol are never searched.
    int id;
    missingId: {
      id = R.id.llFloatAdd;
      LinearLayout llFloatAdd = ViewBindings.findChildViewById(rootView, id);
      if (llFloatAdd == null) {
        break missingId;
      }

      id = R.id.rvGarvaLor;
      RecyclerView rvGarvaLor = ViewBindings.findChildViewById(rootView, id);
      if (rvGarvaLor == null) {
        break missingId;
      }

      id = R.id.sbFloat;
      SwitchButton sbFloat = ViewBindings.findChildViewById(rootView, id);
      if (sbFloat == null) {
        break missingId;
      }

      id = R.id.tvFloatAdd;
      TextView tvFloatAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatAdd == null) {
        break missingId;
      }

      id = R.id.tvFloatSwitch;
      TextView tvFloatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatSwitch == null) {
        break missingId;
      }

      id = R.id.tvSorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      id = R.id.tvStickyTop;
      TextView tvStickyTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyTop == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityGarvaLorSettingBinding((LinearLayout) rootView, llFloatAdd,
          rvGarvaLor, sbFloat, tvFloatAdd, tvFloatSwitch, tvSorting, tvStickyTop, tvSymbol);
    }
    // Turns the failing ID into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
