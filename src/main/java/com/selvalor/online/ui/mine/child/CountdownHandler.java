/*
 * Drives the once-a-second countdown on the verify-code buttons of three activities, chosen by
 * pageType: 0 for AccountBindingActivity, 1 for ChangeBindingActivity and any other value for
 * EmailCheckActivity. Each message 101 reads the activity's countdownSeconds, lowers it by one,
 * writes it into the button text and schedules the next 101 one second later. When the count is
 * already 0, it makes the buttons clickable again and restores their plain label. The activity
 * owns the counter and the handler the next tick is posted through, so this class keeps no timing
 * state itself.
 */
package com.selvalor.online.ui.mine.child;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.databinding.ActivityAccountBindingBinding;
import com.selvalor.online.databinding.ActivityChangeBindingBinding;
import com.selvalor.online.databinding.ActivityEmailCheckBinding;
import com.selvalor.online.ui.mine.child.login.EmailCheckActivity;
import com.coorchice.library.SuperTextView;

import java.lang.ref.WeakReference;

import com.selvalor.online.utils.ResourceUtils;
public final class CountdownHandler extends Handler {
    /**
     * Must be set, to an activity of the type pageType selects, before any message is handled; an
     * activity of the wrong type fails the cast.
     */
    public WeakReference activityRef;
    /**
     * Fixed at construction; it selects which activity type and which views each message updates.
     */
    public final int pageType;

    public CountdownHandler(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.pageType) {
            case 0: {
                // The base Handler sees every message first; only code 101 is acted on below.
                super.handleMessage(message);
                AccountBindingActivity accountBindingActivity = (AccountBindingActivity) this.activityRef.get();
                int what = message.what;
                if (what == 101) {
                    ActivityAccountBindingBinding binding = accountBindingActivity.obtainBinding();
                    // With no binding, the tick does nothing and posts no follow-up, so the
                    // countdown stops there.
                    if (binding != null) {
                        TextView smsCodeView = binding.stvSmsCode;
                        TextView emailCodeView = binding.stvBindingEmailCode;
                        int seconds = accountBindingActivity.countdownSeconds;
                        // Example: with 1 left, the count drops to 0, the buttons show the label
                        // followed by 0 and stay disabled, and one second later the next tick
                        // takes the else branch.
                        if (seconds > 0) {
                            accountBindingActivity.countdownSeconds = seconds - 1;
                            // The text is the get_sms_code string, a space and the remaining
                            // seconds; for example, with 60 left the tick stores 59 and shows the
                            // label then 59.
                            emailCodeView.setText(ResourceUtils.getString(R.string.get_sms_code) + ' ' + accountBindingActivity.countdownSeconds);
                            emailCodeView.setClickable(false);
                            smsCodeView.setText(ResourceUtils.getString(R.string.get_sms_code) + ' ' + accountBindingActivity.countdownSeconds);
                            smsCodeView.setClickable(false);
                            // The SMS and email buttons share one counter, so both show the same
                            // number.
                            accountBindingActivity.handler.sendEmptyMessageDelayed(101, 1000);
                        } else {
                            // Pins the counter at 0, so a negative value does not persist, then
                            // re-enables both buttons.
                            accountBindingActivity.countdownSeconds = 0;
                            emailCodeView.setClickable(true);
                            emailCodeView.setText(ResourceUtils.getString(R.string.get_sms_code));
                            smsCodeView.setClickable(true);
                            smsCodeView.setText(ResourceUtils.getString(R.string.get_sms_code));
                        }
                    }
                }
                return;
            }
            case 1: {
                super.handleMessage(message);
                ChangeBindingActivity changeBindingActivity = (ChangeBindingActivity) this.activityRef.get();
                int what = message.what;
                if (what == 101) {
                    ActivityChangeBindingBinding binding = changeBindingActivity.obtainBinding();
                    if (binding != null) {
                        TextView smsCodeView = binding.smsCodeText;
                        TextView emailCodeView = binding.bindingEmailCodeText;
                        int seconds = changeBindingActivity.countdownSeconds;
                        if (seconds > 0) {
                            changeBindingActivity.countdownSeconds = seconds - 1;
                            emailCodeView.setText(ResourceUtils.getString(R.string.get_sms_code) + ' ' + changeBindingActivity.countdownSeconds);
                            emailCodeView.setClickable(false);
                            smsCodeView.setText(ResourceUtils.getString(R.string.get_sms_code) + ' ' + changeBindingActivity.countdownSeconds);
                            smsCodeView.setClickable(false);
                            // ChangeBindingActivity keeps its handler in countdownHandler rather
                            // than in handler.
                            changeBindingActivity.countdownHandler.sendEmptyMessageDelayed(101, 1000);
                        } else {
                            changeBindingActivity.countdownSeconds = 0;
                            emailCodeView.setClickable(true);
                            emailCodeView.setText(ResourceUtils.getString(R.string.get_sms_code));
                            smsCodeView.setClickable(true);
                            smsCodeView.setText(ResourceUtils.getString(R.string.get_sms_code));
                        }
                    }
                }
                return;
            }
            default: {
                super.handleMessage(message);
                EmailCheckActivity emailCheckActivity = (EmailCheckActivity) this.activityRef.get();
                int what = message.what;
                if (what == 101) {
                    ActivityEmailCheckBinding binding = emailCheckActivity.getBinding();
                    if (binding != null) {
                        SuperTextView checkEmailCodeButton = binding.stvCheckEmailCode;
                        int seconds = emailCheckActivity.countdownSeconds;
                        // EmailCheckActivity has a single button, and its fill switches between
                        // color_sms_code_not and color_sms_code to mark the disabled and enabled
                        // states.
                        if (seconds > 0) {
                            emailCheckActivity.countdownSeconds = seconds - 1;
                            checkEmailCodeButton.setText(ResourceUtils.getString(R.string.get_sms_code) + ' ' + emailCheckActivity.countdownSeconds);
                            checkEmailCodeButton.setSolid(emailCheckActivity.getResources().getColor(R.color.color_sms_code_not));
                            checkEmailCodeButton.setClickable(false);
                            emailCheckActivity.handler.sendEmptyMessageDelayed(101, 1000);
                        } else {
                            emailCheckActivity.countdownSeconds = 0;
                            checkEmailCodeButton.setClickable(true);
                            checkEmailCodeButton.setSolid(emailCheckActivity.getResources().getColor(R.color.color_sms_code));
                            checkEmailCodeButton.setText(ResourceUtils.getString(R.string.get_sms_code));
                        }
                    }
                }
                return;
            }
        }
    }
}
