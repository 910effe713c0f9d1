/*
 * A centred confirm dialog for a delete. onCreate binds the popup_delete layout and sets the title
 * and the localized cancel and confirm labels. It then gives each button its own
 * DeletePopupClickListener built from this popup and a code, 0 for cancel and 1 for confirm.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvalor.online.R;
import com.selvalor.online.databinding.PopupDeleteBinding;
import com.selvalor.online.utils.ResourceUtils;

/**
 * Asks to confirm a delete: the title is the question, cancel only closes, confirm closes and then
 * tells the callback (both through DeletePopupClickListener).
 */
public class DeletePopup extends CenterPopupView {

    public final String title;
    public CallBack callBack;

    public DeletePopup(@NonNull Context context, String title, CallBack callBack) {
        super(context);
        this.title = title;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_delete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Bound here rather than in the constructor, because the view made from getImplLayoutId
        // only exists once the popup is being created.
        PopupDeleteBinding binding = PopupDeleteBinding.bind(getPopupImplView());
        binding.tvTitle.setText(title);
        binding.stvCancel.setText(ResourceUtils.getString(R.string.cancel));
        binding.stvConfirm.setText(ResourceUtils.getString(R.string.confirm));
        binding.stvCancel.setOnClickListener(new DeletePopupClickListener(this, 0));
        binding.stvConfirm.setOnClickListener(new DeletePopupClickListener(this, 1));
    }

    public interface CallBack {
        void onConfirm();
    }
}
