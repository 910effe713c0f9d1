package app.analytics

import com.meltelor.library_base.enums.KycRefreshType

// KYC认证
data class KycEvent(
    val kycRefreshType: KycRefreshType,
    val param: Any? = null
)
