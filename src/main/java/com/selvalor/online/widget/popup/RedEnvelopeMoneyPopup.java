/*
 * Centered confirm dialog for a cash red envelope. The caller sets bean before the popup is
 * created. onCreate renders its amount split into whole and decimal parts, its name and its
 * validity range, and attaches listeners to cancel and confirm. handleClick tells the two apart by
 * view id: cancel only dismisses, while confirm dismisses and, when a callback is set, submits the
 * fragment's currently selected envelope through that fragment's presenter.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.request.RedEnvelopeSubmitRequestBean;
import com.selvalor.online.databinding.PopupRedEnvelopeMoneyBinding;
import com.selvalor.online.ui.mine.child.RedEnvelopeFragment;
import com.selvalor.online.ui.mine.child.RedEnvelopeMoneyCallback;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.utils.DateUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.selvalor.online.utils.ResourceHelper;
public class RedEnvelopeMoneyPopup extends CenterPopupView {
    public RedEnvelopeListBean.ListBean bean;
    public PopupRedEnvelopeMoneyBinding binding;
    public RedEnvelopeMoneyCallback callBack;

    public RedEnvelopeMoneyPopup(@NonNull Context context) {
        super(context);
    }

    public RedEnvelopeMoneyPopup(Context context, int mode) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_red_envelope_money;
    }

    @Override
    public int getMaxWidth() {
        // Caps the dialog at 85% of the app width; for an app 1080 px wide that is 918 px.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    private PopupRedEnvelopeMoneyBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupRedEnvelopeMoneyBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public final void onCreate() {
        RedEnvelopeListBean.ListBean bean = this.bean;

        // This runs before the binding check, so bean must be non-null when onCreate runs.
        String redMoney = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(bean.getCash(), 2, 2);

        PopupRedEnvelopeMoneyBinding binding = getBinding();
        if (binding == null) return;

        SuperTextView tvPopupRedEnvelopeUseConfirm = binding.tvPopupRedEnvelopeUseConfirm;
        TextView tvPopupRedEnvelopeUseChanel = binding.tvPopupRedEnvelopeUseChanel;

        if (!TextUtils.isEmpty(redMoney)) {
            // Two decimals are requested, so "12.50" splits into "12" and ".50". A result that
            // does not split into exactly two parts leaves both views with their layout text.
            String[] sr = redMoney.split("\\.");
            if (sr.length == 2) {
                binding.tvRedEnvelopeMoneyStart.setText(sr[0]);
                binding.tvRedEnvelopeMoneyEnd.setText("." + sr[1]);
            }
        }

        binding.tvRedEnvelopeName.setText(bean.getRedName());
        // Both timestamps are strings parsed as long before formatting, so a non-numeric value
        // throws NumberFormatException here.
        binding.tvTime.setText(ResourceHelper.getString(R.string.valid_period) + ":"
                + DateUtils.formatDotDate(Long.parseLong(bean.getCreateAt())) + "-"
                + DateUtils.formatDotDate(Long.parseLong(bean.getValidAt())));
        tvPopupRedEnvelopeUseChanel.setText(ResourceHelper.getString(R.string.cancel));
        tvPopupRedEnvelopeUseConfirm.setText(ResourceHelper.getString(R.string.confirm_credit));

        tvPopupRedEnvelopeUseChanel.setOnClickListener(new PopupClickListener2(this, 22));
        tvPopupRedEnvelopeUseConfirm.setOnClickListener(new PopupClickListener2(this, 22));
    }

    public final void handleClick(View view) {
        if (getBinding() == null) return;
        int viewId = view.getId();
        if (viewId == R.id.tv_popup_red_envelope_use_chanel) {
            dismiss();
        } else if (viewId == R.id.tv_popup_red_envelope_use_confirm) {
            // The dialog is dismissed first, so it closes even when no callback is set.
            dismiss();

            if (callBack != null) {
                RedEnvelopeFragment fragment = callBack.fragment;
                RedEnvelopeSubmitRequestBean request = new RedEnvelopeSubmitRequestBean();
                // The id and ticket come from the fragment's selected bean, not from this popup's
                // bean field.
                request.setId(fragment.getSelectedBean().getId());
                request.setTicket(fragment.getSelectedBean().getMt4Order());
                fragment.mPresenter.submitRedEnvelope(request);
            }
        }
    }

    /**
     * 选择回调
     */
    public interface CallBack {
    }

}
