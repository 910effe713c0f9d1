/*
 * Annotation with no members that is kept only in source, so it leaves nothing in compiled
 * classes.
 */
package com.meltelor.library_base.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SpanUtils$Align {
}
