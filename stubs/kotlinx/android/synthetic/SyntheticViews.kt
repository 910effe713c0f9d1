// Stand-in for the view lookups that the Kotlin Android Extensions compiler plugin ("kotlinx.android.synthetic",
// not available for this compiler) generates for each layout: one property per view id, which finds that view.
// Like the plugin's properties, a lookup answers null when the view is not there (yet).
package kotlinx.android.synthetic

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

// T has a nullable bound, so a missing view comes back as null without a check, as the plugin's lookups do.
@Suppress("UNCHECKED_CAST")
fun <T : View?> Activity.findSyntheticView(id: Int): T = findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
fun <T : View?> Fragment.findSyntheticView(id: Int): T = view?.findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
fun <T : View?> View.findSyntheticView(id: Int): T = findViewById<View>(id) as T
