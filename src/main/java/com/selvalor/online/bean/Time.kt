/*
 * Wraps one nullable registration time string, which toString prints.
 */
package com.selvalor.online.bean

data class Time(var regTime: String?) {
    override fun toString(): String {
        return "Time(regTime=$regTime)"
    }
}
