/*
 * Builds, at class load, a table indexed by IDPhotoWay ordinal in which CAMERA maps to 1, ALBUM to
 * 2 and FILE to 3, while other constants stay 0.
 */
package com.meltelor.module_security.ui.kyc.level3;

import com.meltelor.module_security.enums.IDPhotoWay;

/**
 * Maps {@link IDPhotoWay} constants to switch indices.
 */
public abstract class KycLevel3IdPhotoWayMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IDPhotoWay.values().length];
        // A constant missing at runtime raises NoSuchFieldError, and catching it leaves that slot
        // 0 rather than failing class loading.
        try {
            mapping[IDPhotoWay.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IDPhotoWay.ALBUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IDPhotoWay.FILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
