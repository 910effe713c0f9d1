/*
 * Centered XPopup dialog that reports a margin level, with title and body text from resources and
 * one acknowledge button that only dismisses it. Unlike RiskNotPopup it has no callback and fills
 * its views with findViewById.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.utils.ResourceUtils;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;

public class RiskPopup extends CenterPopupView implements View.OnClickListener {
    private int marginLevel;

    /**
     * Leaves marginLevel 0, so the center line reads "margin level= 0%".
     */
    public RiskPopup(@NonNull Context context) {
        super(context);
    }

    public RiskPopup(@NonNull Context context, int marginLevel) {
        super(context);
        this.marginLevel = marginLevel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_risk;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.76f);
    }

    @Override
    protected int getMaxWidth() {
        // Caps are 76% and 80% of DensityUtils.getScreenHeight, truncated by the int cast.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.80f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_risk_title);
        TextView tvCenter = findViewById(R.id.tv_risk_center);
        TextView tvContent = findViewById(R.id.tv_risk_content);
        // The button is labelled from R.string.know and wired to onClick, whose single id check
        // matches it.
        SuperTextView Button = findViewById(R.id.stv_risk);
        Button.setOnClickListener(this);
        tvTitle.setText(ResourceUtils.getString(R.string.sufficient_funds));
        // No separator or extra string follows the percent, so 120 gives "margin level= 120%".
        tvCenter.setText("margin level= "+marginLevel+"%");
        tvContent.setText(ResourceUtils.getString(R.string.risk_calculation_method));
        Button.setText(ResourceUtils.getString(R.string.know));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.stv_risk) {
            dismiss();
        }
    }
}
