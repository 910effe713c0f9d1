package com.selvalor.online.ui.assets

import com.selvalor.online.databinding.FragmentAssetsBinding

// The names the assets page gives the views of fragment_assets; each reads the view the generated
// binding holds under its id name.

val FragmentAssetsBinding.flAssets get() = constraintLayout
val FragmentAssetsBinding.assetsTabLayout get() = tlAssets
val FragmentAssetsBinding.assetsViewPager get() = vpAssets
val FragmentAssetsBinding.liveChatView get() = liveChatCardView
