package com.selvalor.online.pro.home

import android.view.View
import app.util.view.setClick
import com.selvalor.online.databinding.FragmentHomeProBinding
import utils.ViewUtils

// Names the pro home page uses for views and helpers that exist under other names.

/** The task banner sits in the centre banner slot of the page. */
internal val FragmentHomeProBinding.clTaskBanner
    get() = flCenterBanner

internal val FragmentHomeProBinding.ivTaskBanner
    get() = ivCenterBanner

internal val FragmentHomeProBinding.ivTaskBannerClose
    get() = ivCenterBannerClose

/** Click handling for the page's numbered click actions, which take the clicked view. */
internal fun View?.setClickAction(click: (Any?) -> Any?) = setClick { click(it) }

/** Adds one tab per title through [addTab], in order. */
internal fun ViewUtils.setupTabs(titles: Array<String>, addTab: (Any?) -> Any?) {
    for (title in titles) addTab(title)
}
