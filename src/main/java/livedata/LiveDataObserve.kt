package livedata

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this LiveData for as long as [activity] is alive (the activity is the lifecycle
 * owner).
 */
fun <T> LiveData<T>.observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
    observe(activity, observer)
}

/**
 * Observes this LiveData for as long as [fragment] is alive (the fragment is the lifecycle
 * owner, so the observer is attached from onViewCreated on and survives view recreation).
 */
fun <T> LiveData<T>.observeInFragment(fragment: Fragment, observer: Observer<in T>) {
    observe(fragment, observer)
}
