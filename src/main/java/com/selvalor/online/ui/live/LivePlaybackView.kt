/*
 * Adapts LiveContract.View to the older getX callbacks, so an implementing class only writes the
 * getX methods. The default overrides below send live info, live data and history pages into them,
 * and onLiveEnded does nothing.
 */
package com.selvalor.online.ui.live

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.ErrorBean
import com.selvalor.online.bean.Add
import com.selvalor.online.bean.Anchor
import com.selvalor.online.bean.CheckAwardBean
import com.selvalor.online.bean.HistoryList
import com.selvalor.online.bean.HistoryListBean
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.LiveCountBean
import com.selvalor.online.bean.LiveDataBean
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.ScrollListBean
import com.selvalor.online.bean.WinnerListBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.ui.live.bean.LiveHistoryListBean

/**
 * The view callbacks LivePlaybackActivity was written against. The LiveContract.View callbacks
 * are passed on to them; a history page is handed over as the HistoryListBean the playback list
 * shows.
 */
interface LivePlaybackView : LiveContract.View {
    /**
     * Each getX takes a bean that may be null. The defaults here call only getLiveInfo,
     * getLiveData and getHistoryList; the implementer decides what the others receive.
     */
    fun getLiveData(bean: LiveDataBean?)
    fun getWinnerList(bean: WinnerListBean?)
    fun getScrollList(bean: ScrollListBean?)
    fun getLiveSubscribe(bean: BaseResponseBean<ErrorBean>?)
    fun getWatchDuration(bean: BaseResponseBean<ErrorBean>?)
    fun getClickWatch(bean: BaseResponseBean<ErrorBean>?)
    /**
     * isSentMessage is null when the call comes through onLiveInfoLoaded.
     */
    fun getLiveInfo(bean: LiveInfoBean?, isSentMessage: Boolean?)
    fun getLiveCount(bean: LiveCountBean?)
    fun getCheckAward(bean: CheckAwardBean?)
    fun getLiveAdd(bean: Add?)
    fun getHistoryList(bean: HistoryListBean?)

    override fun onLiveInfoLoaded(bean: LiveInfoBean?) = getLiveInfo(bean, null)

    override fun onLiveEnded() = Unit

    override fun onLiveDataLoaded(bean: LiveDataBean?) = getLiveData(bean)

    /**
     * A null bean reaches getHistoryList as null. A bean without a list becomes a HistoryListBean
     * with a null page. A page with null records keeps records null.
     */
    override fun onLiveHistoryLoaded(bean: LiveHistoryListBean?) {
        val page = bean?.list
        getHistoryList(
            bean?.let {
                // Each record is copied field by field into the older HistoryRecord names.
                // startTime becomes its string form, and a null startTime stays null. The studio
                // name and avatar become the Anchor. Current, size and total pass through
                // unchanged.
                HistoryListBean(
                    page?.let { list ->
                        HistoryList(
                            current = list.current,
                            records = list.records?.map { record ->
                                HistoryRecord(
                                    id = record.id,
                                    img_url = record.imgUrl,
                                    play_url = record.playUrl,
                                    start_time = record.startTime?.toString(),
                                    theme = record.theme,
                                    description = record.description,
                                    watch_count = record.watchCount,
                                    enabled = record.enabled,
                                    anchor = Anchor(name = record.studioName, avatar = record.studioAvatar)
                                )
                            },
                            size = list.size,
                            total = list.total
                        )
                    }
                )
            }
        )
    }
}
