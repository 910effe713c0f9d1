/*
 * Swaps the underline colours of the email and verification-code inputs so the focused one shows
 * colorPrimaryBlue and the other color_active_item_decoration.
 */
package app.login.listeners;

import android.view.View;

import com.selvalor.online.R;
import com.selvalor.online.databinding.ActivityEmailCheckBinding;
import com.selvalor.online.ui.mine.child.login.EmailCheckActivity;

public final class EmailCheckFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final EmailCheckActivity activity;

    public EmailCheckFocusListener(EmailCheckActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Action 0 belongs to the email field and any other action to the code field. Only gaining
        // focus repaints; losing focus does nothing, because the field that gains focus next sets
        // both colours. A null binding is skipped.
        if (action == 0) {
            ActivityEmailCheckBinding binding = activity.getBinding();
            if (binding != null && hasFocus) {
                binding.viewEmail.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryBlue));
                binding.viewVc.setBackgroundColor(activity.getResources().getColor(R.color.color_active_item_decoration));
            }
            return;
        }
        ActivityEmailCheckBinding binding2 = activity.getBinding();
        if (binding2 != null && hasFocus) {
            binding2.viewVc.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryBlue));
            binding2.viewEmail.setBackgroundColor(activity.getResources().getColor(R.color.color_active_item_decoration));
        }
    }
}
