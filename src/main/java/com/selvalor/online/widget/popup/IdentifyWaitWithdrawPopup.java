/*
 * Shows a fixed withdrawal-pending notice in the same layout as IdentifyWaitPopup, with the
 * identify_wait_withdraw text and an i_know button. The button and the close icon each just
 * dismiss the popup, and no callback is invoked.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;

import com.selvalor.online.utils.ResourceUtils;
public class IdentifyWaitWithdrawPopup extends CenterPopupView implements View.OnClickListener {
    public static final int DEFAULT_STATUS = 0;

    public IdentifyWaitWithdrawPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_identify_wait;
    }

    @Override
    public final void onCreate() {
        // Only the text and listener are set here, so whether the button is visible depends on the
        // shared layout's own setting.
        SuperTextView tvResubmit = findViewById(R.id.stv_popup_identify_wait);
        tvResubmit.setText(ResourceUtils.getString(R.string.i_know));
        tvResubmit.setOnClickListener(this);
        ((ImageView) findViewById(R.id.iv_popup_close)).setOnClickListener(v -> {
            dismiss();
        });
        TextView tvIdentify = findViewById(R.id.tv_identify_wait);
        tvIdentify.setText(ResourceUtils.getString(R.string.identify_wait_withdraw));
    }

    @Override
    public void onClick(View v) {
        // The close icon has its own lambda listener, so this handler only needs to check for the
        // button.
        if (v.getId() == R.id.stv_popup_identify_wait) {
            dismiss();
        }
    }

    @Override
    public int getMaxWidth() {
        // Same caps as IdentifyWaitPopup: 80% width and 50% height of the DensityUtils.getScreenHeight value.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.5f);
    }

    public interface CallBack {
    }
}
