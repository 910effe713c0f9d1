/*
 * Screen shown before a bound phone number or email is changed, filled from the extras it was
 * launched with. getParams reads register_type plus the phone, area code and email. initView then
 * picks the title and texts by register type, 0 for phone and 1 for email, and shows the current
 * value. Both initLanguageText and initView bind the layout lazily, so whichever runs first
 * creates the binding.
 */
package com.selvalor.online.ui.mine.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.callbacks.ClickHandler;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.ActivityChangeBindingSafeBinding;

import com.selvalor.online.utils.ResourceUtils;
public class ChangeBindingSafeActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    public String phone;
    public String areaCode;
    public String email;
    public int registerType;
    public ActivityChangeBindingSafeBinding binding;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.activity_change_binding_safe;
    }

    @Override
    public final void getParams(Bundle extras) {
        // A null extras bundle leaves registerType at 0, so the phone layout is shown with no
        // number.
        if (extras != null) {
            this.registerType = extras.getInt("register_type");
            this.phone = extras.getString("event_binding_phone");
            this.areaCode = extras.getString("event_binding_area_code");
            this.email = extras.getString("event_binding_email");
        }
    }

    @Override
    public final void initLanguageText() {
        // Only the button label is set here; the other texts are set in initView.
        if (this.binding == null && getContentView() != null) {
            this.binding = ActivityChangeBindingSafeBinding.bind(getContentView());
        }
        ActivityChangeBindingSafeBinding activityChangeBindingSafeBinding = this.binding;
        if (activityChangeBindingSafeBinding != null) {
            activityChangeBindingSafeBinding.accountBindingButton.setText(ResourceUtils.getString(R.string.replace_immediately));
        }
    }

    @Override
    public final void initView() {
        if (this.binding == null && getContentView() != null) {
            this.binding = ActivityChangeBindingSafeBinding.bind(getContentView());
        }
        ActivityChangeBindingSafeBinding activityChangeBindingSafeBinding = this.binding;
        if (activityChangeBindingSafeBinding == null) {
            return;
        }
        TextView textView = activityChangeBindingSafeBinding.changeBindingNumText;
        TextView textView2 = activityChangeBindingSafeBinding.changeBindingText;
        TextView textView3 = activityChangeBindingSafeBinding.changeBindingTitle;
        int type = this.registerType;
        if (type == 0) {
            setTitle(ResourceUtils.getString(R.string.change_phone));
            textView3.setText(ResourceUtils.getString(R.string.change_phone_safe_title));
            textView2.setText(ResourceUtils.getString(R.string.change_phone_safe));
            // The number is shown only if it contains the area code. replace removes every
            // occurrence of that code, not just the prefix, and the two parts are joined by a tab.
            // For example, phone "44123456" with area code "44" shows "44\t123456".
            if (!TextUtils.isEmpty(this.phone) && this.phone.contains(this.areaCode)) {
                String strReplace = this.phone.replace(this.areaCode, "");
                textView.setText(this.areaCode + "\t" + strReplace);
            }
        } else if (type == 1) {
            setTitle(ResourceUtils.getString(R.string.change_email));
            textView3.setText(ResourceUtils.getString(R.string.change_email_safe_title));
            textView2.setText(ResourceUtils.getString(R.string.change_email_safe));
            if (!TextUtils.isEmpty(this.email)) {
                textView.setText(this.email);
            }
        }
        // The button listener is attached for every register type once the binding exists.
        activityChangeBindingSafeBinding.accountBindingButton.setOnClickListener(new ClickHandler(this, 22));
    }
}
