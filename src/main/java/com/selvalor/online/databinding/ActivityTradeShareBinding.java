/*
 * Holds typed references to the views of the activity_trade_share layout so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * create the view tree and pass it to bind, or calls bind directly on a view tree that already
 * exists. bind looks up 22 child views by id in a fixed order and throws at the first one it
 * cannot find. Only when all 22 are present does it build the object through the private
 * constructor, so every field is then final and non-null, and getRoot returns the outer
 * LinearLayout.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.selvalor.online.R;

public final class ActivityTradeShareBinding implements ViewBinding {
  /**
   * The outer view of the layout; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectSymbol;

  @NonNull
  public final EditText etShare;

  @NonNull
  public final TextView tvCreateImg;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvImgWarning;

  @NonNull
  public final SuperTextView tvPublish;

  /**
   * Typed as ConstraintLayout, so the view with this id must be a ConstraintLayout or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clSelectSymbol;

  @NonNull
  public final ImageView ivUploadedMark;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSymbolIcon;

  @NonNull
  public final ImageView ivPicAdd;

  /**
   * Declared as LinearLayout, so the view with id clPicBg must be a LinearLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout clPicBg;

  @NonNull
  public final TextView tvTraded;

  @NonNull
  public final TextView tvPicProt;

  @NonNull
  public final LinearLayout llSymbolRoot;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final TextView tvUpDown;

  private ActivityTradeShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectSymbol, @NonNull EditText etShare, @NonNull TextView tvCreateImg, @NonNull TextView tvSell, @NonNull TextView tvBuy, @NonNull TextView tvImgWarning, @NonNull SuperTextView tvPublish, @NonNull ConstraintLayout clSelectSymbol, @NonNull ImageView ivUploadedMark, @NonNull ImageView ivImage, @NonNull ImageView ivSymbolIcon, @NonNull ImageView ivPicAdd, @NonNull LinearLayout clPicBg, @NonNull TextView tvTraded, @NonNull TextView tvPicProt, @NonNull LinearLayout llSymbolRoot, @NonNull ImageView ivSymbol, @NonNull TextView tvSymbolName, @NonNull TextView tvBuyPrice, @NonNull LinearLayout llRight, @NonNull ImageView ivUpDown, @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.tvSelectSymbol = tvSelectSymbol;
    this.etShare = etShare;
    this.tvCreateImg = tvCreateImg;
    this.tvSell = tvSell;
    this.tvBuy = tvBuy;
    this.tvImgWarning = tvImgWarning;
    this.tvPublish = tvPublish;
    this.clSelectSymbol = clSelectSymbol;
    this.ivUploadedMark = ivUploadedMark;
    this.ivImage = ivImage;
    this.ivSymbolIcon = ivSymbolIcon;
    this.ivPicAdd = ivPicAdd;
    this.clPicBg = clPicBg;
    this.tvTraded = tvTraded;
    this.tvPicProt = tvPicProt;
    this.llSymbolRoot = llSymbolRoot;
    this.ivSymbol = ivSymbol;
    this.tvSymbolName = tvSymbolName;
    this.tvBuyPrice = tvBuyPrice;
    this.llRight = llRight;
    this.ivUpDown = ivUpDown;
    this.tvUpDown = tvUpDown;
  }

  /**
   * Returns the LinearLayout given to bind; the covariant return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; the caller attaches the view itself.
   */
  @NonNull
  public static ActivityTradeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout
    // parameters from the parent without attaching it. Attaching is done by hand below, so bind
    // always gets the layout's own root and never the parent, which inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.activity_trade_share, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeShareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips the
    // constructor; reaching the return means all 22 views were found.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the missing
      // view. For example, if etShare is absent, id equals R.id.etShare when control leaves the
      // block, and the message names it.
      id = R.id.tvSelectSymbol;
      TextView tvSelectSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSymbol == null) {
        break missingId;
      }

      id = R.id.etShare;
      EditText etShare = ViewBindings.findChildViewById(rootView, id);
      if (etShare == null) {
        break missingId;
      }

      id = R.id.tvCreateImg;
      TextView tvCreateImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateImg == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvImgWarning;
      TextView tvImgWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvImgWarning == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      SuperTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.clSelectSymbol;
      ConstraintLayout clSelectSymbol = ViewBindings.findChildViewById(rootView, id);
      if (clSelectSymbol == null) {
        break missingId;
      }

      id = R.id.ivUploadedMark;
      ImageView ivUploadedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedMark == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSymbolIcon;
      ImageView ivSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolIcon == null) {
        break missingId;
      }

      id = R.id.ivPicAdd;
      ImageView ivPicAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPicAdd == null) {
        break missingId;
      }

      id = R.id.clPicBg;
      LinearLayout clPicBg = ViewBindings.findChildViewById(rootView, id);
      if (clPicBg == null) {
        break missingId;
      }

      id = R.id.tvTraded;
      TextView tvTraded = ViewBindings.findChildViewById(rootView, id);
      if (tvTraded == null) {
        break missingId;
      }

      id = R.id.tvPicProt;
      TextView tvPicProt = ViewBindings.findChildViewById(rootView, id);
      if (tvPicProt == null) {
        break missingId;
      }

      id = R.id.llSymbolRoot;
      LinearLayout llSymbolRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSymbolRoot == null) {
        break missingId;
      }

      id = R.id.ivSymbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ivUpDown;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      return new ActivityTradeShareBinding((LinearLayout) rootView, tvSelectSymbol, etShare, tvCreateImg, tvSell, tvBuy, tvImgWarning, tvPublish, clSelectSymbol, ivUploadedMark, ivImage, ivSymbolIcon, ivPicAdd, clPicBg, tvTraded, tvPicProt, llSymbolRoot, ivSymbol, tvSymbolName, tvBuyPrice, llRight, ivUpDown, tvUpDown);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message ends in id/etShare in the example above. This String can share the label's name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
