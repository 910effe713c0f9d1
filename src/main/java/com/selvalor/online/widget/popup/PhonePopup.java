/*
 * Shows a phone number in a popup anchored to another view. The constructor that takes an activity
 * stores the number, and onCreate writes it into the layout's phone text view once the view
 * binding has been bound from the inflated content.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.databinding.PopupPhoneBinding;
import com.lxj.xpopup.core.AttachPopupView;

public class PhonePopup extends AttachPopupView {

    public String phoneNumber;
    public PopupPhoneBinding binding;

    public PhonePopup(@NonNull Context context) {
        super(context);
    }

    public PhonePopup(BaseMvpActivity activity, String phoneNumber) {
        super(activity);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_phone;
    }

    /**
     * Binds once and caches the result. It returns null while the popup's content view has not
     * been inflated yet, so callers must check.
     */
    private PopupPhoneBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupPhoneBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public final void onCreate() {
        PopupPhoneBinding binding = getBinding();
        if (binding == null) return;

        binding.tvPopupPhone.setText(phoneNumber);
    }

}
