/*
 * Pages community details: position 0 is a comment fragment given the article id, and position 1
 * is a reward fragment given the article id and sid. getCount follows a count that setCount can
 * change. Created fragments are cached in a map by position and reused on later getItem calls.
 */
package com.selvalor.online.widget.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvalor.online.ui.find.child.community.CommunityCommentFragment
import com.selvalor.online.ui.find.child.community.CommunityRewardFragment

open class CommunityDetailsPageAdapter constructor(
    fm: FragmentManager,
    private val sid: String,
    private var count: Int,
    private val articleId: Int
) : FragmentStatePagerAdapter(fm) {

    /**
     * Entries are never removed, so lowering the count through setCount keeps cached fragments for
     * positions that are no longer shown.
     */
    private val _fragments = HashMap<Int, Fragment?>()

    override fun getCount() = count

    /** Follows the tab count when a tab is removed; call notifyDataSetChanged after it. */
    fun setCount(count: Int) {
        this.count = count
    }

    override fun getItem(position: Int): Fragment? {
        // getOrPut treats a stored null as missing, so positions other than 0 and 1 run the when
        // again on every call and return null.
        return _fragments.getOrPut(position) {
            when (position){
                0-> CommunityCommentFragment().apply {
                    arguments = Bundle().apply {
                        putInt("article_id",articleId)
                    }
                }
                1-> CommunityRewardFragment().apply {
                    arguments = Bundle().apply {
                        putInt("article_id",articleId)
                        putString("sid",sid)
                    }
                }
                else -> null
            }
        }
    }
}
