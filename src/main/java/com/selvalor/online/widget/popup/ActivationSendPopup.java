/*
 * Centered XPopup dialog that shows a fixed title, a caller-supplied message, an optional
 * register-success line and two buttons labelled from string resources. Both buttons route through
 * onClick, which applies a gap check on the shared lastClickTime. It then either calls reSendCode
 * and dismisses, or dismisses and calls reBack. The callback is given at construction and may be
 * null.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.utils.DateUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;

public class ActivationSendPopup extends CenterPopupView implements View.OnClickListener {
    private boolean showRegisterSuccess;
    private String msg;
    private CallBack callBack;
    private long lastClickTime =0;


    /**
     * Leaves msg and callBack null and showRegisterSuccess false. The message is then empty, the
     * success line keeps the visibility the layout declares, and clicks only dismiss.
     */
    public ActivationSendPopup(@NonNull Context context) {
        super(context);
    }

    public ActivationSendPopup(@NonNull Context context, String msg, boolean showRegisterSuccess, CallBack callBack) {
        super(context);
        this.msg = msg;
        this.showRegisterSuccess = showRegisterSuccess;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_activation_title);
        tvTitle.setText(ResourceUtils.getString(R.string.mailbox_not_activated));
        TextView tvMsg = findViewById(R.id.tv_activation_msg);
        tvMsg.setText(msg);
        SuperTextView reSendCode = findViewById(R.id.stv_reSend_code);
        reSendCode.setText(ResourceUtils.getString(R.string.go_activation));
        reSendCode.setOnClickListener(this);
        SuperTextView close = findViewById(R.id.stv_close);
        close.setText(ResourceUtils.getString(R.string.active_next));
        close.setOnClickListener(this);
        // The success line is only made visible and filled when the flag is set; otherwise its
        // visibility comes from the layout.
        TextView tvRegisterSuccess = findViewById(R.id.tv_register_success);
        if(showRegisterSuccess){
            tvRegisterSuccess.setVisibility(VISIBLE);
            tvRegisterSuccess.setText(ResourceUtils.getString(R.string.register_success));
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activation_send;
    }

    @Override
    protected int getMaxHeight() {
        // Caps are 76% and 80% of DensityUtils.getScreenHeight, truncated by the int cast, so 1999 gives 1519 and 1599.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.76f);
    }

    @Override
    protected int getMaxWidth() {
        // Width cap is 80% of XPopupUtils.getAppWidth, truncated by the int cast, so 1080 gives
        // 864.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.80f);
    }

    @Override
    public void onClick(View v) {
        long curTime = DateUtils.currentTimeMillis();
        // ignore repeated clicks within one second
        if (curTime-lastClickTime > 1000L) {
            lastClickTime = curTime;
            if(v.getId()== R.id.stv_reSend_code){
                // callBack is checked in both branches, since it may not be set before the popup is
                // clicked.
                if (callBack != null) {
                    callBack.reSendCode();
                }
                // In this branch the callback runs before dismiss, while the stv_close branch
                // dismisses first and then calls reBack.
                dismiss();
            }
            if(v.getId()== R.id.stv_close){
                dismiss();
                if (callBack != null) {
                    callBack.reBack();
                }
            }
        }
    }

    public interface CallBack {
        void reSendCode();

        void reBack();

    }
}
