/*
 * Adjusts system bar appearance through Window and activity extensions. applyEdgeToEdge lets
 * content draw behind transparent status and navigation bars and picks light or dark bar icons
 * from night mode. setLightStatusBar switches only the status bar icon colour, and
 * setDefaultStatusBar calls it with light set to false. Both set the appearance through legacy
 * systemUiVisibility flags and through the insets controller, so both paths agree.
 */
package app.ui2

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import com.selvalor.online.base.activity.BaseMvpActivity
import io.reactivex.internal.observers.ValueFormatUtils

/**
 * 全面屏适配 - 透明状态栏 + 透明导航栏
 */
fun Window.applyEdgeToEdge(resources: Resources) {
    // 内容延伸到系统栏区域，由应用自行处理 insets
    WindowCompat.setDecorFitsSystemWindows(this, false)

    // The transparent colours take effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. With
    // decor fitting turned off above, content shows through the bars.
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // 获取是否深色模式
    val isDarkMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
    } else {
        // Below Q, the app's AppCompat default night mode decides instead of the configuration, so
        // MODE_NIGHT_FOLLOW_SYSTEM counts as not dark here.
        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
    }

    val decorView = decorView
    // Light bars, meaning dark icons, are used whenever night mode is off.
    val isLight = !isDarkMode
    ValueFormatUtils.logI("edge_dark", "isDarkMode=${isDarkMode}")
    // 统一使用 WindowInsetsControllerCompat
    val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
    windowInsetsController.isAppearanceLightStatusBars = isLight
    windowInsetsController.isAppearanceLightNavigationBars = isLight

    // 兼容旧系统：直接操作 systemUiVisibility
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The flags are read and written back, so other systemUiVisibility bits survive. The light
        // bits are set with or and cleared with and inv().
        var flags = decorView.systemUiVisibility
        if (isLight) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        // The light navigation bar flag exists only from API 26, so older versions change the
        // status bar bit alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isLight) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }

        decorView.systemUiVisibility = flags
    }

    // Android 10+ 取消系统自动遮罩
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // This stops the system from adding its own contrast scrim behind the transparent
        // navigation bar.
        isNavigationBarContrastEnforced = false
    }

    // Android 12+ 取消系统自动遮罩
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        isStatusBarContrastEnforced = false
    }

    // Android 9+ 适配刘海屏/异形屏
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // SHORT_EDGES lets the window extend into a display cutout on the short screen edges.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

fun BaseMvpActivity<*, *>.setDefaultStatusBar() {
    val window = this.window
    // Gives white status bar text and changes nothing else.
    window.setLightStatusBar(false)

}
/**
 * 设置状态栏文字颜色
 *
 * @param light true: 黑色文字（适用于浅色背景）
 *              false: 白色文字（适用于深色背景）
 */
fun Window.setLightStatusBar(light: Boolean) {
    // This does nothing below API 23, because the light status bar flag does not exist there.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

    val decorView = decorView
    var flags = decorView.systemUiVisibility
    if (light) {
        // 黑色文字：添加 LIGHT_STATUS_BAR 标志
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        // 白色文字：清除 LIGHT_STATUS_BAR 标志
        flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    decorView.systemUiVisibility = flags

    // Android 11+ 同时通过 WindowInsetsController 设置
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From API 30, the insets controller is set as well, so it and the legacy flag show the
        // same colour.
        val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
        windowInsetsController?.isAppearanceLightStatusBars = light
    }
}
