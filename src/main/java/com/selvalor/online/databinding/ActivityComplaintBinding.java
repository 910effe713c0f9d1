/*
 * Gives typed access to the views of the activity_complaint layout under a LinearLayout root. bind
 * looks up four children by id in order and builds the object when all are found. Otherwise it
 * throws with the name of the first absent id. inflate creates the tree and passes it to bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etComplaint;

  /**
   * A RecyclerView; the binding only holds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvComplaint;

  /**
   * SuperTextView from the coorchice library.
   */
  @NonNull
  public final SuperTextView stvComplaint;

  @NonNull
  public final AppCompatTextView tvComplaint;

  public ActivityComplaintBinding(@NonNull LinearLayout rootView, @NonNull EditText etComplaint,
      @NonNull RecyclerView rvComplaint, @NonNull SuperTextView stvComplaint,
      @NonNull AppCompatTextView tvComplaint) {
    this.rootView = rootView;
    this.etComplaint = etComplaint;
    this.rvComplaint = rvComplaint;
    this.stvComplaint = stvComplaint;
    this.tvComplaint = tvComplaint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. Attachment is done below when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etComplaint;
      // Null means no descendant has this id; the search stops and etComplaint is named in the
      // error.
      EditText etComplaint = ViewBindings.findChildViewById(rootView, id);
      if (etComplaint == null) {
        break missingId;
      }

      id = R.id.rvComplaint;
      RecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.stvComplaint;
      SuperTextView stvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (stvComplaint == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      AppCompatTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after every child lookup has passed.
      return new ActivityComplaintBinding((LinearLayout) rootView, etComplaint, rvComplaint,
          stvComplaint, tvComplaint);
    }
    // Resolves the int id to a name like com.selvalor.online:id/rvComplaint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
