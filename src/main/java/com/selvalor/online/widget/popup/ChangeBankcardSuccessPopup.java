/*
 * Shows a centered popup that confirms a bank card change, using the image URL, card number and
 * country code passed to the activity constructor. getBinding binds once to the view that the
 * popup base class exposes through getPopupImplView, and onCreate gives up if that view is not
 * there yet. onCreate chooses one of two string sets by country code, loads the image and spaces
 * out the card number. A click on the close or confirm id dismisses the popup and then calls the
 * CallBack.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.databinding.PopupChangeBankcardSuccessBinding;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;

import common.CommonUtils;
import com.selvalor.online.utils.ResourceUtils;
/**
 * 修改银行卡成功弹窗
 */
public class ChangeBankcardSuccessPopup extends CenterPopupView implements View.OnClickListener {
    public CallBack callBack;
    public String imageUrl;
    public String cardNumber;
    public String countryCode;
    public PopupChangeBankcardSuccessBinding binding;

    public ChangeBankcardSuccessPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Constructor for callers that have data; the context-only constructor leaves all four data
     * fields null.
     */
    public ChangeBankcardSuccessPopup(BaseMvpActivity activity, String imageUrl, String cardNumber,
                                      String countryCode, CallBack callBack) {
        super(activity);
        this.imageUrl = imageUrl;
        this.cardNumber = cardNumber;
        this.countryCode = countryCode;
        this.callBack = callBack;
    }

    /**
     * Lazily creates the binding the first time the impl view exists and reuses it afterwards; it
     * returns null until then.
     */
    private PopupChangeBankcardSuccessBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupChangeBankcardSuccessBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_change_bankcard_success;
    }

    @Override
    public int getMaxWidth() {
        // Capped at 80% of the value DensityUtils.getScreenHeight gives for this context. The int cast drops any fraction.
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.8f);
    }

    /**
     * Height is capped at half the DensityUtils screen height and the fraction is dropped, so 2001
     * gives 1000.
     */
    @Override
    public int getMaxHeight() {
        return (int) (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    public final void onCreate() {
        PopupChangeBankcardSuccessBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        TextView successText = binding.successText;
        SuperTextView successButton = binding.successButton;
        View ivClose = binding.closeImage;

        ivClose.setOnClickListener(this);
        successButton.setOnClickListener(this);

        // Only the exact string "+91" selects the _91 button and message strings; every other code
        // gets the default pair.
        if (countryCode.equals("+91")) {
            successButton.setText(ResourceUtils.getString(R.string.i_know_91));
            successText.setText(ResourceUtils.getString(R.string.bankcard_change_success_91));
        } else {
            successButton.setText(ResourceUtils.getString(R.string.i_know));
            successText.setText(ResourceUtils.getString(R.string.bankcard_change_success));
        }
        // A null or empty URL skips the load, so the image view keeps whatever the layout defines.
        if (!TextUtils.isEmpty(imageUrl)) {
            CommonUtils.loadImage(binding.successImage, imageUrl);
        }
        // Worked: "12345678" becomes "1234 5678" because the lookahead stops a space after the
        // final group, while "123456789" becomes "1234 5678 9".
        if (!TextUtils.isEmpty(cardNumber)) {
            // group the card number in blocks of four digits
            binding.successCardText.setText(cardNumber.replaceAll("\\d{4}(?!$)", "$0 "));
        }
    }

    @Override
    public final void onClick(View v) {
        // The close id and the confirm id both dismiss first and then notify the callback; clicks
        // from any other view do nothing.
        if (v.getId() == R.id.iv_popup_close || v.getId() == R.id.stv_change_bankcard_success) {
            dismiss();
            callBack.onDismiss();
        }
    }

    public interface CallBack {
        void onDismiss();
    }
}
