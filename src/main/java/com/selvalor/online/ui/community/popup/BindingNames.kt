package com.selvalor.online.ui.community.popup

import com.selvalor.online.databinding.PopupGuideCommunityLikeBinding

// The name the like guide gives the text of its layout; it reads the view the generated binding
// holds under its id name.

val PopupGuideCommunityLikeBinding.communityLikeText get() = tvCommunityLike
