/*
 * Separates the two error kinds for this service: initialization and login.
 */
package com.lib.service

enum class ZendeskErrType {
    INITIALIZE,
    LOGIN
}
