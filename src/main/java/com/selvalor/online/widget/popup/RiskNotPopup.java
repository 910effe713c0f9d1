/*
 * Centered XPopup dialog warning about low funds. It shows the margin level passed in, explanatory
 * text and a recharge button, and lets the caller react through CallBack.onConfirm. onCreate fills
 * everything through view binding and routes both the button and the close icon to onClick.
 * onClick dismisses for either handled id and calls onConfirm only for the stv_risk id.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.databinding.PopupNotRiskBinding;
import com.selvalor.online.utils.ResourceUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class RiskNotPopup extends CenterPopupView implements View.OnClickListener {
    private CallBack callBack;
    private int marginLevel;
    private PopupNotRiskBinding binding;

    public RiskNotPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * marginLevel is shown as a plain integer percent; the callback may be null.
     */
    public RiskNotPopup(@NonNull Context context, int marginLevel, CallBack callBack) {
        super(context);
        this.marginLevel = marginLevel;
        this.callBack = callBack;
    }

    private PopupNotRiskBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupNotRiskBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_not_risk;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.76f);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.80f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupNotRiskBinding binding = getBinding();
        // Nothing is filled or wired if the implementation view is not there yet.
        if (binding == null) {
            return;
        }
        binding.riskButton.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.titleText.setText(ResourceUtils.getString(R.string.lack_funds));
        // With marginLevel 45 the line starts "margin level= 45%", followed by a full-width comma
        // and the deposit_low string.
        binding.centerText.setText("margin level= " + marginLevel + "%，" + ResourceUtils.getString(R.string.deposit_low));
        binding.contentText.setText(ResourceUtils.getString(R.string.risk_calculation_method));
        binding.riskButton.setText(ResourceUtils.getString(R.string.now_recharge));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.stv_risk) {
            // k() runs before onConfirm, and onConfirm is skipped when no callBack is set.
            dismiss();
            if (callBack != null) {
                callBack.onConfirm();
            }
        } else if (v.getId() == R.id.iv_risk_close) {
            // The close id dismisses without notifying the callback.
            dismiss();
        }
    }

    public interface CallBack {
        void onConfirm();
    }
}
