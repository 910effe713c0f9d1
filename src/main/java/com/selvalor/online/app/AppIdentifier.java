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

    /** The app's label as the launcher shows it, sent as the name of shared links. */
    public static final String appName = String.valueOf(AppContextHolder.getContext().getPackageManager()
            .getApplicationLabel(AppContextHolder.getContext().getApplicationInfo()));

    static {
        DensityUtils.getVersionName(AppContextHolder.getContext());
    }
}
