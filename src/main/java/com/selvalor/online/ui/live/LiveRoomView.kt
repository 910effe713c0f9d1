package com.selvalor.online.ui.live

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.LiveRewardInfoBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.ui.live.redPacket.bean.LiveLastGiftBean

/**
 * The view callbacks the older live room LiveActivity was written against beyond the playback ones;
 * LivePresenter hands each the successful answer of the request named beside it.
 */
interface LiveRoomView : LivePlaybackView {
    /** addBlacklist */
    fun getAddBlacklist(bean: BaseResponseBean<*>?)
    /** getLiveDetail */
    fun getLiveLastGift(bean: LiveLastGiftBean?)
    /** sendLike */
    fun getLiveLike(bean: BaseResponseBean<*>?)
    /** getLiveRewardInfo */
    fun getLiveRewardInfo(bean: LiveRewardInfoBean?)
    /** getLatestLive: the VIP room exists, [linkUrl] opens it */
    fun getLiveVipRoomExist(bean: BaseResponseBean<*>?, linkUrl: String)
    /** loadInitialData */
    fun getNewBannerList(bean: NewBannerListBean?)
    /** toggleActivity */
    fun getToggleActivity(bean: BaseResponseBean<*>?)
}
