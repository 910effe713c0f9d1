/*
 * Shows a two-column grid of a user's live sessions. The presenter loads them 20 per page for the
 * sid from the arguments, or else the current user's sid. onLiveHistoryLoaded replaces or appends
 * rows and advances pageIndex, and load-more stays off until the first page arrives.
 * onLiveItemClick opens the matching live screen directly. For a record whose enabled is 2, it
 * first reports a watch click through the presenter, and onWatchClickSuccess then opens the
 * history for the record kept in pendingRecord.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import com.selvalor.online.R
import app.data.filter.CollectionUtils
import app.ui.LoadingLoadMoreView
import app.util.view.setGridAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.databinding.FragmentCommunityCenterLiveBinding
import com.selvalor.online.mvp.contract.CommunityLiveContract
import com.selvalor.online.mvp.model.CommunityLiveModel
import com.selvalor.online.mvp.presenter.CommunityLivePresenter
import com.selvalor.online.ui.live.adapter.MyLiveAdapter
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import com.selvalor.online.ui.live.bean.LiveHistoryRecord
import com.selvalor.online.ui.live.bean.LiveMyListRequestBean
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import common.CommonUtils
/**
 * 用于个人中心显示个人的所有直播.
 */
class CommunityCenterLiveFragment :
    BaseMvpVBFragment<CommunityLivePresenter, CommunityLiveModel, FragmentCommunityCenterLiveBinding>(),
    CommunityLiveContract.View {

    private var sid: String? = null
    private var pageIndex = 1
    /**
     * Holds the tapped record between clickWatch and onWatchClickSuccess. A later tap replaces it,
     * so success opens the most recently tapped record.
     */
    private var pendingRecord: LiveHistoryRecord? = null

    private val adapter: MyLiveAdapter by lazy { MyLiveAdapter() }

    fun onLiveItemClick(quickAdapter: BaseQuickAdapter<*, *>, position: Int) {
        val placeId = 1004
        // A null from getOrNull ends the call with nothing opened.
        val record = CollectionUtils.getOrNull(position, quickAdapter.data) as LiveHistoryRecord? ?: return
        if (record.enabled != 2) {
            val liveId = record.id
            // orZero turns a null enabled into 0, so such a record opens the preview; 1 opens the
            // live room.
            when (CommonUtils.orZero(record.enabled)) {
                0 -> InternalJumpHelper.openLivePreview(_mActivity, placeId, liveId, null)
                1 -> InternalJumpHelper.openLiveRoom(_mActivity, placeId, liveId, null)
                2 -> InternalJumpHelper.openLiveHistory(_mActivity, placeId, liveId, null)
            }
        } else {
            pendingRecord = record
            // The device id is sent only for logged-out users.
            mPresenter?.clickWatch(
                ClickWatchRequestBean(
                    placeId,
                    record.id,
                    if (!UserHelper.isLoggedIn()) DeviceIdUtils.deviceId2 else null
                )
            )
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_community")
        }
    }

    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        if (sid == null) {
            sid = arguments?.getString("sid")
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_community_center_live

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewToViewCreated() {
        val binding = mViewBind
        binding.liveRecycler.setGridAdapter(adapter, 2)
        // Load-more stays off until onLiveHistoryLoaded receives the first page.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(CommunityListListener(this), binding.liveRecycler)
        adapter.setLoadMoreView(LoadingLoadMoreView(0))
        adapter.onItemClickListener = CommunityListListener(this)
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initData() {
        val currentSid = sid
        mPresenter?.loadMyLiveList(
            LiveMyListRequestBean(
                if (!currentSid.isNullOrEmpty()) currentSid else UserHelper.getSid(),
                20,
                pageIndex
            )
        )
    }

    override fun onLiveHistoryLoaded(bean: LiveHistoryListBean) {
        // A null bean, list or records leaves the adapter and pageIndex unchanged.
        val list = bean?.list?.records ?: return
        if (pageIndex == 1) {
            adapter.setNewData(list)
            adapter.setEnableLoadMore(true)
            if (list.isEmpty()) {
                showEmpty()
            } else {
                showContent()
            }
        } else {
            adapter.addData(list)
            adapter.loadMoreComplete()
        }
        // A short page ends loading; for example, 7 records calls loadMoreEnd. A full page of 20
        // leaves load-more on, and the next response decides.
        if (list.size < 20) {
            adapter.loadMoreEnd()
        }
        // Advances even after an empty page.
        pageIndex++
    }

    override fun onWatchClickSuccess() {
        val record = pendingRecord ?: return
        // A null record id is passed as 0.
        InternalJumpHelper.openLiveHistory(_mActivity, 1004, CommonUtils.orZero(record.id), null)
    }

}
