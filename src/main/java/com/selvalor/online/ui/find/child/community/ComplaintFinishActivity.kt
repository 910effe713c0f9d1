/*
 * Shows the confirmation after a complaint is submitted. All texts are set from string resources,
 * and the second content line is formatted with the "name" extra that ComplaintActivity passes in.
 * The single button just closes the screen.
 */
package com.selvalor.online.ui.find.child.community

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityComplaintFinishBinding
import app.util.view.ViewExtensions as ViewClickUtils
import com.fasterxml.jackson.annotation.AppRes

class ComplaintFinishActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { bindingOf(this) }

    /**
     * Read lazily from the launching intent; it is null if the intent carries no "name" extra.
     */
    private val contentArg by lazy { intent.getStringExtra("name") }

    companion object {

        const val NO_FLAG: Int = 0

        @JvmStatic
        fun bindingOf(act: ComplaintFinishActivity): ActivityComplaintFinishBinding {
            return ActivityComplaintFinishBinding.bind(act.mContainerView!!)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_complaint_finish
    }

    override fun initLanguageText() {

        binding.tvComplaintFinishTitle.text = AppRes.getStringById(R.string.complaint_finish_title)
        binding.tvComplaintFinishContent.text = AppRes.getStringById(R.string.complaint_finish_content)
        binding.tvComplaintFinishFirstTitle.text = AppRes.getStringById(R.string.complaint_finish_first_title)
        binding.tvComplaintFinishFirstContent.text = AppRes.getStringById(R.string.complaint_finish_first_content)
        binding.tvComplaintFinishSecondTitle.text = AppRes.getStringById(R.string.complaint_finish_second_title)
        binding.tvComplaintFinishSecondContent.text = AppRes.getFormattedString(R.string.complaint_finish_second_content,contentArg)
        binding.stvComplaintFinish.text = AppRes.getStringById(R.string.return_community)
    }

    override fun initView() {

        setTitle(AppRes.getStringById(R.string.complaint_finish))
        // The button only calls finish(); no event is posted and no other screen is started.
        ViewClickUtils.setClick(binding.stvComplaintFinish) {
            finish()
        }
    }
}
