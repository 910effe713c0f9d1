/*
 * Lets the user choose between the system, day and night themes. The number stored in
 * ThemeUtils.themeKey decides which of three check icons is visible. A tap stores the new number
 * and applies the matching night mode through AppCompatDelegate.
 */
package com.meltelor.module_settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.utils.ThemeUtils
import com.meltelor.library_base.vm.CommonViewModel
import com.meltelor.module_settings.databinding.ActivityThemeSettingBinding
import app.util.view.ViewExtensions

/***
 * desc : Set theme
 */
class ThemeSettingActivity : BaseActivity<CommonViewModel, ActivityThemeSettingBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun handleSavedState(savedInstanceState: Bundle?) {
        // The screen opens with the check mark for the stored choice, converted to Int for the
        // when in updateThemeChecked.
        updateThemeChecked(ThemeUtils.themeKey.getNumber().toInt())
        
        mViewBind.systemLayout.setOnClickListener { setThemeMode(0) }
        mViewBind.dayLayout.setOnClickListener { setThemeMode(1) }
        mViewBind.nightLayout.setOnClickListener { setThemeMode(2) }
    }

    fun setThemeMode(value: Int) {
        // Tapping the option that is already chosen returns early, so nothing is stored or applied
        // again.
        if (ThemeUtils.themeKey.getNumber() == value) {
            return
        }
        // The check mark moves before the value is saved and the mode is applied, and applying the
        // mode may recreate the activity.
        updateThemeChecked(value)
        ThemeUtils.themeKey.putNumber(value)
        // If themeMap has no entry for the value, it falls back to following the system setting.
        AppCompatDelegate.setDefaultNightMode(ThemeUtils.themeMap[value]?:AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun updateThemeChecked(value: Int) {
        // All three icons are hidden first so that at most one is visible. A value outside 0 to 2
        // leaves all of them hidden.
        ViewExtensions.gone(mViewBind.imgThemeOne)
        ViewExtensions.gone(mViewBind.imgThemeTwo)
        ViewExtensions.gone(mViewBind.imgThemeThree)
        when (value) {
            0 -> {
                ViewExtensions.showing(mViewBind.imgThemeOne)
            }
            1 -> {
                ViewExtensions.showing(mViewBind.imgThemeTwo)
            }
            2 -> {
                ViewExtensions.showing(mViewBind.imgThemeThree)
            }
        }
    }
}
