/*
 * Static helpers that answer questions about an IPermission for a Context. Those that consult the
 * permission pass the call straight through. The exceptions are hasForegroundPermissions and
 * isSupportedVersion, which turn its answers into a yes or no.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.manifest.AndroidManifestInfo;
import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.tools.PermissionVersion;

import java.util.List;

public abstract class PermissionHelper {
    public static void checkManifest(IPermission iPermission, Activity activity, List list, AndroidManifestInfo androidManifestInfo) {
    }

    public static List getRequiredPermissions(IPermission iPermission, Context context) {
        return null;
    }

    public static int getFromAndroidVersion(IPermission iPermission, Context context) {
        return iPermission.getFromAndroidVersion(context);
    }

    public static List getSpecialPermissions(IPermission iPermission, Context context) {
        return null;
    }

    public static String getSpecialAccessName(IPermission iPermission, Context context) {
        return null;
    }

    public static List getSettingIntents(IPermission iPermission, Context context) {
        return iPermission.getPermissionSettingIntents(context, true);
    }

    public static int getDefaultFlags(IPermission iPermission, Context context) {
        return 0;
    }

    public static String getPermissionName(IPermission iPermission, Context context) {
        return iPermission.getPermissionName();
    }

    public static int getExtraFlags(IPermission iPermission, Context context) {
        return 0;
    }

    public static boolean hasForegroundPermissions(IPermission iPermission, Context context) {
        // A null list and an empty list both give false; only a list with at least one entry gives
        // true.
        List foregroundPermissions = iPermission.getForegroundPermissions(context);
        return foregroundPermissions == null ? false : !foregroundPermissions.isEmpty();
    }

    public static boolean isGrantedPermission(IPermission iPermission, Context context) {
        return iPermission.isGrantedPermission(context, true);
    }

    public static boolean isSupportedVersion(IPermission iPermission, Context context) {
        // True when the permission's starting Android version is at or below
        // PermissionVersion.getCurrentVersion(). A from-version of 33 on current version 34 gives
        // true, 35 on 34 gives false, and 34 on 34 gives true.
        return iPermission.getFromAndroidVersion(context) <= PermissionVersion.getCurrentVersion();
    }
}
