/*
 * Bottom sheet offering two document choices plus a confirm row, with labels chosen by
 * countryCode. onCreate picks one of two label sets and sends taps on all three rows to onClick.
 * onClick reports the identity or passport choice through CallBack when one is set. It then
 * dismisses the sheet for any tapped row, including confirm.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.utils.ResourceUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 选择证件类型Popup
 */

public class CertificateTypePopup extends BottomPopupView implements View.OnClickListener {
    /**
     * Receiver of the choice. onClick checks it for null before each call, so the sheet still
     * closes when no callback is held.
     */
    private CallBack callBack;
    /**
     * Only the exact string "+91" selects the mine_aadhar_card, mine_pan_card and mine_add_aadhar
     * labels. Null or any other value, including "91" without the plus, gets the identity card and
     * passport labels.
     */
    private String countryCode;

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_certificate_type_selector;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at half of DensityUtils.getScreenHeight for this context, truncated toward zero. For
        // example, 1921 * 0.5F = 960.5, stored as 960.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.5F);
    }

    public CertificateTypePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // The confirm row has no case here, so tapping it fires no callback but still reaches
        // dismiss below.
        switch (v.getId()) {
            case R.id.tv_certificate_identity_card:
                if (callBack != null) callBack.identityCard();
                break;
            case R.id.tv_certificate_passport:
                if (callBack != null) callBack.passport();
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvIdentityCard = findViewById(R.id.tv_certificate_identity_card);
        TextView tvPassport = findViewById(R.id.tv_certificate_passport);
        TextView tvConfirm = findViewById(R.id.tv_certificate_confirm);
        // The labels are set only when onCreate runs, so the value countryCode holds at that
        // moment decides which set is shown.
        if ("+91".equals(countryCode)) {
            tvIdentityCard.setText(ResourceUtils.getString(R.string.mine_aadhar_card));
            tvPassport.setText(ResourceUtils.getString(R.string.mine_pan_card));
            tvConfirm.setText(ResourceUtils.getString(R.string.mine_add_aadhar));
        } else {
            tvIdentityCard.setText(ResourceUtils.getString(R.string.mine_identity_card));
            tvPassport.setText(ResourceUtils.getString(R.string.mine_passport));
            tvConfirm.setText(ResourceUtils.getString(R.string.mine_add_identity));
        }
        tvIdentityCard.setOnClickListener(this);
        tvPassport.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    public interface CallBack {
        void identityCard();

        void passport();
    }
}
