/*
 * Holds one private EventBus built with default settings, separate from EventBus.getDefault(), so
 * only objects registered here receive posted events. The lifecycle overload hands the unregister
 * call to doOnDestroy.
 */
package com.lib.turms.ui.util

import androidx.lifecycle.Lifecycle
import com.lib.turms.ktUtil.doOnDestroy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusBuilder

object EventBusUtil {
    private val eventBus: EventBus = EventBus.builder().build()

    fun post(any: Any) {
        eventBus.post(any)
    }

    fun register(obj: Any, lifecycle: Lifecycle) {
        eventBus.register(obj)
        lifecycle.doOnDestroy { eventBus.unregister(obj) }
    }

    //region 废弃方法
    @Deprecated("Use register(Any, Lifecycle) instead.")
    fun register(obj: Any) {
        eventBus.register(obj)
    }

    @Deprecated("Use register(Any, Lifecycle) instead.")
    fun unregister(obj: Any) {
        eventBus.unregister(obj)
    }
    //endregion

}
