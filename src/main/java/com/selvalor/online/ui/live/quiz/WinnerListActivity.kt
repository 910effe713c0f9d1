/*
 * Shows a paged list of winners for one quiz, together with the quiz's symbol, time window, start
 * and end prices and the viewer's own result. initView sets up the toolbar and the RecyclerView
 * with load-more switched off. initData asks the presenter for the page named by pageNum, using
 * the three ids from the intent. Each response comes back through getWinnerList, which fills the
 * header, replaces or appends rows and advances pageNum. onLoadMoreRequested just calls initData
 * again, so pageNum is the only paging state linking each request to its response.
 */
package com.selvalor.online.ui.live.quiz

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.libframework.extraFunction.value.intExtra
import com.selvalor.libframework.extraFunction.value.toSafeDouble
import app.util.view.hide
import app.util.view.onClick
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.adapter.WinnerAdapter
import com.selvalor.online.app.AppSettings as MyApplication
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.ErrorBean
import com.selvalor.online.bean.Add
import com.selvalor.online.bean.CheckAwardBean
import com.selvalor.online.bean.HistoryListBean
import com.selvalor.online.bean.LiveDataBean
import com.selvalor.online.bean.LiveCountBean
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.ScrollListBean
import com.selvalor.online.bean.WinnerListBean
import com.selvalor.online.bean.request.WinnerListRequestBean
import com.selvalor.online.ui.live.LivePlaybackView
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.meltelor.library_base.utils.DensityUtils
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.ResourceUtils
import com.meltelor.library_base.helper.SymbolCache as GlobalDataHelper
import com.selvalor.online.widget.CommonLoadMoreView as LoadMoreFooterView
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.activity_play_winner.*
import kotlinx.android.synthetic.main.empty_view.view.*
import statusbar.StatusBarHelper as ToolbarHelper
class WinnerListActivity : BaseMvpActivity<LivePresenter, LiveModel>(),
    BaseQuickAdapter.RequestLoadMoreListener, LivePlaybackView {

    private val pageStart = 1
    private val pageSize = 20
    /**
     * Holds the number of the next page to request. It starts at pageStart and only getWinnerList
     * advances it.
     */
    private var pageNum = pageStart

    /**
     * Each id is read from the launching intent on first access and is sent with every page
     * request.
     */
    private val activityId by lazy { intExtra("activityId") }
    private val configId by lazy { intExtra("configId") }
    private val liveId by lazy { intExtra("liveId") }

    private var emptyView: View? = null

    private val winnerAdapter by lazy {
        WinnerAdapter()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_play_winner
    }

    /**
     * Requests the page numbered pageNum without changing it. A response with no records leaves
     * pageNum as it is, so the next request asks for the same page again.
     */
    override fun initData() {
        mPresenter?.requestWinnerList(
            WinnerListRequestBean(
                liveId,
                configId,
                activityId,
                pageSize,
                pageNum
            )
        )
    }

    override fun initView() {
        hideToolBar()
        ToolbarHelper.setupToolbar(this, findViewById<View>(R.id.toolBar))
        ivBack?.onClick {
            finish()
        }
        initRecyclerView()
    }

    /**
     * Fills three independent parts from one response: the quiz header from config, the viewer's
     * row from result, and the list from list.records. Each part is skipped when its piece is
     * null.
     */
    override fun getWinnerList(bean: WinnerListBean?) {
        bean?.config?.let { config ->
            tvSymbol?.text = GlobalDataHelper.getSymbol(config.symbol)?.symbolName
            GlideUtils.loadImage(this, GlobalDataHelper.getSymbol(config.symbol)?.iconUrl, ivSymbol)
            // Categories 1 to 4 each pick their own background. Any other category, including a
            // missing symbol, gets the same drawable as category 1.
            flSymbol?.background = when (GlobalDataHelper.getSymbol(config.symbol)?.categoryId) {
                1 -> ResourceUtils.getDrawable(2131166667)
                2 -> ResourceUtils.getDrawable(2131166668)
                3 -> ResourceUtils.getDrawable(2131166669)
                4 -> ResourceUtils.getDrawable(2131166670)
                else -> ResourceUtils.getDrawable(2131166667)
            }
            tvStartTime?.text = config.targetStart
            tvEndTime?.text = config.targetEnd
            tvStartPrice?.text = config.startMarket
            tvEndPrice?.text = config.endMarket
            tvQuizName?.text = config.theme
            // Arrow icon depends on the price direction and the app's rise/fall colour scheme
            val drawable = if (config.endMarket.toSafeDouble() > config.startMarket.toSafeDouble()) {
                if (MyApplication.colorMode == 0) 2131166469 else 2131166467
            } else {
                if (MyApplication.colorMode == 0) 2131166466 else 2131166468
            }
            ivPrice?.setImageDrawable(
                ResourceUtils.getContextDrawable(
                    this,
                    drawable
                )
            )
        }

        // The viewer's own row is shown only when the response carries a result. Its rank cell
        // gets a fixed string rather than a number.
        var result = bean?.result
        if (result != null) {
            clMine?.show()
            tvNum?.text = ResourceUtils.getString(2131821969)
            GlideUtils.loadImage(this, result.avatar, rivIcon)
            tvName?.text = result.nickname
            tvAccount?.text = DensityUtils.formatAccount(result.username)
            tvMoney?.text = "$" + result.amount
        } else {
            clMine?.hide()
        }

        // The first page replaces the adapter data and turns load-more on, which initRecyclerView
        // had left off. Later pages append their rows and close the load-more that is in progress.
        bean?.list?.records?.let { records ->
            if (pageNum == pageStart) {
                winnerAdapter.run {
                    setNewData(records)
                    setEnableLoadMore(true)
                }
            } else {
                winnerAdapter.run {
                    addData(records)
                    loadMoreComplete()
                }
            }
            // A short page ends paging. For example, 13 rows call loadMoreEnd, while exactly 20
            // rows keep load-more open, so one more request may still come back empty.
            if (records.size < pageSize) {
                winnerAdapter.loadMoreEnd()
            }
            // pageNum advances only after records arrive, so after the first response it is 2 and
            // the next request asks for the second page.
            pageNum++
        }
    }

    /**
     * Inflates empty_view using rvWinner's parent for its layout params without attaching it, sets
     * its tip text, and hands it to the adapter as the view shown when there are no rows.
     */
    private fun initRecyclerView() {
        val header =
            layoutInflater.inflate(R.layout.empty_view, rvWinner?.parent as ViewGroup, false)
        emptyView = header
        header?.tvTip?.text = ResourceUtils.getString(2131822018)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvWinner?.layoutManager = layoutManager
        winnerAdapter.run {
            // Stable ids come from WinnerAdapter.getItemId, which returns the row position.
            setHasStableIds(true)
            // Load-more stays off until the first page arrives, so the footer cannot ask for more
            // rows before any rows exist.
            setEnableLoadMore(false)
            setOnLoadMoreListener(this@WinnerListActivity, rvWinner)
            setLoadMoreView(LoadMoreFooterView())
        }
        rvWinner?.adapter = winnerAdapter
        winnerAdapter.setEmptyView(emptyView)
    }

    /**
     * The adapter calls this when the footer is reached. It reuses initData, which reads the
     * pageNum already advanced by the last response.
     */
    override fun onLoadMoreRequested() {
        initData()
    }

    /**
     * This and the remaining LivePlaybackView callbacks are left empty, so this screen reacts only
     * to getWinnerList.
     */
    override fun getLiveData(bean: LiveDataBean?) {

    }

    override fun getScrollList(bean: ScrollListBean?) {

    }

    override fun getLiveAdd(bean: Add?) {

    }

    override fun getWatchDuration(bean: BaseResponseBean<ErrorBean>?) {

    }

    override fun getClickWatch(bean: BaseResponseBean<ErrorBean>?) {

    }

    override fun getLiveCount(bean: LiveCountBean?) {

    }

    override fun getCheckAward(bean: CheckAwardBean?) {

    }

    override fun getLiveSubscribe(bean: BaseResponseBean<ErrorBean>?) {

    }

    override fun getHistoryList(bean: HistoryListBean?) {

    }

    override fun getLiveInfo(bean: LiveInfoBean?, isRefresh: Boolean?) {

    }
}
