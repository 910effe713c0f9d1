package com.selvalor.online.app;

import appcontext.AppContextHolder;
import com.meltelor.library_base.utils.DensityUtils;

public abstract class AppIdentifier {

    /**
     * Built once at class load, so the context holder must already hold a context. Version 2.5.0
     * places "2.5.0" between the prefix and the suffix.
     */
    public static final String identifier = "ExampleBroker-" + DensityUtils.getVersionName(AppContextHolder.getContext())
            + "-com.example.broker-android";

    static {
        DensityUtils.getVersionName(AppContextHolder.getContext());
    }
}
