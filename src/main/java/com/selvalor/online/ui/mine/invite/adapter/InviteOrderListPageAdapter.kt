/*
 * Supplies a view pager with three pages, each an InviteOrderListFragment that is told which list
 * to show by a "page" argument of 0, 1 or 2. The page titles are the invite-user, activity and
 * rewards strings, in that order. getCount follows the size of the titles list. getItem builds a
 * fragment once per position and returns the cached instance after that.
 */
package com.selvalor.online.ui.mine.invite.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.data.filter.CollectionUtils

import com.selvalor.online.R
import com.selvalor.online.ui.mine.invite.fragment.InviteOrderListFragment
import com.fasterxml.jackson.annotation.AppRes

/**
 * 返佣明细的的 分页适配器
 */
class InviteOrderListPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val titles by lazy {
        arrayListOf(
            AppRes.getStringById(R.string.invite_detail_menu_invite_user),
            AppRes.getStringById(R.string.invite_detail_menu_invite_activity),
            AppRes.getStringById(R.string.invite_detail_menu_invite_rewards),
        )
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A position past the end gets the first title instead of failing, and an empty titles
        // list yields an empty title.
        return if (position >= titles.size || titles.isEmpty()) {
            CollectionUtils.getOrNullSafe(0, titles) ?: ""
        } else {
            CollectionUtils.getOrNullSafe(position, titles) ?: ""
        }
    }

    /**
     * Holds every fragment created, keyed by position, for the adapter's lifetime, so repeated
     * getItem calls for a position return the same instance.
     */
    private val fragmentCache = hashMapOf<Int, Fragment>()
    override fun getItem(position: Int): Fragment {
        fragmentCache[position]?.let {
            return it
        }
        val fragment: Fragment
        // Positions 1 and 2 map to pages 1 and 2; any other position, including 0, gets page 0.
        when (position) {
            1 -> {
                fragment =
                    InviteOrderListFragment()
                fragment.arguments =
                    Bundle().apply { putInt("page", 1) }
            }
            2 -> {
                fragment =
                    InviteOrderListFragment()
                fragment.arguments =
                    Bundle().apply { putInt("page", 2) }
            }
            else -> {
                fragment =
                    InviteOrderListFragment()
                fragment.arguments =
                    Bundle().apply { putInt("page", 0) }
            }
        }
        fragmentCache[position] = fragment
        return fragment
    }

}
