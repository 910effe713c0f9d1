package ssl

import app.economic.ui.FeatureProvider
import app.network.ServiceCache
import app.okhttp.logging.OkHttpLogInterceptor
import com.meltelor.library_base.network.api.BaseApiService
import com.selvalor.online.api.ApiService
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor

/**
 * The app's one Retrofit stack: ServiceCache builds the Retrofit (base URL from MMKV base_url) on
 * the OkHttp client of ObjectProvider, and keeps one proxy per service interface.
 */
class ApiClient private constructor() : ServiceCache(), ApiHolder {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(service: Class<T>?): T {
        return getService(service as Class<Any>) as T
    }

    fun <T> getDefault(service: Class<T>): T = create(service)

    /** The name the older models build their service proxies by. */
    fun <T> createApiService(service: Class<T>): T = create(service)

    /** The app's main API (ApiService), as the older models read it. */
    val apiService: ApiService
        @JvmName("apiServiceValue") get() = create(ApiService::class.java)

    fun getApiService(): ApiService = apiService

    fun getApi(): ApiService = apiService

    companion object {
        /** This one client, as the older models reach it. */
        @JvmStatic
        fun getInstance(): ApiClient = instance

        /** The older upload code builds its services from this factory: this client. */
        @JvmStatic
        val retrofitFactory: ApiClient
            get() = instance

        @JvmField
        val instance = ApiClient()

        @JvmField
        val INSTANCE = instance

        @JvmStatic
        val retrofit: ApiHolder
            get() = instance

        @JvmStatic
        val client: ApiClient
            get() = instance

        /** Request headers: package, user agent, language, token, time zone, cookies, route table, sign. */
        @JvmField
        val headerInterceptor: Lazy<Interceptor> = lazy { FeatureProvider(17).invoke() as Interceptor }

        @JvmField
        val extraHeaderInterceptor: Lazy<Interceptor> = lazy { FeatureProvider(18).invoke() as Interceptor }

        @JvmField
        val logInterceptor: Lazy<Interceptor> = OkHttpLogInterceptor.lazyInstance

        private val baseApiService by lazy { FeatureProvider(21).invoke() as BaseApiService }

        fun <T> create(service: Class<T>): T = instance.create(service)

        fun <T> getDefault(service: Class<T>): T = instance.create(service)

        /** The shared service of the base module: file upload, KYC / bank card info, language. */
        @JvmStatic
        fun getService(): BaseApiService = baseApiService

        /**
         * Points every request without a Domain-Name header at [url]; the Retrofit keeps the
         * base URL it was built with (MMKV base_url).
         */
        @JvmStatic
        fun setBaseUrl(url: String) {
            RetrofitUrlManager.getInstance().setGlobalDomain(url)
        }
    }
}
