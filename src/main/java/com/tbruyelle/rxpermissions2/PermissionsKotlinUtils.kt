/*
 * Prepares permission arrays for a runtime request. On API 33 (TIRAMISU) and later, both
 * external-storage permissions are dropped whenever either is present. On older versions the array
 * comes back unchanged as a list.
 */
package com.tbruyelle.rxpermissions2

import android.Manifest.permission
import android.os.Build

object PermissionsKotlinUtils {
    fun checkApi33(permissions:Array<String>):List<String>{
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            //有存储权限 一般写和读都会写进权限集 如果其中一个就处理
            if(permissions.contains(permission.WRITE_EXTERNAL_STORAGE)||permissions.contains(permission.READ_EXTERNAL_STORAGE)){
                val list = mutableListOf<String>().apply {
                    addAll(permissions)
                }
                // remove deletes one occurrence, so [CAMERA, READ, WRITE] becomes [CAMERA].
                list.remove(permission.WRITE_EXTERNAL_STORAGE)
                list.remove(permission.READ_EXTERNAL_STORAGE)
                return list
            }else{
                return permissions.toList()
            }
        }
        return permissions.toList()
    }

    fun toList(array: Array<String>): List<String> {
        return array.toList()
    }
}
