// Stand-in for XXPermissions (com.hjq.permissions, new IPermission API; not served by any registry): told, after a request, which
// permissions (by name) were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onResult(List<String> grantedList, List<String> deniedList);
}
