/*
 * Centered popup that confirms a successful activation. It inflates popup_activation_success,
 * binds that view lazily, sets the label text and, on creation, posts a PopupTaskRunnable in mode
 * 0. Its height and width are both sized as fractions of the screen height. An
 * ActivationSuccessListener can be stored either through the public field or through
 * setmActivationSuccessListener.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.databinding.PopupActivationSuccessBinding;
import com.lxj.xpopup.core.CenterPopupView;

import com.selvalor.online.utils.ResourceUtils;
public class ActivationSuccessPopup extends CenterPopupView implements View.OnClickListener {
    public ActivationSuccessListener listener;
    public PopupActivationSuccessBinding binding;

    public ActivationSuccessPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Binds the view once and caches the result. It returns null while getPopupImplView is still
     * null and tries again on the next call.
     */
    private PopupActivationSuccessBinding getBinding() {
        if (binding != null) {
            return binding;
        }

        if (getPopupImplView() != null) {
            binding = PopupActivationSuccessBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_activation_success;
    }

    @Override
    public int getMaxHeight() {
        // Height is capped at 76% of DensityUtils.getScreenHeight for this context, e.g. 2000 gives 1520. The int cast
        // truncates.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.76F);
    }
    @Override
    public int getMaxWidth() {
        // Width is 80% of DensityUtils.getScreenHeight; for example, 2000 gives 1600, truncated by
        // the int cast.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.8F);
    }
    @Override
    public final void onCreate() {
        PopupActivationSuccessBinding b = getBinding();
        // Without a bound view, nothing is scheduled and no text is set.
        if (b == null) {
            return;
        }
        // PopupTaskRunnable mode 0 runs 1500 ms later on the looper of the current thread.
        new Handler().postDelayed(new PopupTaskRunnable(this, 0), 1500L);
        b.closeActivationView.setText(ResourceUtils.getString(R.string.active_success));
    }

    @Override
    public final void onClick(View view) {
    }
    public interface ActivationSuccessListener {
        void onActivated();
    }

    public void setmActivationSuccessListener(ActivationSuccessListener listener) {
        this.listener = listener;
    }
}
