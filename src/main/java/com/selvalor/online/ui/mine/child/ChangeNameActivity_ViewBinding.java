/*
 * Lookups follow the base binding's, and a missing or wrongly typed view throws
 * IllegalStateException naming its field. The button view is also kept so its listener can be
 * removed later. unbind() works only once: it clears the three activity fields, detaches that
 * listener and then calls the base unbind.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;

/**
 * Binds two text inputs and a confirm button of ChangeNameActivity. The button's click calls
 * onViewClicked(View) with the clicked view.
 */
public class ChangeNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeNameActivity target;

  private View viewStvConfirmChange;

  @UiThread
  public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtNickName = Utils.findRequiredViewAsType(source, 2131296810, "field 'mEtNickName'", EditText.class);
    view = Utils.findRequiredView(source, 2131298685, "field 'mStvConfirmChange' and method 'onViewClicked'");
    target.mStvConfirmChange = Utils.castView(view, 2131298685, "field 'mStvConfirmChange'", SuperTextView.class);
    viewStvConfirmChange = view;
    // The debouncing listener drops a repeat tap that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtMood = Utils.findRequiredViewAsType(source, 2131296808, "field 'mEtMood'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNickName = null;
    target.mStvConfirmChange = null;
    target.mEtMood = null;

    viewStvConfirmChange.setOnClickListener(null);
    viewStvConfirmChange = null;

    super.unbind();
  }
}
