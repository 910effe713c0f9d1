// Stand-in for XXPermissions (com.hjq.permissions, new IPermission API; not served by any registry): what the app's manifest declares, here
// the permissions it lists.
package com.hjq.permissions.manifest;

import java.util.ArrayList;
import java.util.List;

public final class AndroidManifestInfo {
    public String packageName;
    public final List<String> permissionNames = new ArrayList<>();
}
