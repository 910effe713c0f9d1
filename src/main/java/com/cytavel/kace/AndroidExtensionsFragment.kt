/*
 * Adapts a Fragment to the component interface, reporting each teardown of the fragment's view to
 * onViewDestroy and the fragment's own destruction to onComponentDestroy.
 */
package com.cytavel.kace

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

internal class AndroidExtensionsFragment(
    private val fragment: Fragment,
    onViewDestroy: () -> Unit,
    onComponentDestroy: () -> Unit
) : AndroidExtensionsComponent {

    init {
        // Each new view lifecycle reports its own destruction to onViewDestroy
        val viewDestroyCallback: (LifecycleOwner?) -> Unit = { viewOwner ->
            viewOwner?.lifecycle?.addObserver(object : KaceLifecycleObserver() {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    onViewDestroy()
                }
            })
        }
        // Observed with the fragment as owner, so every new view lifecycle gets its own observer;
        // the null emitted after a view is gone is skipped by the safe call.
        fragment.viewLifecycleOwnerLiveData
            .observe(fragment, viewDestroyCallback)
        fragment.lifecycle.addObserver(object : KaceLifecycleObserver() {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                onComponentDestroy()
            }
        })
    }

    override fun findViewById(id: Int): View? {
        // Null before the view is created or after it is destroyed.
        return fragment.view?.findViewById(id)
    }
}
