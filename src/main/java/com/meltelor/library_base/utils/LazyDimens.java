/*
 * Lazily computed integer values, each created from a PopupValueProvider on first access and
 * cached after that.
 */
package com.meltelor.library_base.utils;

import com.selvalor.online.widget.popup.PopupValueProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyDimens {
    /**
     * Uses the default synchronized lazy mode, unlike the other two.
     */
    public final static Lazy defaultLazy = LazyKt.lazy(new PopupValueProvider(27));
    /**
     * NONE mode applies no locking, so first access from several threads at once may compute the
     * value more than once.
     */
    public final static Lazy widthLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PopupValueProvider(28));
    public final static Lazy heightLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PopupValueProvider(29));

    /**
     * First call triggers the computation; the value is read through Number, so any numeric result
     * type converts to int.
     */
    public static int getWidth() {
        return ((Number) widthLazy.getValue()).intValue();
    }

    public static int getHeight() {
        return ((Number) heightLazy.getValue()).intValue();
    }

}
