/*
 * Holds the language JSON response: an id, a version and a String map, all with defaults.
 */
package com.meltelor.module_settings.bean

data class CompleteUrlBean(
    val id: Long = 0, val version: String = "",
    val data: java.util.HashMap<String, String> = HashMap()
)
