// Stand-in for Alibaba Cloud public DNS (HTTPDNS) SDK, com.alibaba.pdns (not served by any
// registry): a plain resolver that looks hosts up through the system resolver, keeping answers
// (and failures) in a cache for the configured times.
package com.alibaba.pdns;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

public class DNSResolver {
    private static volatile DNSResolver sInstance;
    private static boolean sEnableCache = true;
    private static boolean sEnableIPv6 = false;
    private static int sMaxTtlCache = 3600;
    private static int sMaxNegativeCache = 30;

    private int mMaxCacheSize = 100;
    private final Map<String, Entry> mCache = new LinkedHashMap<String, Entry>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Entry> eldest) {
            return size() > mMaxCacheSize;
        }
    };

    private static final class Entry {
        final String ip;
        final long expiresAt;

        Entry(String ip, long expiresAt) {
            this.ip = ip;
            this.expiresAt = expiresAt;
        }
    }

    /**
     * The context and account id are ignored; the stub resolves through the system resolver,
     * whereas the real SDK queries its HTTP DNS service for that account.
     */
    public static void Init(Context context, String accountId) {
        getInstance();
    }

    public static DNSResolver getInstance() {
        if (sInstance == null) {
            synchronized (DNSResolver.class) {
                if (sInstance == null) {
                    sInstance = new DNSResolver();
                }
            }
        }
        return sInstance;
    }

    /**
     * This setter and the ISP, speed-test, speed-port and schema-type ones have no effect in this
     * stub.
     */
    public static void setEnableShort(boolean enable) {
    }

    public static void setEnableIPv6(boolean enable) {
        sEnableIPv6 = enable;
    }

    public static void setEnableCache(boolean enable) {
        sEnableCache = enable;
    }

    public static void setIspEnable(boolean enable) {
    }

    public static void setEnableSpeedTest(boolean enable) {
    }

    public static void setMaxTtlCache(int seconds) {
        sMaxTtlCache = seconds;
    }

    public static void setMaxNegativeCache(int seconds) {
        sMaxNegativeCache = seconds;
    }

    public static void setSpeedPort(int port) {
    }

    public static void setSchemaType(String schemaType) {
    }

    public void setMaxCacheSize(int size) {
        synchronized (mCache) {
            mMaxCacheSize = size;
        }
    }

    /** Resolves the hosts of the given domains (or URLs) in the background, filling the cache. */
    public void preLoadDomains(String qType, final String[] domains) {
        // qType is ignored and no lookup reads the IPv6 flag: every domain gets an IPv4 lookup
        // only.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (String domain : domains) {
                    getIPV4ByHost(domain);
                }
            }
        }, "pdns-preload");
        thread.setDaemon(true);
        thread.start();
    }

    private static String hostOf(String domain) {
        if (domain.contains("://")) {
            String host = Uri.parse(domain).getHost();
            return host != null ? host : domain;
        }
        return domain;
    }

    /** An IPv4 address of the host, or null when it cannot be resolved. */
    public String getIPV4ByHost(String domain) {
        String host = hostOf(domain);
        long now = SystemClock.elapsedRealtime();
        if (sEnableCache) {
            synchronized (mCache) {
                Entry entry = mCache.get(host);
                if (entry != null && entry.expiresAt > now) {
                    return entry.ip;
                }
            }
        }
        String ip = null;
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) {
                    ip = address.getHostAddress();
                    break;
                }
            }
        } catch (Exception e) {
            ip = null;
        }
        if (sEnableCache) {
            long ttl = (ip != null ? sMaxTtlCache : sMaxNegativeCache) * 1000L;
            synchronized (mCache) {
                mCache.put(host, new Entry(ip, now + ttl));
            }
        }
        return ip;
    }
}
