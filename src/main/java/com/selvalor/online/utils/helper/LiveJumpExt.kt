package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.bean.LiveInfoBean

/** Opens the reserve (preview) screen of a live that has not started, through [InternalJumpHelper]. */
fun Context?.openLiveReserve(placeId: Int, liveId: Int?, bean: LiveInfoBean?) =
    InternalJumpHelper.openLivePreview(this, placeId, liveId, bean)

/** Opens the player of a live on air, through [InternalJumpHelper]. */
fun Context?.openLivePlayer(placeId: Int, liveId: Int?, bean: LiveInfoBean?) =
    InternalJumpHelper.openLivePlayer(this, placeId, liveId, bean)

/** Opens the replay of a live that is over, through [InternalJumpHelper]. */
fun Context?.openLiveHistory(placeId: Int, liveId: Int?, bean: LiveInfoBean?) =
    InternalJumpHelper.openLiveHistory(this, placeId, liveId, bean)
