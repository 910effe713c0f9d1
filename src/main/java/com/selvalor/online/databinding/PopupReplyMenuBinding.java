/*
 * Binds the popup_reply_menu layout to four AppCompatTextView entries for complaint, copy, delete
 * and reply, under a FrameLayout root. inflate builds the view tree and passes it to bind. Bind
 * verifies each entry by id in that order and returns a holder only when all four are present. If
 * one is missing, it throws a NullPointerException carrying that entry's resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupReplyMenuBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind casts its argument to FrameLayout, so the menu layout must have
   * that as its outermost element.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvComplaint;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvReply;

  public PopupReplyMenuBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvComplaint, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvReply) {
    this.rootView = rootView;
    this.tvComplaint = tvComplaint;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReplyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent LayoutParams are produced and the menu view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReplyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the menu out of parent until addView below, letting bind
    // search just this subtree.
    View root = inflater.inflate(R.layout.popup_reply_menu, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReplyMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated before each search; e.g. with tvComplaint and tvCopy present but tvDelete
      // absent, id is R.id.tvDelete when the block is left.
      id = R.id.tvComplaint;
      AppCompatTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // Runs only after all four entries were found; a root of any other type fails the
      // FrameLayout cast.
      return new PopupReplyMenuBinding((FrameLayout) rootView, tvComplaint, tvCopy, tvDelete,
          tvReply);
    }
    // Converts the last assigned id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
