/*
 * Centered dialog asking for a name. onCreate fills the hint, tip, description and confirm text
 * from string resources, and sets a tap listener on the confirm button only. onClick trims the
 * input and hands it to CallBack. The dialog stays open when the trimmed name is empty.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.utils.ResourceUtils;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 设置名称Popup
 */

public class SettingNamePopup extends CenterPopupView implements View.OnClickListener {
    private CallBack callBack;
    private EditText nameInput;

    public SettingNamePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_setting_name;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at half of DensityUtils.getScreenHeight, truncated toward zero. For
        // example, 1920 * 0.5F = 960.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.5F);
    }

    @Override
    protected int getMaxWidth() {
        // The width limit uses the screen width, at 80%, while the height uses 50%.
        return (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8F);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_setting_name_confirm) {
            // Without a callback the input is never read and the dialog simply closes.
            if (callBack != null) {
                String name = nameInput.getText().toString().trim();
                // Whitespace-only input counts as empty: "   " trims to "" and emptyName fires.
                // The return skips dismiss, so the dialog stays open for another attempt.
                if (name.isEmpty()) {
                    callBack.emptyName();
                    return;
                }
                // The trimmed value is passed, so " abc " arrives as "abc".
                callBack.setName(name);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        nameInput = findViewById(R.id.et_setting_name);
        SuperTextView tvConfirm = findViewById(R.id.tv_setting_name_confirm);
        TextView tvTip = findViewById(R.id.tv_setting_name_tip);
        TextView tvText = findViewById(R.id.tv_setting_name_text);
        nameInput.setHint(ResourceUtils.getString(R.string.setting_name_hint));
        tvConfirm.setText(ResourceUtils.getString(R.string.confirm));
        tvTip.setText(ResourceUtils.getString(R.string.setting_name_tip));
        tvText.setText(ResourceUtils.getString(R.string.setting_name_text_tip));
        tvConfirm.setOnClickListener(this);
    }

    public interface CallBack {
        void setName(String name);
        void emptyName();
    }
}
