// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry): sets a
// Resources' density so that the design width (or height) in dp spans the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        autoConvertDensity(activity.getResources());
        autoConvertDensity(activity.getApplication().getResources());
    }

    static void autoConvertDensity(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.isStop()) {
            return;
        }
        // The stub always fits to the design width. The library fits to the design height instead
        // when its config is not set to base on width, and this stub's config has no such setting.
        int designSize = config.getDesignWidthInDp();
        int screenSize = config.getScreenWidth();
        if (designSize <= 0 || screenSize <= 0) {
            return;
        }
        float targetDensity = screenSize * 1.0f / designSize;
        float targetScaledDensity = config.getUnitsManager().isSupportSP()
                ? targetDensity * (config.getInitScaledDensity() / config.getInitDensity())
                : config.getInitScaledDensity();
        setDensity(resources.getDisplayMetrics(), targetDensity, (int) (targetDensity * 160), targetScaledDensity);
    }

    static void cancelAdapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        setDensity(activity.getResources().getDisplayMetrics(), config.getInitDensity(), config.getInitDensityDpi(), config.getInitScaledDensity());
        setDensity(activity.getApplication().getResources().getDisplayMetrics(), config.getInitDensity(), config.getInitDensityDpi(), config.getInitScaledDensity());
    }

    private static void setDensity(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
