/*
 * Centered dialog showing a background image loaded from a URL, with a confirm button and a close
 * icon. onCreate loads imageUrl through GlideUtils and sends taps on both controls to onClick.
 * Confirm dismisses and then calls CallBack.confirm when a callback is set, while close only
 * dismisses.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ReceiveGoldPopup extends CenterPopupView implements View.OnClickListener {
    private Context context;
    private CallBack callBack;
    private String imageUrl;

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_receive_gold;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 90% of DensityUtils.getScreenHeight, for example 2000 * 0.9F = 1800.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.9F);
    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 80% of XPopupUtils.getAppWidth, for example 1080 * 0.8F = 864.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8F);

    }

    /**
     * This constructor leaves imageUrl and callBack null. onCreate then passes a null URL to
     * GlideUtils, and confirm only closes the dialog.
     */
    public ReceiveGoldPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ReceiveGoldPopup(@NonNull Context context, String imageUrl, CallBack callBack) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_receive_gold_confirm:
                // Dismissal starts before confirm() is called, so the callback runs after the
                // dialog has begun closing.
                dismiss();
                if (callBack != null) {
                    callBack.confirm();
                }
                break;
            case R.id.iv_receive_gold_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imgBg = findViewById(R.id.iv_receive_gold_bg);
        GlideUtils.loadImage(context, imageUrl, imgBg);
        TextView tvConfirm = findViewById(R.id.tv_receive_gold_confirm);
        tvConfirm.setOnClickListener(this);
        findViewById(R.id.iv_receive_gold_close).setOnClickListener(this);
    }

    public interface CallBack {
        void confirm();
    }

}
