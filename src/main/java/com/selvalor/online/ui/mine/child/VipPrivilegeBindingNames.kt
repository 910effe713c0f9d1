/*
 * Plain getters that return fields of the generated ActivityVipPrivilegeBinding, so each read
 * gives the same view without any lookup.
 */
package com.selvalor.online.ui.mine.child

import com.selvalor.online.databinding.ActivityVipPrivilegeBinding

// The names the VIP privilege page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val ActivityVipPrivilegeBinding.title get() = tvTitle
/**
 * Privilege block: its name, rule text and icon, list, and container.
 */
val ActivityVipPrivilegeBinding.privilegeName get() = tvPrivilegeName
val ActivityVipPrivilegeBinding.privilegeRule get() = tvPrivilegeRule
val ActivityVipPrivilegeBinding.privilegeRuleIcon get() = ivPrivilegeRule
val ActivityVipPrivilegeBinding.privilegeList get() = rvPrivilege
val ActivityVipPrivilegeBinding.privilegeLayout get() = clPrivilege
/**
 * Task block: its title, content and button.
 */
val ActivityVipPrivilegeBinding.taskTitle get() = tvTaskTitle
val ActivityVipPrivilegeBinding.taskContent get() = tvTaskContent
val ActivityVipPrivilegeBinding.taskButton get() = stvTask
/**
 * Sign-in and VIP icons, including the medal and the "what" icon.
 */
val ActivityVipPrivilegeBinding.signIcon get() = ivSign
val ActivityVipPrivilegeBinding.vipIcon get() = ivVipIcon
val ActivityVipPrivilegeBinding.vipMedalIcon get() = ivVipMedal
val ActivityVipPrivilegeBinding.vipWhatIcon get() = ivVipWhat
/**
 * VIP header: the privilege frame, the layout, and the name, growth and upgrade texts.
 */
val ActivityVipPrivilegeBinding.vipPrivilegeFrame get() = flVipPrivilege
val ActivityVipPrivilegeBinding.vipLayout get() = clVip
val ActivityVipPrivilegeBinding.vipName get() = tvVipName
val ActivityVipPrivilegeBinding.vipGrowth get() = tvVipGrowth
val ActivityVipPrivilegeBinding.vipUpgrade get() = tvVipUpgrade
