/*
 * Centered XPopup dialog showing an icon, a title, a center line, body text and a single button,
 * all supplied through the constructor. onCreate loads the icon through GlideUtils using the
 * stored context, fills the texts and points the button at onClick. onClick dismisses the popup;
 * there is no callback to the caller.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.databinding.PopupPositionMsgBinding;
import com.selvalor.online.utils.GlideUtils;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;

public class PositionMsgPopup extends CenterPopupView implements View.OnClickListener {
    private String title;
    private String content;
    private String centerText;
    private String buttonText;
    private int iconResId;
    /**
     * Kept separately from getContext() for the GlideUtils.loadImage call.
     */
    private Context context;
    private PopupPositionMsgBinding binding;

    /**
     * Leaves every text null and iconResId 0.
     */
    public PositionMsgPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PositionMsgPopup(@NonNull Context context, String title, String content, String centerText, String buttonText, int iconResId) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.centerText = centerText;
        this.buttonText = buttonText;
        this.iconResId = iconResId;
    }

    private PopupPositionMsgBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupPositionMsgBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_position_msg;
    }

    @Override
    protected int getMaxWidth() {
        // Width cap is 80% of DensityUtils.getScreenHeight, so 1080 gives 864. No height cap is set here.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding is only used as a readiness check: if the implementation view is not there
        // yet, nothing is filled. The views below are still found with findViewById.
        PopupPositionMsgBinding binding = getBinding();
        if(binding==null){
            return;
        }
        ImageView ivPositionIcon = findViewById(R.id.iv_position_icon);
        TextView tvTitle = findViewById(R.id.tv_position_title);
        TextView tvCenter = findViewById(R.id.tv_position_center);
        TextView tvContent = findViewById(R.id.tv_position_content);
        SuperTextView stvButton = findViewById(R.id.stv_position);
        GlideUtils.loadImage(context,iconResId,ivPositionIcon);
        stvButton.setOnClickListener(this);
        tvTitle.setText(title);
        tvCenter.setText(centerText);
        tvContent.setText(content);
        stvButton.setText(buttonText);
    }

    @Override
    public void onClick(View v) {
        // Only the button gets this listener, so its id is the only one handled.
        if(v.getId() == R.id.stv_position){
            dismiss();
        }
    }
}
