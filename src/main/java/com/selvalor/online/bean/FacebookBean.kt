package com.selvalor.online.bean

import java.io.Serializable

/**
 * The Facebook profile a sign-in returns (Graph "me" with the fields id, name and email). The email
 * is null when the user has none or did not share it; screens may fill it in by hand.
 */
data class FacebookBean(
    var id: String? = null,
    var name: String? = null,
    var email: String? = null
) : Serializable
