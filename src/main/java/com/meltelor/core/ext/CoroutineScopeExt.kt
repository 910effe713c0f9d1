/*
 * Starts coroutines bound to an activity's or fragment's lifecycle. The launch and collectIn
 * helpers run their work in lifecycleScope until the owner is destroyed, even while it is stopped.
 * The observeIn helpers wrap the work in repeatOnLifecycle, which starts it each time the given
 * state is reached and cancels it when the lifecycle drops below that state.
 */
package com.meltelor.core.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * crossinline is needed because block runs inside the launch lambda, where non-local returns are
 * not allowed.
 */
inline fun AppCompatActivity.activityLaunch(crossinline block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        block()
    }
}

/**
 * viewLifecycleOwner throws when the fragment has no view, so call this between onCreateView and
 * onDestroyView.
 */
inline fun Fragment.fragmentLaunch(crossinline block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch{
        block()
    }
}

/**
 * A SharedFlow collect never completes, so this job ends only when the activity's scope is
 * cancelled.
 */
inline fun <T> SharedFlow<T>.collectInActivity(activity: AppCompatActivity, crossinline collector: suspend (T) -> Unit) {
    activity.lifecycleScope.launch {
        this@collectInActivity.collect { collector(it) }
    }
}

inline fun <T> StateFlow<T>.collectInActivity(activity: AppCompatActivity, crossinline collector: suspend (T) -> Unit) {
    activity.lifecycleScope.launch {
        this@collectInActivity.collect { collector(it) }
    }
}

inline fun <T> SharedFlow<T>.collectInFragment(fragment: Fragment, crossinline collector: suspend (T) -> Unit) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        this@collectInFragment.collect { collector(it) }
    }
}

inline fun <T> StateFlow<T>.collectInFragment(fragment: Fragment, crossinline collector: suspend (T) -> Unit) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        this@collectInFragment.collect { collector(it) }
    }
}

inline fun AppCompatActivity.observeInActivity(state: Lifecycle.State, crossinline block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        this@observeInActivity.repeatOnLifecycle(state) {
            block()
        }
    }
}

/**
 * With STARTED, collection begins at onStart, is cancelled at onStop and resubscribes at the next
 * onStart, so emissions made in between are missed unless the flow replays them.
 */
inline fun <T> SharedFlow<T>.observeInActivity(activity: AppCompatActivity, state: Lifecycle.State, crossinline collector: suspend (T) -> Unit) {
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(state) {
            this@observeInActivity.collect { collector(it) }
        }
    }
}

/**
 * Each restart collects the flow again, so the collector receives the current value again.
 */
inline fun <T> StateFlow<T>.observeInActivity(activity: AppCompatActivity, state: Lifecycle.State, crossinline collector: suspend (T) -> Unit) {
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(state) {
            this@observeInActivity.collect { collector(it) }
        }
    }
}

// Repeats on the fragment's own lifecycle, not on its view lifecycle.
inline fun Fragment.observeInFragment(state: Lifecycle.State, crossinline block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        this@observeInFragment.repeatOnLifecycle(state) {
            block()
        }
    }
}

/**
 * Both the scope and the repeat follow the view lifecycle, so a recreated view needs a new call.
 */
inline fun <T> SharedFlow<T>.observeInFragment(fragment: Fragment, state: Lifecycle.State, crossinline collector: suspend (T) -> Unit) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            this@observeInFragment.collect { collector(it) }
        }
    }
}

inline fun <T> StateFlow<T>.observeInFragment(fragment: Fragment, state: Lifecycle.State, crossinline collector: suspend (T) -> Unit) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            this@observeInFragment.collect { collector(it) }
        }
    }
}
