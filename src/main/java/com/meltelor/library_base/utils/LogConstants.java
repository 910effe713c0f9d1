/*
 * Shared constants for logging: the UTF-8 charset and a tag prefix.
 */
package com.meltelor.library_base.utils;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class LogConstants {
    public static final Charset utf8Charset = Charsets.UTF_8;

    /**
     * Evaluates to "LogConstants --> ".
     */
    public static final String logTag =  LogConstants.class.getSimpleName() + " --> ";

}
