/*
 * Shows one points or gift record, passed as a serializable extra under "default_data". The record
 * type picks the icon and title, and the amount is shown in green with a "+" when positive and in
 * red otherwise. A review status appears only for records linked to a shop record, and the
 * creation time is formatted. If the extra is missing, only the labels from initLanguageText are
 * filled in.
 */
package com.selvalor.online.ui.home.child

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.ItemIntegralRecordBean
import com.selvalor.online.databinding.ActivityGiftDetailsBinding
import com.meltelor.library_base.utils.DateUtils
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import java.math.BigDecimal

/**
 * @Description 礼品详情界面
 */
class GiftDetailsActivity : BaseActivity() {

    /**
     * Binds the already inflated container view on first use; with NONE there is no locking, so it
     * must only be touched from the UI thread.
     */
    private val giftBinding: ActivityGiftDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGiftDetailsBinding.bind(mContainerView!!)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * as? gives null both when the extra is absent and when it holds another type.
     */
    private val defaultData: ItemIntegralRecordBean? by lazy { intent?.extras?.getSerializable("default_data") as? ItemIntegralRecordBean }

    override fun initLanguageText() {
        giftBinding.run {
            name.text = ResourceUtils.getString(R.string.prize_name)
            state.text = ResourceUtils.getString(R.string.state)
            orderTime.text = ResourceUtils.getString(R.string.order_time)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_gift_details

    override fun initView() {
        val data = defaultData ?: return
        // Type 1 uses the local sign-in icon and title, and 8, 10 and 16 use the local gift icon.
        // Any other type loads data.image and uses the generic title.
        val title = when (data.type) {
            1 -> {
                CommonUtils.loadResourceImage(giftBinding.ivGift, R.drawable.ic_points_details)
                ResourceUtils.getString(R.string.sign_details)
            }
            8, 10,16 -> {
                CommonUtils.loadResourceImage(giftBinding.ivGift, R.drawable.ic_points_details_gift)
                ResourceUtils.getString(R.string.gift_details)
            }
            else -> {
                CommonUtils.loadImage(giftBinding.ivGift, data.image)
                ResourceUtils.getString(R.string.integral_details)
            }
        }
        setTitle(title)
        giftBinding.tvDetailsTitle.text = data.remark
        // The amount text is parsed with 0.0 passed as the fallback. compareTo ignores scale, so
        // "0.00" counts as zero: "5" shows "+5 unit" in green, while "0.00" and "-3" show without
        // a plus sign in red.
        val orDefault = ValueFormatUtils.toBigDecimal(ValueFormatUtils.parseBigDecimalOrDefault(data.amount, 0.0))
        if (orDefault.compareTo(BigDecimal.ZERO) > 0) {
            giftBinding.tvDetailsMoney.text = "+" + data.amount + " " + data.unit
            giftBinding.tvDetailsMoney.setTextColor(resources.getColor(R.color.marquee_green_color))
        } else {
            giftBinding.tvDetailsMoney.text = "${data.amount} ${data.unit}"
            giftBinding.tvDetailsMoney.setTextColor(resources.getColor(R.color.marquee_red_color))
        }
        giftBinding.tvName.text = data.remark

        // Records without a shop record id hide both the status label and its value.
        if (data.appShopRecordsId == null) {
            giftBinding.state.visibility = View.GONE
            giftBinding.tvState.visibility = View.GONE
        } else {
            // A status other than 0, 1 or 2 leaves tvState with the text and colour from the
            // layout.
            when (data.status) {
                0 -> {
                    giftBinding.tvState.text = ResourceUtils.getString(R.string.under_review)
                    giftBinding.tvState.setSolid(resources.getColor(R.color.colorPrimaryBlue))
                }
                1 -> {
                    giftBinding.tvState.text = ResourceUtils.getString(R.string.exchange_successful)
                    giftBinding.tvState.setSolid(resources.getColor(R.color.marquee_green_color))
                }
                2 -> {
                    giftBinding.tvState.text = ResourceUtils.getString(R.string.exchange_fail)
                    giftBinding.tvState.setSolid(resources.getColor(R.color.marquee_red_color))
                }
            }
        }
        // createdAt is converted to Long before formatting, so it must hold a numeric value.
        giftBinding.tvOrderTime.text = DateUtils.formatSlashDateTimeSeconds(ValueFormatUtils.toLong(data.createdAt?.toLong()))
    }
}
