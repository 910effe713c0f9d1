package securityapi

import app.economic.ui.FeatureProvider
import com.meltelor.module_security.api.SecurityApiService

/**
 * The security module's service (KYC levels, bank cards) on the app's shared Retrofit.
 */
object SecurityApiProvider {
    val service: SecurityApiService by lazy { FeatureProvider(25).invoke() as SecurityApiService }
}
