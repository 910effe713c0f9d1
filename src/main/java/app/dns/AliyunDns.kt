/*
 * Resolves hostnames for OkHttp through the Alibaba DNS resolver, and falls back to the system
 * resolver. The init block reads two manifest metadata values once. Only when both are non-empty,
 * and the key id gives a non-empty first part, does it set enabled, configure the resolver and
 * preload two domains. lookup checks enabled on every call, so setting it false later sends all
 * lookups to Dns.SYSTEM.
 */
package app.dns

import com.alibaba.pdns.DNSResolver
import io.reactivex.internal.observers.ValueFormatUtils
import appcontext.AppContextHolder
import app.data.filter.CollectionUtils
import utils.ViewUtils
import java.net.InetAddress
import okhttp3.Dns

object AliyunDns : Dns {
    @JvmStatic
    var enabled: Boolean = false

    init {
        var accessKeyId = ViewUtils.getMetaData("com.alibaba.pdns.ACCESS_KEY_ID")
        var accessKeySecret = ViewUtils.getMetaData("com.alibaba.pdns.ACCESS_KEY_SECRET")
        // Init receives the first underscore-separated part of the key id, not the whole id. For
        // example, "abc_def" yields "abc".
        val secretKeyId =
            CollectionUtils.firstOrNull(accessKeyId?.split("_")) as String?

        if (secretKeyId.isNullOrEmpty() || accessKeyId.isNullOrEmpty() || accessKeySecret.isNullOrEmpty()) {
            enabled = false
        } else {
            enabled = true
            DNSResolver.Init(AppContextHolder.getContext(), secretKeyId)
            DNSResolver.setEnableShort(false)
            DNSResolver.setEnableIPv6(false)
            DNSResolver.setEnableCache(true)
            DNSResolver.setIspEnable(true)
            DNSResolver.setEnableSpeedTest(false)
            DNSResolver.setMaxTtlCache(3600)
            DNSResolver.setMaxNegativeCache(600)
            DNSResolver.getInstance().setMaxCacheSize(100)
            DNSResolver.setSpeedPort(443)
            DNSResolver.setSchemaType("https")
            val domains = listOf(
                "api.trading.example",
                "asset.trading.example"
            )
            DNSResolver.getInstance()
                .preLoadDomains("1", domains.toTypedArray<String>())
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        if (enabled) {
            // Only one IPv4 string is used. getAllByName on an IP literal returns it without
            // another DNS query.
            val ip = DNSResolver.getInstance().getIPV4ByHost(hostname)
            ValueFormatUtils.logE("lookup_ip:" + ip)
            if (!ip.isNullOrEmpty()) {
                val addresses: Array<InetAddress> = InetAddress.getAllByName(ip)
                return addresses.toList()
            }
        }
        // Fall back to the system resolver when the resolver is off or has no address
        return Dns.SYSTEM.lookup(hostname)
    }
}
