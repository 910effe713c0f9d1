/*
 * Bottom sheet with copy and reply actions. onCreate looks up both rows, sends their taps to
 * onClick and fills their text from string resources through initTexts. onClick passes the tapped
 * action to CallBack when one is set, then dismisses.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.utils.ResourceUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ChatPopup extends BottomPopupView implements View.OnClickListener {
    private CallBack callBack;
    /**
     * Kept as fields so initTexts can reach these views. initTexts must run after the findViewById
     * calls in onCreate, or these are still null.
     */
    private TextView copyView;
    private TextView replyView;

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_chat_popup;
    }

    @Override
    protected int getMaxWidth() {
        // The width limit is the unscaled DensityUtils.getScreenHeight value.
        return com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext());
    }

    public ChatPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chat_copy:
                if (callBack != null) {
                    callBack.copy();
                }
                break;
            case R.id.tv_chat_reply:
                if (callBack != null) {
                    callBack.reply();
                }
                break;
            // Taps from any other view return here without reaching dismiss, so only the copy and
            // reply rows close the sheet.
            default:
                return;
        }
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        copyView = findViewById(R.id.tv_chat_copy);
        replyView = findViewById(R.id.tv_chat_reply);
        copyView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        initTexts();
    }

    private void initTexts() {
        copyView.setText(ResourceUtils.getString(R.string.copy));
        replyView.setText(ResourceUtils.getString(R.string.reply));
    }

    public interface CallBack {
        void copy();

        void reply();
    }
}
