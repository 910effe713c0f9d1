// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry): the design size
// (in dp) the layouts were drawn for and the screen size they are fitted to; stop()/restart()
// switch the fitting off and on.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * The library reads the design width and height from the manifest meta-data at init and fits each
 * activity through lifecycle callbacks. This stub does neither, so both design sizes stay 0 and
 * nothing is fitted until setDesignWidthInDp is called.
 */
public final class AutoSizeConfig {
    private static volatile AutoSizeConfig sInstance;

    private final UnitsManager mUnitsManager = new UnitsManager();
    private final float mInitDensity;
    private final int mInitDensityDpi;
    private final float mInitScaledDensity;
    private int mDesignWidthInDp;
    private int mDesignHeightInDp;
    private int mScreenWidth;
    private int mScreenHeight;
    private boolean mStop;

    private AutoSizeConfig() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        mInitDensity = metrics.density;
        mInitDensityDpi = metrics.densityDpi;
        mInitScaledDensity = metrics.scaledDensity;
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        mDesignHeightInDp = designHeightInDp;
        return this;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public int getDesignHeightInDp() {
        return mDesignHeightInDp;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        if (screenWidth > 0) {
            mScreenWidth = screenWidth;
        }
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        if (screenHeight > 0) {
            mScreenHeight = screenHeight;
        }
        return this;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public boolean isStop() {
        return mStop;
    }

    public float getInitDensity() {
        return mInitDensity;
    }

    public int getInitDensityDpi() {
        return mInitDensityDpi;
    }

    public float getInitScaledDensity() {
        return mInitScaledDensity;
    }

    /** Stops fitting: the activity gets the system's own density back until restart(). */
    public void stop(Activity activity) {
        mStop = true;
        AutoSize.cancelAdapt(activity);
    }

    public void restart() {
        mStop = false;
    }
}
