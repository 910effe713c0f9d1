// Stand-in for XXPermissions (com.hjq.permissions, new IPermission API; not served by any registry): the headless fragment that asks the
// platform for the permissions and then tells its OnPermissionFragmentCallback.
package com.hjq.permissions.core;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import java.util.List;

@SuppressWarnings("deprecation")
public class PermissionRequestFragment extends Fragment {
    private static final int REQUEST_CODE = 1024;

    private String[] mNames;
    private OnPermissionFragmentCallback mCallback;

    public static PermissionRequestFragment create(List<String> names) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.mNames = names.toArray(new String[0]);
        return fragment;
    }

    public void start(Activity activity, OnPermissionFragmentCallback callback) {
        mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(this, toString()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallback == null || mNames == null) {
            remove();
            return;
        }
        try {
            mCallback.onRequestPermissionNow();
            requestPermissions(mNames, REQUEST_CODE);
        } catch (RuntimeException e) {
            mCallback.onRequestPermissionAnomaly();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            finish();
        }
    }

    private void finish() {
        OnPermissionFragmentCallback callback = mCallback;
        mCallback = null;
        remove();
        if (callback != null) {
            callback.onRequestPermissionFinish();
        }
    }

    private void remove() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
