// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): told whether the overlay (float window)
// permission is granted.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
