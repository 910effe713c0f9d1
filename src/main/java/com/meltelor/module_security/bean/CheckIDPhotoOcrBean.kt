/*
 * Extends BaseBean with one required reconfirm flag that has no default value.
 */
package com.meltelor.module_security.bean

import com.meltelor.library_base.network.response.BaseBean

data class CheckIDPhotoOcrBean(
    val reconfirm: Boolean,
) : BaseBean()
