/*
 * Fills a task dialog from a NewTaskBean: title, scrollable summary, a vertical reward list, an
 * optional horizontal tutorial list and an action button whose gradient follows the task status.
 * When the bean is null, only the later link and the two click handlers are set up. The finish
 * button runs the listener and then dismisses, while the later link only dismisses.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.text.method.ScrollingMovementMethod
import androidx.core.view.isVisible
import com.selvalor.online.R
import com.selvalor.online.adapter.TaskCenterAwardAdapter
import com.selvalor.online.adapter.TaskCenterTutorialAdapter
import com.selvalor.online.bean.NewTaskBean
import com.selvalor.online.databinding.PopupTaskCenterBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import app.util.view.isTrue
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.setHorizontalAdapter
import app.util.view.setVerticalAdapter
import app.util.view.show
import com.selvalor.online.utils.ResourceUtils
/**
 * Description：任务中心弹窗
 */
class TaskCenterPopup(
  var mContext: Context,
  private val bean: NewTaskBean?,
  var listener: (() -> Unit)?,
) :CenterPopupView(mContext) {

  /**
   * The binding and both adapters are created lazily, on first use inside onCreate.
   */
  private val mBinding by lazy { PopupTaskCenterBinding.bind(this.popupImplView) }
  private val awardAdapter by lazy { TaskCenterAwardAdapter() }
  private val tutorialAdapter by lazy { TaskCenterTutorialAdapter() }

  override fun getImplLayoutId(): Int {
    return R.layout.popup_task_center
  }

  override fun onCreate() {
    bean?.apply {
      mBinding.taskNameText.text = popTitle
      // 设置文本内容支持滚动查看
      mBinding.taskContentText.text = popSummary
      // Lets the summary be scrolled inside its own TextView.
      mBinding.taskContentText.movementMethod = ScrollingMovementMethod.getInstance()

        // 设置奖励信息
      mBinding.taskAwardText.isVisible = (rewards?.isNotEmpty()).isTrue
      mBinding.taskAwardText.text = AppRes.getStringById(R.string.task_award)
      mBinding.taskAwardRecycler.setVerticalAdapter(awardAdapter)
      awardAdapter.setNewData(rewards)

      mBinding.taskTutorialText.text = AppRes.getStringById(R.string.task_tutorial)
      mBinding.taskTutorialRecycler.setHorizontalAdapter(tutorialAdapter)

      // With no tutorial entries, the divider, label and list are all hidden; otherwise all three
      // are shown explicitly and the list is filled.
      if(pops.isNullOrEmpty()) {
        mBinding.taskTutorialView.setGone()
        mBinding.taskTutorialText.setGone()
        mBinding.taskTutorialRecycler.setGone()
      }else {
        mBinding.taskTutorialView.show()
        mBinding.taskTutorialText.show()
        mBinding.taskTutorialRecycler.show()
        tutorialAdapter.setNewData(pops)
        // Each tap creates a new PopupItemClickListener for this popup with the value 3 and passes
        // the click on to it.
        tutorialAdapter.setOnItemClickListener { adapter, view, position ->
          PopupItemClickListener(this@TaskCenterPopup, 3).onItemClick(adapter, view, position)
        }
      }

        // 设置按钮
      mBinding.taskFinishButton.text = clickName
      mBinding.taskFinishButton.apply {
        // Status 0 gives green, 1 gives yellow, and 2, 3 or any other value gives gray. The
        // pressed background reuses the end color of the chosen pair.
        val (start, end) = when (status) {
          0 -> R.color.colorTaskGreenLeft to R.color.colorTaskGreenRight
          1 -> R.color.colorTaskYellowLeft to R.color.colorTaskYellowRight
          2 -> R.color.colorTaskGrayLeft to R.color.colorTaskGrayRight
          3 -> R.color.colorTaskGrayLeft to R.color.colorTaskGrayRight
          else -> R.color.colorTaskGrayLeft to R.color.colorTaskGrayRight
        }
        setShaderStartColor(ResourceUtils.getColor(start, mContext))
        setShaderEndColor(ResourceUtils.getColor(end, mContext))
        setPressBgColor(ResourceUtils.getColor(end, mContext))
      }
    }

    mBinding.taskAfterText.text = AppRes.getStringById(R.string.later)
    // This handler is set regardless of status, so a gray button still runs the listener before
    // dismissing.
    mBinding.taskFinishButton.setClick {
      listener?.invoke()
      dismiss()
    }
    mBinding.taskAfterText.setClick {
      dismiss()
    }
  }

  companion object {
    const val DEFAULT_TYPE = 0
  }
}
