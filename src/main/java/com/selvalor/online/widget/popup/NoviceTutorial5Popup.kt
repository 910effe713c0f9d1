/*
 * Runs tutorial steps (1/3) and (2/3) over a RecyclerView. onCreate finds the tv_position_profit
 * text in the list's first item and uses its position to size the spacer and the highlight image.
 * The highlight reports onSelect(0), and tutorialLayout reports onNext. onNext only notifies the
 * host: the second stage appears only when showStepIndicators is called. That stage stacks one
 * tappable 82dp row per step, each reporting its 1-based index, and the jump text dismisses.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupNoviceTutorial5Binding
import com.selvalor.online.utils.helper.TutorialStepCallback
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import app.util.view.setSize
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
/**
 * totalSteps and currentStep are read only by showStepIndicators.
 */
class NoviceTutorial5Popup(var mContext: Context,
                           private val viewStep1: RecyclerView,
                           private val totalSteps: Int,
                           private val currentStep: Int,
                           callback: TutorialStepCallback?) : FullScreenPopupView(mContext) {

    interface CallBack {
        fun onSelect(position: Int)
        fun onNext()
    }

    private val binding: PopupNoviceTutorial5Binding by lazy { PopupNoviceTutorial5Binding.bind(popupImplView) }
    /**
     * Exposed to Java as a plain public field with no getter or setter.
     */
    @JvmField
    var mCallBack: CallBack? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        this.mCallBack = callback
    }

    override fun getImplLayoutId(): Int = R.layout.popup_novice_tutorial5
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 1f).toInt()
    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight(context) * 1f).toInt()

    override fun onCreate() {
        // Yields null when there is no adapter, the list is empty, position 0 has no view holder
        // yet, or the holder lacks that id. A non-null holder that is not a BaseViewHolder throws
        // ClassCastException at the cast.
        val firstItemView = viewStep1.let {
            if(it.adapter != null && it.adapter!!.itemCount > 0) {
                val viewHolder = it.findViewHolderForAdapterPosition(0)

                (viewHolder as BaseViewHolder?)?.getView<TextView>(R.id.tv_position_profit)
            }else null
        }

        val location = IntArray(2)
        // When no view is found, location stays at zeros and both sizes below are computed from 0.
        firstItemView?.getLocationOnScreen(location)

        // For example, a Y of 600 px at density 3 gives 600 - 15 = 585 px.
        binding.topView.setSize(height = location[1] - DensityUtils.dp2px(5f))

        // Spans from the text's left edge to the right screen edge, plus 7dp. For example, a
        // screen width of 1080 and an x of 800 at density 3 give 21 + 280 = 301 px.
        binding.tutorialImage.setSize(DensityUtils.dp2px(7f) + (DensityUtils.getScreenWidth(mContext) - location[0]))

        binding.levelText.text = "(1/3)"
        binding.contentText.text = ResourceUtils.getString(R.string.novice_tutorial11)

        binding.highlightView.setClick {
            mCallBack?.onSelect(DEFAULT_VALUE)
        }

        binding.tutorialLayout.setClick {
            mCallBack?.onNext()
        }
    }

    /**
     * Each call appends another totalSteps views to stepLayout.
     */
    fun showStepIndicators() {
        binding.tutorialLayout.visibility = View.GONE
        binding.tutorialLayout2.visibility = View.VISIBLE

        val location = IntArray(2)
        viewStep1.getLocationOnScreen(location)

        // Aligns the second stage with the top of the RecyclerView.
        binding.topView2.setSize(height = location[1])

        // 最多显示3个步骤的高度
        var surplusValue = totalSteps - currentStep
        // For example, totalSteps 5 and currentStep 1 leave 4 remaining, which is clamped to 3
        // rows, or 3 × 82dp. totalSteps 2 and currentStep 2 give 0, so both heights become 0.
        if(surplusValue > 3) {
            surplusValue = 3
        }

        binding.stepSpaceView.setSize(height = ValueFormatUtils.dp2px(82) * surplusValue)

        binding.stepLayout.setSize(height = ValueFormatUtils.dp2px(82) * surplusValue)

        // All step views share this one LayoutParams, one ValueFormatUtils.dp2px(82) row each. More than 3 views
        // can be added, while the height covers only 3 rows.
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ValueFormatUtils.dp2px(82)
        )

        // Indices start at 1, so these rows report 1 to totalSteps, while the first-stage
        // highlight reports 0. A totalSteps of 0 or less adds no rows.
        for (index in 1..totalSteps) {
            val logView = View(mContext)
            logView.layoutParams = layoutParams

            binding.stepLayout.addView(logView)
            logView.setClick {
                mCallBack?.onSelect(index)
            }
        }

        binding.contentText2.text = ResourceUtils.getString(R.string.novice_tutorial8)
        binding.levelText2.text = "(2/3)"
        binding.jumpText.text = ResourceUtils.getString(R.string.jump)
        // Closes without calling mCallBack.
        binding.jumpText.setOnClickListener {
            dismiss()
        }
    }
}
