/*
 * Switches the app between day and night themes and saves the choice. init() must run first. It
 * hands the application context to UiModeManager and turns on logging for debuggable builds. It
 * also reapplies the application theme, registers the activity tracker, installs the inflater
 * factory and then applies the saved mode. changeNightMode sets the mode, reapplies themes to each
 * live tracked activity, notifies listener activities and restyles registered views. The boolean
 * is saved even when no context was set.
 */
package com.lib.turms.ui.util

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.LayoutInflaterCompat
import com.obribex.uimode.factory.UiModeInflaterFactory
import com.obribex.uimode.intef.UiModeChangeListener
import com.lib.turms.Turms
import com.lib.turms.ui.util.mmkv.DataBooleanCacheUtil
import app.util2.AppUtils
import uimode.ActivityStore
import app.events.UiModeManager
import uimodeview.UiModeViews
import java.lang.ref.SoftReference

object NightModeUtil {
	private const val NIGHT_MODE = "night_mode"
	/**
	 * Saved under the night_mode key; it defaults to false, which means day mode.
	 */
	private val nightMode = DataBooleanCacheUtil(NIGHT_MODE, false)
	fun changeNightMode(isNightMode: Boolean) {
		val uiMode = if(isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
		val appContext = UiModeManager.appContext
		// Without init() only a log line is written, but the choice is still saved below.
		if (appContext == null) {
			if (AppUtils.loggingEnabled) {
				Log.e("UiMode", "Using the ui mode, you need to initialize")
			}
		} else {
			val success: Boolean = UiModeManager.setNightMode(uiMode)
			var initTheme = 0
			// Themes are reapplied only when UiModeManager reports that the mode was set.
			if (success) {
				try {
					// Reads the application theme declared in the manifest; any failure leaves 0,
					// which means no style is applied.
					initTheme = appContext.packageManager.getApplicationInfo(
						appContext.packageName,
						PackageManager.GET_SHARED_LIBRARY_FILES
					).theme
				} catch (ignored: Exception) {
				}
				if (initTheme != 0) {
					appContext.theme.applyStyle(initTheme, true)
				}
			}
			ActivityStore.activities?.forEach { activity ->
				if (activity.isDestroyed) return@forEach
				//设置夜间模式，并刷新Activity
				if (activity is AppCompatActivity) {
					activity.delegate.localNightMode = uiMode
				}
				//避免切换主题后，主题不刷新
				if (success) {
					val theme: Int =
						try {
							activity.packageManager
								.getActivityInfo(
									ComponentName(activity, activity::class.java),
									PackageManager.MATCH_DEFAULT_ONLY
								).theme
						} catch (ignored: Exception) {
							0
						}
					// The activity's own manifest theme wins, and the application theme is the
					// fallback when the activity has none.
					if (theme != 0) {
						activity.theme.applyStyle(theme, true)
					} else if (initTheme != 0) {
						activity.theme.applyStyle(initTheme, true)
					}
				}
				//获取Activity的UiModeChangeListener，可实现在实现回调接口中处理需要手动更新的view
				if(activity is UiModeChangeListener) activity.onUiModeChanged()
			}
			val manager = UiModeManager.getInstance()
			//refresh contextViews
			UiModeViews.contextViews.forEach { (context, views) ->
				if (context is Activity) {
					// Views tied to an Activity are refreshed here only if that activity declares
					// it handles uiMode changes itself; a failed lookup also skips them.
					var consume = true
					val packageManager = context.packageManager
					try {
						val activityInfo = packageManager.getActivityInfo(
							ComponentName(context, context::class.java), 0
						)
						if ((activityInfo.configChanges and ActivityInfo.CONFIG_UI_MODE) == 0) {
							consume = false
						}
					} catch (ignore: PackageManager.NameNotFoundException) {
						consume = false
					}
					if (consume) {
						UiModeViews.applyToViews(manager, views)
					}
				} else {
					UiModeViews.applyToViews(manager, views)
				}
			}
			//refresh globalViews
			UiModeViews.globalViews.forEach { (_, viewMap) ->
				UiModeViews.applyToViews(manager, viewMap)
			}
		}
		nightMode.set(isNightMode)
		System.gc()
	}

	fun init() {
		val context: Context = Turms.application
		val appContext = context.applicationContext
		UiModeManager.appContext = appContext
		if (appContext != null) {
			try {
				AppUtils.loggingEnabled =
					(appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
			} catch (e: Exception) {
				AppUtils.loggingEnabled = false
			}
		}
		var initTheme = 0
		try {
			initTheme = UiModeManager.appContext!!.packageManager.getApplicationInfo(
				UiModeManager.appContext!!.packageName,
				PackageManager.GET_SHARED_LIBRARY_FILES
			).theme
		} catch (ignored: Exception) {
		}

		if (initTheme != 0) {
			UiModeManager.appContext!!.theme.applyStyle(initTheme, true)
		}

		UiModeManager.cachedDrawables = null

		val initializeContext: Context? = UiModeManager.appContext
		if (initializeContext is Application) {
			val activityTracker = UiModeManager.activityTracker
			// Unregistering first stops a repeated init() from registering the tracker twice.
			initializeContext.unregisterActivityLifecycleCallbacks(activityTracker)
			(UiModeManager.appContext as Application).registerActivityLifecycleCallbacks(activityTracker)
			val inflater = LayoutInflater.from(UiModeManager.appContext)
			// The factory is installed only when the inflater has none, because LayoutInflater
			// rejects a second factory. A cached factory is reused while its soft reference still
			// holds it.
			if (inflater.factory2 == null) {
				val lruCache = UiModeManager.getInstance().lruCache
				var factory = UiModeInflaterFactory.softCache?.get() as UiModeInflaterFactory?
				if (factory == null) {
					factory = UiModeInflaterFactory()
					factory.support = lruCache
					UiModeInflaterFactory.softCache = SoftReference(factory)
				}
				LayoutInflaterCompat.setFactory2(inflater, factory)
			}
		}
		// The mode is reset to day first; changeNightMode then applies the saved value and saves
		// it again.
		UiModeManager.setNightMode(AppCompatDelegate.MODE_NIGHT_NO)
		changeNightMode(nightMode.get())
	}
	fun isNightMode(): Boolean {
		return nightMode.get()
	}
}
