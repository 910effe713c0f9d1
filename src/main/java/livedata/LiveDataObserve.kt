package livedata

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this LiveData for as long as [activity] is alive (the activity is the lifecycle
 * owner).
 */
fun <T> LiveData<T>.observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
    observe(activity, observer)
}
