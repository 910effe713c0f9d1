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
 * Observes this LiveData for as long as the view of [fragment] is alive (the fragment's view
 * is the lifecycle owner, so the observer is attached from onViewCreated on and is removed
 * when the view is destroyed).
 */
fun <T> LiveData<T>.observeInFragment(fragment: Fragment, observer: Observer<in T>) {
    observe(fragment.viewLifecycleOwner, observer)
}
