/*
 * Provides a per-install id and a device id, both kept in string caches. uuid is a random hex
 * string that is made once and stored in uuidCache. deviceId2 is computed only while deviceIdCache
 * is empty: it joins the telephony device id, ANDROID_ID, Build.SERIAL and a UUID built from Build
 * fields with '|', hashes the result with sha1, hex-encodes it with bytesToHex and keeps at most
 * 30 characters. If nothing could be gathered it falls back to fallbackId, and later reads return
 * the cached value.
 */
package com.meltelor.library_base.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import appcontext.AppContextHolder
import app.util.CacheStringValue
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object DeviceIdUtils {
    val deviceIdCache = CacheStringValue(
        "device_id",
        ""
    )

    /**
     * A random hex id of 32 characters, made once each time this object is loaded, that deviceId2
     * uses when no device data or hash is available.
     */
    @JvmField
    val fallbackId = UUID.randomUUID().toString().replace("-", "")

    val uuidCache = CacheStringValue(
        "device_uuid",
        ""
    )

    /**
     * A random id made on first use and kept from then on: the install's uuid.
     */
    val uuid: String
        get() = uuidCache.getValue().ifEmpty {
            // Removing the four dashes leaves 32 hex characters.
            UUID.randomUUID().toString().replace("-", "").also { uuidCache.setValue(it) }
        }

    /** The device number reported with purchases: the same id as [deviceId2]. */
    @JvmStatic
    fun getDeviceNum(): String = deviceId2

    @Suppress("KotlinConstantConditions")
    val deviceId2: String
        get() {
            // An empty cached value means no id has been computed yet; any non-empty value is
            // returned as it is.
            val deviceId = deviceIdCache.getValue()
            if (deviceId.isEmpty()
            ) {
                val sb = StringBuilder()
                var devId: String? = ""
                val apppApplication = AppContextHolder.getContext()
                // Each source has its own try, so a failure (such as a SecurityException without
                // phone-state permission) only drops that part of the id.
                try {
                    val TelephonyMgr = apppApplication
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    devId = TelephonyMgr.deviceId
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var androidId: String?
                try {
                    androidId = Settings.Secure.getString(
                        AppContextHolder.getContext().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    androidId = ""
                }
                var serial: String
                try {
                    serial = Build.SERIAL
                    if (serial == null) {
                        serial = ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    serial = ""
                }
                var uuid: String
                try {
                    // Joins a fixed prefix with the last digit of each Build field's length, so
                    // devices whose fields have the same lengths get the same string.
                    val m_szDevIDShort = ("3883756" + Build.BOARD.length % 10 +
                            Build.BRAND.length % 10 +
                            Build.DEVICE.length % 10 +
                            Build.HARDWARE.length % 10 +
                            Build.ID.length % 10 +
                            Build.MODEL.length % 10 +
                            Build.PRODUCT.length % 10 +
                            (if (Build.SERIAL == null) "" else Build.SERIAL).length % 10)
                    // The two halves of the UUID are the hash codes of that string and of the
                    // serial, so the result depends only on Build values.
                    val uuid_ = UUID(
                        m_szDevIDShort.hashCode().toLong(),
                        (if (Build.SERIAL == null) "" else Build.SERIAL).hashCode().toLong()
                    )
                    uuid = uuid_.toString().replace("-", "")
                } catch (e: Exception) {
                    e.printStackTrace()
                    uuid = ""
                }

                // Each non-empty part is followed by '|', and the uuid comes last without one; for
                // example, only ANDROID_ID 'a1' and uuid 'ff' give 'a1|ff'.
                if (devId != null && devId.length > 0) {
                    sb.append(devId)
                    sb.append("|")
                }

                if (androidId != null && androidId.length > 0) {
                    sb.append(androidId)
                    sb.append("|")
                }

                if (serial.length > 0) {
                    sb.append(serial)
                    sb.append("|")
                }

                if (uuid.length > 0) {
                    sb.append(uuid)
                }

                // fallbackId stays if sb is empty, if hashing throws, or if sha1 returns an empty
                // array so that the hex string is empty.
                var md5DeviceId = fallbackId

                if (sb.length > 0) {
                    try {
                        val shaDigest = sha1(sb.toString())
                        val shaDigestString = bytesToHex(shaDigest)
                        if (shaDigestString.length > 0) {
                            md5DeviceId = shaDigestString
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A SHA-1 hex string has 40 characters and is cut to its first 30; fallbackId (32
                // characters) is cut the same way.
                if (md5DeviceId.length > 30) {
                    md5DeviceId = md5DeviceId.substring(0, 30)
                }
                // The value is read back after it is stored, so the caller gets what the cache
                // holds.
                deviceIdCache.setValue(md5DeviceId)
                return deviceIdCache.getValue()
            }
            return deviceId
        }

    /**
     * 计算SHA1
     */
    fun sha1(s: String): ByteArray {
        var alMessageDigest: ByteArray
        try {
            // On any exception, for example an unknown algorithm name, an empty array is returned
            // instead of throwing.
            val alMD = MessageDigest.getInstance("SHA1")
            alMD.reset()
            alMD.update(s.toByteArray(Charset.forName("UTF-8")))
            alMessageDigest = alMD.digest()
        } catch (e: java.lang.Exception) {
            alMessageDigest = "".toByteArray()
        }
        return alMessageDigest
    }

    /**
     * byte[]转为16进制Hex字符串
     */
    fun bytesToHex(b: ByteArray): String {
        val buf = StringBuilder()
        var temp = ""


        for (i in b.indices) {
            // Masking with 0xFF maps the signed byte to 0–255, so -1 gives 'ff' and not
            // 'ffffffff'; a single digit gets a leading zero, so 10 gives '0a'.
            temp = Integer.toHexString(b[i].toInt() and 0xFF)
            if (temp.length == 1) {
                buf.append("0")
            }
            buf.append(temp)
        }

        // The result is upper case with two characters per byte; for example, bytes 0x0A and 0xFF
        // give '0AFF'.
        return buf.toString().uppercase(Locale.CHINA)
    }

}
