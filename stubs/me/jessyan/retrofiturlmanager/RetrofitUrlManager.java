// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served by any registry):
// the interceptor that with(builder) installs sends each request to another base URL: the one
// registered by putDomain under the name in its "Domain-Name" header (the header is removed), or
// else the global domain, if one is set. The base URL's path is put in front of the request's
// path. A URL passed through setUrlNotChange is left as it is.
package me.jessyan.retrofiturlmanager;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The library also has a switch that turns the interceptor off, an advanced mode that keeps a set
 * number of base-URL path segments, and listeners told of each URL change. This stub has none of
 * these, so every request that reaches its interceptor is rewritten.
 */
public class RetrofitUrlManager {
    private static final String TAG = "RetrofitUrlManager";
    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String IDENTIFICATION_IGNORE = "#url_ignore";
    private static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";

    private static volatile RetrofitUrlManager sInstance;

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor;
    private boolean debug = false;

    private RetrofitUrlManager() {
        mInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(processRequest(chain.request()));
            }
        };
    }

    public static RetrofitUrlManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitUrlManager();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    private Request processRequest(Request request) {
        if (request == null) {
            return null;
        }
        Request.Builder newBuilder = request.newBuilder();
        String url = request.url().toString();
        if (url.contains(IDENTIFICATION_IGNORE)) {
            return newBuilder.url(url.replace(IDENTIFICATION_IGNORE, "")).build();
        }
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domainUrl;
        if (!TextUtils.isEmpty(domainName)) {
            domainUrl = mDomainNameHub.get(domainName);
            newBuilder.removeHeader(DOMAIN_NAME);
        } else {
            domainUrl = mDomainNameHub.get(GLOBAL_DOMAIN_NAME);
        }
        if (domainUrl == null) {
            return newBuilder.build();
        }
        HttpUrl newUrl = parseUrl(domainUrl, request.url());
        if (debug) {
            Log.d(TAG, "The new url is { " + newUrl + " }, old url is { " + request.url() + " }");
        }
        return newBuilder.url(newUrl).build();
    }

    private static HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (int i = 0; i < url.pathSize(); i++) {
            builder.removePathSegment(0);
        }
        List<String> segments = new ArrayList<>();
        for (String segment : domainUrl.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        segments.addAll(url.encodedPathSegments());
        for (String segment : segments) {
            builder.addEncodedPathSegment(segment);
        }
        return builder.scheme(domainUrl.scheme()).host(domainUrl.host()).port(domainUrl.port()).build();
    }

    private static HttpUrl checkUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid url: " + url);
        }
        return parsed;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Marks the url so that the interceptor passes it through unchanged. */
    public String setUrlNotChange(String url) {
        return url + IDENTIFICATION_IGNORE;
    }

    public void setGlobalDomain(String globalDomain) {
        mDomainNameHub.put(GLOBAL_DOMAIN_NAME, checkUrl(globalDomain));
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, checkUrl(domainUrl));
    }
}
