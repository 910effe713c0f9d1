/*
 * Binds a red envelope popup's name, content, time and two money text views by ID, plus two action
 * views whose taps both go to the popup's onViewClicked. The use_chanel view is a TextView and the
 * use_confirm view a SuperTextView, and the handler tells them apart by view. Both views are kept
 * here so unbind can detach their listeners after clearing the seven popup fields.
 */
package com.selvalor.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public class RedEnvelopeMoneyPopup_ViewBinding implements Unbinder {
    private RedEnvelopeMoneyPopup target;

    /**
     * Retained only for removing the confirm listener in unbind.
     */
    private View useConfirmView;

    private View useChanelView;

    @UiThread
    public RedEnvelopeMoneyPopup_ViewBinding(RedEnvelopeMoneyPopup target, View source) {
        this.target = target;

        View view;
        // Display-only views. Each lookup throws if its ID is missing from the layout or the view
        // is not a TextView.
        target.mTvPopupRedEnvelopeName = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_envelope_name, "field 'mTvPopupRedEnvelopeName'", TextView.class);
        target.mTvPopupRedEnvelopeContent = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_envelope_content, "field 'mTvPopupRedEnvelopeContent'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvRedDetailMoneyStart = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_money_start, "field 'mTvRedDetailMoneyStart'", TextView.class);
        target.mTvRedDetailMoneyEnd = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_money_end, "field 'mTvRedDetailMoneyEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_popup_red_envelope_use_chanel, "field 'mTvPopupRedEnvelopeUseChanel' and method 'onViewClicked'");
        target.mTvPopupRedEnvelopeUseChanel = Utils.castView(view, R.id.tv_popup_red_envelope_use_chanel, "field 'mTvPopupRedEnvelopeUseChanel'", TextView.class);
        useChanelView = view;
        // Captures the constructor's target, so it still reaches the popup after this.target is
        // nulled unless unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_red_envelope_use_confirm, "field 'mTvPopupRedEnvelopeUseConfirm' and method 'onViewClicked'");
        // castView requires a SuperTextView for the confirm view, unlike the TextView use_chanel
        // view above.
        target.mTvPopupRedEnvelopeUseConfirm = Utils.castView(view, R.id.tv_popup_red_envelope_use_confirm, "field 'mTvPopupRedEnvelopeUseConfirm'", SuperTextView.class);
        useConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedEnvelopeMoneyPopup target = this.target;
        // Fails on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPopupRedEnvelopeName = null;
        target.mTvPopupRedEnvelopeContent = null;
        target.mTvTime = null;
        target.mTvRedDetailMoneyStart = null;
        target.mTvRedDetailMoneyEnd = null;
        target.mTvPopupRedEnvelopeUseChanel = null;
        target.mTvPopupRedEnvelopeUseConfirm = null;

        // Both listeners are cleared and their views dropped, so no tap can reach the popup after
        // unbinding.
        useChanelView.setOnClickListener(null);
        useChanelView = null;
        useConfirmView.setOnClickListener(null);
        useConfirmView = null;
    }
}
