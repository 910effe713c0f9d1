/*
 * Renders a member's community trading report: a growing-up figure block, weekly profit and loss,
 * trading volume and a per-symbol pie chart of traded volume. initData and initView copy the chart
 * setting and the account id from the host CommunityCenterActivity, and initViewToViewCreated uses
 * that setting to choose between the empty state and a call to requestReportData. Results come
 * back through the CommunityContract.View callbacks. Three chart results go to ReportChartUpdater
 * with a type code on the UI thread, while the pie chart and the figure block are filled here. The
 * companion holds the static click handlers and the text helpers the views share.
 */
package com.selvalor.online.ui.find.child.community

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.chart.BarChartFragmentStyler
import app.chart.BarChartStyler
import app.chart.DecimalValueFormatter
import app.chart.PieChartStyler
import app.data.filter.CollectionUtils
import com.selvalor.online.utils.ColorUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.BackgroundListBean
import com.selvalor.online.bean.ChartSettingBean
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.CommunitySearchThemeBean
import com.selvalor.online.bean.CommunitySearchUserBean
import com.selvalor.online.bean.DeleteCommentBean
import com.selvalor.online.bean.GrowingUpInfoBean
import com.selvalor.online.bean.HotThemeBean
import com.selvalor.online.bean.LoadReplyBean
import com.selvalor.online.bean.NoShowArticleIdsBean
import com.selvalor.online.bean.RecommendArticleBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.databinding.FragmentCommunityCenterReportBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.ui.community.fragment.DefaultValueFactory
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.JumpHelper
import com.selvalor.online.widget.popup.MineMsgPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import common.CommonUtils
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.SpannableBuilder
import com.fasterxml.jackson.annotation.AppRes
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.common.reflect.ReportChartHolder
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lxj.xpopup.XPopup
import com.meltelor.library_base.utils.DensityUtils
import app.util.view.isTrue
import app.util.view.setClick
import io.reactivex.internal.observers.ValueFormatUtils
import account.listeners.ActionHandler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.util2.AppUtils
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import java.text.DecimalFormat

class CommunityCenterReportFragment : BaseMvpVBFragment<CommunityPresenter, CommunityModel, FragmentCommunityCenterReportBinding>(), CommunityContract.View {
    override fun setLayoutId() = R.layout.fragment_community_center_report

    /**
     * Built on first use by getTypeface, which casts the value to Typeface, and cached for later
     * calls.
     */
    val typefaceLazy: Lazy<Any?> = lazy(DefaultValueFactory(10))
    /**
     * Account id sent with all five report requests; initView sets it from the activity's sid or,
     * failing that, the signed-in user's sid.
     */
    var accountId: String? = null
    /**
     * Gates the whole screen: rechargeStatus, tradeStatus and showPopup decide between the empty
     * state, the report, and the report plus the daily dialog.
     */
    var chartSetting: ChartSettingBean? = null
    var reportHelper: ReportChartHolder? = null
    var sectionHelper: BarChartFragmentStyler? = null
    var dataHelper: BarChartStyler? = null
    /**
     * Created the first time a visible pie result arrives and reused afterwards, so its label and
     * color lists carry over between calls.
     */
    var pieChartHolder: PieChartStyler? = null

    /**
     * These contract callbacks have empty bodies; of this group, only the block callback just
     * below does anything, showing a success toast.
     */
    override fun onShieldUserSuccess() {}
    override fun onFollowSuccess() {}
    override fun onSearchUserResult(result: CommunitySearchUserBean?) {}
    override fun onSearchThemeResult(result: CommunitySearchThemeBean?) {}
    override fun onHotThemeLoaded(result: HotThemeBean?) {}
    override fun onCreateArticleSuccess() {}
    override fun onBlockSuccess() = CommonUtils.showShortToast(AppRes.getStringById(R.string.success))
    override fun onLikeResult(result: CommunityLikeBean?) {}
    override fun onDeleteCommentSuccess(result: DeleteCommentBean?) {}
    override fun onCommentSuccess() {}
    override fun onArticleDetailsLoaded(result: ArticleDetailsBean?) {}
    override fun onUserCenterInfoLoaded(result: UserCenterInfoBean?) {}
    override fun onPublishSuccess() {}
    override fun onCommunityListLoaded(result: List<*>?) {}
    override fun onBackgroundListLoaded(result: BackgroundListBean?) {}
    override fun onReportSuccess() {}
    override fun onNoShowArticleIds(result: NoShowArticleIdsBean?) {}
    override fun onReplyListLoaded(result: LoadReplyBean?) {}
    override fun onRecommendArticleLoaded(result: RecommendArticleBean?) {}
    override fun onUpdateSuccess() {}
    override fun onDeleteArticleSuccess() {}
    override fun onRefreshComplete() {}

    override fun onGrowingUpInfoLoaded(result: GrowingUpInfoBean?) {
        // Posts the update to the UI thread through the host activity; when _mActivity is null the
        // update is dropped.
        _mActivity?.runOnUiThread { showGrowingUpInfo(result) }
    }

    /**
     * Fills the growing-up block from the loaded figures. With no figures at all the info part is
     * hidden, and the whole block too when its chart is hidden as well.
     */
    private fun showGrowingUpInfo(result: GrowingUpInfoBean?) {
        // The info view is set to GONE before hideGrowingUpIfEmpty runs, so that check sees the
        // new state and collapses the block only if the chart is not visible either.
        if (result == null || result.isShow()) {
            mViewBind.clGrowingUpInfo.visibility = View.GONE
            hideGrowingUpIfEmpty()
            return
        }
        // Writes the section title, the "last 7 days" subtitle and the info line before the
        // figures are filled.
        setupSectionHeader(0)
        mViewBind.clGrowingUpInfo.visibility = View.VISIBLE
        // Each figure goes through formatReportValue, so a null figure, or one without both a
        // number and a unit, shows the placeholder string.
        mViewBind.tvCloseoutPl.text = formatReportValue(result.closeProfit)
        mViewBind.tvTradeAmount.text = formatReportValue(result.totalVolume)
        mViewBind.tvAverageProfit.text = formatReportValue(result.avgProfit)
        mViewBind.tvAverageLoss.text = formatReportValue(result.avgLoss)
        mViewBind.tvAverageTime.text = formatReportValue(result.avgPosTime)
        // The percent sign gives the rate a unit for splitValue: "55.2" becomes "55.2%" and splits
        // into ("55.2", "%"). A bare number would fall back to the placeholder.
        mViewBind.tvWinningRate.text = formatReportValue(result.winRate?.let { "$it%" })
    }

    override fun showReportChart(result: ReportChartBean?) {
        // Type code 0 tells ReportChartUpdater which chart to draw; the detail and summary
        // callbacks pass 1 and 2.
        val chartType = 0
        _mActivity?.runOnUiThread(
            ReportChartUpdater(
                this,
                result,
                chartType
            )
        )
    }

    override fun showReportChartList(result: ReportChartBean?) {
        // The section header is filled before the show check, so it is written even when the
        // section is hidden below.
        setupSectionHeader(0x4)
        if (result?.show.isTrue()) {
            // The five theme colors are passed only when the holder is first built; the loop below
            // fills the slice colors per symbol.
            if (pieChartHolder == null) {
                pieChartHolder = PieChartStyler(
                    this@CommunityCenterReportFragment,
                    mViewBind.chartBreedPreference,
                    getTypeface(),
                    arrayListOf(
                        ColorUtils.getFragmentColor(
                            this@CommunityCenterReportFragment,
                            R.color.color_community_center_report_blue
                        ),
                        ColorUtils.getFragmentColor(
                            this@CommunityCenterReportFragment,
                            R.color.color_community_center_report_red
                        ),
                        ColorUtils.getFragmentColor(
                            this@CommunityCenterReportFragment,
                            R.color.color_community_center_report_green
                        ),
                        ColorUtils.getFragmentColor(
                            this@CommunityCenterReportFragment,
                            R.color.color_community_center_report_orange
                        ),
                        ColorUtils.getFragmentColor(
                            this@CommunityCenterReportFragment,
                            R.color.color_community_center_report_purple
                        )
                    )
                )
            }
            pieChartHolder?.let { helper ->
                val tf = helper.typeface
                helper.chart?.let { c ->
                    c.setUsePercentValues(true)
                    c.description.isEnabled = false
                    c.setExtraOffsets(30f, 5f, 30f, 5f)
                    c.dragDecelerationFrictionCoef = 0.95f
                    c.setCenterTextTypeface(tf)
                    c.isDrawHoleEnabled = false
                    c.setDrawCenterText(false)
                    c.transparentCircleRadius = 61f
                    c.setEntryLabelTextSize(10f)
                    c.setDrawEntryLabels(true)
                    c.rotationAngle = 0f
                    c.isHighlightPerTapEnabled = true
                    // A tapped slice shows its value under its label; every other slice shows its
                    // label alone.
                    c.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                        override fun onValueSelected(e: Entry?, h: Highlight?) {
                            // All labels are reset to their symbol first, so at most one slice
                            // shows its value at a time.
                            helper.labels.forEach { entry -> entry.label = entry.data.toString() }
                            (e as? PieEntry)?.let { entry -> entry.label = "${entry.data}\n${entry.value}" }
                            // Changing a label does not redraw the chart by itself, so the chart
                            // is invalidated.
                            c.invalidate()
                        }

                        override fun onNothingSelected() {
                            helper.labels.forEach { entry -> entry.label = entry.data.toString() }
                            c.invalidate()
                        }
                    })
                    val l = c.legend
                    l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
                    l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                    l.orientation = Legend.LegendOrientation.VERTICAL
                    // The legend is positioned and then disabled, so slices are identified only by
                    // their own labels.
                    l.isEnabled = false
                    c.isRotationEnabled = false
                    val ii = result?.list
                    val jj = helper.colors
                    val kk = helper.labels
                    // Both lists belong to the reused holder and are cleared so entries from an
                    // earlier result do not pile up. The tap listener reads the same list, so it
                    // always sees the current entries.
                    kk.clear()
                    jj.clear()
                    if (ii != null) {
                        for (item in ii) {
                            val valP = ValueFormatUtils.toFloat(item.volume)
                            // The symbol is given both as label and as data; the listener rebuilds
                            // labels from data after the label has been changed.
                            kk.add(
                                PieEntry(
                                    valP,
                                    item.symbol,
                                    item.symbol
                                )
                            )
                            // Exactly one color is added per entry, so slice colors stay lined up
                            // with the entries. A missing or unparsable symbol color falls back to
                            // colorPrimaryBlue.
                            try {
                                val symbolBean = SymbolCache.getSymbol(item.symbol)
                                val colorInt = Color.parseColor(symbolBean?.color)
                                jj.add(colorInt)
                            } catch (e: Exception) {
                                jj.add(ColorUtils.getColor(R.color.colorPrimaryBlue))
                            }
                        }
                    }
                    // The string passed here is the dataset label; with the legend disabled, the
                    // chart does not draw it.
                    val ds = PieDataSet(kk, "Election Results")
                    ds.sliceSpace = 0f
                    ds.selectionShift = 18f
                    ds.xValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                    ds.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                    ds.valueLineColor = Color.BLACK
                    ds.isUsingSliceColorAsValueLineColor = false
                    ds.setAutomaticallyDisableSliceSpacing(false)
                    ds.valueLineWidth = 1f
                    ds.valueLinePart1OffsetPercentage = 75f
                    ds.valueLinePart1Length = 0.3f
                    ds.valueLinePart2Length = 0.4f
                    ds.isValueLineVariableLength = true
                    // Several properties are assigned twice; the later value is the one in effect:
                    // 2dp slice spacing, 5dp selection shift, labels outside the slices joined by
                    // lines in the slice color.
                    ds.sliceSpace = DensityUtils.dpToPx(2f).toFloat()
                    ds.selectionShift = DensityUtils.dpToPx(5f).toFloat()
                    ds.colors = jj
                    ds.valueLinePart1OffsetPercentage = 80f
                    ds.valueLinePart1Length = 0.6f
                    ds.valueLinePart2Length = 0.6f
                    ds.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                    ds.isUsingSliceColorAsValueLineColor = true
                    ds.setAutomaticallyDisableSliceSpacing(true)
                    val tc = helper.fragment?.let {
                        ColorUtils.getFragmentColor(
                            it,
                            R.color.text_white
                        )
                    }
                    // Every value label is drawn in the text_white color taken from the holder's
                    // fragment.
                    ds.setValueTextColors(arrayListOf(tc, tc, tc, tc, tc))
                    val d = PieData(ds)
                    val formatter = DecimalValueFormatter(4, 0)
                    // With this pattern, 75 prints as "75.0" and 1234.56 prints as "1,234.6".
                    formatter.format = (
                        DecimalFormat("###,###,##0.0")
                    )
                    d.setValueFormatter(formatter)
                    d.setValueTextSize(14f)
                    d.setValueTypeface(tf)
                    d.setHighlightEnabled(true)
                    // Setting new data needs invalidate before the chart redraws.
                    helper.chart?.data = d
                    helper.chart?.invalidate()
                }
            }
            // Returning here skips the hide steps below, which run only when the result is not
            // marked to show.
            return
        }
        // Both the title row and the chart frame are hidden, so the section takes no space.
        mViewBind.rlBreedPreferenceTitle.visibility = View.GONE
        mViewBind.flBreedPreferenceChart.visibility = View.GONE
    }

    override fun showReportChartDetail(result: ReportChartBean?) {
        // Type code 1 for the detail chart.
        val chartType = 0x1
        _mActivity?.runOnUiThread(
            ReportChartUpdater(
                this,
                result,
                chartType
            )
        )
    }

    override fun showReportChartSummary(result: ReportChartBean?) {
        // Type code 2 for the summary chart.
        val chartType = 0x2
        _mActivity?.runOnUiThread(
            ReportChartUpdater(
                this,
                result,
                chartType
            )
        )
    }

    // Hides the whole growing-up block when neither its info nor its chart is shown
    fun hideGrowingUpIfEmpty() {
        // The empty if-branch keeps the block as it is when either part is visible; the block is
        // only ever hidden here, never shown.
        val infoVisible = mViewBind.clGrowingUpInfo.visibility == View.VISIBLE
        if (infoVisible || (mViewBind.flGrowingUpChart.visibility == View.VISIBLE)) {
        } else {
            mViewBind.rlGrowingUp.visibility = View.GONE
        }
    }

    fun getTypeface(): Typeface {
        // Throws ClassCastException if the lazy factory yields anything other than a Typeface.
        return typefaceLazy.value as Typeface
    }

    /**
     * Codes: 0 growing-up header, 1 trade-data labels and clicks, 2 weekly profit and loss, 3
     * trading volume, 4 symbol preference. Any other value does nothing.
     */
    fun setupSectionHeader(v: Int) {
        when (v) {
            0 -> {
                setTextAndClearBackground(
                    mViewBind.tvGrowingUpTitle,
                    AppRes.getStringById(
                        R.string.community_center_report_growing_up_title
                    )
                )
                // The day count is passed as the string "7" into the format resource.
                setTextAndClearBackground(
                    mViewBind.tvGrowingUpSubtitle,
                    AppRes.getFormattedString(
                        R.string.community_center_report_last_x_days, "7"
                    )
                )
                mViewBind.llGrowingUpInfo.visibility = View.VISIBLE
                mViewBind.tvGrowingUpInfo.text = AppRes.getStringById(
                    R.string.community_center_report_growing_up_info
                )
                // The placeholder views are set to INVISIBLE, not GONE, so they keep their space
                // in the layout.
                mViewBind.viewGrowingUpChartPlaceholder.visibility = View.INVISIBLE
                mViewBind.viewGrowingUpTextPlaceholder.visibility = View.INVISIBLE
                mViewBind.ivGrowingUp.visibility = View.VISIBLE
                mViewBind.viewGrowingUpTitle.visibility = View.GONE
            }

            1 -> {
                // The four trade-data placeholder views share one ActionHandler built with the
                // code 25.
                ViewUtils.bindClicks(
                    arrayOf<View>(
                        mViewBind.viewTradeDataPlaceholder1,
                        mViewBind.viewTradeDataPlaceholder2,
                        mViewBind.viewTradeDataPlaceholder3,
                        mViewBind.viewTradeDataPlaceholder4
                    ), ActionHandler(25)
                )
                // These label strings go into the same views that showGrowingUpInfo fills with
                // figures, so whichever call runs last decides what they show.
                mViewBind.tvCloseoutPl.text = AppRes.getStringById(
                    R.string.community_center_report_closeout_pl
                )
                mViewBind.tvTradeAmount.text = AppRes.getStringById(
                    R.string.community_center_report_trade_amount
                )
                mViewBind.tvAverageProfit.text = AppRes.getStringById(
                    R.string.community_center_report_average_profit
                )
                mViewBind.tvAverageTime.text = AppRes.getStringById(
                    R.string.community_center_report_average_time
                )
                mViewBind.tvWinningRate.text = AppRes.getStringById(
                    R.string.community_center_report_winning_rate
                )
                mViewBind.tvAverageLoss.text = AppRes.getStringById(
                    R.string.community_center_report_average_loss
                )
            }

            2 -> {
                setTextAndClearBackground(
                    mViewBind.tvWeeklyProfitLossTitle,
                    AppRes.getStringById(
                        R.string.community_center_report_weekly_profit_loss_title
                    )
                )
                setTextAndClearBackground(
                    mViewBind.tvWeeklyProfitLossSubtitle,
                    AppRes.getFormattedString(
                        R.string.community_center_report_last_x_days, "7"
                    )
                )
                mViewBind.viewWeeklyProfitLossChartPlaceholder.visibility = View.INVISIBLE
                mViewBind.llWeeklyProfitLossInfo.visibility = View.VISIBLE
                mViewBind.viewWeeklyProfitLossTextPlaceholder.visibility = View.GONE
                // Both swatches pick from the same red and green pair and differ only in the
                // boolean passed to pickColorByTheme.
                mViewBind.viewWeeklyProfitColor.setBackgroundColor(
                    ColorUtils.getFragmentColor(
                        this@CommunityCenterReportFragment,
                        AppUtils.pickColorByTheme(
                            R.color.color_community_center_report_red,
                            R.color.color_community_center_report_green,
                            true
                        )
                    )
                )
                mViewBind.viewWeeklyLossColor.setBackgroundColor(
                    ColorUtils.getFragmentColor(
                        this@CommunityCenterReportFragment,
                        AppUtils.pickColorByTheme(
                            R.color.color_community_center_report_red,
                            R.color.color_community_center_report_green,
                            false
                        )
                    )
                )
                mViewBind.tvWeeklyProfitLossInfoProfit.text = AppRes.getStringById(
                    R.string.community_center_report_weekly_profit_loss_info_profit
                )
                mViewBind.tvWeeklyProfitLossInfoLoss.text = AppRes.getStringById(
                    R.string.community_center_report_weekly_profit_loss_info_loss
                )
            }

            3 -> {
                setTextAndClearBackground(
                    mViewBind.tvTradeVolumeTitle,
                    AppRes.getStringById(
                        R.string.community_center_report_trading_volume_title
                    )
                )
                mViewBind.viewTradeVolumeChartPlaceholder.visibility = View.INVISIBLE
                mViewBind.viewTradeVolumeTextPlaceholder.visibility = View.GONE
                mViewBind.llTradeVolumeInfo.visibility = View.VISIBLE
                mViewBind.tvTradeVolumeInfo.text = AppRes.getStringById(
                    R.string.community_center_report_trading_volume_info
                )
            }

            4 -> {
                setTextAndClearBackground(
                    mViewBind.tvBreedPreferenceTitle,
                    AppRes.getStringById(
                        R.string.community_center_report_breed_preference_title
                    )
                )
                setTextAndClearBackground(
                    mViewBind.tvBreedPreferenceSubtitle,
                    AppRes.getStringById(
                        R.string.date_30_days
                    )
                )
                setTextAndClearBackground(
                    mViewBind.tvBreedPreferenceInfo,
                    AppRes.getStringById(
                        R.string.community_center_report_breed_preference_info
                    )
                )
                // Unlike the other sections, this one sets no info-container visibility; only the
                // placeholder is made INVISIBLE.
                mViewBind.viewBreedPreferencePlaceholder.visibility = View.INVISIBLE
            }
        }
    }

    override fun initData() {
        // Reads the setting only when the host is a CommunityCenterActivity; in any other host
        // chartSetting stays as it was.
        this@CommunityCenterReportFragment.chartSetting =
            (this@CommunityCenterReportFragment._mActivity as? CommunityCenterActivity)?.chartSetting
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        (this@CommunityCenterReportFragment._mActivity as? CommunityCenterActivity)?.let { activity ->
            chartSetting = activity.chartSetting ?: chartSetting
            val sidArg = activity.sid
            val currentSid = UserHelper.getSid()
            // A sid passed to the activity takes priority over the signed-in user's sid.
            accountId = sidArg ?: currentSid
        }
    }

    override fun initViewToViewCreated() {
        // Recharge is checked before trading, the same order onEmptyButtonClick uses, so the empty
        // button always handles the first missing step.
        if (!this@CommunityCenterReportFragment.chartSetting?.rechargeStatus.isTrue()) {
            showEmptyState(true)
        } else if (!this@CommunityCenterReportFragment.chartSetting?.tradeStatus.isTrue()) {
            showEmptyState(true)
        } else if (this@CommunityCenterReportFragment.chartSetting?.showPopup.isTrue()) {
            showEmptyState(false)
            // The cached time of the last open-report dialog, read as milliseconds.
            val popupConfig = AppCacheKeys.showOpenReportTime
            val lastTime: Long = popupConfig.number.toLong()
            // Data is requested before the dialog is built, so loading does not wait for the
            // user's answer.
            requestReportData()
            // The open-report dialog is shown at most once a day
            if (!DateUtils.isSameDay(System.currentTimeMillis().toString(), lastTime.toString())) {
                // The new time is stored before the dialog is shown, so the dialog is not offered
                // again the same day even if it is dismissed.
                popupConfig.put(System.currentTimeMillis())
                val popup = UniversalPopup(
                    mContext = _mActivity,
                    content = AppRes.getStringById(R.string.community_center_report_open_report_dialog_content),
                    confirm = AppRes.getStringById(R.string.confirm),
                    cancel = AppRes.getStringById(R.string.cancel),
                    callBack = ReportPopupCallback(this@CommunityCenterReportFragment)
                )
                XPopup.Builder(_mActivity).asCustom(popup).show()
            }
        } else {
            showEmptyState(false)
            requestReportData()
        }
        // The growing-up block is made clickable whichever branch ran above; the handler gets this
        // fragment and code 0.
        mViewBind.rlGrowingUp.setClick(
            CommunityReportClickHandler(this@CommunityCenterReportFragment, 0x0)
        )
    }

    fun showEmptyState(show: Boolean) {
        // The empty view and the content view are always set to opposite visibilities.
        mViewBind.llEmpty.visibility = if (show) View.VISIBLE else View.GONE
        mViewBind.llContent.visibility = if (show) View.GONE else View.VISIBLE
        // Texts and the click handler (code 1) are set on every call, including calls that hide
        // the empty view.
        mViewBind.tvEmptyContent.text = AppRes.getStringById(
            R.string.community_center_report_empty_content
        )
        mViewBind.tvEmptyButton.text = AppRes.getStringById(
            R.string.community_center_report_empty_button
        )
        mViewBind.tvEmptyButton.setClick(
            CommunityReportClickHandler(this@CommunityCenterReportFragment, 1)
        )
    }

    fun requestReportData() {
        // All five requests use the same accountId; a null one is sent empty.
        val id = accountId.orEmpty()
        mPresenter?.loadUserPosts(id)
        mPresenter?.loadTopicPeople(id)
        mPresenter?.loadTopicDetail(id)
        mPresenter?.loadMessages(id)
        mPresenter?.loadTopicRanking(id)
    }

    companion object {

        // Without recharge opens the recharge page, without trades opens trading for the best known symbol
        @JvmStatic
        fun onEmptyButtonClick(fragment: CommunityCenterReportFragment, view: View) {
            if (!fragment.chartSetting?.rechargeStatus.isTrue()) {
                val activity = fragment._mActivity as? BaseActivity
                if (activity != null) {
                    // The recharge page needs a BaseActivity; in any other host the click has no
                    // effect.
                    InternalJumpHelper.toRecharge(activity)
                }
            } else if (!fragment.chartSetting?.tradeStatus.isTrue()) {
                val bundle = Bundle()
                var symbol: String = AppCacheKeys.lastOpenSymbol.getString()
                val defaultSymbol: String = AppCacheKeys.lastChartSymbol.getString()
                val defaultSymbolName: String = AppRes.getStringById(R.string.default_symbol_name)
                // Fallback chain: last opened symbol, then the last chart symbol, then the default
                // name string (the program keeps no list of recent symbols). Empty strings are
                // skipped.
                if (symbol.length <= 0) {
                    symbol = if (defaultSymbol.length > 0) {
                        defaultSymbol
                    } else if (defaultSymbolName.length > 0) {
                        defaultSymbolName
                    } else {
                        ""
                    }
                }
                if (symbol.length == 0) {
                    return
                }
                // The socket is switched to REAL before the symbol lookup, so the switch happens
                // even when the lookup then finds nothing and the method returns.
                SocketData.switchSocketType(SocketType.REAL)
                // A symbol missing from SymbolCache ends the click without opening the chart.
                val bean = SymbolCache.getSymbol(symbol) ?: return
                // The deal chart page receives the symbol bean and a source tag under these two
                // keys.
                bundle.putParcelable("symbol_list", bean)
                bundle.putString("source", "CommunityCenterReport")
                JumpHelper.openDealChartFromFragment(fragment, bundle)
            }
        }

        @JvmStatic
        fun onGrowingUpClick(fragment: CommunityCenterReportFragment, view: View) {
            // Opens an information popup with the growing-up title and its explanation text; the
            // final argument passed is false.
            val popup = MineMsgPopup(
                fragment.mContext,
                AppRes.getStringById(R.string.community_center_report_growing_up_title),
                ResourceUtils.getText(R.string.community_center_report_growing_up_popup_info),
                false
            )
            XPopup.Builder(fragment.mContext).asCustom(popup).show()
        }

        // Value in a larger font followed by its unit in a smaller one
        @JvmStatic
        fun formatReportValue(value: String?): CharSequence {
            // A null value and a value that does not split both return the same placeholder
            // string.
            if (value == null) {
                return AppRes.getStringById(R.string.placeholder)
            }
            val pair = splitValue(value) ?: return AppRes.getStringById(R.string.placeholder)
            val spans = SpannableBuilder()
            // Number and unit are set as two texts with sizes of 16sp and 12sp, converted to
            // pixels, then added together with appendWithSpans.
            spans.setText(pair.first as CharSequence)
            spans.textSize = ValueFormatUtils.sp2px(16)
            spans.setText(pair.second as CharSequence)
            spans.textSize = ValueFormatUtils.sp2px(12)
            spans.appendWithSpans()
            return spans.builder
        }

        /**
         * Splits a figure into its number and its unit: "12.5%" gives ("12.5", "%"), "3h" gives
         * ("3", "h"). A value with no leading number or no unit gives null.
         */
        private fun splitValue(value: String): Pair<String, String>? {
            // The number part is the run of digits, '.', ',', '-' and '+' at the start of the
            // string.
            val numberEnd = value.indexOfFirst { !(it.isDigit() || it == '.' || it == ',' || it == '-' || it == '+') }
            // -1 means no unit (empty string, or all number characters such as "-5"); 0 means no
            // leading number, as in "h3". Both give null.
            if (numberEnd <= 0) return null
            return Pair(value.substring(0, numberEnd), value.substring(numberEnd))
        }

        @JvmStatic
        fun setTextAndClearBackground(view: TextView, text: String) {
            // Any background the view had is cleared to transparent once the text is set.
            view.text = text
            view.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
