/*
 * Data holder for an address record whose fields are all nullable with null defaults. Snake_case
 * keys such as created_at, package_name and post_code map onto camelCase properties through
 * SerializedName.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class AddressLatest(
    var area: String? = null,
    var city: String? = null,
    var country: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    var detail: String? = null,
    var id: Long? = null,
    var mobile: String? = null,
    var name: String? = null,
    @SerializedName("package_name")
    var packageName: String? = null,
    @SerializedName("post_code")
    var postCode: String? = null,
    var province: String? = null,
    var sid: Long? = null,
    var type: Int? = null,
    var uid: Long? = null
)
