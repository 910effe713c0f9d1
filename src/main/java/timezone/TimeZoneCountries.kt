package timezone

/**
 * Time-zone place names mapped to the country each zone belongs to, built from the zone data of
 * the platform. The key is the part of the zone id after the first slash ("New_York" for
 * "America/New_York"), the value the ISO country code ("US").
 */
object TimeZoneCountries {

    @JvmStatic
    val zoneCountries: Map<String, String> by lazy {
        val map = LinkedHashMap<String, String>()
        for (id in java.util.TimeZone.getAvailableIDs()) {
            val parts = id.split("/")
            if (parts.size < 2) continue
            val region = runCatching { android.icu.util.TimeZone.getRegion(id) }.getOrNull()
            if (region.isNullOrEmpty() || region == "001") continue
            if (!map.containsKey(parts[1])) map[parts[1]] = region
        }
        map
    }
}
