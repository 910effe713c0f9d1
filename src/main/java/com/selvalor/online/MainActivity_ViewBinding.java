/*
 * Binds the main screen's views onto a MainActivity for Butter Knife. The constructor first lets
 * the base binding fill the shared base views, then looks up six more views by id in the source
 * view and stores them on the activity's fields. unbind clears them in the reverse layering: this
 * class's fields first, then the base class's.
 */
package com.selvalor.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Java requires the super call first, and it also stores the target in the base binding so
    // that the base unbind can later clear the base views.
    super(target, source);

    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bnView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.viewBottomClose = Utils.findRequiredView(source, R.id.view_bottom_close, "field 'viewBottomClose'");
    target.llBottomRegister = Utils.findRequiredViewAsType(source, R.id.ll_bottom_register, "field 'llBottomRegister'", LinearLayout.class);
    target.tvBottomRegister = Utils.findRequiredViewAsType(source, R.id.tv_bottom_register, "field 'tvBottomRegister'", TextView.class);
    target.stvBottomRegister = Utils.findRequiredViewAsType(source, R.id.stv_bottom_register, "field 'stvBottomRegister'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.ivBottom = null;
    target.viewBottomClose = null;
    target.llBottomRegister = null;
    target.tvBottomRegister = null;
    target.stvBottomRegister = null;

    // Runs only after this class has cleared its own fields, as the @CallSuper on the base method
    // asks.
    super.unbind();
  }
}
