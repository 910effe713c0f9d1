package com.meltelor.library_base.event.vm

import androidx.lifecycle.viewModelScope
import app.analytics.KycEvent
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.flow.EventFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import app.analytics.NamedValue

/**
 * Four event channels, each tied to viewModelScope, which is cancelled when this view model is
 * cleared; all four pass 14.
 */
class EventViewModel : BaseViewModel()  {

    init {
        // Shared flow created on construction; it is not retained
        MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.SUSPEND)
    }

    /**
     * A 事件
     */
    val eventFlowA = EventFlow<Any>(viewModelScope, 14)

    /**
     * B 事件
     */
    val eventFlowB = EventFlow<Any>(viewModelScope, 14)

    /**
     * C 事件
     */
    val eventFlowC = EventFlow<Any>(viewModelScope, 14)

    /**
     * D 事件
     */
    val eventFlowD = EventFlow<Any>(viewModelScope, 14)

    /**
     * KYC 刷新事件 (level 1/2 submits)
     */
    val kycRefreshEvent = EventFlow<KycEvent>(viewModelScope, 14)

    /**
     * KYC 刷新事件 (level 3 address upload)
     */
    val refreshEvent = EventFlow<KycEvent>(viewModelScope, 14)

    /**
     * 涨跌色切换事件 (display settings)
     */
    @JvmField
    val greenRedModeEvent = EventFlow<app.analytics.GreenRedEvent>(viewModelScope, 14)

    /**
     * The app-wide event bus (login, bank-card and KYC page events), as its posters and
     * collectors name it; it is channel A, which the account pages collect as userEvents.
     */
    val eventBus: EventFlow<Any>
        get() = eventFlowA

    /** The events the assets page follows: its refreshFlow is the level-3 KYC refresh event. */
    val assetsEvents: AssetsEvents
        get() = AssetsEvents(refreshEvent.events)

    class AssetsEvents(val refreshFlow: SharedFlow<KycEvent>)

    /** The named events (NamedValue) posted on the app-wide bus, channel A. */
    val mainEvents: NamedEvents
        get() = NamedEvents(eventFlowA.events.filterIsInstance())

    /** The named events posted on channel B. */
    val extraEvents: NamedEvents
        get() = NamedEvents(eventFlowB.events.filterIsInstance())

    class NamedEvents(val flow: Flow<NamedValue>)

}
