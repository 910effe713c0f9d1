/*
 * Shows a paged invite list in one of three kinds, picked by the "type" argument (0, 1 or 2), with
 * a summary header above the list. Every load goes through loadData to the presenter, which
 * answers through showOrderList, showEmptyView, showLoadNoMore or stopRefresh. requestBean carries
 * the page and the year-month filter between these calls. Scroll direction, recorded by the
 * RecyclerView listener, decides how the fixed header llHead shows when the adapter's in-list
 * header detaches. The date picker activity returns a month, which resets the header and reloads
 * from the first page.
 */
package com.selvalor.online.ui.mine.invite.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.ItemInviteActivityRecordSummaryBean
import com.selvalor.online.bean.ItemInviteRewardsSummeryBean
import com.selvalor.online.bean.ItemInviteUserBean
import com.selvalor.online.bean.ItemInviteUserSummaryBean
import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.selvalor.online.bean.request.InvitePageRequestBean
import com.selvalor.online.databinding.DialogInviteDetailBinding
import com.selvalor.online.databinding.FragmentInviteOrderListBinding
import com.selvalor.online.ui.mine.invite.activity.InviteOrderListDatePickerActivity
import com.selvalor.online.ui.mine.invite.adapter.InviteOrderListAdapter
import com.selvalor.online.ui.mine.invite.dialog.InviteDetailDialog
import com.selvalor.online.ui.mine.invite.dialog.InviteOrderListFilterPopup
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteOrderListContract
import com.selvalor.online.ui.mine.invite.mvp.model.InviteOrderListModel
import com.selvalor.online.ui.mine.invite.mvp.presenter.InviteOrderListPresenter
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import app.util3.CommonUtils
import app.ui.LoadMoreEndView
import io.reactivex.internal.observers.ValueFormatUtils
import app.data.filter.firstOrNullSafe
import app.data.filter.lastOrNullSafe
import app.util.view.RecyclerViewUtils
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.setVisible
import popup.PopupConfig
import com.selvalor.online.utils.ResourceUtils
class InviteOrderListFragment : BaseMvpVBFragment<InviteOrderListPresenter, InviteOrderListModel, FragmentInviteOrderListBinding>(), InviteOrderListContract.View {
    /**
     * Latest summary handed over by showOrderList. When the presenter passes null, it falls back
     * to an empty bean from createSummaryEntity(null).
     */
    internal var summaryEntity: InviteOrderListEntity? = null
    /**
     * Index last picked in the filter popup. It is handed back to the popup when the popup opens
     * again.
     */
    private var filterType: Int = 0
    private var detailDialog: InviteDetailDialog? = null
    private val adapter: Lazy<InviteOrderListAdapter> = lazy { InviteOrderListAdapter() }
    /**
     * Read once from the arguments. Missing arguments or a missing key give 0. Type 0 shows
     * register, real-name and recharge counts, type 1 shows people, lot and received totals, and
     * type 2 shows a total amount.
     */
    private val type: Int by lazy { arguments?.getInt("type") ?: 0 }
    /**
     * Set from the sign of the last onScrolled dy. Both flags are false after a refresh or after a
     * scroll event with dy of 0.
     */
    private var scrolledDown: Boolean = false
    internal var scrolledUp: Boolean = false
    /**
     * Created on first use and kept for the fragment's life. clearPage resets it on refresh, next
     * advances it after each delivered list, and yearMonth holds the picked month.
     */
    private val requestBean: Lazy<InvitePageRequestBean> = lazy { InvitePageRequestBean() }
    /**
     * Both bounds start at now minus five months. showOrderList replaces them from the list dates,
     * and openDatePicker sends them as the selectable range.
     */
    private var startDate: Long = DateUtils.getCurrentTime() - ResourceUtils.monthsToMillis(5)
    private var endDate: Long = DateUtils.getCurrentTime() - ResourceUtils.monthsToMillis(5)
    /**
     * Matches the date picker result in onActivityResult.
     */
    private val requestCode = 100

    /**
     * Makes sure only one of initData or setUserVisibleHint performs the first load.
     */
    private var firstLoad = true

    override fun initLanguageText() {
        // mViewBind's views only exist once the fragment view is created, so calls made before
        // that do nothing.
        if (view == null) return
        mViewBind.orderHeadBinding.tvFilter.text = AppRes.getStringById(R.string.invite_detail_screening)
        mViewBind.emptyText.text = AppRes.getStringById(R.string.no_data)
        // The fixed header stays hidden until showOrderList gets a non-empty list.
        mViewBind.llHead.setGone()
    }

    override fun initData() {
        // Only type 0 loads here. The other types wait until setUserVisibleHint reports them
        // visible.
        if (type != 0) {
            return
        }
        // With no presenter yet, firstLoad stays true so that setUserVisibleHint can retry the
        // load.
        if (mPresenter != null) {
            firstLoad = false
            loadData(true, true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initViewToViewCreated() {
        initLanguageText()

        RecyclerViewUtils.setVerticalAdapter(mViewBind.rv, adapter.value)
        mViewBind.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the content moved up, which is a downward scroll. A dy of 0
                // clears both flags.
                scrolledDown = dy > 0
                scrolledUp = dy < 0
            }
        })
        adapter.value.setLoadMoreView(LoadMoreEndView(0))
        // A load-more request keeps the current page and skips the summary.
        adapter.value.setOnLoadMoreListener { loadData(false, false) }
        // With no scroll direction recorded, for example right after a refresh, the filter, share
        // total and fixed header all show. Otherwise the header shows only while scrolling up.
        // INVISIBLE keeps its layout space while scrolling down.
        adapter.value.onHeadDetachedListener = { _: InviteOrderListEntity? ->
            if (!scrolledUp && !scrolledDown) {
                mViewBind.orderHeadBinding.llFilter.setVisible()
                mViewBind.orderHeadBinding.llShareTotal.setVisible()
                mViewBind.llHead.setVisible()
            } else {
                mViewBind.llHead.visibility = if (scrolledUp) View.VISIBLE else View.INVISIBLE
            }
        }
        adapter.value.onHeadClickListener = { entity: InviteOrderListEntity ->
            showDetailDialog(entity)
        }
        // While the in-list header is attached, these two parts of the fixed header are hidden but
        // keep their space.
        adapter.value.onHeadAttachedListener = { _: InviteOrderListEntity?, _: Int ->
            mViewBind.orderHeadBinding.llFilter.visibility = View.INVISIBLE
            mViewBind.orderHeadBinding.llShareTotal.visibility = View.INVISIBLE
        }
        adapter.value.onHeadLongClickListener = { position: Int, _: View ->
            if (position != -1) {
                val entity = adapter.value.getItem(position)
                if (entity != null) {
                    showDetailDialog(entity)
                }
            }
        }
        mViewBind.orderHeadBinding.llFilter.setClick {
            showFilterPopup(it)
        }
        mViewBind.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh restarts from the first page but does not reload the summary.
            loadData(true, false)
        }
        mViewBind.orderHeadBinding.llDate.setClick {
            // The picker opens on today's date, bounded by startDate and endDate.
            openDatePicker(DateUtils.getCurrentTime())
        }

        mViewBind.orderHeadBinding.viewTip.setGone()
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel,  this)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_invite_order_list
    }

    private fun showDetailDialog(entity: InviteOrderListEntity) {
        // Only user rows open the dialog, and rows of other kinds are ignored. Each call builds a
        // new dialog and keeps only the latest in detailDialog, so that onDestroy can dismiss it.
        if (entity !is ItemInviteUserBean) return

            val dialog = InviteDetailDialog(_mActivity)
            val binding = DialogInviteDetailBinding.bind(dialog.contentView)
            binding.title.text = AppRes.getStringById(R.string.invite_detail_popup_friend_info)
            binding.accountKey.text = AppRes.getStringById(R.string.invite_detail_popup_account)
            binding.accountValue.text = entity.nickname
            binding.registerTimeKey.text = AppRes.getStringById(R.string.invite_detail_popup_register_time)
            binding.registerTimeValue.text = entity.regTimeStr
            binding.statusKey.text = AppRes.getStringById(R.string.invite_detail_popup_status)
            binding.statusValue.text = entity.statusShowText
            binding.regionKey.text = AppRes.getStringById(R.string.invite_detail_popup_register_region)
            binding.regionValue.text = entity.country

            binding.closeIcon.setClick {
                dialog.dismiss()
            }
            detailDialog = dialog
            dialog.show()

    }

    private fun showFilterPopup(view: View) {
        // The popup is placed below viewAnchor. Picking an entry stores its index and reloads from
        // the first page together with the summary.
        val helper = PopupConfig()
        helper.atView = mViewBind.orderHeadBinding.viewAnchor
        helper.hasStatusBar = true
        helper.popupPosition = PopupPosition.Bottom
        val popupView: BasePopupView = InviteOrderListFilterPopup(_mActivity, filterType) { index ->
            filterType = index
             loadData(true, true)
        }
        popupView.popupInfo = helper
        popupView.show()
    }

    /**
     * Builds an empty summary bean of the kind matching type. Any type other than 1 or 2 gets the
     * user summary. A null yearMonth becomes the current month, so type 1 with null gives
     * ItemInviteRewardsSummeryBean for this month.
     */
    private fun createSummaryEntity(yearMonth: String?): InviteOrderListEntity {
        val ym = yearMonth ?: DateUtils.formatYearMonth(DateUtils.getCurrentTime())
        return when (type) {
            1 -> ItemInviteRewardsSummeryBean(yearMonth = ym)
            2 -> ItemInviteActivityRecordSummaryBean(yearMonth =  ym)
            else -> ItemInviteUserSummaryBean(yearMonth =  ym)
        }
    }

    override fun showEmptyView() {
        mViewBind.flEmpty.setVisible()
        mViewBind.rv.setGone()
        // The empty panel replaces the list. The adapter is still notified so that its rows match
        // whatever data it holds.
        adapter.value.notifyDataSetChanged()
    }

    override fun showOrderList(dataList: ArrayList<InviteOrderListEntity?>, isRefresh: Boolean, summaryEntity: InviteOrderListEntity?) {
        // An empty list hides the header and the RecyclerView and shows flEmpty. A non-empty list
        // does the opposite.
        mViewBind.llHead.isVisible = dataList.isNotEmpty()
        mViewBind.flEmpty.isVisible = dataList.isEmpty()
        mViewBind.rv.isVisible = dataList.isNotEmpty()

        adapter.value.setNewData(dataList)
        adapter.value.loadMoreComplete()
        // The page advances after every delivered list, so the next load-more asks for the
        // following page.
        requestBean.value.next()
        mViewBind.refreshLayout.finishRefresh()
        mViewBind.orderHeadBinding.llHeadContent.setVisible()

        // The filter entry exists only for type 0.
        mViewBind.orderHeadBinding.llFilter.isVisible = (type == 0)

        // The start date comes from the last row's dateText and the end date from the first row's.
        // With an empty list or a null dateText, they fall back to now minus five months and to
        // the current month.
        startDate =
            DateUtils.parseToMillis(dataList.lastOrNullSafe()?.dateText ?: getFormattedDate(true))
        endDate =
            DateUtils.parseToMillis(dataList.firstOrNullSafe()?.dateText ?: getFormattedDate(false))
        // The stored summary gets a fallback, but the header below receives the raw argument. When
        // that argument is null, updateSummaryHeader returns early and the header keeps its
        // previous numbers.
        this.summaryEntity = summaryEntity ?: createSummaryEntity(null)

        // 滚动状态
        if (isRefresh) {
            // Clearing both flags after a refresh makes the next header detach show the full fixed
            // header.
            scrolledDown = false
            scrolledUp = false
        }
        updateSummaryHeader(summaryEntity)
    }

    override fun showLoadNoMore() {
        adapter.value.loadMoreEnd()
    }

    override fun stopRefresh() {
        super.stopRefresh()
        // Ends the pull-to-refresh animation as well as whatever the base class stops.
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The first time the fragment becomes visible with a presenter in place, it starts the
        // initial load with the summary. For type 0, initData has usually cleared firstLoad
        // already.
        if (isVisibleToUser && firstLoad) {
            if (mPresenter == null) return
            firstLoad = false
            loadData(true, true)
        }
    }

    private fun loadData(isRefresh: Boolean, isNeedLoadSummary: Boolean) {
        // A refresh resets paging before the request, so the presenter always asks for the first
        // page. isNeedLoadSummary tells the presenter whether to fetch the summary as well.
        if (isRefresh) {
            requestBean.value.clearPage()
        }
        mPresenter?.loadInviteList(type , requestBean.value, isRefresh, isNeedLoadSummary);
    }

    internal fun updateSummaryHeader(summaryEntity1: InviteOrderListEntity?) {
        // Shows the header sections that belong to this type and sets the month label, using ""
        // when the conversion yields null. If the entity's class does not match the type, the
        // method returns after the label, leaving the old counts in place.
        if (summaryEntity1 == null) return
        mViewBind.orderHeadBinding.llShareTotal.isVisible = type == 0 //用户
        mViewBind.orderHeadBinding.llShareInviteDetail.isVisible = type == 1 //返佣
        mViewBind.orderHeadBinding.tvTotalAmount.isVisible = type == 2 //记录
        mViewBind.orderHeadBinding.tvDate.text = DateUtils.convertYearMonthToMonthYear(summaryEntity1.dateText ?: "") ?: ""
        when (type) {
            0 -> {
                if (summaryEntity1 !is ItemInviteUserSummaryBean) return
                // This plain text is written first and then replaced by the styled text set just
                // below.
                mViewBind.orderHeadBinding.tvTotalRegister.text = AppRes.getFormattedString(
                        R.string.invite_detail_register_count,
                        ValueFormatUtils.toInt(summaryEntity1.totalUser).toString()
                    )
                // Null or non-numeric values go through ValueFormatUtils.toInt before display. The
                // same string is passed as the span key, so only the number appears in bold.
                val totalUser = ValueFormatUtils.toInt(summaryEntity1.totalUser).toString()
                AppRes.setClickableSpanText(
                    mViewBind.orderHeadBinding.tvTotalRegister,
                    AppRes.getFormattedString(R.string.invite_detail_register_count, totalUser),
                    arrayOf(totalUser to { StyleSpan(Typeface.BOLD) }),
                    false,
                    CommonUtils.getColor2(this, R.color.colorBlack)
                )

                val totalRealName = ValueFormatUtils.toInt(summaryEntity1.totalRealName).toString()
                AppRes.setClickableSpanText(
                    mViewBind.orderHeadBinding.tvTotalRealName,
                    AppRes.getFormattedString(R.string.invite_detail_real_name_count, totalRealName),
                    arrayOf(totalRealName to { StyleSpan(Typeface.BOLD) }),
                    false,
                    CommonUtils.getColor2(this, R.color.colorBlack)
                )

                val totalRecharge = ValueFormatUtils.toInt(summaryEntity1.totalRecharge).toString()
                AppRes.setClickableSpanText(
                    mViewBind.orderHeadBinding.tvTotalRecharge,
                    AppRes.getFormattedString(R.string.invite_detail_recharge_count, totalRecharge),
                    arrayOf(totalRecharge to { StyleSpan(Typeface.BOLD) }),
                    false,
                    CommonUtils.getColor2(this, R.color.colorBlack)
                )
            }
            1 -> {
                if (summaryEntity1 !is ItemInviteRewardsSummeryBean) return
                val totalUser = ValueFormatUtils.toInt(summaryEntity1.totalUser).toString()
                AppRes.setClickableSpanText(
                    mViewBind.orderHeadBinding.tvTotalPeople,
                    AppRes.getFormattedString(R.string.invite_detail_total_count, totalUser),
                    arrayOf(totalUser to { StyleSpan(Typeface.BOLD) }),
                    false,
                    CommonUtils.getColor2(this, R.color.colorBlack)
                )

                // A missing lot volume shows as "0", and the text is passed through without
                // numeric conversion.
                val volumeTotal = summaryEntity1.volumeTotal ?: "0"
                AppRes.setClickableSpanText(
                    mViewBind.orderHeadBinding.tvTotalLot,
                    AppRes.getFormattedString(R.string.invite_detail_total_lot, volumeTotal),
                    arrayOf(volumeTotal to { StyleSpan(Typeface.BOLD) }),
                    false,
                    CommonUtils.getColor2(this, R.color.colorBlack)
                )

                // The dollar sign is part of the bold span key. For example, a receivedTotal of
                // "12.5" appears in bold as "$12.5", and null appears as "$0".
                val receivedTotal = "\$" + (summaryEntity1.receivedTotal ?: "0")
                AppRes.setClickableSpanText(
                    mViewBind.orderHeadBinding.tvTotalGet,
                    AppRes.getFormattedString(R.string.invite_detail_total_get, receivedTotal),
                    arrayOf(receivedTotal to { StyleSpan(Typeface.BOLD) }),
                    false,
                    CommonUtils.getColor2(this, R.color.colorBlack)
                )
            }
            2 -> {
                if (summaryEntity1 !is ItemInviteActivityRecordSummaryBean) return
                // Same pattern as receivedTotal: null shows as "$0".
                val totalCash = "\$" + (summaryEntity1.totalCash ?: "0")
                AppRes.setClickableSpanText(
                    mViewBind.orderHeadBinding.tvTotalAmount,
                    AppRes.getFormattedString(R.string.invite_detail_total_amount, totalCash),
                    arrayOf(totalCash to { StyleSpan(Typeface.BOLD) }),
                    false,
                    CommonUtils.getColor2(this, R.color.colorBlack)
                )
            }
        }
    }
    private fun openDatePicker(date: Long) {
        // The picker receives the initial date and the range derived from the currently loaded
        // rows.
        val bundle = Bundle().apply {
            putLong("date", date)
            putLong("date_start", startDate)
            putLong("date_end", endDate)
        }
        startActivityForResult(InviteOrderListDatePickerActivity::class.java, bundle, requestCode)
    }

    /**
     * When isStart is true, returns the year-month five months before now. Otherwise it returns
     * the current year-month. Both use yearMonthFormat.
     */
    private fun getFormattedDate(isStart: Boolean): String {
        val date = if (isStart) {
            DateUtils.getCurrentTime() - ResourceUtils.monthsToMillis(5)
        } else {
            DateUtils.getCurrentTime()
        }
        return DateUtils.yearMonthFormat.format(date)
    }

    override fun  onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to this fragment's request code is handled. A null Intent does
        // nothing.
        if (resultCode != Activity.RESULT_OK || requestCode != this.requestCode) return

        data?.let {
            val dateType = it.getIntExtra("date_type", 0)
            // A date_type of 0 clears the month filter. Any other value formats the returned
            // "date" extra, or now if the extra is missing, into yearMonth.
            if (dateType == 0) {
                requestBean.value.yearMonth = null
            } else {
                val date = it.getLongExtra("date", DateUtils.getCurrentTime())
                requestBean.value.yearMonth = DateUtils.yearMonthFormat.format(date)
            }
            // The header first shows an empty summary for the chosen month. The reload then
            // replaces it once the presenter answers.
            updateSummaryHeader(createSummaryEntity(requestBean.value.yearMonth))
            loadData(true, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the last detail dialog, if one was shown, when the fragment is destroyed.
        detailDialog?.dismiss()
    }
}
