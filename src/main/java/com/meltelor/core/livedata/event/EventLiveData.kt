package com.meltelor.core.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: an observer only receives values set after it started observing,
 * so a screen that comes back (or a new observer) does not replay an old event.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    /** The wrapper registered for each observer the callers passed in. */
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
            return
        }
        wrappers.values.removeAll { it === observer }
        super.removeObserver(observer)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        var seen = version
        val wrapper = Observer<T> { value ->
            if (version > seen) {
                seen = version
                observer.onChanged(value)
            }
        }
        wrappers[observer] = wrapper
        return wrapper
    }
}
