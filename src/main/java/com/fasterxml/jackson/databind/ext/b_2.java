/*
 * Sets a to 0, then tries to create the subclass c_2; every Throwable from that attempt, including
 * the ClassCastException thrown on a non-null result, is caught, so initialization always
 * completes.
 */
package com.fasterxml.jackson.databind.ext;

import com.fasterxml.jackson.databind.util.ClassUtil;

public abstract class b_2 {
    public static final int a;

    static {
        a = 0;
        // Any failure while probing the subclass is ignored.
        try {
            if (ClassUtil.createInstance(c_2.class, false) != null) {
                throw new ClassCastException();
            }
        } catch (Throwable e) {
        }
    }
}
