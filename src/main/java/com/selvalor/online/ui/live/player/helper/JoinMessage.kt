/*
 * Carries the icon and name that LiveWelcomeHelper's welcome banner shows; either one may be null.
 */
package com.selvalor.online.ui.live.player.helper

data class JoinMessage(
    val icon: String?,
    val name: String?
)
