/*
 * Drop-down panel that shows one message given at construction. onCreate writes it into the
 * content view only when it is non-empty. For null or empty text, the layout's own text stays.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.selvalor.online.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * 积分中心弹框
 */

public class PointsCenterPopup extends PartShadowPopupView {
    private String text;

    public PointsCenterPopup(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_points_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.tv_pop_content);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }
}
