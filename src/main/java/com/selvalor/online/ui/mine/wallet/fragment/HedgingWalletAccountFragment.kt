/*
 * Shows the hedging wallet page: three localized explanation points, each with a clickable link
 * phrase, and a table of hedging interest tiers. initViewToViewCreated fills the texts through
 * initLanguageText, while the table is rebuilt only when the "event_hedging_updated" event
 * arrives, reading tiers from HedgingAccountHelper.hedgingInfo. All the WalletContract.View
 * callbacks are empty here, so the presenter wired in initPresenter puts nothing on this screen
 * itself.
 */
package com.selvalor.online.ui.mine.wallet.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import app.wallet.callbacks.WalletLazyProvider
import com.selvalor.online.R
import com.selvalor.online.adapter.MultiActionConsumer
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.AccountDetailsListBean
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.MineBonusBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.databinding.FragmentWalletHedgingAccountBinding
import com.selvalor.online.databinding.ItemHedgingTableBinding
import com.selvalor.online.databinding.ItemHedgingTableEmptyBinding
import com.selvalor.online.ui.mine.wallet.mvp.contract.WalletContract
import com.selvalor.online.ui.mine.wallet.mvp.model.WalletModel
import com.selvalor.online.ui.mine.wallet.mvp.presenter.WalletPresenter
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.meltelor.library_base.bean.UserParentBean
import com.fasterxml.jackson.annotation.AppRes
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import common.CommonUtils
import utils.ViewUtils
import java.math.BigDecimal
import java.math.BigInteger

class HedgingWalletAccountFragment : BaseMvpVBFragment<WalletPresenter, WalletModel, FragmentWalletHedgingAccountBinding>(),
    WalletContract.View {

    override fun initData() {

    }

    override fun initLanguageText() {
        // Skips the work when the view is not created yet, since every step below writes into the
        // binding's views; initViewToViewCreated calls this again once the view exists.
        if (view == null) return
        with(mViewBind) {
            tvPoint1Title.text = AppRes.getStringById(R.string.wallet_hedging_point1_subtitle)

            // Each of the three points follows the same steps: fetch the link phrase alone,
            // substitute it into that point's content template, then make that phrase inside the
            // full text clickable with WalletLazyProvider 1, 2 or 3.
            val content = AppRes.getStringById(R.string.wallet_hedging_point1_content_link)
            // One color, colorPrimaryBlackTitle, is shared by the link phrase in all three points.
            val colorText = CommonUtils.getColor2(this@HedgingWalletAccountFragment, R.color.colorPrimaryBlackTitle)
            val valueText = AppRes.getFormattedString(R.string.wallet_hedging_point1_content, content)
            AppRes.setClickableSpanText(
                tvPoint1Content,
                valueText,
                arrayOf(content to WalletLazyProvider(1)),
                false,
                colorText
            )

            tvPoint2Title.text = AppRes.getStringById(R.string.wallet_hedging_point2_subtitle)

            val content2 = AppRes.getStringById(R.string.wallet_hedging_point2_content_link)
            val valueText2 = AppRes.getFormattedString(R.string.wallet_hedging_point2_content, content2)
            AppRes.setClickableSpanText(
                tvPoint2Content,
                valueText2,
                arrayOf(content2 to WalletLazyProvider(2)),
                false,
                colorText
            )

            tvPoint3Title.text = AppRes.getStringById(R.string.wallet_hedging_point3_subtitle)

            val content3 = AppRes.getStringById(R.string.wallet_hedging_point3_content_link)
            val valueText3 = AppRes.getFormattedString(R.string.wallet_hedging_point3_content, content3)
            AppRes.setClickableSpanText(
                tvPoint3Content,
                valueText3,
                arrayOf(content3 to WalletLazyProvider(3)),
                false,
                colorText
            )
        }
    }

    override fun initPresenter() {
        this.mPresenter?.setMV(this.mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        initLanguageText()
    }

    override fun receiveEvent(eventName: NamedValue) {
        super.receiveEvent(eventName)
        when (eventName.name) {
            "event_hedging_updated" -> {
                // A null hedgingInfo or a null list becomes an empty list, which leads to the
                // header plus the single empty-state row.
                val interestList = HedgingAccountHelper.hedgingInfo?.interestList.orEmpty()
                with(mViewBind) {
                    // Old rows are removed first so that each repeated event redraws the table
                    // instead of appending another copy below the last one.
                    llTable.removeAllViews()
                    // Without an attached activity there is nothing to inflate with, so the table
                    // stays cleared, without even a header.
                    val context = _mActivity ?: return
                    /*********对冲表头*********/
                    val binding = ItemHedgingTableBinding.inflate(context.layoutInflater)
                    with(binding) {
                        tvItemLeft.text = AppRes.getStringById(R.string.hedging_transfer_table_head_name)
                        tvItemCenter.text = AppRes.getStringById(R.string.hedging_transfer_table_head_interest_ratio)
                        tvItemRight.text = AppRes.getStringById(R.string.hedging_transfer_table_head_quota)
                        // Only the header row gets the background with rounded top corners.
                        llTableItem.background = CommonUtils.getDrawable2(this@HedgingWalletAccountFragment, R.drawable.shape_hedging_wallet_radius_top6)
                    }
                    llTable.addView(binding.rootView)
                    /*********对冲列表*********/
                    if (interestList.isEmpty()) {
                        val empty = ItemHedgingTableEmptyBinding.inflate(context.layoutInflater)
                        with(empty) {
                            tvItemEmpty.text = AppRes.getStringById(R.string.hedging_interest_empty)
                        }
                        llTable.addView(empty.rootView)
                    } else {
                        interestList.forEachIndexed { index, item ->
                            val itemBinding = ItemHedgingTableBinding.inflate(context.layoutInflater)
                            with(itemBinding) {
                                // The first tier is highlighted: hot icon shown and orange text,
                                // while every later row uses black.
                                val isSelect = index == 0
                                // The split line shows on every row but the first, so lines
                                // separate tiers and none sits between the header and the first
                                // tier.
                                viewSplitLine.isVisible = index > 0
                                ivHot.isVisible = isSelect
                                val textColor = if (isSelect) R.color.colorPrimaryOrange else R.color.colorBlack

                                tvItemLeft.text = item.name
                                // A missing or unparsable interest counts as 0, and the value is
                                // multiplied by 100, so an interest of 0.015 becomes 1.5.
                                val decimal = ValueFormatUtils.parseBigDecimalOrDefault(item.interest, 0.0).multiply(ValueFormatUtils.toBigDecimal(100))
                                // 去掉末尾多余的 0，零值统一显示为 0
                                val interest = if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()
                                // toEngineeringString keeps stripped whole numbers readable:
                                // interest 0.10 gives 10, which stripTrailingZeros holds as 1E+1
                                // but which prints here as 10.
                                tvItemCenter.text = AppRes.getFormattedString(R.string.hedging_transfer_daily, interest.toEngineeringString())
                                // A null amount shows the unlimited text; otherwise the amount is
                                // prefixed with a dollar sign, so 500 shows as $500.
                                tvItemRight.text = item.amount?.let { "$$it" } ?: AppRes.getStringById(R.string.unlimited)

                                // All three cells of a row get the same color chosen above and the
                                // same value 11 through one MultiActionConsumer.
                                ViewUtils.applyEach(
                                    arrayOf(tvItemLeft, tvItemCenter, tvItemRight),
                                    MultiActionConsumer(this@HedgingWalletAccountFragment, textColor, 11)
                                )
                            }
                            llTable.addView(itemBinding.rootView)
                        }
                    }
                }
            }
        }
    }

    override fun regEvent(): Boolean = true

    /**
     * Left empty, like the other View callbacks below, since this screen takes its data from the
     * hedging event instead.
     */
    override fun showPasswordMessage(message: String?) {

    }

    override fun showUser(userParent: UserParentBean?) {

    }

    override fun showMt5Account(account: WalletMt5AccountBean?) {

    }

    override fun showEnhancedKycStatus(data: EnhancedKycStatusBean?) {

    }

    override fun showHedgingInfo(hedgingInfoBean: HedgingInfoBean?) {

    }

    override fun showOrderList(
        listBean: AccountDetailsListBean?,
        currentIsRefresh: Boolean,
        finishLoadMore: Boolean,
    ) {

    }

    override fun showMineBonus(listBean: MineBonusBean?) {

    }

    override fun setLayoutId(): Int = R.layout.fragment_wallet_hedging_account

}
