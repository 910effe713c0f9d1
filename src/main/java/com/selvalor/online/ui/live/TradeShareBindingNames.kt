package com.selvalor.online.ui.live

import com.selvalor.online.databinding.ActivityTradeShareBinding

// The names the trade share confirm step gives the page's views: the share text and the image.

val ActivityTradeShareBinding.etPicTem get() = etShare
val ActivityTradeShareBinding.ivTemplatePic get() = ivImage
