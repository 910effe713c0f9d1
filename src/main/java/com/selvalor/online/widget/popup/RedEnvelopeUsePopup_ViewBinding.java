/*
 * Binds the red-envelope popup's views. It looks up each required view by integer ID in the given
 * root view, casts it, and stores it in the popup's matching field. Four of those views get
 * debounced click listeners that all forward to the popup's onViewClicked. The binding keeps the
 * popup and those four views so that unbind can later null every bound field, detach the listeners
 * and drop its own references. The constructor must finish before the popup reads any of these
 * fields, and unbind may run only once.
 */
package com.selvalor.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;

public class RedEnvelopeUsePopup_ViewBinding implements Unbinder {
    /**
     * Has no matching field on the popup; it is held only so that unbind can remove its click
     * listener.
     */
    private View clickableView;
    private View moreView;
    /**
     * Acts as the "still bound" flag: non-null from construction until the first unbind, which
     * then refuses a second call.
     */
    private RedEnvelopeUsePopup target;
    private View useChanelView;
    private View useConfirmView;

    @UiThread
    public RedEnvelopeUsePopup_ViewBinding(RedEnvelopeUsePopup redEnvelopeUsePopup, View view) {
        this.target = redEnvelopeUsePopup;
        // findRequiredViewAsType throws if the ID is not found under view or the view is not a
        // TextView; the quoted text names the field in that error message.
        redEnvelopeUsePopup.mTvPopupRedEnvelopeName = Utils.findRequiredViewAsType(view, 2131300216, "field 'mTvPopupRedEnvelopeName'", TextView.class);
        redEnvelopeUsePopup.mTvOrderTitle = Utils.findRequiredViewAsType(view, 2131300116, "field 'mTvOrderTitle'", TextView.class);
        redEnvelopeUsePopup.mTvOrder = Utils.findRequiredViewAsType(view, 2131300105, "field 'mTvOrder'", TextView.class);
        // Lookup and cast are split here because the same view is also kept for its click
        // listener, and the error text mentions both the field and the handler.
        View moreView = Utils.findRequiredView(view, 2131300090, "field 'mTvMore' and method 'onViewClicked'");
        redEnvelopeUsePopup.mTvMore = Utils.castView(moreView, 2131300090, "field 'mTvMore'", TextView.class);
        this.moreView = moreView;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it,
        // so a quick double tap reaches onViewClicked once.
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged, which is how one onViewClicked can
                // serve all four listeners.
                redEnvelopeUsePopup.onViewClicked(v);
            }
        });
        redEnvelopeUsePopup.mTvRedDetailMoney = Utils.findRequiredViewAsType(view, 2131300208, "field 'mTvRedDetailMoney'", TextView.class);
        redEnvelopeUsePopup.mTvRedDeductionMoneyTitle = Utils.findRequiredViewAsType(view, 2131300207, "field 'mTvRedDeductionMoneyTitle'", TextView.class);
        redEnvelopeUsePopup.mTvRedDeductionMoney = Utils.findRequiredViewAsType(view, 2131300206, "field 'mTvRedDeductionMoney'", TextView.class);
        redEnvelopeUsePopup.mIvPopupRedEnvelopeUseName = Utils.findRequiredViewAsType(view, 2131297567, "field 'mIvPopupRedEnvelopeUseName'", TextView.class);
        redEnvelopeUsePopup.mIvPopupRedEnvelopeUseNum = Utils.findRequiredViewAsType(view, 2131297568, "field 'mIvPopupRedEnvelopeUseNum'", TextView.class);
        redEnvelopeUsePopup.mIvPopupRedEnvelopeUseMoney = Utils.findRequiredViewAsType(view, 2131297566, "field 'mIvPopupRedEnvelopeUseMoney'", TextView.class);
        View useChanelView = Utils.findRequiredView(view, 2131300140, "field 'mTvPopupRedEnvelopeUseChanel' and method 'onViewClicked'");
        redEnvelopeUsePopup.mTvPopupRedEnvelopeUseChanel = Utils.castView(useChanelView, 2131300140, "field 'mTvPopupRedEnvelopeUseChanel'", TextView.class);
        this.useChanelView = useChanelView;
        useChanelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                redEnvelopeUsePopup.onViewClicked(v);
            }
        });
        View useConfirmView = Utils.findRequiredView(view, 2131300141, "field 'mTvPopupRedEnvelopeUseConfirm' and method 'onViewClicked'");
        // Unlike the other fields this one is cast to SuperTextView, so the layout must use that
        // class at this ID or the cast fails at bind time.
        redEnvelopeUsePopup.mTvPopupRedEnvelopeUseConfirm = Utils.castView(useConfirmView, 2131300141, "field 'mTvPopupRedEnvelopeUseConfirm'", SuperTextView.class);
        this.useConfirmView = useConfirmView;
        useConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                redEnvelopeUsePopup.onViewClicked(v);
            }
        });
        // Only a listener is bound here and no popup field is set, so this binding's reference is
        // the only one kept to the view.
        this.clickableView = Utils.findRequiredView(view, 2131297547, "method 'onViewClicked'");
        this.clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                redEnvelopeUsePopup.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        RedEnvelopeUsePopup redEnvelopeUsePopup = this.target;
        if (redEnvelopeUsePopup != null) {
            // Cleared before the fields are nulled, so any later unbind sees null and throws.
            this.target = null;
            redEnvelopeUsePopup.mTvPopupRedEnvelopeName = null;
            redEnvelopeUsePopup.mTvOrderTitle = null;
            redEnvelopeUsePopup.mTvOrder = null;
            redEnvelopeUsePopup.mTvMore = null;
            redEnvelopeUsePopup.mTvRedDetailMoney = null;
            redEnvelopeUsePopup.mTvRedDeductionMoneyTitle = null;
            redEnvelopeUsePopup.mTvRedDeductionMoney = null;
            redEnvelopeUsePopup.mIvPopupRedEnvelopeUseName = null;
            redEnvelopeUsePopup.mIvPopupRedEnvelopeUseNum = null;
            redEnvelopeUsePopup.mIvPopupRedEnvelopeUseMoney = null;
            redEnvelopeUsePopup.mTvPopupRedEnvelopeUseChanel = null;
            redEnvelopeUsePopup.mTvPopupRedEnvelopeUseConfirm = null;
            // Removing the listeners matters because each anonymous listener captures the popup
            // and would keep it reachable from the views.
            this.moreView.setOnClickListener(null);
            this.moreView = null;
            this.useChanelView.setOnClickListener(null);
            this.useChanelView = null;
            this.useConfirmView.setOnClickListener(null);
            this.useConfirmView = null;
            this.clickableView.setOnClickListener(null);
            this.clickableView = null;
            return;
        }
        // Reached only on a second unbind, after target was already set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
