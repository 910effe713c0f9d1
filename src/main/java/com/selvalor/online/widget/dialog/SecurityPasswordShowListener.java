/*
 * When the security password dialog appears, focus moves to its PIN view and the window asks for
 * the soft keyboard.
 */
package com.selvalor.online.widget.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selvalor.online.databinding.DialogSecurityPasswordBinding;

public final class SecurityPasswordShowListener implements DialogInterface.OnShowListener {
    public final DialogSecurityPasswordBinding binding;
    public final SecurityPasswordDialog dialog;

    public SecurityPasswordShowListener(DialogSecurityPasswordBinding binding, SecurityPasswordDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View pinView = this.binding.pinView;
        // Both focusable flags are set before requestFocus, because a view that is not focusable
        // in touch mode can refuse focus.
        pinView.setFocusable(true);
        pinView.setFocusableInTouchMode(true);
        pinView.requestFocus();
        Window window = this.dialog.getWindow();
        // getWindow may return null; the keyboard mode is then skipped, but focus was already
        // requested.
        if (window != null) {
            // show the soft keyboard together with the dialog
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }
}
