/*
 * Runs one of two input-bar actions, chosen by the constructor. Kind 0 sends the typed message and
 * starts a cooldown, and kind 1 enters picture-in-picture for the video view. The untyped binding
 * and ViewGroup container fields hold different types for each kind. The casts in invoke rely on
 * each constructor having stored the matching pair.
 */
package com.selvalor.online.ui.live.player.view;

import android.text.Editable;
import android.view.ViewGroup;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.ViewLiveInputBinding;
import com.lib.turms.ui.view.spanEditText.TextSpanEditText;

import com.selvalor.online.utils.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

public final class LiveInputSendAction implements Function0 {
    public final int kind;
    public final Object binding;
    public final ViewGroup container;
    public final Integer roomId;

    public LiveInputSendAction(LiveInputView liveInputView, ViewLiveInputBinding viewLiveInputBinding, Integer num) {
        this.kind = 0;
        this.container = liveInputView;
        this.binding = viewLiveInputBinding;
        this.roomId = num;
    }

    public LiveInputSendAction(BaseActivity baseActivity, LiveYoutubeView liveYoutubeView, Integer num) {
        this.kind = 1;
        this.container = liveYoutubeView;
        this.binding = baseActivity;
        this.roomId = num;
    }

    @Override
    public final Object invoke() {
        Integer i = this.roomId;
        Object obj = this.binding;
        ViewGroup viewGroup = this.container;
        switch (this.kind) {
            case 0:
                LiveInputView liveInputView = (LiveInputView) viewGroup;
                ViewLiveInputBinding viewLiveInputBinding = (ViewLiveInputBinding) obj;
                // While the cooldown flag is set, taps are ignored without any toast.
                if (liveInputView.cooldownActive) {
                    return Unit.INSTANCE;
                }
                Editable text2 = viewLiveInputBinding.editMessage.getText();
                String s;
                // Null text and whitespace-only text both end up null or empty here, so "  " shows
                // the empty-message toast.
                String obj2 = (text2 == null || (s = text2.toString()) == null) ? null : StringsKt.trim(s).toString();
                if (obj2 == null || obj2.length() == 0) {
                    ToastUtils.showToast(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.live_message_empty));
                    return Unit.INSTANCE;
                }
                LiveInputListener liveInputListener = liveInputView.getLiveInputListener();
                if (liveInputListener != null) {
                    // The listener is optional. The text is still cleared and the cooldown still
                    // starts when none is set.
                    liveInputListener.onTextChanged(obj2);
                }
                // The text is cleared only after the listener has received the trimmed message.
                viewLiveInputBinding.editMessage.setText("");
                // Once this is true, every later kind-0 invoke returns early at the check above
                // until something resets it.
                liveInputView.cooldownActive = true;
                TextSpanEditText etInput = liveInputView.binding.editMessage;
                etInput.setEnabled(false);
                etInput.setHint(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.live_cooldown_hint));
                liveInputView.setSendButtonEnabled(false);
                liveInputView.startCooldown(i);
                return Unit.INSTANCE;
            default:
                // Kind 1 passes the stored activity, view and room id straight to
                // LiveYoutubeView.enterPip.
                LiveYoutubeView.enterPip((BaseActivity) obj, (LiveYoutubeView) viewGroup, i);
                return Unit.INSTANCE;
        }
    }
}
