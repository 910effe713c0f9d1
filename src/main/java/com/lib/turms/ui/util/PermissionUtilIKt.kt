/*
 * Holds the permission implementation that PermissionUtil delegates to; it is null until assigned.
 */
@file:JvmName("PermissionUtilIKt")

package com.lib.turms.ui.util

var sTurmsPermissionUtilRequest: ITurmsPermissionUtil? = null
