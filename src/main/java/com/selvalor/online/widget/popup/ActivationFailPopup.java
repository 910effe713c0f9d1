/*
 * Centered XPopup dialog that shows a caller-supplied message with a resend button and a close
 * icon, and hands each click to an ActivationFailListener. onCreate fills the text and wires both
 * views to this class's onClick. onClick drops clicks that come too soon after the last accepted
 * one, then dispatches by view id. The listener must be set with setmActivationFailListener before
 * the user clicks, and neither branch dismisses the popup.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.utils.DateUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;

public class ActivationFailPopup extends CenterPopupView implements View.OnClickListener {
    private String msg;
    private ActivationFailListener activationFailListener;
    /**
     * Starts at 0, so the first click passes the gap check for any clock reading above 1000. The
     * one window is shared by both views, so a close tap 500 ms after a resend tap is ignored.
     */
    private long lastClickTime =0;

    public ActivationFailPopup(@NonNull Context context) {
        super(context);
    }

    public ActivationFailPopup(@NonNull Context context, String msg) {
        super(context);
        this.msg = msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvMsg = findViewById(R.id.tv_activation_msg);
        tvMsg.setText(msg);
        SuperTextView stv = findViewById(R.id.stv_reSend_code);
        stv.setText(ResourceUtils.getString(R.string.resend_code));
        stv.setOnClickListener(this);
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activation_fail;
    }

    @Override
    protected int getMaxHeight() {
        // Height cap is 76% of DensityUtils.getScreenHeight and width cap is 80% of XPopupUtils.getAppWidth, so 2000 and 1000 give 1520 and 800.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.76f);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.80f);
    }

    @Override
    public void onClick(View v) {
        long curTime = DateUtils.currentTimeMillis();
        // ignore repeated clicks within one second
        if (curTime-lastClickTime > 1000L) {
            lastClickTime = curTime;
            if(v.getId()== R.id.stv_reSend_code){
                activationFailListener.reSendCode();
            }
            if(v.getId()== R.id.iv_close){
                activationFailListener.reBack();
            }
        }
    }

    public void setmActivationFailListener(ActivationFailListener mActivationFailListener) {
        this.activationFailListener = mActivationFailListener;
    }

    public interface ActivationFailListener {
        void reSendCode();

        void reBack();

    }
}
