/*
 * Binds LanguageSelectActivity's single language RecyclerView by id and nulls it on unbind. No
 * listeners are set, so unbind only clears that field before calling the base unbind.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;

public class LanguageSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LanguageSelectActivity target;

  @UiThread
  public LanguageSelectActivity_ViewBinding(LanguageSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvLanguage = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'mRvLanguage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageSelectActivity target = this.target;
    // The activity is taken and cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLanguage = null;

    super.unbind();
  }
}
