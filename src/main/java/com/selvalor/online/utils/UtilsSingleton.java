/*
 * Eagerly created single instance of a class that declares nothing besides INSTANCE.
 */
package com.selvalor.online.utils;

    public final class UtilsSingleton {
        public static final UtilsSingleton INSTANCE = new UtilsSingleton();
    }
