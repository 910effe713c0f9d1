// Stand-in for XXPermissions (com.hjq.permissions, new IPermission API; not served by any registry): a runtime (dangerous) permission, asked
// of the user and checked with the platform.
package com.hjq.permissions.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.tools.PermissionVersion;

import java.util.ArrayList;
import java.util.List;

public class RuntimePermission implements IPermission {
    private final String mName;
    private final int mFromAndroidVersion;

    public RuntimePermission(String name, int fromAndroidVersion) {
        mName = name;
        mFromAndroidVersion = fromAndroidVersion;
    }

    @Override
    public String getPermissionName() {
        return mName;
    }

    @Override
    public int getFromAndroidVersion(Context context) {
        return mFromAndroidVersion;
    }

    @Override
    public boolean isGrantedPermission(Context context, boolean skipRequest) {
        if (PermissionVersion.getCurrentVersion() < mFromAndroidVersion) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, mName) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public List<IPermission> getForegroundPermissions(Context context) {
        return null;
    }

    @Override
    public List<Intent> getPermissionSettingIntents(Context context, boolean skipRequest) {
        List<Intent> intents = new ArrayList<>();
        intents.add(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
        return intents;
    }
}
