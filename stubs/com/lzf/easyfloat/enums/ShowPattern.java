// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): when a float window shows: only over the
// activity that made it, while the app is in the foreground, in the background, or always.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME
}
