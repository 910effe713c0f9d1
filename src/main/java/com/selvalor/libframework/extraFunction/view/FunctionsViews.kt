/*
 * Extension helpers for views: one switches an EditText between plain and masked text while
 * keeping the cursor in place, and the other two wrap the ViewPager and TabLayout listener
 * interfaces so a caller passes only the lambdas it needs. Any lambda left null makes its callback
 * do nothing.
 */
package com.selvalor.libframework.extraFunction.view

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

fun EditText.togglePasswordVisibility(
    isVisible: Boolean,
    normalTransformation: PasswordTransformationMethod? = null,
) {
    // Swapping the transformation method can move the cursor, so the selection end is saved first
    // and restored once the new method is set.
    val selectionPosition = selectionEnd

    transformationMethod = if (isVisible) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        // A masking method passed by the caller takes priority; otherwise the shared platform
        // instance is used.
        normalTransformation ?: PasswordTransformationMethod.getInstance()
    }

    setSelection(selectionPosition)
}

/**
 * 为 ViewPager 添加页面变化监听器
 * @param onPageScrollStateChanged 页面滚动状态变化回调
 * @param onPageScrolled 页面滚动回调
 * @param onPageSelected 页面选中回调
 */
fun ViewPager.setPageChangeListeners(
    onPageScrollStateChanged: ((state: Int) -> Unit)? = null,
    onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
    onPageSelected: ((position: Int) -> Unit)? = null
) {
    // The listener is added, not set, so each call registers another one and every registered
    // listener fires.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged?.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
        }
    })
}

/**
 * 为 TabLayout 添加 Tab 选择监听器
 * @param onTabReselected Tab 重新选中回调
 * @param onTabUnselected Tab 取消选中回调
 * @param onTabSelected Tab 选中回调
 */
fun TabLayout.setTabSelectedListeners(
    onTabReselected: ((tab: TabLayout.Tab) -> Unit)? = null,
    onTabUnselected: ((tab: TabLayout.Tab) -> Unit)? = null,
    onTabSelected: ((tab: TabLayout.Tab) -> Unit)? = null
) {
    // As with the ViewPager helper, repeated calls stack listeners rather than replace them.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected?.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            onTabUnselected?.invoke(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            onTabReselected?.invoke(tab)
        }
    })
}
