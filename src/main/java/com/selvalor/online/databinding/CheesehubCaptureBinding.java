/*
 * Binds R.layout.cheesehub_capture, keeping only its FrameLayout root, while bind requires
 * ivFlashlight, previewView and viewfinderView beneath it. A missing one throws naming its id. The
 * found children are not stored, so callers reach the CameraX PreviewView and the app's
 * ViewfinderView through getRoot.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.ui.mine.child.qrcode.camera.ViewfinderView;

public final class CheesehubCaptureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CheesehubCaptureBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheesehubCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheesehubCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheesehub_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheesehubCaptureBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its id.
    int id;
    // Checked in the order ivFlashlight, previewView, viewfinderView. Each view must also be of
    // its declared class, so a plain View under R.id.previewView throws ClassCastException rather
    // than the missing-view error.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The found children are dropped here; only the root, cast to FrameLayout, is kept.
      return new CheesehubCaptureBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
