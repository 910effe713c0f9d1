/*
 * Lists the verification methods the user can pick, built from the same binding records as
 * VerificationLeftFragment. An active phone record adds a phone option, then an active email
 * record adds an email option. Tapping an option posts "event_verification_left" with that
 * option's type and pops back, and VerificationLeftFragment handles that event by switching to the
 * chosen method. Back pops this fragment, and close posts "event_close_all".
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.view.LayoutInflater
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.VerificationLeftBean
import com.selvalor.online.databinding.FragmentVerificationRightBinding
import com.selvalor.online.ui.find.child.community.CommunityTagAdapter
import app.events.EventBusUtil
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import app.util.view.setClick
class VerificationRightFragment(private val bindingRecords: List<BindingRecordBean.ListBean>?) :
    BaseVBFragment<FragmentVerificationRightBinding>() {
    constructor() : this(null)

    /**
     * Created on first use and cleared before each rebuild, so recreating the view does not
     * duplicate the options.
     */
    private val verificationItems: Lazy<MutableList<VerificationLeftBean>> = lazy { mutableListOf() }
    internal var position: Int = 0

    override fun setLayoutId(): Int {
        return R.layout.fragment_verification_right
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()

        ViewUtils.setOnClickListeners(viewBinding.tvTitle, viewBinding.ivBack) {
            when (it.id) {
                R.id.ivBack -> {
                    pop()
                }
            }
        }
        viewBinding.ivClose.setClick {
            EventBusUtil.post("event_close_all")
        }

        // With null records, no options, adapter or tap listener are set up here.
        bindingRecords?.apply {
            verificationItems.value.clear()
            val phoneBinding = firstOrNull { it.type == 1 && it.status == 1 }
            if (phoneBinding != null) {
                // The types 2 here and 1 below match the phone and email modes that
                // VerificationLeftFragment branches on.
                verificationItems.value.add(
                    VerificationLeftBean(
                        ResourceUtils.getString(R.string.verification_phone),
                        2,
                        R.drawable.ic_verification_phone
                    )
                )
            }
            val emailBinding = firstOrNull { it.type == 2 && it.status == 2 }
            if (emailBinding != null) {
                verificationItems.value.add(
                    VerificationLeftBean(
                        ResourceUtils.getString(R.string.verification_email),
                        1,
                        R.drawable.ic_verification_email
                    )
                )
            }

            val mInflater = LayoutInflater.from(_mActivity)
            // Old child views are removed before the new adapter is attached, so only the options
            // just built are shown.
            viewBinding.tagFlowLayout.removeAllViews()
            viewBinding.tagFlowLayout.adapter = CommunityTagAdapter(mInflater, this@VerificationRightFragment, verificationItems.value, 3)
            viewBinding.tagFlowLayout.adapter.apply {
                viewBinding.tagFlowLayout.setOnTagClickListener { _, position, _ ->
                    verificationItems.value[position].runCatching {
                        EventBusUtil.post("event_verification_left", this.type)
                        pop()
                    }

                    true
                }
            }
        }
    }
}
