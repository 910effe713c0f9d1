/*
 * Handles the result of a code request for ChangeBindingActivity by starting that activity's
 * shared countdown and locking the matching code button; the type chosen at construction decides
 * which button and prompt are used.
 */
package com.selvalor.online.ui.mine.child;

import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.databinding.ActivityChangeBindingBinding;
import com.selvalor.online.utils.helper.CodeGetListener;
import com.selvalor.online.utils.ResourceUtils;
/**
 * Runs after a verification code is sent. Type 0 drives the email code button and shows an email
 * prompt, while other types drive the SMS code button.
 */
public final class ChangeBindingCodeListener implements CodeGetListener {

    public final int type;
    public final ChangeBindingActivity activity;

    public ChangeBindingCodeListener(ChangeBindingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        switch (type) {
            case 0:
                ActivityChangeBindingBinding binding = activity.obtainBinding();
                // obtainBinding can be null before the view exists, and then nothing is started or
                // shown.
                if (null == binding) return;
                TextView p = binding.bindingEmailCodeText;
                // countdownSeconds and countdownHandler belong to the activity, so both branches
                // restart the same 120-second counter; the handler gets message 101 one second
                // later.
                activity.countdownSeconds = 120;
                activity.countdownHandler.sendEmptyMessageDelayed(101, 1000L);
                p.setText(ResourceUtils.getString(R.string.get_code_60));
                // Disabling the button blocks another request from this view until other code
                // makes it clickable again.
                p.setClickable(false);
                // The email prompt puts activity.email between two localized strings, separated by
                // spaces.
                activity.showDialog(ResourceUtils.getString(R.string.prompt_send_email1) + " " + activity.email + " " + ResourceUtils.getString(R.string.code_send_email), false);
                break;
            default:
                binding = activity.obtainBinding();
                if (null == binding) return;
                TextView r = binding.smsCodeText;
                activity.countdownSeconds = 120;
                activity.countdownHandler.sendEmptyMessageDelayed(101, 1000L);
                r.setText(ResourceUtils.getString(R.string.get_code_60));
                r.setClickable(false);
                activity.showDialog(ResourceUtils.getString(R.string.send_code_success), false);
                break;

        }
    }

    @Override
    public final void onFailure() {
    }

    private void resetTimer() {
    }

    private void releaseTimer() {
    }
}
