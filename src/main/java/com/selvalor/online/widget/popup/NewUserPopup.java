/*
 * Shows a centered image popup loaded from a URL, where tapping the image confirms and a close
 * icon only dismisses. onCreate binds the layout lazily, loads the image and attaches this class
 * as click listener to both views, and onClick tells them apart by view id.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.databinding.PopupNewUserBinding;
import com.lxj.xpopup.core.CenterPopupView;

import common.CommonUtils;
public class NewUserPopup extends CenterPopupView implements View.OnClickListener {
    public String imageUrl;
    public CallBack callBack;
    public PopupNewUserBinding binding;

    public NewUserPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The one-argument constructor leaves imageUrl and callBack null, so this is the one that
     * supplies the image and confirm action.
     */
    public NewUserPopup(@NonNull BaseMvpActivity context, String url, CallBack callBack) {
        super(context);
        this.imageUrl = url;
        this.callBack = callBack;
    }

    /**
     * Binds once the implementation view exists and caches it; onCreate skips all setup while this
     * returns null.
     */
    private PopupNewUserBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupNewUserBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_new_user;
    }

    @Override
    public final void onCreate() {
        PopupNewUserBinding binding = getBinding();
        if (binding == null)
            return;
        ImageView ivPopupHomeUser = binding.popupUserImage;
        CommonUtils.loadImage(ivPopupHomeUser, imageUrl);

        ivPopupHomeUser.setOnClickListener(this);
        binding.popupUserCloseImage.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The image id dismisses and then calls the optional callback; the close id only
        // dismisses.
        if (v.getId() == R.id.iv_popup_new_user) {
            dismiss();
            if (callBack != null) callBack.onConfirm();
        } else if (v.getId() == R.id.iv_popup_new_user_close) {
            dismiss();
        }
    }

    public interface CallBack {
        void onConfirm();
    }
}
