/*
 * Switches the live input bar between its idle and typing layouts as the message field gains or
 * loses focus. Gaining focus replaces the activity, like and menu icons with the send button for
 * logged-in users, and sends others to login instead. Losing focus restores the icons. In every
 * case, the bar background follows focus and the send button is enabled only when the trimmed text
 * is non-empty.
 */
package com.selvalor.online.ui.live.player.view;

import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.selvalor.online.R;
import com.selvalor.online.databinding.ViewLiveInputBinding;
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity;
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper;
import com.meltelor.library_base.helper.UserHelper;

import common.CommonUtils;
import app.util.view.ViewExtensions;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class LiveInputFocusListener implements View.OnFocusChangeListener {
    public final ViewLiveInputBinding binding;
    public final LiveInputView inputView;
    public final LivePlayerActivity activity;
    public final Integer roomId;

    public LiveInputFocusListener(ViewLiveInputBinding binding, LivePlayerActivity activity, Integer roomId, LiveInputView inputView) {
        this.binding = binding;
        this.activity = activity;
        this.roomId = roomId;
        this.inputView = inputView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ViewLiveInputBinding binding = this.binding;
        AppCompatEditText editMessage = binding.editMessage;
        FrameLayout flSend = binding.flSend;
        ImageView ivMenu = binding.ivMenu;
        ImageView ivLike = binding.ivLike;
        ImageView ivActivity = binding.ivActivity;

        Editable text = editMessage.getText();
        CharSequence trimText = text != null ? StringsKt.trim(text) : null;
        // Whitespace-only input such as "   " trims to length 0, so it counts as empty.
        boolean isTextNotEmpty = !(trimText == null || trimText.length() == 0);


        if (hasFocus) {
            String rId = String.valueOf(this.roomId);
            LiveLoginHelper loginHelper = new LiveLoginHelper(this.activity, rId);
            if (UserHelper.isLoggedIn()) {
                ViewExtensions.setGone(ivActivity);
                ViewExtensions.setGone(ivLike);
                ViewExtensions.setGone(ivMenu);
                ViewExtensions.show(flSend);
                Unit unit = Unit.INSTANCE;
            } else {
                // For a logged-out user the icons stay as they were, but the background and send
                // state below still change.
                loginHelper.gotoLogin();
            }
        } else {
            ViewExtensions.show(ivActivity);
            ViewExtensions.show(ivLike);
            ViewExtensions.show(ivMenu);
            ViewExtensions.setGone(flSend);
        }

        // This is applied regardless of login state, so a logged-out user still gets the focused
        // background while login opens.
        int backgroundRes = hasFocus ? R.drawable.shape_live_input_bg : R.drawable.shape_live_input_bg_transparent;
        binding.llInput.setBackground(CommonUtils.getDrawable(backgroundRes, this.inputView));
        this.inputView.setSendButtonEnabled(isTextNotEmpty);
    }
}
