/*
 * Shows a sign-in success dialog built from a Sign: a remote icon, the content text and one or two
 * buttons. Both whether a cancel button appears and whether the main button runs onConfirm are
 * decided once in onCreate by showCancel.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.Sign
import com.selvalor.online.databinding.PopupTaskSignSuccessBinding
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.loadImageUrl
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.reflect.jvm.internal.PopupUtils

/**
 * Description：
 *             签到成功弹窗
 *
 */
class TaskSignSuccessPopup(
  var mContext: Context,
  var sign: Sign,
  var onCancel: (() -> Unit)?,
  var onConfirm: (() -> Unit)?,
) :CenterPopupView(mContext) {

  private val binding by lazy { PopupTaskSignSuccessBinding.bind(this.popupImplView) }
  override fun getImplLayoutId(): Int {
    return R.layout.popup_task_sign_success
  }

  override fun onCreate() {
    // True only when both confirmButton and androidUrl are non-empty. For example, a confirmButton
    // with an empty androidUrl gives false, so the main button shows the know text and never calls
    // onConfirm.
    val showCancel = sign.confirmButton.isNullOrEmpty().not() && sign.androidUrl.isNullOrEmpty().not()
    // The icon is requested at ValueFormatUtils.dp2px(100) for both width and height.
    binding.ivIcon.loadImageUrl(mContext, sign.icon, ValueFormatUtils.dp2px(100), ValueFormatUtils.dp2px(100))
    binding.tvTaskPointsNum.text = sign.content
    binding.tvTaskSign.text = AppRes.getStringById(R.string.sign_success)
    binding.stvTaskSign.text = if(showCancel) sign.confirmButton else AppRes.getStringById(R.string.know)
    binding.stvTaskSign.setClick {
      if(showCancel) {
        onConfirm?.invoke()
      }
      dismiss()
    }
    // Cancel runs onCancel and then dismisses. It is visible only when showCancel is true and
    // carries the same know text the main button uses in the other case.
    binding.tvCancel.setClick {
      onCancel?.invoke()
      dismiss()
    }
    binding.tvCancel.setVisibility(when(showCancel) {
      true -> View.VISIBLE
      else -> View.GONE
    })
    binding.tvCancel.text = AppRes.getStringById(R.string.know)
  }

  override fun getMaxWidth(): Int {
    return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
  }

  companion object {
    const val DEFAULT_TYPE = 0
  }
}
