/*
 * Shares one Hutool ConverterRegistry, created at class load, across all callers.
 */
package app.convert;

import cn.hutool.core.convert.ConverterRegistry;

/**
 * ConverterRegistry 持有类
 */
public abstract class ConverterHolder {
    public static final ConverterRegistry converterRegistry = new ConverterRegistry();
}
