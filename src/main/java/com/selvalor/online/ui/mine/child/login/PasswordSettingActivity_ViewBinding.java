/*
 * Connects PasswordSettingActivity's two input fields, its confirm button and two underline views
 * to the views in a layout root, and routes button clicks to onViewClicked. unbind reverses every
 * assignment.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public class PasswordSettingActivity_ViewBinding implements Unbinder {
    private PasswordSettingActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View clickView;

    @UiThread
    public PasswordSettingActivity_ViewBinding(final PasswordSettingActivity target, View source) {

        this.target = target;

        target.mEtSettingPsd = Utils.findRequiredViewAsType(source, R.id.et_setting_psd, "field 'mEtSettingPsd'", EditText.class);
        target.mEtSettingPsdAgain = Utils.findRequiredViewAsType(source, R.id.et_setting_psd_again, "field 'mEtSettingPsdAgain'", EditText.class);
        // The button is looked up once as a plain View for the listener and then cast to
        // SuperTextView for the field, so both refer to one view.
        clickView = Utils.findRequiredView(source, R.id.stv_setting_psd, "field 'mStvSettingPsd' and method 'onViewClicked'");
        target.mStvSettingPsd = Utils.castView(clickView, R.id.stv_setting_psd, "field 'mStvSettingPsd'", SuperTextView.class);
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // runs onViewClicked once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mEmailLine = Utils.findRequiredView(source, R.id.email_line, "field 'mEmailLine'");
        target.mPsdLine = Utils.findRequiredView(source, R.id.psd_line, "field 'mPsdLine'");
    }

    @Override
    public void unbind() {
        PasswordSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSettingPsd = null;
        target.mEtSettingPsdAgain = null;
        target.mStvSettingPsd = null;
        target.mEmailLine = null;
        target.mPsdLine = null;

        // Removing the listener stops a later click from calling into the released activity.
        clickView.setOnClickListener(null);
        clickView = null;

    }
}
