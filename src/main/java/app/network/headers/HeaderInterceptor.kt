/*
 * Rewrites each outgoing OkHttp request. It adds fixed app and device headers, the language, the
 * token when one is stored, a cached time zone and the stored cookies. If the route table maps the
 * hashed path to a new URL, it swaps the path. POST requests also get a body signature with a
 * timestamp.
 */
package app.network.headers

import android.os.Build
import android.text.TextUtils
import app.data.filter.CollectionUtils
import app.prefs.AppUtils
import app.route.ApiRouteCache
import appcontext.AppContextHolder
import com.meltelor.library_base.R
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.network.router.ApiRouterBean
import common.CommonUtils
import com.meltelor.library_base.utils.DensityUtils
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import timezone.TimeZoneCache

class HeaderInterceptor : Interceptor {
  public override fun intercept(chain: Interceptor.Chain): Response {
    // The same appId is the Package-Id header and the first part of the POST signature, so both
    // change together.
    val appId =
        "ExampleTrade-" + DensityUtils.getVersionName(AppContextHolder.getContext()) + "-com.example.trade-android"
    val builder: Request.Builder = chain.request().newBuilder().addHeader("Package-Id",
        appId).addHeader("User-Agent", "ExampleTrade-android").addHeader("Content-Type",
        "application/json").addHeader("Unique-Info",
        "${Build.MANUFACTURER}-${Build.BRAND}-${Build.MODEL}").addHeader("Language",
        AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language") as String)
    val token = UserHelper.getToken()
    if (!(TextUtils.isEmpty(token))) {
      if (token != null) {
        builder.addHeader("token", token)
      }
    }
    // Build the "GMT+hh:mm" time zone value once and cache it
    if (TimeZoneCache.cachedTimeZone == null) {
      try {
        val zone = Calendar.getInstance()
        // Milliseconds become whole minutes, then fractional hours: +19800000 ms gives 330
        // minutes, then 5.5. With DST added, dh is 5 and dm is 30.0, giving "GMT+05:30" after
        // rounding.
        val timeOffset1 = zone.get(Calendar.ZONE_OFFSET) / 1000 / 60 / 60.0
        val timeOffset2 = zone.get(Calendar.DST_OFFSET) / 1000 / 60 / 60.0 + timeOffset1
        val dh = Math.abs(timeOffset2).toInt()
        val dm = ((Math.abs(timeOffset2) - dh) * 60).toDouble()
        val timezone = StringBuilder("GMT")
        if (timeOffset2 >= 0) {
          timezone.append("+")
        } else {
          timezone.append("-")
        }
        if (dh < 10) {
          timezone.append("0")
        }
        timezone.append(dh).append(":")
        // Pads single-digit minutes, so a whole-hour zone such as -3.0 gives "GMT-03:0" followed
        // by the rounded 0.
        if (dm < 10) {
          timezone.append("0")
        }
        timezone.append(io.reactivex.internal.observers.ValueFormatUtils.roundHalfUp(dm, 0))
        TimeZoneCache.cachedTimeZone = timezone.toString()
      } catch (e: java.lang.Exception) {
      }
    }
    if ((TimeZoneCache.cachedTimeZone) != null) {
      builder.addHeader("TimeZone", TimeZoneCache.cachedTimeZone)
    }
    AppContextHolder.getContext()
    val cookie = AppUtils.getMigratedValue("", "cookies") as String
    // The stored cookie string is split on "-", and each piece becomes its own Cookie header.
    val header = Pattern.compile("-").split(cookie)
    for (head in header.toList()) {
      builder.addHeader("Cookie", `head`)
    }
    val request = chain.request()
    var url = request.url
    // Replace the request path when the route table maps the MD5 of the path to a new url
    if ((!ApiRouteCache.apiRouter.getApiRouteMap().isEmpty()) || (!ApiRouteCache.loadRouteMap().isEmpty())) {
      val paths = CollectionUtils.toArrayList(url.pathSegments)
      if (paths.size > 0) {
        // This slice is always empty, so apiPath joins every segment: /api/v1/user gives
        // "api/v1/user", and the key is the lowercase MD5 of "/api/v1/user".
        val prefixPaths = paths.subList(0, 0)
        val apiPath = paths
            .subList(0, paths.size)
            .foldIndexed("") { index, acc, s ->
              if (index > 0) {
                acc.plus("/${s}")
              } else {
                acc.plus(s)
              }
            }
        val lowerCase = CommonUtils.MD5Encode("/${apiPath}").lowercase(Locale.ROOT)
        val ret = ApiRouteCache.loadRouteMap().get(lowerCase) as ApiRouterBean?
        if (ret != null) {
          var newPath = ret.newUrl
          if (!(newPath.isNullOrEmpty())) {
            val url1 = url.newBuilder()
            // Runs paths.size + 1 times to clear every segment; any removal that throws is caught
            // and ignored.
            for (i in 0..paths.size) {
              try {
                url1.removePathSegment(0)
              } catch (ignore: java.lang.Exception) {
              }
            }
            // With no prefix, only a leading slash is stripped, so "/v2/profile" becomes
            // "v2/profile" before addPathSegments.
            if (prefixPaths.isEmpty()) {
              if (newPath.startsWith("/")) {
                newPath = newPath.substring(1)
              }
            } else {
              newPath = prefixPaths.foldIndexed("") { index, acc, s ->
                if (index > 0) {
                  acc.plus("/${s}")
                } else {
                  acc.plus(s)
                }
              } + (if (newPath.startsWith("/")) "" else "/") + newPath
            }
            url1.addPathSegments(newPath)
            url = url1.build()
          }
        }
      }
    }
    builder.url(url)
    if ("${request.method}".equals("POST")) {
      var postStr = ""
      try {
        val rbuffer = Buffer()
        // Copies the body into a buffer to read it as UTF-8. A null body or a failure leaves
        // postStr empty.
        request.body?.writeTo(rbuffer)
        postStr = rbuffer.readUtf8()
      } catch (e: java.lang.Exception) {}
      val currentTime = System.currentTimeMillis()
      var salt = AppContextHolder.getContext().getResources().getString(R.string.sample1)
      // Builds the salt from two string resources, with "0" replaced by "o". subSequence(10, 17)
      // takes seven characters and throws if sample2 is shorter than 17.
      salt = "YOUR_SIGN_PREFIX${salt.replace("0".toRegex(), "o")}5${
        AppContextHolder.getContext().getResources().getString(R.string.sample2).subSequence(10, 17)}"
      // Sign is the lowercase MD5 of appId, body, timestamp and salt; the Timestamp header carries
      // the same currentTime used here.
      val sign = CommonUtils.MD5Encode(appId + postStr + currentTime + salt)
      builder.addHeader("Sign", sign.lowercase(Locale.ROOT))
      builder.addHeader("Timestamp", currentTime.toString())
    }
    return chain.proceed(builder.build())
  }
}
