// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): a headless fragment that opens the system
// screen for the overlay permission and, when the user comes back, tells onPermissionResult
// whether it is granted, then removes itself.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;


import com.lzf.easyfloat.interfaces.OnPermissionResult;

@SuppressWarnings("deprecation")
public class PermissionFragment extends Fragment {
    public static final int REQUEST_CODE = 199;
    public static OnPermissionResult onPermissionResult;

    public static void requestPermission(Activity activity, OnPermissionResult onPermissionResult) {
        PermissionFragment.onPermissionResult = onPermissionResult;
        activity.getFragmentManager().beginTransaction()
                .add(new PermissionFragment(), activity.getLocalClassName())
                .commitAllowingStateLoss();
    }

    public static boolean checkPermission(Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        // This stub always opens the platform's overlay-permission screen; EasyFloat's fragment
        // goes through its PermissionUtils, which can open a device maker's own permission screen
        // instead.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        try {
            startActivityForResult(intent, REQUEST_CODE);
        } catch (RuntimeException e) {
            finish(checkPermission(activity));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && getActivity() != null) {
            finish(checkPermission(getActivity()));
        }
    }

    private void finish(boolean granted) {
        OnPermissionResult callback = onPermissionResult;
        onPermissionResult = null;
        if (callback != null) {
            callback.permissionResult(granted);
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
