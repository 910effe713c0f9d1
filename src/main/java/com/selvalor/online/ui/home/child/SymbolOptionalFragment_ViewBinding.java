/*
 * Butter Knife binding for SymbolOptionalFragment, layered on BaseFragment_ViewBinding. The
 * constructor lets the base bind first, then assigns the list, the header labels, and the sell
 * label and icon. The sell label and icon both forward clicks to the fragment's onViewClicked
 * through debouncing listeners, and both views are kept here so unbind can remove those listeners.
 * unbind clears this class's fields and listeners before calling the base unbind, and it throws if
 * called twice.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;

public class SymbolOptionalFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SymbolOptionalFragment target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View sellClickView;
    private View ivSellClickView;

    @UiThread
    public SymbolOptionalFragment_ViewBinding(SymbolOptionalFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mRvSymbolOptional = Utils.findRequiredViewAsType(source, R.id.mRvSymbolOptional, "field 'mRvSymbolOptional'", RecyclerView.class);
        target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.mTradingProducts, "field 'mTradingProducts'", TextView.class);
        target.mBuy = Utils.findRequiredViewAsType(source, R.id.mBuy, "field 'mBuy'", TextView.class);
        View view;
        // Found as a plain View first because the same view is both cast into a field and given a
        // click listener.
        view = Utils.findRequiredView(source, R.id.mSell, "field 'mSell' and method 'onViewClicked'");
        target.mSell = Utils.castView(view, R.id.mSell, "field 'mSell'", TextView.class);
        sellClickView = view;
        // DebouncingOnClickListener drops further clicks until a re-enable posted to the main
        // thread has run, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvSell, "field 'mIvSell' and method 'onViewClicked'");
        target.mIvSell = Utils.castView(view, R.id.mIvSell, "field 'mIvSell'", ImageView.class);
        ivSellClickView = view;
        // The icon shares onViewClicked with the label; the handler receives the clicked view, so
        // it can tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
    }

    @Override
    public void unbind() {
        SymbolOptionalFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvSymbolOptional = null;
        target.mTradingProducts = null;
        target.mBuy = null;
        target.mSell = null;
        target.mIvSell = null;

        // Removing the listeners stops the anonymous classes from keeping the fragment reachable
        // through the views.
        sellClickView.setOnClickListener(null);
        sellClickView = null;
        ivSellClickView.setOnClickListener(null);
        ivSellClickView = null;

        // The base unbind runs last, after this subclass has cleared its own fields.
        super.unbind();
    }
}
