/*
 * Holds an app's package name, label and icon as a value whose equality and hash cover all three
 * fields, with nulls allowed.
 */
package com.selvalor.online.utils

import android.graphics.drawable.Drawable

class AppInfo(val appPkgName: String?, val appName: String?, val appIcon: Drawable?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppInfo) return false

        if (appPkgName != other.appPkgName) return false
        if (appName != other.appName) return false
        // Drawable does not override equals, so two instances with separately loaded icons compare
        // unequal even when names match.
        if (appIcon != other.appIcon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appPkgName?.hashCode() ?: 0
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + (appIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppInfo(appPkgName=$appPkgName, appName=$appName, appIcon=$appIcon)"
    }


}
