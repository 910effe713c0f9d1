/*
 * Shows a centered withdrawal result popup, capped in height and width, that picks its icon, title
 * and message from the type code when its layout is created. Constructors set the fields that
 * onCreate reads, so these must be set before the popup is created. The single button confirms and
 * dismisses, and repeated taps within 1000 of the last accepted one are ignored.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.meltelor.library_base.utils.DateUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.meltelor.library_base.utils.DensityUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.selvalor.online.utils.ResourceUtils;
public class WithdrawPopup extends CenterPopupView implements View.OnClickListener {
    public String message;
    public int type;//0:成功 1、2:失败
    public CallBack callBack;

    /**
     * Time of the last accepted click; the initial 0 lets the first click through once the clock
     * passes 1000.
     */
    public long lastClickTime = 0;

    /**
     * Shown only for type 1, and the two-argument constructor sets it and forces type 1.
     */
    public String failedMessage;

    /**
     * Leaves type 0 and message null, so onCreate shows the success image with an empty message,
     * and clicks have no callback to call.
     */
    public WithdrawPopup(@NonNull Context context) {
        super(context);
    }

    public WithdrawPopup(Context context, int type, String message, CallBack callBack) {
        super(context);
        this.type = type;
        this.message = message;
        this.callBack = callBack;
    }

    /**
     * No callback is set here, so the button only dismisses.
     */
    public WithdrawPopup(Context context, String failedMessage) {
        super(context);
        this.type = 1;
        this.failedMessage = failedMessage;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_withdraw;
    }

    /**
     * Truncated to 76% of DensityUtils.getScreenHeight, e.g. 2000 gives 1520.
     */
    @Override
    public int getMaxHeight() {
        return (int) (DensityUtils.getScreenHeight(getContext()) * 0.76f);
    }

    /**
     * Truncated to 80% of XPopupUtils.getAppWidth, e.g. 1080 gives 864.
     */
    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public final void onCreate() {
        ImageView ivWithdraw = findViewById(R.id.iv_withdraw);
        TextView tvWithdrawName = findViewById(R.id.tv_withdraw_name);
        TextView tvWithdrawMsg = findViewById(R.id.tv_withdraw_msg);
        TextView stvWithdraw = findViewById(R.id.stv_withdraw);

        stvWithdraw.setText(ResourceUtils.getString(R.string.i_know));
        stvWithdraw.setOnClickListener(this);
        // Type 2 differs from type 1 only by showing message instead of failedMessage, and any
        // other value leaves the layout's own image and texts in place.
        switch (type) {
            case 0:
                ivWithdraw.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_withdraw_success));
                tvWithdrawName.setText(ResourceUtils.getString(R.string.withdraw_success));
                tvWithdrawMsg.setText(message);
                break;
            case 1:
                ivWithdraw.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_withdraw_failed));
                tvWithdrawName.setText(ResourceUtils.getString(R.string.withdraw_failed));
                tvWithdrawMsg.setText(failedMessage);
                break;
            case 2:
                ivWithdraw.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_withdraw_failed));
                tvWithdrawName.setText(ResourceUtils.getString(R.string.withdraw_failed));
                tvWithdrawMsg.setText(message);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = DateUtils.getCurrentTime();
        // Example: with lastClickTime 5000, a tap at 5800 is dropped without moving the window,
        // and a tap at 6001 is accepted.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            if (v.getId() == R.id.stv_withdraw) {
                // The callback runs before dismiss is requested.
                if (callBack != null) callBack.onConfirm();
                dismiss();
            }
        }
    }

    public interface CallBack {
        //我知道了
        void onConfirm();
    }

}
