/*
 * Connects the account details fragment's views to its fields and sends taps on five views to the
 * fragment's single onViewClicked handler, which receives the tapped view so it can tell them
 * apart. Each clickable view is also kept in a private field of this binding so that unbind can
 * detach its listener. Views that are only displayed are held by the fragment alone. The
 * constructor must run on the UI thread after the layout is inflated, and unbind may be called
 * once.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AccountDetailsFragment target;

  /**
   * Kept so unbind can remove the click listener on the month view; the other four View fields
   * below do the same for their views.
   */
  private View monthView;

  private View accountView;

  private View accountDetailsView;

  private View accountFilterView;

  private View filterFrameView;

  @UiThread
  public AccountDetailsFragment_ViewBinding(final AccountDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the quoted description
    // names the field in the message, so a layout change shows up at bind time rather than as a
    // later null dereference.
    target.mRvAccountDetails = Utils.findRequiredViewAsType(source, R.id.rv_account_details, "field 'mRvAccountDetails'", RecyclerView.class);
    target.mSrlAccountDetails = Utils.findRequiredViewAsType(source, R.id.srl_account_details, "field 'mSrlAccountDetails'", SmartRefreshLayout.class);
    View view;
    // Looked up as a plain View first because the same instance feeds both the typed field and the
    // stored listener reference; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.mtv_month, "field 'mtvMonth' and method 'onViewClicked'");
    target.mtvMonth = Utils.castView(view, R.id.mtv_month, "field 'mtvMonth'", TextView.class);
    monthView = view;
    // The debouncing listener ignores repeat taps that arrive before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mtvExpenditure = Utils.findRequiredViewAsType(source, R.id.mtv_expenditure, "field 'mtvExpenditure'", TextView.class);
    target.mtvIncome = Utils.findRequiredViewAsType(source, R.id.mtv_income, "field 'mtvIncome'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLlPositionEmpty = Utils.findRequiredViewAsType(source, R.id.ll_position_empty, "field 'mLlPositionEmpty'", FrameLayout.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mStvAccount = Utils.findRequiredViewAsType(source, R.id.stv_account, "field 'mStvAccount'", SuperTextView.class);
    // The whole account row is clickable, not just its text, and it shares the one handler with
    // the month, icon and filter views.
    view = Utils.findRequiredView(source, R.id.cl_account, "field 'mClAccount' and method 'onViewClicked'");
    target.mClAccount = Utils.castView(view, R.id.cl_account, "field 'mClAccount'", ConstraintLayout.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_details, "field 'ivAccountDetails' and method 'onViewClicked'");
    target.ivAccountDetails = Utils.castView(view, R.id.iv_account_details, "field 'ivAccountDetails'", ImageView.class);
    accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_filter, "field 'llAccountFilter' and method 'onViewClicked'");
    target.llAccountFilter = Utils.castView(view, R.id.ll_account_filter, "field 'llAccountFilter'", LinearLayout.class);
    accountFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    // This frame has no field in the fragment and is bound only for its click, so the handler can
    // recognise it only by the view it is passed.
    view = Utils.findRequiredView(source, R.id.fl_account_filter, "method 'onViewClicked'");
    filterFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // Throws if unbind runs a second time, because the first call sets the target reference to
    // null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAccountDetails = null;
    target.mSrlAccountDetails = null;
    target.mtvMonth = null;
    target.mtvExpenditure = null;
    target.mtvIncome = null;
    target.mTvNoData = null;
    target.mLlPositionEmpty = null;
    target.mTvAccount = null;
    target.mStvAccount = null;
    target.mClAccount = null;
    target.ivAccountDetails = null;
    target.llAccountFilter = null;
    target.tvAccountType = null;

    // Removing each listener breaks the reference from the view back to the fragment, held by the
    // anonymous listener, so a view that outlives the fragment does not keep it in memory.
    monthView.setOnClickListener(null);
    monthView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    accountFilterView.setOnClickListener(null);
    accountFilterView = null;
    filterFrameView.setOnClickListener(null);
    filterFrameView = null;

    // Runs last so the base binding releases its own fields only after this subclass has finished
    // with the target.
    super.unbind();
  }
}
