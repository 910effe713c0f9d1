/*
 * Popup attached to an anchor view that shows one password string, set through view binding once
 * the popup's implementation view exists.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.databinding.PopupPasswordBinding;
import com.lxj.xpopup.core.AttachPopupView;

public class PasswordPopup extends AttachPopupView {
    private PopupPasswordBinding binding;
    /**
     * Null with the one-argument constructor, which leaves the text empty.
     */
    private String password;

    public PasswordPopup(@NonNull Context context) {
        super(context);
    }

    public PasswordPopup(@NonNull Context context, String password) {
        super(context);
        this.password = password;
    }

    /**
     * Binds lazily and caches the result. Returns null while getPopupImplView is still null, which
     * onCreate treats as nothing to show.
     */
    private PopupPasswordBinding getBinding(){
        if (binding==null&&getPopupImplView()!=null){
            binding = PopupPasswordBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupPasswordBinding binding = getBinding();
        if(binding==null){
            return;
        }
        binding.passwordText.setText(password);
    }
}
