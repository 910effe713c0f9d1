/*
 * Extension properties that give the invite order list fragment, its head row and the invite info
 * fragment the view names their code reads. Each getter is worked out again on every read and
 * caches nothing, so it always reflects the binding it is called on. Most forward straight to a
 * field of the generated binding.
 */
package com.selvalor.online.ui.mine.invite.fragment

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.FragmentInviteInfoBinding
import com.selvalor.online.databinding.FragmentInviteOrderListBinding
import com.selvalor.online.databinding.ItemInviteOrderHeadBinding

// The names the invite order list gives the views of its layouts; each reads the view the
// generated binding holds (the tip and the popup anchor, which it does not hold, are looked up by
// their ids; the head's content is the head itself).

val FragmentInviteOrderListBinding.orderHeadBinding get() = includeOrderHead
val FragmentInviteOrderListBinding.emptyText get() = tvEmpty
val FragmentInviteOrderListBinding.refreshLayout get() = srl

/**
 * Returns the head binding's root, so showing, hiding or padding the head content acts on the
 * whole head layout rather than on a child of it.
 */
val ItemInviteOrderHeadBinding.llHeadContent get() = root
val ItemInviteOrderHeadBinding.llDate get() = dateLayout
val ItemInviteOrderHeadBinding.llFilter get() = filterLayout
val ItemInviteOrderHeadBinding.llShareInviteDetail get() = inviteDetailLayout
val ItemInviteOrderHeadBinding.llShareTotal get() = shareTotalLayout
val ItemInviteOrderHeadBinding.tvDate get() = dateText
val ItemInviteOrderHeadBinding.tvFilter get() = filterText
val ItemInviteOrderHeadBinding.tvTotalAmount get() = totalAmountText
val ItemInviteOrderHeadBinding.tvTotalGet get() = totalGetText
val ItemInviteOrderHeadBinding.tvTotalLot get() = totalLotText
val ItemInviteOrderHeadBinding.tvTotalPeople get() = totalPeopleText
val ItemInviteOrderHeadBinding.tvTotalRealName get() = totalRealNameText
val ItemInviteOrderHeadBinding.tvTotalRecharge get() = totalRechargeText
val ItemInviteOrderHeadBinding.tvTotalRegister get() = totalRegisterText
/**
 * Runs findViewById over the root's tree on each read. Because the property is declared as a
 * non-null View, the head layout must contain a view with id viewTip, or the read throws instead
 * of returning null.
 */
val ItemInviteOrderHeadBinding.viewTip: View get() = root.findViewById(R.id.viewTip)
/**
 * Follows the same lookup rule as viewTip, so the head layout must also contain viewAnchor.
 */
val ItemInviteOrderHeadBinding.viewAnchor: View get() = root.findViewById(R.id.viewAnchor)

val FragmentInviteInfoBinding.inviteCodeSubtitle get() = tvInviteCodeSubtitle
val FragmentInviteInfoBinding.inviteIdQuestion get() = tvInviteIdQuestion
val FragmentInviteInfoBinding.inviteUrlSubtitle get() = tvInviteUrlSubtitle
val FragmentInviteInfoBinding.confirmButton get() = stvConfirm
val FragmentInviteInfoBinding.editInviteCodeIcon get() = ivEditInviteCode
val FragmentInviteInfoBinding.copyInviteCodeIcon get() = ivCopyInviteCode
val FragmentInviteInfoBinding.copyInviteUrlIcon get() = ivCopyInviteUrl
val FragmentInviteInfoBinding.inviteCodeText get() = tvInviteCode
val FragmentInviteInfoBinding.inviteUrlText get() = tvInviteUrl
