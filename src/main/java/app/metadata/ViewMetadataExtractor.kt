/*
 * Collects lowercase text signals describing a view and its surroundings: its hint, tag, content
 * description, resource entry name and the texts of sibling views. It tests such texts for key
 * substrings, normalizes some field values into a map and attaches a focus observer per activity.
 * Most methods run inside CrashShield: when the class or object is flagged as crashing they return
 * null or false at once. Any Throwable is passed to handleThrowable, and null or false is returned
 * instead of the error spreading.
 */
package app.metadata

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.facebook.appevents.codeless.internal.ViewHierarchy
import collector.CollectInFragmentSharedCollector
import com.facebook.appevents.aam.MetadataViewObserver
import crashshield.CrashShield
import java.util.Locale

object ViewMetadataExtractor {

    /**
     * Rewrites the value according to key, then stores it, replacing any earlier value. For r3,
     * values starting with "m", "b" or "ge" become "m" and all others become "f". For r4 and r5,
     * only lowercase a-z are kept, so "Ab 1c" becomes "bc". For r6, the value is cut at the first
     * hyphen, so "12-34" becomes "12". Other keys are stored unchanged.
     */
    @JvmStatic
    fun putNormalizedField(
        map: HashMap<String, String>,
        key: String,
        value: String
    ) {
        var result = value

        when (key) {
            "r3" -> {
                result = when {
                    (result.startsWith("m") || result.startsWith("b") || result.startsWith("ge")) -> "m"
                    else -> ("f")
                }
            }

            "r4" -> {
                result = result.replace("[^a-z]+".toRegex(), "") // remove any character not a-z
            }

            "r5" -> {
                result = result.replace("[^a-z]+".toRegex(), "") // remove any character not a-z
            }

            "r6" -> {
                if ("-" in result) {
                    result = result.split("-".toRegex())[0] // keep the part before -
                }
            }
        }
        map[key] = result
    }

    /**
     * Finds or creates the MetadataViewObserver for this activity in a shared map keyed by the
     * activity's hashCode. It then attaches that observer as a global focus change listener on the
     * root view.
     */
    @JvmStatic
    fun observeFocusChanges(activity: Activity) {
        val activityHashCode = activity.hashCode()
        var observers: MutableMap<Int, MetadataViewObserver>? = null
        if (!CrashShield.isObjectCrashing(MetadataViewObserver::class.java)) {
            try {
                observers = MetadataViewObserver.e
            } catch (e: Throwable) {
                CrashShield.handleThrowable(MetadataViewObserver::class.java, e)
            }
        }
        // one observer per activity, the focus change listener is registered only once
        val observer = observers!!.getOrPut(activityHashCode) { MetadataViewObserver(activity) }
        if (!CrashShield.isObjectCrashing(MetadataViewObserver::class.java)) {
            try {
                if (!CrashShield.isObjectCrashing(observer)) {
                    try {
                        // The listener is attached only when getAndSet(true) returns false. The
                        // flag stays set even when no root view is found or its tree is dead, so
                        // later calls do not retry.
                        if (!observer.d.getAndSet(true)) {
                            val rootView = CollectInFragmentSharedCollector.getRootView(observer.c.get())
                            if (rootView != null) {
                                val viewTreeObserver = rootView.viewTreeObserver
                                // A dead ViewTreeObserver throws IllegalStateException when a
                                // listener is added, so such a tree is skipped.
                                if (viewTreeObserver.isAlive) {
                                    viewTreeObserver.addOnGlobalFocusChangeListener(observer)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(observer, e)
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(MetadataViewObserver::class.java, e)
            }
        }
    }

    /**
     * Gathers the hint, then tag and content description when present, then the entry name of the
     * view's id. For example, "com.example:id/et_email" splits on "/" into two parts, giving
     * "et_email". It keeps only entries of 1 to 100 characters, lowercased with the default
     * locale.
     */
    @JvmStatic
    fun collectViewIndicators(view: View): ArrayList<String>? {
        if (CrashShield.isObjectCrashing(ViewMetadataExtractor::class.java)) {
            return null
        }
        try {
            val indicators: ArrayList<String> = ArrayList()
            indicators.add(ViewHierarchy.getHintOfView(view))
            view.tag?.let { indicators.add(it.toString()) }
            view.contentDescription?.let { indicators.add(it.toString()) }

            try {
                if (view.id != View.NO_ID) {
                    val resourceName = view.resources.getResourceName(view.id)
                    val splitted = resourceName.split("/".toRegex()).toTypedArray()
                    if (splitted.size == 2) {
                        indicators.add(splitted[1])
                    }
                }
            } catch (e: Resources.NotFoundException) {
                // ignore
            }

            val filtered = ArrayList<String>()
            for (indicator in indicators) {
                if (indicator.isNotEmpty() && indicator.length <= 100) {
                    filtered.add(indicator.lowercase(Locale.getDefault()))
                }
            }
            return filtered
        } catch (e: Throwable) {
            CrashShield.handleThrowable(ViewMetadataExtractor::class.java, e)
            return null
        }
    }

    /**
     * Recursively collects lowercase visible texts. An EditText contributes nothing, and the check
     * must come before the TextView one because EditText is a TextView. A TextView contributes its
     * text if non-empty and shorter than 100 characters, so exactly 100 is dropped. Any other view
     * contributes the texts of all its children.
     */
    fun collectViewTexts(view: View): ArrayList<String>? {
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        try {
            val result: ArrayList<String> = ArrayList()
            if (view is EditText) { // exclude EditText from sibling
                return result
            }
            if (view is TextView) {
                val text = view.text.toString()
                if (text.isNotEmpty() && text.length < 100) {
                    result.add(text.lowercase(Locale.getDefault()))
                }
            } else { // collect texts from the child views
                val siblings = ViewHierarchy.getChildrenOfView(view)
                for (sibling in siblings!!) {
                    val texts = collectViewTexts(sibling)
                    // A null from a nested call makes !! throw. The catch below reports it and
                    // returns null for this whole subtree.
                    result.addAll(texts!!)
                }
            }
            return result
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
            return null
        }
    }

    /** collect siblings from the same parent except current view */
    @JvmStatic
    fun collectSiblingTexts(view: View): ArrayList<String>? {
        if (CrashShield.isObjectCrashing(ViewMetadataExtractor::class.java)) {
            return null
        }
        try {
            // A view without a parent yields an empty list. The identity check skips only this
            // exact view, and each other child adds its own and its descendants' texts.
            val result: ArrayList<String> = ArrayList()
            val parent = ViewHierarchy.getParentOfView(view)
            if (parent != null) {
                val children = ViewHierarchy.getChildrenOfView(parent)
                for (child in children!!) {
                    if (view === child) {
                        continue
                    }
                    result.addAll(collectViewTexts(child)!!)
                }
            }
            return result
        } catch (e: Throwable) {
            CrashShield.handleThrowable(ViewMetadataExtractor::class.java, e)
            return null
        }
    }

    @JvmStatic
    fun containsAnyKey(texts: ArrayList<String>, keys: ArrayList<String>): Boolean {
        if (CrashShield.isObjectCrashing(ViewMetadataExtractor::class.java)) {
            return false
        }
        try {
            for (text in texts) {
                // A flag or an error affects only the current text; the loop goes on with the next
                // one.
                if (CrashShield.isObjectCrashing(this)) {
                    continue
                }
                try {
                    for (key in keys) {
                        if (text.contains(key)) {
                            return true
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(this, e)
                }
            }
            return false
        } catch (e: Throwable) {
            CrashShield.handleThrowable(ViewMetadataExtractor::class.java, e)
            return false
        }
    }
}
