/*
 * Looks up the country screen's views by id, stores them in CountryActivity's fields, and sends
 * taps on the country text view to the activity's no-argument onViewClicked. The constructor fills
 * the fields and attaches the listener. unbind nulls the same fields, detaches the listener
 * through the kept view, then calls the base unbind, so a second unbind throws.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.selvalor.online.widget.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public class CountryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and the first unbind; a null value means the bindings are
   * already cleared.
   */
  private CountryActivity target;

  /**
   * Kept so unbind can still detach the listener after target.mTvCountry has been nulled.
   */
  private View mTvCountryView;

  @UiThread
  public CountryActivity_ViewBinding(final CountryActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view is of another class.
    target.mRvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'mRvCountry'", RecyclerView.class);
    target.mEtCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'mEtCountry'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'mTvCountry' and method 'onViewClicked'");
    target.mTvCountry = Utils.castView(view, R.id.tv_country, "field 'mTvCountry'", TextView.class);
    mTvCountryView = view;
    // The debouncing listener ignores further debounced taps until its posted re-enable runs, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRivCountry = Utils.findRequiredViewAsType(source, R.id.riv_country, "field 'mRivCountry'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mClCountry = Utils.findRequiredViewAsType(source, R.id.cl_country, "field 'mClCountry'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCountry = null;
    target.mEtCountry = null;
    target.mTvCountry = null;
    target.mRivCountry = null;
    target.mTvName = null;
    target.mTvCode = null;
    target.mClCountry = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    mTvCountryView.setOnClickListener(null);
    mTvCountryView = null;

    // The base unbind runs last, after this subclass's own views are released.
    super.unbind();
  }
}
