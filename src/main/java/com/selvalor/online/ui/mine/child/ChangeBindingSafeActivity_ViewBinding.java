/*
 * Binds three TextViews and one SuperTextView button of ChangeBindingSafeActivity from source and
 * sends the button's clicks to the activity's no-argument onViewClicked(). With only one view
 * taking clicks, the handler needs no View to tell sources apart. unbind() may run once: it clears
 * the four fields, detaches the button's listener and then calls the base unbind.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;

public class ChangeBindingSafeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeBindingSafeActivity target;

  private View viewStvAccountBinding;

  @UiThread
  public ChangeBindingSafeActivity_ViewBinding(final ChangeBindingSafeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvChangeBindingTitle = Utils.findRequiredViewAsType(source, 2131299928, "field 'mTvChangeBindingTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131298663, "field 'mStvAccountBinding' and method 'onViewClicked'");
    target.mStvAccountBinding = Utils.castView(view, 2131298663, "field 'mStvAccountBinding'", SuperTextView.class);
    viewStvAccountBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, so the handler cannot tell which view fired.
        target.onViewClicked();
      }
    });
    target.mTvChangeBinding = Utils.findRequiredViewAsType(source, 2131299926, "field 'mTvChangeBinding'", TextView.class);
    target.mTvChangeBindingNum = Utils.findRequiredViewAsType(source, 2131299927, "field 'mTvChangeBindingNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeBindingSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChangeBindingTitle = null;
    target.mStvAccountBinding = null;
    target.mTvChangeBinding = null;
    target.mTvChangeBindingNum = null;

    // Removes the listener, which captured the activity, before the reference is dropped.
    viewStvAccountBinding.setOnClickListener(null);
    viewStvAccountBinding = null;

    super.unbind();
  }
}
