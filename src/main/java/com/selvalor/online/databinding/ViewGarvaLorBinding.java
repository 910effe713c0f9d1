/*
 * Binds the view_float_symbol layout to a FrameLayout root plus ten children: two float
 * containers, four image views, a LinearLayout, a RecyclerView and two text views. inflate builds
 * the tree and hands it to bind, which looks up each child in field order and throws naming the
 * first one missing. It calls the constructor only when all ten are found, so every field of a
 * binding made this way is non-null.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

/**
 * The fields are final and set once in the constructor; the binding holds references only and adds
 * no listeners or state.
 */
public final class ViewGarvaLorBinding implements ViewBinding {  @NonNull  public final FrameLayout rootView;
  @NonNull  public final FrameLayout flFloat;
  @NonNull  public final FrameLayout flFloatNarrowState;
  @NonNull  public final ImageView ivFloatLeft;
  @NonNull  public final ImageView ivFloatNarrow;
  @NonNull  public final ImageView ivFloatRight;
  @NonNull  public final ImageView ivFloatSetting;
  @NonNull  public final LinearLayout llGarvaLor;
  @NonNull  public final RecyclerView rvGarvaLor;
  @NonNull  public final TextView tvFloatCenter;
  @NonNull  public final TextView tvFloatEmpty;
    /**
     * The constructor takes the root first and then the children in the order bind finds them;
     * swapping two arguments of the same type, such as ivFloatLeft and ivFloatRight, would compile
     * but wire the wrong views.
     */
    public ViewGarvaLorBinding(@NonNull FrameLayout rootView,      @NonNull FrameLayout flFloat, @NonNull FrameLayout flFloatNarrowState,      @NonNull ImageView ivFloatLeft, @NonNull ImageView ivFloatNarrow,      @NonNull ImageView ivFloatRight, @NonNull ImageView ivFloatSetting,      @NonNull LinearLayout llGarvaLor, @NonNull RecyclerView rvGarvaLor,      @NonNull TextView tvFloatCenter, @NonNull TextView tvFloatEmpty) {
    this.rootView = rootView;
    this.flFloat = flFloat;
    this.flFloatNarrowState = flFloatNarrowState;
    this.ivFloatLeft = ivFloatLeft;
    this.ivFloatNarrow = ivFloatNarrow;
    this.ivFloatRight = ivFloatRight;
    this.ivFloatSetting = ivFloatSetting;
    this.llGarvaLor = llGarvaLor;
    this.rvGarvaLor = rvGarvaLor;
    this.tvFloatCenter = tvFloatCenter;
    this.tvFloatEmpty = tvFloatEmpty;  }
    @Override  @NonNull  public final View getRoot() {
    return rootView;  }
    @NonNull  public static ViewGarvaLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);  }
    /**
     * The layout is inflated without attaching, then added to parent only if attachToParent is
     * true; a null parent in that case throws NullPointerException.
     */
    @NonNull  public static ViewGarvaLorBinding inflate(@NonNull LayoutInflater inflater,      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_float_symbol, parent, false);    if (attachToParent) {
      parent.addView(root);    }
    return bind(root);  }
    @NonNull  public static ViewGarvaLorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;    missingId: {
      // The ten lookups run from flFloat through tvFloatEmpty; if ivFloatNarrow and rvGarvaLor are
      // both absent, the break happens at ivFloatNarrow and the message names it.
      id = R.id.flFloat;      FrameLayout flFloat = ViewBindings.findChildViewById(rootView, id);
      if (flFloat == null) {        break missingId;      }
      id = R.id.flFloatNarrowState;
      FrameLayout flFloatNarrowState = ViewBindings.findChildViewById(rootView, id);
      if (flFloatNarrowState == null) {        break missingId;      }
      id = R.id.ivFloatLeft;
      ImageView ivFloatLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatLeft == null) {        break missingId;      }
      id = R.id.ivFloatNarrow;
      ImageView ivFloatNarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatNarrow == null) {        break missingId;      }
      id = R.id.ivFloatRight;
      ImageView ivFloatRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatRight == null) {        break missingId;      }
      id = R.id.ivFloatSetting;
      ImageView ivFloatSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatSetting == null) {        break missingId;      }
      id = R.id.llGarvaLor;
      LinearLayout llGarvaLor = ViewBindings.findChildViewById(rootView, id);
      if (llGarvaLor == null) {        break missingId;      }
      id = R.id.rvGarvaLor;
      // The view under rvGarvaLor must be a RecyclerView; the lookup's result is cast on
      // assignment, so a different type throws ClassCastException.
      RecyclerView rvGarvaLor = ViewBindings.findChildViewById(rootView, id);
      if (rvGarvaLor == null) {        break missingId;      }
      id = R.id.tvFloatCenter;
      TextView tvFloatCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatCenter == null) {        break missingId;      }
      id = R.id.tvFloatEmpty;
      TextView tvFloatEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatEmpty == null) {        break missingId;      }
      // The root is cast to FrameLayout only after all children are found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view message.
      return new ViewGarvaLorBinding((FrameLayout) rootView, flFloat, flFloatNarrowState,          ivFloatLeft, ivFloatNarrow, ivFloatRight, ivFloatSetting, llGarvaLor,          rvGarvaLor, tvFloatCenter, tvFloatEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }}
