package ssl

/**
 * Something that hands out Retrofit service proxies by interface.
 */
interface ApiHolder {
    fun <T> create(service: Class<T>?): T
}
