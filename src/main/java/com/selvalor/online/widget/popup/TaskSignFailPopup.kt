/*
 * Shows a sign-in failure dialog with fixed resource texts; the confirm button runs the optional
 * callback and then dismisses, while the cancel text only dismisses.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupTaskSignFailBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.ResourceUtils
/**
 * Description：
 *              签到失败弹窗
 *
 */
class TaskSignFailPopup(
  var mContext: Context,
  var onClickListener: (() -> Unit)?,
) :CenterPopupView(mContext) {

  /**
   * Bound lazily to the view inflated from getImplLayoutId, and first touched in onCreate.
   */
  private val binding by lazy { PopupTaskSignFailBinding.bind(this.popupImplView) }
  override fun getImplLayoutId(): Int {
    return R.layout.popup_task_sign_fail
  }

  override fun onCreate() {
    binding.stvTaskFail.text = ResourceUtils.getString(R.string.auto_sign_fail)
    binding.tvTaskFail.text = ResourceUtils.getString(R.string.auto_sign_fail_content)
    binding.stvTaskSignConfirm.text = ResourceUtils.getString(R.string.sign_in)
    binding.tvTaskSignCancel.text = ResourceUtils.getString(R.string.not_sign_in)
    binding.stvTaskSignConfirm.setClick {
      // The callback is invoked before dismiss, and with a null callback the button just closes
      // the dialog.
      onClickListener?.invoke()
      dismiss()
    }
    binding.tvTaskSignCancel.setClick {
      dismiss()
    }
  }

  /**
   * Width is capped at 0.8 times the value from XPopupUtils.getAppWidth(context), the same cap the other popups use.
   */
  override fun getMaxWidth(): Int {
    return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
  }

  companion object {
    const val DEFAULT_TYPE = 0
  }
}
