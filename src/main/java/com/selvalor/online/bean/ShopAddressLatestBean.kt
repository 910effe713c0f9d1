/*
 * Response type extending ErrorBean that carries one optional AddressLatest, null by default.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class ShopAddressLatestBean(
        var address: AddressLatest? = null
): ErrorBean()
