/*
 * Static forwarders that let Java callers reach the widget extension functions, each passing its
 * widget and arguments straight to the matching extension.
 */
package app.util.view

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * The widget helpers of WidgetExtensions.kt under the name their callers use as a class.
 */
object WidgetExtensions {

    @JvmStatic
    fun setPasswordVisible(editText: EditText, isVisible: Boolean, pm: PasswordTransformationMethod?) =
        editText.setPasswordVisible(isVisible, pm)

    /**
     * Typing block as (Int) -> Any? accepts Java lambdas whether or not they return a value.
     */
    @JvmStatic
    fun doOnPageChange(pager: ViewPager, block: (Int) -> Any?) = pager.doOnPageChange { block(it) }

    @JvmStatic
    fun doOnTabSelected(tabLayout: TabLayout, block: (TabLayout.Tab?) -> Any?) = tabLayout.doOnTabSelected { block(it) }

    /**
     * This is the same as doOnTabSelected under a second name, since both register through
     * tabLayout.doOnTabSelected.
     */
    @JvmStatic
    fun onTabSelected(tabLayout: TabLayout, block: (TabLayout.Tab?) -> Any?) = tabLayout.doOnTabSelected { block(it) }
}
