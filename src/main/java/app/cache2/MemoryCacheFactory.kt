/*
 * Builds a d_2 from a weak layer and a strong layer, each chosen by its enabled flag. The strong
 * layer's byte limit is memoryPercent of the app's heap class read from ActivityManager.
 * memoryPercent is computed once at construction, so the context must already be usable then.
 */
package app.cache2

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat
import coil.memory.StrongMemoryCache
import coil.memory.WeakMemoryCache
import coil.memory.a_2
import coil.memory.b_2
import coil.memory.d_2
import coil.memory.e
import coil.memory.f

public class MemoryCacheFactory(
    public val context: Context,
) {

    public val strongCacheEnabled: Boolean = true

    public val weakCacheEnabled: Boolean = true

    // 低内存设备使用更小的比例
    public val memoryPercent: Double = try {
        // Any failure here, including a null ActivityManager hitting !!, falls back to 0.2.
        val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
        if (activityManager.isLowRamDevice) 0.15 else 0.2
    } catch (ignored: Exception) {
        0.2
    }

    public fun createMemoryCache(): d_2 {
        val weakCache: WeakMemoryCache = if (weakCacheEnabled) f() else b_2()
        val strongCache: StrongMemoryCache = if (strongCacheEnabled) {
            val percent = memoryPercent
            // Example: percent 0.2 and memoryClass 256 give 0.2 × 256 × 1048576 = 53687091 bytes
            // after toInt truncation.
            val maxStrongMemoryCacheSize = if (percent > 0.0) {
                // 无法读取时按 256 MB 计算
                var memoryClass = 256
                try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // Apps flagged for a large heap use largeMemoryClass. If reading fails,
                    // memoryClass stays at 256.
                    memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (ignored: Exception) {
                }
                (percent * memoryClass * 1024.0 * 1024.0).toInt()
            } else {
                0
            }
            when {
                // A size of zero or less, such as a non-positive percent, uses a_2 instead of e.
                maxStrongMemoryCacheSize > 0 -> e(maxStrongMemoryCacheSize, weakCache)
                else -> a_2(weakCache)
            }
        } else {
            a_2(weakCache)
        }
        return d_2(strongCache, weakCache)
    }
}
