package badge

import android.content.Context
import android.content.Intent

/**
 * Shows the unread count on the launcher icon (0 clears it) through the launcher badge broadcast
 * that launchers with icon badges listen to; launchers without one ignore it.
 */
object BadgeCountUpdater {
    @JvmStatic
    fun update(count: Int, context: Context?) {
        val ctx = context ?: return
        val launcher = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)?.component ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", count.coerceAtLeast(0))
            .putExtra("badge_count_package_name", ctx.packageName)
            .putExtra("badge_count_class_name", launcher.className)
        ctx.sendBroadcast(intent)
    }
}
