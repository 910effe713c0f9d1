package account.listeners

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Hands a chart page's bar list to its stream as it is (the same instance, so later edits stay
 * visible to the consumer); nothing is emitted once the subscriber is gone or the list is null.
 * [kind] is the call site's case; each one emits its list.
 */
class ListEmitter<T : Any>(private val list: T?, private val kind: Int) : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {
        if (list != null && !emitter.isDisposed) {
            emitter.onNext(list)
        }
    }
}
