/*
 * Binds the pro main activity's bottom navigation, bottom image, close view, badge and register
 * row views from the inflated layout into the activity's fields, and clears them on unbind. The
 * constructor looks up each view once by id. Unbind drops the activity reference first, so a
 * second unbind fails fast, then nulls each field before the base binding cleans up.
 */
package com.selvalor.online.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ProMainActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind, so it also serves as the already-unbound
     * flag.
     */
    private ProMainActivity target;

    @UiThread
    public ProMainActivity_ViewBinding(ProMainActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from source or the view has a different
        // type, so a layout edit that breaks one of these ids fails at bind time rather than
        // later.
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        // Bound as a plain View, so the activity gets only View methods on it without a cast.
        target.viewBottomClose = Utils.findRequiredView(source, R.id.view_bottom_close, "field 'viewBottomClose'");
        target.stvFindBadge = Utils.findRequiredViewAsType(source, R.id.stv_find_badge, "field 'stvFindBadge'", SuperTextView.class);
        target.llBottomRegister = Utils.findRequiredViewAsType(source, R.id.ll_bottom_register, "field 'llBottomRegister'", LinearLayout.class);
        target.tvBottomRegister = Utils.findRequiredViewAsType(source, R.id.tv_bottom_register, "field 'tvBottomRegister'", TextView.class);
        target.stvBottomRegister = Utils.findRequiredViewAsType(source, R.id.stv_bottom_register_open, "field 'stvBottomRegister'", SuperTextView.class);
    }

    @Override
    public void unbind() {
        ProMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigationView = null;
        target.ivBottom = null;
        target.viewBottomClose = null;
        target.stvFindBadge = null;
        target.llBottomRegister = null;
        target.tvBottomRegister = null;
        target.stvBottomRegister = null;

        // Base cleanup runs last, after this class has released its own fields.
        super.unbind();
    }
}
