package cachekey

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * The disk cache key of an image loaded from [url] with its source data cached
 * (DiskCacheStrategy.DATA): Glide keys that data by the url's bytes, so this key finds the same
 * cache file.
 */
class CacheKey(private val url: String) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(url.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is CacheKey && other.url == url

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "CacheKey(url=$url)"
}
