/*
 * Shows a centered XPopup dialog after a sign-in succeeds, filled from a Sign bean with its image,
 * reward amount and a unit label chosen by reward type. onCreate binds the views of
 * dialog_sign_success, styles the top labels and sets the image frame's bottom margin by app
 * language. Tapping the image dismisses the dialog and then calls the CallBack, while the delete
 * icon only dismisses it.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalor.online.R;
import com.selvalor.online.bean.Sign;
import com.selvalor.online.utils.GlideUtils;
import com.selvalor.online.utils.LanguageHelper;
import com.meltelor.library_base.utils.DensityUtils;
import com.selvalor.online.utils.ResStrings;
import com.selvalor.online.utils.SpUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class SignSuccessPopup extends CenterPopupView implements View.OnClickListener {

  /**
   * Set only by the three-argument constructor; when null, onCreate skips loading the image.
   */
  private Context context;
  private Sign sign;
  /**
   * May be null; onClick checks it before calling confirm.
   */
  private CallBack callBack;

  /**
   * Leaves context, sign and callBack null, so the dialog shows no image and no reward text.
   */
  public SignSuccessPopup(@NonNull Context context) {
    super(context);
  }

  public SignSuccessPopup(@NonNull Context context, Sign sign, CallBack callBack) {
    super(context);
    this.context = context;
    this.sign = sign;
    this.callBack = callBack;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.dialog_sign_success;
  }

  @Override
  protected int getMaxWidth() {
    // Caps width at 80% of the XPopupUtils.getAppWidth value, e.g. 1080 gives 864.
    return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
  }

  @Override
  protected int getMaxHeight() {
    // Caps height at 90% of the DensityUtils.getScreenHeight value, e.g. 2000 gives 1800.
    return (int) (DensityUtils.getScreenHeight(getContext()) * 0.9f);
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Dismisses first and then notifies the callback, so confirm runs after the dismiss request.
      case R.id.iv_dialog_sign_success_pic:
        dismiss();
        if (callBack != null) {
          callBack.confirm();
        }
        break;
      case R.id.iv_dialog_sign_success_delete:
        dismiss();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    ImageView ivDialogSignSuccessPic = findViewById(R.id.iv_dialog_sign_success_pic);
    if (context != null) {
      GlideUtils.load(context, sign.getImageUrl(), ivDialogSignSuccessPic);
    }
    ivDialogSignSuccessPic.setOnClickListener(this);
    final TextView tvCoinTop = findViewById(R.id.tv_coin_top);
    final TextView tvCoinMiddle = findViewById(R.id.tv_coin_middle);
    final TextView tvIntegralTop = findViewById(R.id.tv_integral_top);
    final TextView tvIntegralMiddle = findViewById(R.id.tv_integral_middle);

    // 设置塑性加粗
    tvCoinTop.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
    // The 3dp stroke drawn over the fill thickens the top glyphs; the middle views keep the plain
    // paint.
    tvCoinTop.getPaint().setStrokeWidth(DensityUtils.dp2px(3.0f));
    tvIntegralTop.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
    tvIntegralTop.getPaint().setStrokeWidth(DensityUtils.dp2px(3.0f));

    // 1: points reward, 2: balance reward
    switch (sign != null ? sign.getRewardType() : 0) {
      // Both branches show the amount in the top and middle views and differ only in the label.
      // Any other type, or a null sign, leaves all four views as laid out.
      case 1:
        tvCoinTop.setText(String.valueOf(sign.getAmount()));
        tvCoinMiddle.setText(String.valueOf(sign.getAmount()));
        tvIntegralTop.setText(ResStrings.getString(R.string.integral, "integral"));
        tvIntegralMiddle.setText(ResStrings.getString(R.string.integral, "integral"));
        break;
      case 2:
        tvCoinTop.setText(String.valueOf(sign.getAmount()));
        tvCoinMiddle.setText(String.valueOf(sign.getAmount()));
        tvIntegralTop.setText("$");
        tvIntegralMiddle.setText("$");
        break;
      default:
    }
    View ivDialogSignSuccessDelete = findViewById(R.id.iv_dialog_sign_success_delete);
    ivDialogSignSuccessDelete.setOnClickListener(this);
    FrameLayout flDialogSignSuccessPic = findViewById(R.id.fl_dialog_sign_success_pic);
    final String language = SpUtil.get("language", LanguageHelper.getLanguage());
    // Fallback used when the stored language is null; it reaches the default branch below.
    String lan = "en";
    if (language != null) {
      // Lowercasing lets a value such as "zh_HK" match the "zh_hk" case.
      lan = language.toLowerCase();
    }
    switch (lan) {
      case "zh":
      case "zh_hk":
        // 中文
        ConstraintLayout.LayoutParams zhLayoutParams = (ConstraintLayout.LayoutParams) flDialogSignSuccessPic.getLayoutParams();
        // Chinese gets a 42dp bottom margin under the image frame, against 1dp for every other
        // language.
        zhLayoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(42.0f));
        flDialogSignSuccessPic.setLayoutParams(zhLayoutParams);
        break;
      default:
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flDialogSignSuccessPic.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(1.0f));
        flDialogSignSuccessPic.setLayoutParams(layoutParams);
        break;
    }
  }

  @Override
  protected void onShow() {
  }

  @Override
  protected void onDismiss() {
  }

  public interface CallBack {
    void confirm();
  }

}
