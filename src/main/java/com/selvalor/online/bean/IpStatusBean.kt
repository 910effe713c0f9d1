package com.selvalor.online.bean

/**
 * The IP look-up service's answer about this device's address: the public IP (query), its region
 * and the ISP.
 */
data class IpStatusBean(
    var query: String? = null,
    var regionName: String? = null,
    var isp: String? = null
)
