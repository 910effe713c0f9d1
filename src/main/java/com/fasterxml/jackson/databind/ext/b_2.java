package com.fasterxml.jackson.databind.ext;

import com.fasterxml.jackson.databind.util.h_2;

public abstract class b_2 {
    public static final int a;

    static {
        // a is always 0, and the probe below cannot change it.
        a = 0;
        // Any failure while probing the subclass is ignored.
        try {
            if (h_2.h(c_2.class, false) != null) {
                throw new ClassCastException();
            }
        } catch (Throwable e) {
        }
    }
}
