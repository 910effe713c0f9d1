package com.selvalor.online.ui.community.activity

import com.selvalor.online.databinding.ActivityCommunityPersonalProfileBinding

// The names the personal-profile page gives the views of its layout; each reads the view the
// generated binding holds under its id name.

val ActivityCommunityPersonalProfileBinding.backIcon get() = ivBack
val ActivityCommunityPersonalProfileBinding.saveButton get() = stvSave
val ActivityCommunityPersonalProfileBinding.titleText get() = tvTitle
val ActivityCommunityPersonalProfileBinding.valueText get() = tvPersonalProfileValue
