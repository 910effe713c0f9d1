/*
 * Provides one MMKV instance, built by AppDefaultsFunction(10) on the first getMmkv call and
 * reused after that.
 */
package app.storage;

import app.callbacks.AppDefaultsFunction;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MmkvProvider {
    public static final Lazy mmkvLazy = LazyKt.lazy(new AppDefaultsFunction(10));

    public static MMKV getMmkv() {
        // kotlin's lazy is synchronized by default.
        return (MMKV) mmkvLazy.getValue();
    }
}
