/*
 * Shows a centered message dialog with a caller-supplied title and body, and optionally sets the
 * withdrawable label on the stv_withdrawable view. The close icon dismisses it, and nothing is
 * reported back to the caller.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;

import com.selvalor.online.utils.ResourceUtils;
public class MineMsgPopup extends CenterPopupView {
    public static final int DEFAULT_TYPE = 0;
    public CharSequence title;
    public CharSequence msg;
    public boolean showWithdrawable;

    public MineMsgPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The title arrives as a String but is stored as CharSequence, so only msg can carry styled
     * text from callers.
     */
    public MineMsgPopup(@NonNull Context context, String title, CharSequence msg,boolean showWithdrawable) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.showWithdrawable = showWithdrawable;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_mine_msg;
    }

    @Override
    public final void onCreate() {
        TextView mineTitle = findViewById(R.id.mine_title);
        TextView mineMsg = findViewById(R.id.mine_msg);
        // Both values are set even when null, which a TextView shows as empty, so the one-argument
        // constructor yields a blank title and body.
        mineTitle.setText(title);
        mineMsg.setText(msg);
        // When false, the stv_withdrawable view keeps whatever the layout defines.
        if (showWithdrawable){
            SuperTextView stv_withdrawable_value= findViewById(R.id.stv_withdrawable);
            stv_withdrawable_value.setText(ResourceUtils.getString(R.string.withdrawable));
        }
        findViewById(R.id.iv_popup_close).setOnClickListener(v -> {
           dismiss();
        });
    }

    @Override
    public int getMaxWidth() {
        // The width cap is 90% of the value from XPopupUtils.getAppWidth, e.g. 1000 gives 900.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }
}
