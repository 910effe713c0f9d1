/*
 * Shows a centered identity-verification status dialog whose text and icon are chosen in onCreate
 * from the status code, with variant strings when the area code is "+91". Statuses 1 and 3 use
 * fixed texts, while status 2 shows the caller's message and reveals a resubmit button. Both the
 * close icon and the resubmit button dismiss the popup and then call CallBack.onDismiss. Both size
 * caps are derived from the screen height.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;

import common.CommonUtils;
import com.selvalor.online.utils.ResourceUtils;
public class IdentifyWaitPopup extends CenterPopupView implements View.OnClickListener {
    public int status;
    public String areaCode;
    public CallBack callBack;
    public String message;

    public IdentifyWaitPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Always uses status 2, the only case that reads the supplied message and shows the resubmit
     * button.
     */
    public IdentifyWaitPopup(BaseMvpActivity context, String message, String areaCode, CallBack callBack) {
        super(context);
        this.status = 2;
        this.message = message;
        this.areaCode = areaCode;
        this.callBack = callBack;
    }

    /**
     * Leaves message null, which statuses 1 and 3 never read.
     */
    public IdentifyWaitPopup(@NonNull Context context, int status, String areaCode, CallBack callBack) {
        super(context);
        this.status = status;
        this.areaCode = areaCode;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_identify_wait;
    }

    @Override
    public final void onCreate() {
        TextView tvIdentify = findViewById(R.id.tv_identify_wait);
        ImageView ivIcon = findViewById(R.id.iv_popup_icon);
        ((ImageView) findViewById(R.id.iv_popup_close)).setOnClickListener(this);
        String area = this.areaCode;
        // areaCode must be non-null for statuses 1 to 3, since each calls equals on it; any other
        // status, such as the 0 left by the one-argument constructor, falls to the default branch
        // and keeps the layout's text and icon.
        switch (this.status) {
            case 1:
                if (area.equals("+91")) {
                    tvIdentify.setText(ResourceUtils.getString(R.string.certification_success_91));
                } else {
                    tvIdentify.setText(ResourceUtils.getString(R.string.certification_success));
                }

                CommonUtils.loadResourceImage(ivIcon, R.drawable.ic_identify_wait_01);
                break;
            case 2:
                tvIdentify.setText(this.message);
                CommonUtils.loadResourceImage(ivIcon, R.drawable.ic_identify_wait_02);

                SuperTextView tvResubmit = findViewById(R.id.stv_popup_identify_wait);
                // Only status 2 makes the resubmit button visible and attaches a listener to it,
                // so in other statuses only the close icon reaches onClick.
                tvResubmit.setVisibility(VISIBLE);
                if (area.equals("+91")) {
                    tvResubmit.setText(ResourceUtils.getString(R.string.submit_again_91));
                } else {
                    tvResubmit.setText(ResourceUtils.getString(R.string.submit_again));
                }
                tvResubmit.setOnClickListener(this);

                break;
            case 3:
                if (area.equals("+91")) {
                    tvIdentify.setText(ResourceUtils.getString(R.string.identifyI_wait_91));
                } else {
                    tvIdentify.setText(ResourceUtils.getString(R.string.identifyI_wait));
                }

                CommonUtils.loadResourceImage(ivIcon, R.drawable.ic_identify_wait_03);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.iv_popup_close || v.getId() == R.id.stv_popup_identify_wait) {
            dismiss();
            // callBack is called directly, so the popup must have been built with a non-null
            // CallBack before either view is clicked.
            callBack.onDismiss();
        }
    }

    @Override
    public int getMaxWidth() {
        // The width cap is 80% and the height cap 50% of the same DensityUtils.getScreenHeight value, e.g. 2000 gives 1600
        // and 1000.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.5f);
    }

    public interface CallBack {
        void onDismiss();
    }
}
