/*
 * Serves a fixed list of fragments to a ViewPager2. The page count is the list size, and each
 * position returns that list's fragment.
 */
package com.selvalor.online.widget.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2FragmentAdapter(fragment: Fragment, private var fragmentList: ArrayList<Fragment>) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
