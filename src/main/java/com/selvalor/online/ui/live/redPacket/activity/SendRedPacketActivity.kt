/*
 * Lets the user fill in and send a red packet as either a coupon (tabIndex 0) or BDC (tabIndex 1),
 * then returns the result to the caller. initData asks the presenter for gift configs using two
 * intent extras, and showGiftConfig splits the reply into couponList and bdcList before calling
 * resetInputs. Two bottom popups built on the same list layout set the tab and the chosen coupon.
 * Every change to the count fields or to the coupon choice runs updateValidation, which checks the
 * amounts against the current config's limits and turns the send button on or off. Only an enabled
 * button triggers startRequestSendRedPacket, and its reply in showSendGiftResult closes the
 * activity with RESULT_OK.
 */
package com.selvalor.online.ui.live.redPacket.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.databinding.ActivitySendRedPacketBinding
import com.selvalor.online.ui.assets.fagment.AssetsMultiAction
import com.selvalor.online.ui.live.redPacket.adapter.RedPacketBottomAdapter
import com.selvalor.online.ui.live.redPacket.bean.LiveGiftConfig
import com.selvalor.online.ui.live.redPacket.bean.LiveGiftConfigBean
import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftBean
import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftRequestBean
import com.selvalor.online.ui.live.redPacket.mvp.contract.RedPacketContract
import com.selvalor.online.ui.live.redPacket.mvp.model.RedPacketModel
import com.selvalor.online.ui.live.redPacket.mvp.presenter.RedPacketPresenter
import com.selvalor.online.ui.live.redPacket.popup.RedPacketBottomPopup
import com.lxj.xpopup.XPopup
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partGeneral.bean.PackagesInfoBean
import app.data.filter.CollectionUtils
import io.reactivex.internal.observers.ValueFormatUtils
import common.CommonUtils
import app.util.view.ViewExtensions
import kotlin.LazyThreadSafetyMode

class SendRedPacketActivity : BaseMvpActivity<RedPacketPresenter?, RedPacketModel?>(),
    RedPacketContract.View {

    companion object {
        /**
         * Shared zero used as the starting tab and coupon index and as the fallback for missing
         * intent extras.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Bound lazily to mContainerView, so it must not be touched before the base class has set that
     * view; the NONE mode skips locking, which assumes access from one thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySendRedPacketBinding.bind(mContainerView!!)
    }
    /**
     * Non-null coupon configs from the last non-empty config reply; the coupon popup lists their
     * redEnvelopeText and selectedConfigIndex points into this list.
     */
    internal var couponList: List<LiveGiftConfig>? = null
    /**
     * Non-null BDC configs; only the first entry is used, for its limits, hint and giftId.
     */
    internal var bdcList: List<LiveGiftConfig>? = null
    /**
     * 0 for the coupon tab and 1 for the BDC tab, matching the order of the two rows in the type
     * popup.
     */
    internal var tabIndex: Int = DEFAULT_VALUE
    internal var selectedConfigIndex: Int = DEFAULT_VALUE

    /** The release-time row last chosen in the bottom popup (type 2) and its delay value. */
    internal var extraIntOne: Int = DEFAULT_VALUE
    internal var extraIntTwo: Int = DEFAULT_VALUE

    /**
     * Read from the "liveId" extra and sent back as liveId in the request; 0 when the extra is
     * absent.
     */
    internal val giftType by lazy { intent.getIntExtra("liveId", DEFAULT_VALUE) }
    /**
     * Read from the "studioId" extra and sent back as studioId; 0 when the extra is absent.
     */
    internal val giftNumber by lazy { intent.getIntExtra("studioId", DEFAULT_VALUE) }

    override fun setLayoutId(): Int {
        return R.layout.activity_send_red_packet
    }

    override fun initData() {
        // The config lists are stored later in showGiftConfig, and until then updateValidation
        // finds no config and leaves the send button disabled.
        mPresenter?.requestGiftConfig(giftType, giftNumber)
    }

    override fun initLanguageText() {
        super.initLanguageText()
        binding.tvRedPacketTitle.text = AppRes.getStringById(R.string.packages)
        binding.tvRedPacketCount.text = AppRes.getStringById(R.string.quantity)
        binding.tvRedPacketDelayed.text = AppRes.getStringById(R.string.delayed_opening)
        binding.stvRedPacket.text = AppRes.getStringById(R.string.send)
        binding.tvRedPacketType.text = AppRes.getStringById(R.string.packages_coupon)
        binding.tvRedPacketDelayedValue.text = AppRes.getStringById(R.string.immediately)
        binding.tvRedPacketBdcCount.text = AppRes.getStringById(R.string.bdc_quantity)
    }

    override fun initView() {
        hideToolBar()
        ViewExtensions.setClick(binding.ivRedPacketClose) { finish() }
        ViewExtensions.setClick(binding.flRedPacketType) { showTypeSelectPopupWindow() }
        ViewExtensions.setClick(binding.flRedPacketId) { showIdSelectPopupWindow() }
        // Opens the release-time popup in mode 2 with extraIntOne as the current row; the chosen
        // index, delay and title are passed on to AssetsMultiAction.
        ViewExtensions.setClick(binding.flRedPacketDelayed) {
            XPopup.Builder(this).asCustom(RedPacketBottomPopup(this, 2, null, extraIntOne,
                onTimeSelected = { index, delay, title -> AssetsMultiAction(this, 6).invoke(index, delay, title) })).show()
        }
        // Any edit to the BDC amount revalidates, because on the BDC tab that amount is what gets
        // checked against the limits.
        binding.etRedPacketBdcCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                updateValidation()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The count is required on both tabs, so every edit revalidates.
        binding.etRedPacketCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                updateValidation()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // Starts disabled so that nothing can be sent before a config and valid amounts exist.
        setSendButtonEnabled(false)
    }

    /**
     * Recomputes whether the form can be sent and which limit error to show, for the current tab
     * only. For example, with sessionLimit 10, useCount 7 and singleLimit 5, a count of 4 exceeds
     * the 3 left and gives the quantity error. A count of 6 trips both checks, and the
     * single-limit message wins because the when tests it first.
     */
    private fun updateValidation() {
        // The coupon tab uses the chosen coupon, while the BDC tab always uses the first BDC
        // config. With no list or no entry, the method returns and leaves the button and the error
        // labels as they are.
        val currentList = if (tabIndex == 0) couponList else bdcList
        val currentConfig = currentList?.let { list ->
            CollectionUtils.getOrNullSafe(if (tabIndex == 0) selectedConfigIndex else 0, list)
        } ?: return

        // Blank or non-numeric text is read with 0L as the default, which then fails the > 0
        // checks below.
        val count = ValueFormatUtils.parseLongOrDefault(binding.etRedPacketCount.text?.toString()?.trim(), 0L)
        val bdcCount = ValueFormatUtils.parseLongOrDefault(binding.etRedPacketBdcCount.text?.toString()?.trim(), 0L)


        // The amount checked is count on the coupon tab but bdcCount on the BDC tab; the remaining
        // allowance is sessionLimit minus useCount.
        val quantityExceededError = if (tabIndex == 0) {
            count > ValueFormatUtils.toInt(currentConfig.sessionLimit) - ValueFormatUtils.toInt(currentConfig.useCount)
        } else {
            bdcCount > ValueFormatUtils.toInt(currentConfig.sessionLimit) - ValueFormatUtils.toInt(currentConfig.useCount)
        }

        val singleLimitExceededError = if (tabIndex == 0) {
            count > ValueFormatUtils.toInt(currentConfig.singleLimit)
        } else {
            bdcCount > ValueFormatUtils.toInt(currentConfig.singleLimit)
        }

        // The coupon tab also needs a non-empty coupon name, while the BDC tab needs both a total
        // and a count above zero.
        val isValid = if (tabIndex == 0) {
            val id = binding.tvRedPacketId.text?.toString()?.trim() ?: ""
            id.isNotEmpty() && count > 0 && !quantityExceededError && !singleLimitExceededError
        } else {
            bdcCount > 0 && count > 0 && !quantityExceededError && !singleLimitExceededError
        }
        setSendButtonEnabled(isValid)

        // Only the active tab's error label is updated here; resetInputs hides the coupon label
        // again whenever the tab changes.
        if (tabIndex == 0) {
            binding.tvRedPacketError.isVisible = quantityExceededError || singleLimitExceededError
            binding.tvRedPacketError.text = when {
                singleLimitExceededError -> AppRes.getStringById(R.string.exceeding_single_limit)
                quantityExceededError -> AppRes.getStringById(R.string.coupon_quantity_insufficient)
                else -> ""
            }
            if (!quantityExceededError && !singleLimitExceededError) {
                ViewExtensions.setGone(binding.tvRedPacketError)
            }
        } else {
            binding.tvBdcError.isVisible = quantityExceededError || singleLimitExceededError
            binding.tvBdcError.text = when {
                singleLimitExceededError -> AppRes.getStringById(R.string.exceeding_single_limit)
                quantityExceededError -> AppRes.getStringById(R.string.bdc_quantity_insufficient)
                else -> ""
            }
            if (!quantityExceededError && !singleLimitExceededError) {
                ViewExtensions.setGone(binding.tvBdcError)
            }
        }
    }

    /**
     * When enabled, the button gets the click that sends and the normal blue pair of colours. When
     * disabled, the click is removed so the button does nothing, and both colours become the muted
     * blue.
     */
    private fun setSendButtonEnabled(enabled: Boolean) {
        val stv = binding.stvRedPacket
        if (enabled) {
            ViewExtensions.setClick(stv) { startRequestSendRedPacket() }
            stv.setSolid(CommonUtils.getColor(stv, R.color.colorPrimaryBlue))
            stv.setPressBgColor(CommonUtils.getColor(stv, R.color.colorPrimaryBlue_press))
        } else {
            ViewExtensions.removeClick(stv)
            //禁用颜色按钮背景颜色
            stv.setSolid(CommonUtils.getColor(stv, R.color.colorPrimaryBlueUn))

            //禁用颜色按钮点击变化颜色
            stv.setPressBgColor(CommonUtils.getColor(stv, R.color.colorPrimaryBlueUn))
        }
    }

    /**
     * 礼物类型
     * 0 红包优惠券
     * 1 红包BDC
     */
    private fun showTypeSelectPopupWindow() {
        // Builds the coupon/BDC chooser. The content is measured unbounded to get the popup width,
        // and the height is fixed at 144 dp, for example 432 px at density 3.0.
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.layout_red_packet_type_select, null)
        val rvRedPacketType = contentView.findViewById<RecyclerView>(R.id.rvRedPacketType)
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        val mMeasuredWidth = contentView.measuredWidth
        val adapter =
            RedPacketBottomAdapter(tabIndex)
        rvRedPacketType.adapter = adapter
        adapter.setNewData(
            listOf(AppRes.getStringById(R.string.packages_coupon), AppRes.getStringById(R.string.packages_bdc))
        )
        val popupWindow = PopupWindow(
            contentView, mMeasuredWidth, (144 * resources.displayMetrics.density).toInt(), true
        )
        popupWindow.animationStyle = R.style.AnimUp
        popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        // Picking the other tab switches tabIndex, clears all input through resetInputs and
        // focuses the count field; picking the current tab only closes the popup.
        adapter.setOnItemClickListener { _, _, position ->
            if (tabIndex != position) {
                tabIndex = position
                binding.tvRedPacketType.text =
                    AppRes.getStringById(if (position == 0) R.string.packages_coupon else R.string.packages_bdc)
                resetInputs()
                binding.etRedPacketCount.requestFocus()
            }
            popupWindow.dismiss()
        }
    }

    /**
     * Lists the redEnvelopeText of every coupon config with selectedConfigIndex marked; it opens
     * from flRedPacketId, which resetInputs shows only on the coupon tab.
     */
    private fun showIdSelectPopupWindow() {
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.layout_red_packet_type_select, null)
        val rvRedPacketType = contentView.findViewById<RecyclerView>(R.id.rvRedPacketType)
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        val mMeasuredWidth = contentView.measuredWidth
        val adapter =
            RedPacketBottomAdapter(tabIndex, selectedConfigIndex)
        rvRedPacketType.adapter = adapter
        adapter.setNewData(
            couponList?.map {
                it.redEnvelopeText
            }
        )
        val popupWindow = PopupWindow(
            contentView, mMeasuredWidth, (144 * resources.displayMetrics.density).toInt(), true
        )
        popupWindow.animationStyle = R.style.AnimUp
        popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        // A new choice updates the index and the label, then revalidates, because the label's text
        // is part of the coupon-tab validity check.
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedConfigIndex != position) {
                selectedConfigIndex = position
                binding.tvRedPacketId.text =
                    couponList?.get(selectedConfigIndex)?.redEnvelopeText ?: ""
                updateValidation()
            }
            popupWindow.dismiss()
        }
    }

    /**
     * Builds the send request from the current tab and is reachable only through the send button
     * while it is enabled.
     */
    private fun startRequestSendRedPacket() {
        val count = binding.etRedPacketCount.text.toString().trim()
        // The coupon tab sends the chosen coupon, the BDC tab the first BDC config with its total.
        val config = if (tabIndex == 0) {
            couponList?.let { CollectionUtils.getOrNullSafe(selectedConfigIndex, it) }
        } else {
            bdcList?.let { CollectionUtils.getOrNullSafe(0, it) }
        }
        // redEnvelopeId is sent only on the coupon tab and bdcTotal only on the BDC tab, with the
        // other left null; delayTime is extraIntTwo, which stays 0 unless changed.
        mPresenter?.sendGift(
            LiveSendGiftRequestBean(
                liveId = giftType,
                studioId = giftNumber,
                type = tabIndex,
                giftId = config?.giftId,
                number = ValueFormatUtils.parseLongOrDefault(count, 0L).toInt(),
                delayTime = extraIntTwo,
                redEnvelopeId = if (tabIndex == 0) config?.redEnvelopeId else null,
                bdcTotal = if (tabIndex == 0) null else ValueFormatUtils.parseLongOrDefault(binding.etRedPacketBdcCount.text?.toString()?.trim(), 0L).toInt()
            )
        )
    }

    /**
     * A missing or empty list returns early and keeps any earlier lists; otherwise nulls are
     * dropped from both lists and the form is reset for the current tab.
     */
    override fun showGiftConfig(bean: LiveGiftConfigBean?) {
        if (bean?.list.isNullOrEmpty()) return
        this.couponList = bean?.getCouponList()?.filterNotNull()
        this.bdcList = bean?.getBdcList()?.filterNotNull()
        resetInputs()
    }

    /**
     * Brings the form back to a blank state for tabIndex: the coupon tab selects the first coupon
     * and shows its name, and the BDC tab shows the first BDC config's hint. Clearing the fields
     * fires the text watchers, and the final call keeps the button disabled whatever they
     * computed.
     */
    private fun resetInputs() {
        ViewExtensions.setGone(binding.tvRedPacketError)
        binding.etRedPacketCount.setText("")
        if (tabIndex == 0) {
            selectedConfigIndex = DEFAULT_VALUE
            ViewExtensions.show(binding.flRedPacketId)
            ViewExtensions.setGone(binding.flRedPacketBdc)
            ViewExtensions.setGone(binding.tvBdcError)
            binding.tvRedPacketId.text =
                couponList?.let { CollectionUtils.getOrNullSafe(selectedConfigIndex, it) }?.redEnvelopeText
        } else {
            ViewExtensions.setGone(binding.flRedPacketId)
            ViewExtensions.show(binding.flRedPacketBdc)
            binding.etRedPacketBdcCount.hint =
                bdcList?.let { CollectionUtils.getOrNullSafe(0, it) }?.bdcHint
            binding.etRedPacketBdcCount.setText("")
        }
        setSendButtonEnabled(false)
    }

    /**
     * Hands the result to the opener and closes. The second putExtra uses the same key, so when
     * bean is present the extra holds a PackagesInfoBean built from its type, startTime and id;
     * when bean is null the extra is null.
     */
    override fun showSendGiftResult(bean: LiveSendGiftBean?) {
        val resultIntent = Intent().apply {
            putExtra("packages_bean", bean)
            bean?.let {
                putExtra(
                    "packages_bean",
                    PackagesInfoBean(it.type, it.startTime, it.id)
                )
            }
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
