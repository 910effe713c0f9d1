// Stand-in for SuperTextView's LogUtils (com.coorchice.library, not served by any registry): the
// switch for the library's debug logs. This stand-in writes no logs of its own.
package com.coorchice.library.utils;

public class LogUtils {
    public static boolean DEBUG = true;

    private LogUtils() {
    }
}
