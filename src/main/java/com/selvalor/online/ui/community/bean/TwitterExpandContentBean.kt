/*
 * Carries an expanded tweet's author, tweet and link fields, each nullable and null by default, as
 * one Parcelable value.
 */
package com.selvalor.online.ui.community.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TwitterExpandContentBean(
    var authorId: String? = null,
    var name: String? = null,
    var profileImageUrl: String? = null,
    var tweetId: String? = null,
    var username: String? = null,
    var twitterDeepLink: String? = null,
    var twitterHttpUrl: String? = null
) : Parcelable
