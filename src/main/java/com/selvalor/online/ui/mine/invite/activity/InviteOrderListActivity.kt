/*
 * Shows a tab strip linked to a view pager whose pages come from InviteOrderListPageAdapter, sets
 * the screen title, and refills the shared ReflectUtils.value list with the countries loaded from
 * the app context.
 */
package com.selvalor.online.ui.mine.invite.activity

import appcontext.AppContextHolder
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityInviteOrderListBinding
import com.selvalor.online.ui.mine.invite.adapter.InviteOrderListPageAdapter
import com.meltelor.library_base.country.Country
import com.fasterxml.jackson.annotation.AppRes
import kotlin.LazyThreadSafetyMode
import store.ReflectUtils

class InviteOrderListActivity : BaseActivity() {
    /**
     * Bound lazily to mContainerView with no locking, so first use must come after the container
     * view exists; the !! throws otherwise.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInviteOrderListBinding.bind(mContainerView!!)
    }
    override fun setLayoutId(): Int = R.layout.activity_invite_order_list
    override fun initView() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        title = AppRes.getStringById(R.string.invite_detail_title)
        binding.viewPager.adapter = InviteOrderListPageAdapter(supportFragmentManager)
        binding.viewPager.offscreenPageLimit = 3
        // Clearing before addAll keeps repeated opens of this screen from stacking duplicate
        // country entries.
        ReflectUtils.value.clear()
        ReflectUtils.value.addAll(Country.loadCountries(AppContextHolder.getContext()))
    }

}
