/*
 * Shows a centered confirmation dialog whose icon, headline and bottom text depend on type:
 * DEFAULT_TYPE selects the lite variant and any other value selects the pro variant. All views are
 * filled once in onCreate through a binding on the inflated layout. The only action is the confirm
 * button, which calls the optional callback and then dismisses.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupSwitchVersionBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.ResourceUtils
import common.CommonUtils
class SwitchVersionPopup(
  var mContext: Context,
  var type: Int,
  var mCallBack: CallBack?,
) :CenterPopupView(mContext) {

  /**
   * Bound on first use, which happens in onCreate, after the popup framework has inflated the
   * layout named by getImplLayoutId.
   */
  private val binding by lazy { PopupSwitchVersionBinding.bind(this.popupImplView) }
  override fun getImplLayoutId(): Int {
    return R.layout.popup_switch_version
  }

  override fun onCreate() {
    // Type 0 picks the lite icon and the old-version text, while any other value, for example 1,
    // picks the pro ones.
    binding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(if(type == DEFAULT_TYPE) R.drawable.ic_switch_lite else R.drawable.ic_switch_pro))
    binding.tvContent.text = if(type == DEFAULT_TYPE) ResourceUtils.getString(R.string.switch_old)  else ResourceUtils.getString(R.string.switch_pro)
    if(type == DEFAULT_TYPE) {
      // Both embedded names are passed as clickable spans with empty actions, so tapping them runs
      // nothing from this class.
      AppRes.setClickableSpanText(
        binding.tvBottom,
        AppRes.getFormattedString(
          R.string.switch_old_content,
          AppRes.getStringById(R.string.personal_center),
          AppRes.getStringById(R.string.switch_old_bottom4)
        ),
        arrayOf(
          AppRes.getStringById(R.string.personal_center) to {},
          AppRes.getStringById(R.string.switch_old_bottom4) to {}
        ), false, CommonUtils.getColor4(mContext, R.color.colorPrimaryBlue)
      )
    }else {
      AppRes.setClickableSpanText(
        binding.tvBottom,
        AppRes.getFormattedString(
          R.string.switch_pro_content,
          AppRes.getStringById(R.string.personal_center),
          AppRes.getStringById(R.string.switch_pro_bottom4)
        ),
        arrayOf(
          AppRes.getStringById(R.string.personal_center) to {},
          AppRes.getStringById(R.string.switch_pro_bottom4) to {}
        ), false, CommonUtils.getColor4(mContext, R.color.colorPrimaryBlue)
      )
    }
    binding.stvConfirm.text = ResourceUtils.getString(R.string.confirm)
    binding.stvConfirm.setClick {
      // The callback runs before dismiss, and with a null callback the button just closes the
      // dialog.
      mCallBack?.onConfirm()
      dismiss()
    }
  }

  override fun getMaxWidth(): Int {
    return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
  }

  interface CallBack {
    fun onConfirm()
  }

  companion object {
    const val DEFAULT_TYPE = 0
  }
}
