package ext

import java.util.TimeZone

/**
 * The instant local days are counted from: floor((time - base) / 86400000) is the local day of a
 * time, so two times in the same local day give the same number. The device's zone offset is read
 * once.
 */
val dayOffsetBase: Lazy<Long> = lazy { -TimeZone.getDefault().rawOffset.toLong() }
