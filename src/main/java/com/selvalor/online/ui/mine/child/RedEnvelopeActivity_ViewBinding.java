/*
 * Binds RedEnvelopeActivity's MagicIndicator by id and nulls it on unbind. No listeners are
 * attached, and a second unbind throws.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RedEnvelopeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RedEnvelopeActivity target;

  @UiThread
  public RedEnvelopeActivity_ViewBinding(RedEnvelopeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not a MagicIndicator.
    target.mMiRedEnvelope = Utils.findRequiredViewAsType(source, R.id.mi_red_envelope, "field 'mMiRedEnvelope'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiRedEnvelope = null;

    // Called after this subclass's field is cleared.
    super.unbind();
  }
}
