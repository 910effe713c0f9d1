package com.selvalor.online.utils.helper

/** Posting and cancelling work on the UI thread: the same helper as [CommonHelper]. */
typealias UiTaskHelper = CommonHelper
