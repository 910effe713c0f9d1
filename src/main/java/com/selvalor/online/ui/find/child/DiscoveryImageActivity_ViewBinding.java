/*
 * Finds the discovery image view in the given root and assigns it to the activity's
 * mIvDiscoveryImage. unbind clears that field before the base class releases its own bindings.
 */
package com.selvalor.online.ui.find.child;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;

public class DiscoveryImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DiscoveryImageActivity activity;

  @UiThread
  public DiscoveryImageActivity_ViewBinding(DiscoveryImageActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.mIvDiscoveryImage = Utils.findRequiredViewAsType(source, R.id.iv_discovery_image, "field 'mIvDiscoveryImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoveryImageActivity activity = this.activity;
    // The first unbind nulls the activity reference, so any later call fails at this check.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mIvDiscoveryImage = null;

    super.unbind();
  }
}
