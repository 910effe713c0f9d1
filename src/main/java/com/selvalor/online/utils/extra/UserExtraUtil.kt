package com.selvalor.online.utils.extra

/**
 * Reads one field of a user bean by its name, as text.
 */
object UserExtraUtil {

    /** The field's value as a string, or null when the bean has no such field or it is null. */
    @JvmStatic
    fun getFieldValue(bean: Any, key: String): String? {
        var type: Class<*>? = bean.javaClass
        while (type != null && type != Any::class.java) {
            val field = runCatching { type.getDeclaredField(key) }.getOrNull()
            if (field != null) {
                field.isAccessible = true
                return field.get(bean)?.toString()
            }
            type = type.superclass
        }
        return null
    }
}
