/*
 * Holds an optional name and type plus a required Int image with no default.
 */
package com.selvalor.online.bean

data class VerificationLeftBean(var name: String? = null,
                                var type: Int? = null,
                                var image: Int)
