package com.selvalor.online.ui.live

import com.selvalor.online.databinding.ActivityTradeShareBinding

// The names the trade share click and confirm steps give the page's views: the share text, the
// image with its delete mark, and the publish button.

val ActivityTradeShareBinding.etPicTem get() = etShare
val ActivityTradeShareBinding.ivTemplatePic get() = ivImage
val ActivityTradeShareBinding.ivPicBg get() = ivImage
val ActivityTradeShareBinding.ivPicDelete get() = ivUploadedMark
val ActivityTradeShareBinding.tvShare get() = tvPublish
