/*
 * Static forwarders to the CommonUtils intent-extra readers, each taking the activity and the
 * extra's key, plus a default for strings and ints.
 */
package extras

import android.app.Activity
import common.CommonUtils

/**
 * The intent-extra readers of [CommonUtils] under the name these callers use.
 */
object IntentExtras {

    @JvmStatic
    fun getStringExtra(activity: Activity?, key: String, default: String): String = CommonUtils.getStringExtra(activity, key, default)

    /**
     * Same reader as getStringExtra under a second name.
     */
    @JvmStatic
    fun getString(activity: Activity?, key: String, default: String): String = CommonUtils.getStringExtra(activity, key, default)

    @JvmStatic
    fun getInt(activity: Activity?, key: String, default: Int): Int = CommonUtils.getInt(activity, key, default)

    @JvmStatic
    fun getBooleanExtra(activity: Activity?, key: String): Boolean = CommonUtils.getBooleanExtra(activity, key)

    @JvmStatic
    fun getExtra(activity: Activity?, key: String): Any? = CommonUtils.getExtra(activity, key)
}
