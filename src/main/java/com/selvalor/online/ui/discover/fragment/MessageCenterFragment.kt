/*
 * Builds four localized tab titles, attaches MessageCenterAdapter to the pager and tab layout, and
 * lets EventBus events switch the visible page.
 */
package com.selvalor.online.ui.discover.fragment

import android.os.Bundle
import app.analytics.NamedValue
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.FragmentMessageCenterBinding
import com.selvalor.online.ui.discover.adapter.MessageCenterAdapter

/**
 * [发现]-消息: the message page of the discover tabs, with its own tabs in the order of
 * MessageCenterAdapter: 0 chatroom, 1 community, 2 announcement, 3 subscription.
 */
class MessageCenterFragment : BaseVBFragment<FragmentMessageCenterBinding>() {

    override fun setLayoutId(): Int = R.layout.fragment_message_center

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewToViewCreated() {
        val tabTitles = listOf(
            AppRes.getStringById(R.string.chatroom),
            AppRes.getStringById(R.string.community),
            AppRes.getStringById(R.string.announcement),
            AppRes.getStringById(R.string.subscription)
        )
        // The adapter's page count comes from tabTitles.size, so adding a tab means adding both a
        // title here and a page in the adapter.
        viewBinding.viewPager.adapter = MessageCenterAdapter(childFragmentManager, tabTitles.size)
        // A limit equal to the page count keeps all four pages loaded.
        viewBinding.viewPager.offscreenPageLimit = tabTitles.size
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        // The titles are set after setupWithViewPager, which rebuilds the tabs from the adapter.
        tabTitles.forEachIndexed { index, title -> viewBinding.tabLayout.getTabAt(index)?.text = title }
    }

    override fun regEvent(): Boolean = true

    /** The discover tab's message events also pick the page here. */
    override fun receiveEvent(event: NamedValue) {
        val page = when (event.name) {
            "event_change_tab_message_chatroom" -> 0
            "event_change_tab_message_community" -> 1
            "event_change_tab_message_announcement" -> 2
            "event_change_tab_message_subscribe" -> 3
            else -> return
        }
        // post runs the page switch on a later turn of the pager's message queue. For example,
        // event_change_tab_message_announcement selects page 2.
        viewBinding.viewPager.post { viewBinding.viewPager.currentItem = page }
    }
}
