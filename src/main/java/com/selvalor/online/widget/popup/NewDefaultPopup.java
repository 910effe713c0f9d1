/*
 * Shows a centered notice whose icon and close-icon visibility depend on a type code, with
 * optional title, content and button text supplied at construction. onCreate binds the layout
 * lazily, applies the type, and overrides each text only when the given value is non-empty. The
 * confirm button dismisses and then calls the optional CallBack, while the close icon only
 * dismisses. smallWidth halves the width cap from 80% to 40% of the app width.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.databinding.PopupNewDefaultBinding;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;

import com.selvalor.online.utils.ResourceUtils;
public class NewDefaultPopup extends CenterPopupView {
    public PopupNewDefaultBinding binding;
    public static final int DEFAULT_TYPE = 0;
    /**
     * onCreate handles 0, 1 and 2; any other value leaves the icon and close icon as the layout
     * defines them.
     */
    public int type = DEFAULT_TYPE;
    public String content = null;
    public String title = null;
    public String know = null;
    public boolean smallWidth = false;
    public CallBack callBack;

    public NewDefaultPopup(@NonNull Context context) {
        super(context);
    }

    public NewDefaultPopup(@NonNull Context context, int type, String title, String content,
                           String know, boolean smallWidth, CallBack callBack) {
        super(context);
        this.type = type;
        this.title = title;
        this.content = content;
        this.know = know;
        this.smallWidth = smallWidth;
        this.callBack = callBack;
    }

    /**
     * Binds once the implementation view exists; if it is still null, onCreate returns early and
     * no listeners are attached.
     */
    private PopupNewDefaultBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupNewDefaultBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_new_default;
    }

    @Override
    public final void onCreate() {
        PopupNewDefaultBinding binding = getBinding();
        if (binding == null) return;
        SuperTextView confirmButton = binding.confirmButton;
        ImageView ivIcon = binding.newDefaultIcon;
        ImageView closeImage = binding.newDefaultCloseIcon;
        switch (type) {
            // Type 1 hides the close icon, leaving the confirm button as the in-dialog way out,
            // while types 0 and 2 show it.
            case 1:
                ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_demo_success));
                closeImage.setVisibility(GONE);
                break;
            case 2:
                ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_demo_fail));
                closeImage.setVisibility(VISIBLE);
                break;
            case 0:
                ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_demo_game));
                closeImage.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
        // Null or empty strings keep the layout's default text, so the one-argument constructor
        // shows the layout unchanged apart from the type 0 icon.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.contentText.setText(content);
        }
        if (!TextUtils.isEmpty(know)) {
            confirmButton.setText(know);
        }

        // Dismissal starts before the optional callback runs.
        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) callBack.onConfirm();
        });

        closeImage.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public int getMaxWidth() {
        // For example, a XPopupUtils.getAppWidth value of 1000 gives 400 when smallWidth is set and 800 otherwise.
        if(smallWidth ) {
            return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.4f);
        }else return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    public interface CallBack {
        void onConfirm();
    }
}
