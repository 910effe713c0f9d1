/*
 * Renames views of seven generated layout bindings used by the community pages. Each line is a
 * read-only extension property whose getter returns one field of the binding, so nothing is stored
 * or looked up again. The mapping runs both ways: short id-style names over descriptive fields on
 * the center and detail bindings, and descriptive names over id-style fields elsewhere. Where two
 * receivers share a name, as clTool, clVarieties, ivIcon and stvFollow do, Kotlin picks the
 * property by the binding type it is read on, so each call reaches its own layout.
 */
package com.selvalor.online.ui.find.child.community

import com.selvalor.online.databinding.ActivityCommunityCenterBinding
import com.selvalor.online.databinding.ActivityCommunityDetailsBinding
import com.selvalor.online.databinding.ActivityCommunityPublishBinding
import com.selvalor.online.databinding.ActivityCommunitySearchBinding
import com.selvalor.online.databinding.ActivityComplaintBinding
import com.selvalor.online.databinding.FragmentCommunityThemeBinding
import com.selvalor.online.databinding.FragmentVerificationRightBinding

// The names the community pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val ActivityCommunityPublishBinding.avatarImage get() = rivPublish
/**
 * Publish page: the names are descriptive and the fields are the layout ids. themeFlowLayout here
 * reads tflPopularTheme, not the detail page's field of that name.
 */
val ActivityCommunityPublishBinding.backIcon get() = ivBack
val ActivityCommunityPublishBinding.contentEdit get() = etPublish
val ActivityCommunityPublishBinding.deleteIcon get() = ivPublishDelete
val ActivityCommunityPublishBinding.frameContainer get() = flPublish
val ActivityCommunityPublishBinding.imageLayout get() = llPublishImg
val ActivityCommunityPublishBinding.imageText get() = tvPublishImg
val ActivityCommunityPublishBinding.myselfIcon get() = ivMyself
val ActivityCommunityPublishBinding.myselfLayout get() = llMyself
val ActivityCommunityPublishBinding.myselfText get() = tvMyself
val ActivityCommunityPublishBinding.publishButton get() = stvPublish
val ActivityCommunityPublishBinding.themeFlowLayout get() = tflPopularTheme
val ActivityCommunityPublishBinding.themeText get() = tvPublishTheme
val ActivityCommunityPublishBinding.titleText get() = tvTitle
val ActivityCommunityPublishBinding.valueText get() = tvPublishValue

/**
 * Center page: the names are id-style and the fields descriptive, the reverse of the publish page.
 * Each tool-bar name (ivToolMenu, stvToolFollow, tvToolUid and the like) reads a separate field
 * from its header counterpart (ivMenu, stvFollow, tvUid), so the two can be set independently.
 */
val ActivityCommunityCenterBinding.animaLiveRound get() = animaLiveView
val ActivityCommunityCenterBinding.flowCountGroup get() = countGroupLayout
val ActivityCommunityCenterBinding.clTool get() = toolLayout
val ActivityCommunityCenterBinding.flBack get() = backFrame
val ActivityCommunityCenterBinding.flBlockReminder get() = blockReminderFrame
val ActivityCommunityCenterBinding.flContainer get() = containerFrame
val ActivityCommunityCenterBinding.flTabLayout get() = tabLayoutFrame
val ActivityCommunityCenterBinding.ivAvatar get() = avatarImage
val ActivityCommunityCenterBinding.ivBlocked get() = blockedImage
val ActivityCommunityCenterBinding.ivDescription get() = descriptionImage
val ActivityCommunityCenterBinding.ivIcon get() = iconImage
val ActivityCommunityCenterBinding.ivMenu get() = menuImage
val ActivityCommunityCenterBinding.ivToolBlocked get() = toolBlockedImage
val ActivityCommunityCenterBinding.ivToolMenu get() = toolMenuImage
val ActivityCommunityCenterBinding.ivToolUid get() = toolUidImage
val ActivityCommunityCenterBinding.ivUid get() = uidImage
val ActivityCommunityCenterBinding.ivVip get() = vipImage
val ActivityCommunityCenterBinding.llAnimaLive get() = animaLiveLayout
val ActivityCommunityCenterBinding.stvBlocked get() = blockedLabel
val ActivityCommunityCenterBinding.stvFollow get() = followButton
val ActivityCommunityCenterBinding.stvPersonalProfile get() = personalProfileView
val ActivityCommunityCenterBinding.stvToolFollow get() = toolFollowButton
/**
 * tl is the tab layout field itself; flTabLayout reads a different field, tabLayoutFrame.
 */
val ActivityCommunityCenterBinding.tl get() = tabLayout
val ActivityCommunityCenterBinding.tvDescription get() = descriptionText
val ActivityCommunityCenterBinding.tvDescriptionContent get() = descriptionContentText
val ActivityCommunityCenterBinding.tvToolUid get() = toolUidText
val ActivityCommunityCenterBinding.tvUid get() = uidText

val ActivityCommunityDetailsBinding.cdContent get() = contentCard
/**
 * flowPopularTheme and tflTheme both return themeFlowLayout, so they are two names for one view on
 * the detail page.
 */
val ActivityCommunityDetailsBinding.flowPopularTheme get() = themeFlowLayout
val ActivityCommunityDetailsBinding.clTool get() = toolLayout
val ActivityCommunityDetailsBinding.clVarieties get() = varietiesLayout
val ActivityCommunityDetailsBinding.flReward get() = rewardFrame
val ActivityCommunityDetailsBinding.flTc get() = tcLayout
val ActivityCommunityDetailsBinding.ivIcon get() = iconImage
val ActivityCommunityDetailsBinding.ivMenu get() = menuImage
val ActivityCommunityDetailsBinding.ivTwitter get() = twitterImage
val ActivityCommunityDetailsBinding.ivVip get() = vipImage
val ActivityCommunityDetailsBinding.likeView get() = likeButton
val ActivityCommunityDetailsBinding.llTradeButtons get() = tradeButtons
val ActivityCommunityDetailsBinding.rvContent get() = contentList
val ActivityCommunityDetailsBinding.stvFollow get() = followButton
val ActivityCommunityDetailsBinding.stvToolFollow get() = toolFollowButton
val ActivityCommunityDetailsBinding.tflTheme get() = themeFlowLayout
val ActivityCommunityDetailsBinding.tvContent get() = contentText
val ActivityCommunityDetailsBinding.tvHint get() = hintText
val ActivityCommunityDetailsBinding.tvTitle get() = titleText
val ActivityCommunityDetailsBinding.tradeStateView get() = symbolStateText

/**
 * The theme fragment has only clVarieties, with the same name and field as on the detail page; the
 * binding type decides which one a call gets.
 */
val FragmentCommunityThemeBinding.clVarieties get() = varietiesLayout

/**
 * flowHotTheme and popularThemeFlow are two names for the same tflPopularTheme view of the search
 * page.
 */
val ActivityCommunitySearchBinding.flowHotTheme get() = tflPopularTheme
val ActivityCommunitySearchBinding.menuText get() = tvMenu
val ActivityCommunitySearchBinding.popularThemeFlow get() = tflPopularTheme
val ActivityCommunitySearchBinding.popularThemeText get() = tvPopularTheme
val ActivityCommunitySearchBinding.searchEdit get() = etSearch

/**
 * The complaint page follows the publish page's pattern: descriptive names over id-named fields.
 */
val ActivityComplaintBinding.complaintList get() = rvComplaint
val ActivityComplaintBinding.complaintText get() = tvComplaint
val ActivityComplaintBinding.submitButton get() = stvComplaint

// The verification tags sit in tagFlowLayout; the title shows the selected entry's name.
val FragmentVerificationRightBinding.flowVerification get() = tagFlowLayout
val FragmentVerificationRightBinding.tvSelected get() = tvTitle
