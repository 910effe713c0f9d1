/*
 * Acts as a numbered object factory: each invoke() switches on the intValue fixed at construction
 * and returns what that kind builds. Kinds cover list adapters, an OkHttp client, Gson instances,
 * screen and user values, and one analytics side effect. Callers must know the kind's result type
 * and cast the Any? themselves. Kinds 21 to 23 can return null.
 */
package app.factory

import android.content.pm.PackageManager
import android.content.res.Configuration
import app.network.ServiceCache
import com.selvalor.online.utils.ScreenUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.BonusSourceAdapter
import com.selvalor.online.adapter.CalculatorSymbolAdapter
import com.selvalor.online.adapter.CalculatorVolumeAdapter
import com.selvalor.online.adapter.MessageCenterAdapter
import com.selvalor.online.adapter.PickUpRecordsAdapter
import com.selvalor.online.adapter.SymbolClassificationOtherAdapter
import com.selvalor.online.adapter.UnfreezeRecordsAdapter
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.ui.discover.adapter.CommunityMessageAdapter
import com.selvalor.online.ui.mine.bonus.adapter.BonusEventAdapter
import com.selvalor.online.ui.mine.bonus.adapter.BonusEventRuleAdapter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.helper.UserHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lib.turms.main.network.RetrofitManager
import appcontext.AppContextHolder
import ssl.TrustAllManager as UnsafeTrustManager
import app.dns.AliyunDns
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import app.prefs.AppUtils
import ssl.ApiClient
import ssl.RetrofitHostnameVerifier
import ssl.TrustAllManager
import app.adapter.CommonAdapter
import java.io.File
import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

// Creates the object selected by intValue.
class ObjectProvider(val intValue:Int) : ()-> Any?{
    /**
     * The ServiceCache argument is ignored. This constructor always selects kind 2, the OkHttp
     * client.
     */
    constructor(cache: ServiceCache) : this(2)

    /**
     * Constructor kinds create a new object on every call. Values read from the context or the
     * current user reflect the state at call time.
     */
    override fun invoke(): Any? {
        val any: Any?
        when(intValue){
            // Kinds 0 and 3 called FileRendering.Builder.a and ImageViewerRendering.Builder.a, Zendesk
            // internals the tree does not hold: dropped.
            1-> any = BonusEventAdapter(0)
            // Builds the shared HTTP client by starting from RetrofitUrlManager's wrapped builder,
            // so its URL handling stays in the chain.
            2-> {
                val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
                // Reads the is_dns preference, defaulting to false. The result is cast to Boolean,
                // so a stored non-Boolean value throws ClassCastException here.
                val useHttpDNS = AppUtils.getMigratedValue(false, "is_dns") as Boolean
                // Sets 20-second connect, read and write timeouts. Interceptors run in the order
                // added: header, extra header, then logging. The disk cache lives in
                // cacheDir/cache and is capped at 100L*1024*1024 = 104,857,600 bytes. Only
                // HTTP/1.1 is negotiated.
                builder.connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(ApiClient.headerInterceptor.value)
                    .addInterceptor(ApiClient.extraHeaderInterceptor.value)
                    .cache(Cache(File(AppContextHolder.getContext().cacheDir, "cache"), 100L * 1024 * 1024))
                    .addInterceptor(ApiClient.logInterceptor.value)
                    .retryOnConnectionFailure(true)
                    .protocols(listOf(Protocol.HTTP_1_1))
                // The two branches are exclusive. With the DNS flag on, only the custom resolver
                // is set and the default TLS setup stays. With it off, the socket factory and
                // hostname verifier below are installed instead.
                if (useHttpDNS)
                    builder.dns(AliyunDns)
                else {
                    // TLS socket factory backed by the app's own trust manager
                    val socketFactory: SSLSocketFactory
                    try {
                        val managers = arrayOf<X509TrustManager>(UnsafeTrustManager())
                        val instance = SSLContext.getInstance("TLS")
                        instance.init(null, managers, SecureRandom())
                        socketFactory = instance.socketFactory
                    } catch (e: Exception) {
                        // Any failure while creating or initialising the TLS context is rethrown
                        // as RuntimeException, so invoke() fails rather than returning a
                        // half-configured client.
                        throw RuntimeException(e)
                    }
                    builder.sslSocketFactory(socketFactory, TrustAllManager())
                    builder.hostnameVerifier(RetrofitHostnameVerifier(0))
                }
                any = builder.build()
            }
            // Unlike kind 17, this Gson pretty-prints its JSON output.
            4-> any = GsonBuilder().setPrettyPrinting().create()
            5-> any = RetrofitManager.getRetrofitInstance()
            6-> any = BonusEventRuleAdapter()
            7-> any = MessageCenterAdapter()
            8-> any = CommunityMessageAdapter()
            9-> {
                // Kind 9 only logs the binding_phone_bonus event and returns Unit, not an object.
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "binding_phone_bonus")
                any = Unit
            }
            10-> any = BonusSourceAdapter()
            11-> any = PickUpRecordsAdapter()
            12-> any = UnfreezeRecordsAdapter()
            13-> any = CommonAdapter()
            14-> {
                // Returns a mutable list that already holds one default IndexBanner, so callers
                // never see it empty.
                any = ArrayList<IndexBanner>()
                any.add(IndexBanner())
            }
            15-> any = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.placeholder)
            16-> any = HashMap<Any,Any>()
            17-> any = Gson()
            18-> {
                any =  try {
                    // Reads the design_width_in_dp meta-data, defaulting to 375 when the key is
                    // absent. If the application has no meta-data, metaData is null and the
                    // resulting exception is caught, so the fallback is also 375.
                    AppContextHolder.getContext().packageManager.getApplicationInfo(AppContextHolder.getContext().packageName, PackageManager.GET_META_DATA).metaData.getInt("design_width_in_dp", 375)
                } catch (e: Exception) {
                    375
                }
            }
            19-> {
                val context = AppContextHolder.getContext()
                // Portrait returns heightPixels. Every other orientation, including undefined,
                // returns widthPixels. For example, a 1080x2340 portrait display gives 2340.
                any = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    context.resources.displayMetrics.heightPixels
                } else {
                    context.resources.displayMetrics.widthPixels
                }
            }
            20-> any = ScreenUtils.screenWidth
            // Kinds 21 to 23 return null when there is no current user.
            21-> any = UserHelper.getCurrentUser()?.getExchangeRate()
            22-> any = UserHelper.getCurrentUser()?.getUnit()
            23-> any = UserHelper.getCurrentUser()?.getDigits()
            // Kinds 24 and 26 each return a new, identical list of eight step strings.
            24-> any = arrayListOf("0.01", "0.1", "0.5", "1", "2", "5", "8", "10")
            25-> any = CalculatorVolumeAdapter()
            26-> any = arrayListOf("0.01", "0.1", "0.5", "1", "2", "5", "8", "10")
            27-> any = CalculatorVolumeAdapter()
            // Any other value, including 0 and 3, falls through to the CalculatorSymbolAdapter
            // branch.
            28-> any = SymbolClassificationOtherAdapter()
            else-> any = CalculatorSymbolAdapter()
        }
        return any
    }
}
