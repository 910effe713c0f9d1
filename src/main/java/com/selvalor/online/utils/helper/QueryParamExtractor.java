/*
 * Serves as a one-argument function that turns a query-parameter name into a key/value pair read
 * from the stored Uri, or into null.
 */
package com.selvalor.online.utils.helper;

import android.net.Uri;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

public final class QueryParamExtractor implements Function1 {
    public final int type;
    public final Uri uri;

    public QueryParamExtractor(Uri uri, int type) {
        this.type = type;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        Uri uri = this.uri;
        String key = (String) obj;
        // Both branches behave the same. A null key or an absent parameter gives null. Example:
        // for a Uri ending in ?code=7, the key code gives the pair (code, 7) and the key lang
        // gives null.
        switch (type) {
            case 0:
                if (key != null) {
                    String queryParameter = uri.getQueryParameter(key);
                    if (queryParameter != null) {
                        return TuplesKt.to(key, queryParameter);
                    }
                }
                return null;
            default:
                if (key != null) {
                    String queryParameter2 = uri.getQueryParameter(key);
                    if (queryParameter2 != null) {
                        return TuplesKt.to(key, queryParameter2);
                    }
                }
                return null;
        }
    }
}
