package appstate

import app.scope.SharedViewModels
import com.meltelor.library_base.event.vm.EventViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The app-wide event channels of [EventViewModel] as the pro main screen reads them: the primary
 * channel carries the KYC refresh event (levels 1 and 2), the secondary one the level-3 refresh.
 */
class AppEventHub private constructor(private val events: EventViewModel) {

    /** One event stream. */
    class Channel<T>(val flow: Flow<T>)

    val primaryChannel
        get() = Channel(events.kycRefreshEvent.events)

    val secondaryChannel
        get() = Channel(events.refreshEvent.events)

    companion object {
        @JvmStatic
        fun getInstance() = AppEventHub(SharedViewModels.getInstance())
    }
}
