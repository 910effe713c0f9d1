/*
 * Empty map from layout name to layout id; getLayoutId returns 0 for every name.
 */
package com.selvalor.online.app;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
}
