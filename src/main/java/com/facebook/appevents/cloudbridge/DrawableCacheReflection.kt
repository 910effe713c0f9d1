package com.facebook.appevents.cloudbridge

import java.lang.reflect.Field

/**
 * The reflection state UiModeManager keeps while flushing cached drawables after a night-mode
 * switch: the fields it looks up once, and whether each lookup has run.
 */
object DrawableCacheReflection {

    /** Resources#mResourcesImpl, once looked up. */
    @JvmField
    var resourcesImplField: Field? = null

    /** Whether the mResourcesImpl lookup has run. */
    @JvmField
    var resourcesImplLookedUp: Boolean = false

    /** The mDrawableCache field, once looked up. */
    @JvmField
    var drawableCacheField: Field? = null

    /** Whether the mDrawableCache lookup has run. */
    @JvmField
    var drawableCacheLookedUp: Boolean = false
}
