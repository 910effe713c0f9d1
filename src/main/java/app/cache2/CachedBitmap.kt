/*
 * Pairs a Bitmap with a map of extras; toString prints both.
 */
package app.cache2

import android.graphics.Bitmap

public data class CachedBitmap(val bitmap: Bitmap,val extras: Map<String, Any>) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
