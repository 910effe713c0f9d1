/*
 * A Function0 whose invoke returns a value picked by type: empty lists, the time-zone offset, list
 * adapters, localized strings, HTTP interceptors, API service proxies, an MMKV store, a
 * ViewModelStore or the app object. The result is typed Any?, so each caller must cast it to the
 * type that matches the code it was built with. The list and adapter cases create a new object on
 * each call.
 */
package app.economic.ui

import androidx.lifecycle.ViewModelStore
import com.selvalor.online.R
import com.selvalor.online.adapter.DiscoveryInfoListAdapter
import com.selvalor.online.adapter.EconomicTradeNewsAdapter
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.ui.mine.garvaLor.adapter.GarvaLorAdapter
import com.selvalor.online.ui.mine.garvaLor.adapter.GarvaLorSettingAdapter
import com.meltelor.core.base.Ktx
import com.meltelor.library_base.network.api.BaseApiService
import com.meltelor.module_security.api.SecurityApiService
import com.lib.turms.ui.util.mmkv.MmkvUtil
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.i18n.FunctionDispatcher
import com.selvalor.online.app.AppCacheKeys
import ssl.ApiClient
import com.selvalor.libframework.extraFunction.value.ListUtils
import com.lib.turms.main.network.request.RequestInterceptor
import app.network.headers.HeaderInterceptor
import app.okhttp.logging.OkHttpLogInterceptor
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.functions.Function0

/**
 * Factory that builds a new value on each invoke, chosen by type. Any type not listed, including
 * negatives, returns a new GarvaLorAdapter.
 */
class FeatureProvider(
    // Selects which value this factory creates
    @JvmField val type: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.type) {
            // Calendar.ZONE_OFFSET is the default time zone's raw offset in milliseconds, not
            // counting daylight saving, for example 28800000 at UTC+8. Type 4 returns the same
            // value.
            0 -> Calendar.getInstance().get(Calendar.ZONE_OFFSET)
            1 -> ArrayList<Any>()
            2 -> ArrayList<Any>()
            3 -> ArrayList<Any>()
            4 -> Calendar.getInstance().get(Calendar.ZONE_OFFSET)
            5 -> ArrayList<Any>()
            6 -> ArrayList<Any>()
            7 -> ArrayList<Any>()
            8 -> DiscoveryInfoListAdapter()
            9 -> ArrayList<Any>()
            10 -> EconomicTradeNewsAdapter()
            // Types 12 and 13 resolve their strings when invoke runs, so the current locale
            // applies.
            12 -> AppRes.getStringById(R.string.followed)
            13 -> AppRes.getStringById(R.string.follow)
            // The list holds one default IndexBanner, so its consumer never receives an empty
            // list.
            15 -> {
                val arrayList = ArrayList<IndexBanner>()
                arrayList.add(IndexBanner())
                arrayList
            }
            // The adapter uses the item_float_symbol_setting layout, with the cached garvaLorList
            // run through ListUtils.mapNotNullList.
            16 -> GarvaLorSettingAdapter(
                R.layout.item_float_symbol_setting,
                ListUtils.mapNotNullList(AppCacheKeys.garvaLorList.findAndMove(), FunctionDispatcher(9))
            )
            17 -> HeaderInterceptor()
            18 -> RequestInterceptor()
            19 -> OkHttpLogInterceptor()
            20 -> MmkvUtil.getMMKV()
            // Types 21 and 25 call create on the shared ApiClient.instance again on every invoke.
            21 -> ApiClient.instance.create(BaseApiService::class.java)
            // A fresh mutable list is returned each call, so a caller can change it without
            // affecting later results.
            22 -> mutableListOf(1, 3, 6, 8)
            23 -> ViewModelStore()
            // Types 20 and 24 return what MmkvUtil.getMMKV and Ktx.app provide rather than
            // building a new object.
            24 -> Ktx.app
            25 -> ApiClient.instance.create(SecurityApiService::class.java)
            // Types 11, 14 and 26 to 28 called ProactiveMessagingModule.a, IntegrationType.a, Intent.a,
            // SendFieldResponseDto.a and SendMessageDto.a, shrunk members of Zendesk's internals that the
            // tree does not hold: dropped.
            else -> GarvaLorAdapter()
        }
    }
}
