package timezone;

/**
 * The device's "GMT+hh:mm" time zone text, built once by the header interceptor and sent with
 * every request; null until then.
 */
public final class TimeZoneCache {
    public static String cachedTimeZone;

    private TimeZoneCache() {
    }
}
